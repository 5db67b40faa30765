/*
 * Holds one record of the JSON array pulled from the source. The job parses that array into a list
 * of these records and hands each one on to be transformed. Every measurement is kept as a String
 * and is never parsed here, and any key missing from the JSON leaves its field null.
 */
package com.valdanix.hgzfsj.dto;

/**
 * @desc :从环管中心拉取的数据
 */

public class GASRresponseDto {
    /**
     * Fields start with a capital letter, so each field name differs from the matching setter
     * parameter only in case.
     */
    private String DeviceCode;
    private String DeviceName;
    private String StationName;
    private String StationId;
    /**
     * Covers the same twelve factors as FactorCode, under the same names, so each reading can be
     * tied to its code by name.
     */
    private String Odor;
    private String Oxygen;
    private String PM2_5;
    private String PM10;
    private String Ammonia;
    private String Trimethylamine;
    private String HydrogenSulfide;
    private String MethylMercaptan;
    private String MethylSulfide;
    private String DimethylDisulfide;
    private String CarbonDisulfide;
    private String Styrene;

    public String getDeviceCode() {
        return DeviceCode;
    }

    /**
     * The parameter's name differs in case from the field's, so a bare assignment reaches the
     * field without this.
     */
    public void setDeviceCode( String deviceCode ) {
        DeviceCode = deviceCode;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName( String deviceName ) {
        DeviceName = deviceName;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName( String stationName ) {
        StationName = stationName;
    }

    public String getStationId() {
        return StationId;
    }

    public void setStationId( String stationId ) {
        StationId = stationId;
    }

    public String getOdor() {
        return Odor;
    }

    public void setOdor( String odor ) {
        Odor = odor;
    }

    public String getOxygen() {
        return Oxygen;
    }

    public void setOxygen( String oxygen ) {
        Oxygen = oxygen;
    }

    public String getPM2_5() {
        return PM2_5;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required; without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public void setPM2_5( String PM2_5 ) {
        this.PM2_5 = PM2_5;
    }

    public String getPM10() {
        return PM10;
    }

    public void setPM10( String PM10 ) {
        this.PM10 = PM10;
    }

    public String getAmmonia() {
        return Ammonia;
    }

    public void setAmmonia( String ammonia ) {
        Ammonia = ammonia;
    }

    public String getTrimethylamine() {
        return Trimethylamine;
    }

    public void setTrimethylamine( String trimethylamine ) {
        Trimethylamine = trimethylamine;
    }

    public String getHydrogenSulfide() {
        return HydrogenSulfide;
    }

    public void setHydrogenSulfide( String hydrogenSulfide ) {
        HydrogenSulfide = hydrogenSulfide;
    }

    public String getMethylMercaptan() {
        return MethylMercaptan;
    }

    public void setMethylMercaptan( String methylMercaptan ) {
        MethylMercaptan = methylMercaptan;
    }

    public String getMethylSulfide() {
        return MethylSulfide;
    }

    public void setMethylSulfide( String methylSulfide ) {
        MethylSulfide = methylSulfide;
    }

    public String getDimethylDisulfide() {
        return DimethylDisulfide;
    }

    public void setDimethylDisulfide( String dimethylDisulfide ) {
        DimethylDisulfide = dimethylDisulfide;
    }

    public String getCarbonDisulfide() {
        return CarbonDisulfide;
    }

    public void setCarbonDisulfide( String carbonDisulfide ) {
        CarbonDisulfide = carbonDisulfide;
    }

    public String getStyrene() {
        return Styrene;
    }

    public void setStyrene( String styrene ) {
        Styrene = styrene;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order and quotes each value, so an unset factor prints
        // as Odor='null' rather than being left out.
        return "GASRresponseDto{" +
                "DeviceCode='" + DeviceCode + '\'' +
                ", DeviceName='" + DeviceName + '\'' +
                ", StationName='" + StationName + '\'' +
                ", StationId='" + StationId + '\'' +
                ", Odor='" + Odor + '\'' +
                ", Oxygen='" + Oxygen + '\'' +
                ", PM2_5='" + PM2_5 + '\'' +
                ", PM10='" + PM10 + '\'' +
                ", Ammonia='" + Ammonia + '\'' +
                ", Trimethylamine='" + Trimethylamine + '\'' +
                ", HydrogenSulfide='" + HydrogenSulfide + '\'' +
                ", MethylMercaptan='" + MethylMercaptan + '\'' +
                ", MethylSulfide='" + MethylSulfide + '\'' +
                ", DimethylDisulfide='" + DimethylDisulfide + '\'' +
                ", CarbonDisulfide='" + CarbonDisulfide + '\'' +
                ", Styrene='" + Styrene + '\'' +
                '}';
    }
}
