/*
 * Names the measured gas and particulate factors as String constants. Each value equals its
 * constant's name and also the name of a matching property on the pulled gas record.
 */
package com.valdanix.hgzfsj.dto;

/**
 * @desc : 环管设备因子定义
 */

public interface FactorCode {
    String Odor = "Odor";
    String Oxygen = "Oxygen";
    String PM2_5 = "PM2_5";
    String PM10 = "PM10";
    String Ammonia = "Ammonia";
    String Trimethylamine = "Trimethylamine";
    String HydrogenSulfide = "HydrogenSulfide";
    String MethylMercaptan = "MethylMercaptan";
    String MethylSulfide = "MethylSulfide";
    String DimethylDisulfide = "DimethylDisulfide";
    String CarbonDisulfide = "CarbonDisulfide";
    String Styrene = "Styrene";
}
