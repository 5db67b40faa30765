/*
 * Holds one facility's code and the list of its factor records as a serializable bean. Its field
 * names match the deviceCode and deviceFactorDataList keys that the job test reads from each
 * pushed params entry.
 */
package com.valdanix.hgzfsj.dto;

import java.io.Serializable;
import java.util.List;

/**
 * @desc :一个设施的全部因子
 */
public class DeviceFactorsData implements Serializable {
    private String                 deviceCode; // 设施编码
    private List<DeviceFactorData> deviceFactorDataList; // 设施因子列表

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode( String deviceCode ) {
        this.deviceCode = deviceCode;
    }

    public List<DeviceFactorData> getDeviceFactorDataList() {
        return deviceFactorDataList;
    }

    public void setDeviceFactorDataList( List<DeviceFactorData> deviceFactorDataList ) {
        this.deviceFactorDataList = deviceFactorDataList;
    }
}
