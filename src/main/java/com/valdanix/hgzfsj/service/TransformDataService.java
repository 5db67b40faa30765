/*
 * Converts one gas reading into a DeviceFactorsData holding twelve DeviceFactorData entries, one
 * per measured factor, in a fixed order from Odor to Styrene. Every entry carries the same device
 * type, the fixed GASZZ prefix. Every entry also carries the same device id, which is that prefix
 * joined to the reading's device code. The container's device code is set to that id too. Each
 * factor's code and name come from the same FactorCode constant, and its value is copied from the
 * matching getter of the reading. The acquisition time is read from the clock separately for each
 * entry, so entries built in one call may differ by a few milliseconds.
 */
package com.valdanix.hgzfsj.service;

import com.valdanix.hgzfsj.dto.DeviceFactorData;
import com.valdanix.hgzfsj.dto.DeviceFactorsData;
import com.valdanix.hgzfsj.dto.FactorCode;
import com.valdanix.hgzfsj.dto.GASRresponseDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class TransformDataService {
	/**
	 * Serves both as the device type of every entry and as the prefix of the device id, so
	 * changing it changes both.
	 */
	private final static String GASZZ = "GASZZ";
	public DeviceFactorsData transformData(GASRresponseDto gasRresponseDto){
		//设备Id固定前缀+设备编码
		String deviceType = GASZZ ;
		// String concatenation gives, for device code 17, the id GASZZ17; a null device code
		// yields GASZZnull rather than an exception.
		String deviceId = GASZZ + gasRresponseDto.getDeviceCode();
		DeviceFactorsData deviceFactorsData = new DeviceFactorsData();
		// This variable is pointed at a new object before each block; reusing one instance would
		// add the same object twelve times, all holding the last factor's values.
		DeviceFactorData deviceFactorData;
		List<DeviceFactorData> deviceFactorDataList = new ArrayList<>();

		// Each block below repeats the same six setters. Adding a factor means copying a block
		// with its own FactorCode constant and getter, and the list order follows block order.
		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.Odor);
		deviceFactorData.setDeviceFactorName(FactorCode.Odor);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getOdor());
		// The time comes from the local clock at conversion, not from the reading; nothing in the
		// reading is used here.
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.Oxygen);
		deviceFactorData.setDeviceFactorName(FactorCode.Oxygen);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getOxygen());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.PM2_5);
		deviceFactorData.setDeviceFactorName(FactorCode.PM2_5);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getPM2_5());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.PM10);
		deviceFactorData.setDeviceFactorName(FactorCode.PM10);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getPM10());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.Ammonia);
		deviceFactorData.setDeviceFactorName(FactorCode.Ammonia);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getAmmonia());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.Trimethylamine);
		deviceFactorData.setDeviceFactorName(FactorCode.Trimethylamine);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getTrimethylamine());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.HydrogenSulfide);
		deviceFactorData.setDeviceFactorName(FactorCode.HydrogenSulfide);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getHydrogenSulfide());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.MethylMercaptan);
		deviceFactorData.setDeviceFactorName(FactorCode.MethylMercaptan);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getMethylMercaptan());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.MethylSulfide);
		deviceFactorData.setDeviceFactorName(FactorCode.MethylSulfide);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getMethylSulfide());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.DimethylDisulfide);
		deviceFactorData.setDeviceFactorName(FactorCode.DimethylDisulfide);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getDimethylDisulfide());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.CarbonDisulfide);
		deviceFactorData.setDeviceFactorName(FactorCode.CarbonDisulfide);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getCarbonDisulfide());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		deviceFactorData = new DeviceFactorData();
		deviceFactorData.setDeviceType(deviceType);
		deviceFactorData.setDeviceId(deviceId);
		deviceFactorData.setDeviceFactorCode(FactorCode.Styrene);
		deviceFactorData.setDeviceFactorName(FactorCode.Styrene);
		deviceFactorData.setDeviceFactorValue(gasRresponseDto.getStyrene());
		deviceFactorData.setAcquisitionDatetime(System.currentTimeMillis());
		deviceFactorDataList.add(deviceFactorData);

		// Set only after all twelve entries are added, so the container receives the complete
		// list.
		deviceFactorsData.setDeviceFactorDataList(deviceFactorDataList);
		// The container's device code is the prefixed id, not the raw code from the reading, so it
		// matches every entry's device id.
		deviceFactorsData.setDeviceCode(deviceId);
		return deviceFactorsData;
	}

}
