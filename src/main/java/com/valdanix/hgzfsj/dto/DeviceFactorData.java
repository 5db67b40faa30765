/*
 * Carries one reading: which device it came from, which factor it measures, the raw value and when
 * it was taken. The constructors fill different subsets of fields, and every field left out stays
 * null until a setter fills it. Only the four-argument date constructor and setCreateDate fill
 * createDate, and only setId, setDeviceFactorName and setCorrectedFactorValue fill their fields.
 */
package com.valdanix.hgzfsj.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * @desc :普通的设施因子
 */
public class DeviceFactorData implements Serializable {
    private String     id;
    private String     deviceId; // 设施的唯一标识
    private String     deviceType; // 设施的类型
    private String     deviceFactorCode; //设施因子的code
    private String     deviceFactorName; //设施因子的name
    /**
     * Typed as Object, so the caller's value is kept as given, whether a String, a number or null,
     * and is never converted.
     */
    private Object     deviceFactorValue; //设施因子的值
    private Double     correctedFactorValue; //校正值
    /**
     * A boxed Long, so a reading built without a time holds null rather than 0.
     */
    private Long       acquisitionDatetime; //采集时间
    private Date       createDate;

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate( Date createDate ) {
        this.createDate = createDate;
    }

    public DeviceFactorData() {

    }


    /**
     * Leaves deviceType, acquisitionDatetime and the name unset, for readings known by creation
     * date instead of acquisition time.
     */
    public DeviceFactorData( Date createDate, String deviceId, Object deviceFactorValue, String deviceFactorCode ) {
        this.deviceId = deviceId;
        this.deviceFactorValue = deviceFactorValue;
        this.createDate = createDate;
        this.deviceFactorCode = deviceFactorCode;
    }

    /**
     * This form takes the device id before the device type, while the five-argument form that also
     * starts with the value takes the type first. Both are Strings, so swapping them still
     * compiles.
     */
    public DeviceFactorData( Object deviceFactorValue, String deviceId, String deviceType, String deviceFactorCode ) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceFactorCode = deviceFactorCode;
        this.deviceFactorValue = deviceFactorValue;
    }

    /**
     * @param deviceFactorValue    设施因子具体值
     * @param deviceType           设施的类型
     * @param deviceId             设施id
     * @param deviceFactorCode     设施因子编码
     * @param acquisitionDatetime  因子采集时间
     */
    public DeviceFactorData( Object deviceFactorValue, String deviceType, String deviceId, String deviceFactorCode,
                             Long acquisitionDatetime ) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceFactorCode = deviceFactorCode;
        this.deviceFactorValue = deviceFactorValue;
        this.acquisitionDatetime = acquisitionDatetime;
    }


    /**
     * When all four leading arguments are Strings, both five-argument constructors apply and
     * neither is more specific, so the call fails to compile; a cast on the value argument selects
     * one.
     */
    public DeviceFactorData( String deviceId, String deviceType, String deviceFactorCode, Object deviceFactorValue,
                             Long acquisitionDatetime ) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceFactorCode = deviceFactorCode;
        this.deviceFactorValue = deviceFactorValue;
        this.acquisitionDatetime = acquisitionDatetime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType( String deviceType ) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId( String deviceId ) {
        this.deviceId = deviceId;
    }


    public String getDeviceFactorCode() {
        return deviceFactorCode;
    }

    public void setDeviceFactorCode( String deviceFactorCode ) {
        this.deviceFactorCode = deviceFactorCode;
    }

    public String getDeviceFactorName() {
        return deviceFactorName;
    }

    public void setDeviceFactorName( String deviceFactorName ) {
        this.deviceFactorName = deviceFactorName;
    }


    public Object getDeviceFactorValue() {
        return deviceFactorValue;
    }

    public void setDeviceFactorValue( Object deviceFactorValue ) {
        this.deviceFactorValue = deviceFactorValue;
    }


    public Long getAcquisitionDatetime() {
        return acquisitionDatetime;
    }

    public void setAcquisitionDatetime( Long acquisitionDatetime ) {
        this.acquisitionDatetime = acquisitionDatetime;
    }

    public String getId() {
        return id;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public Double getCorrectedFactorValue() {
        return correctedFactorValue;
    }

    public void setCorrectedFactorValue( Double correctedFactorValue ) {
        this.correctedFactorValue = correctedFactorValue;
    }


    /**
     * Prints neither id, correctedFactorValue nor createDate, so two readings that differ only in
     * those fields log the same.
     */
    @Override
    public String toString() {
        return "DeviceFactorData{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceFactorCode='" + deviceFactorCode + '\'' +
                ", deviceFactorName='" + deviceFactorName + '\'' +
                ", deviceFactorValue=" + deviceFactorValue +
                ", acquisitionDatetime=" + acquisitionDatetime +
                '}';
    }
}
