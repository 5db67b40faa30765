/*
 * Runs on the cron set by job.dispatch.data.cron and moves data through four steps in a fixed
 * order. It pulls a JSON string from the pull service and parses it into gas records. Each record
 * is transformed into a DeviceFactorsData, and the results are pushed as one array under the key
 * params.
 */
package com.valdanix.hgzfsj.job;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.valdanix.hgzfsj.dto.DeviceFactorsData;
import com.valdanix.hgzfsj.dto.GASRresponseDto;
import com.valdanix.hgzfsj.service.PullDeviceMsgService;
import com.valdanix.hgzfsj.service.PushDeviceMsgService;
import com.valdanix.hgzfsj.service.TransformDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * @desc :定时任务，爬取数据并转换格式，推送给市平台
 *
 */
@Service
public class PullAndPushToCityPlatfromJob {
	private static final Logger LOGGER = LoggerFactory.getLogger(PullAndPushToCityPlatfromJob.class);
	@Autowired
	private PullDeviceMsgService pullDeviceMsgService;
	@Autowired
	private PushDeviceMsgService pushDeviceMsgService;
	@Autowired
	private TransformDataService transformDataService;
	private static final String PARAMS = "params";

	@Scheduled(cron = "${job.dispatch.data.cron}")
	public void execute() {
		long begin = System.currentTimeMillis();
		LOGGER.info("定时器开始");
		// Any exception from the pull, parse, transform or push steps is logged here, so the end
		// line with the elapsed milliseconds is written even when a run fails.
		try {
			execute0();
		} catch (Exception e) {
			LOGGER.error(e.toString(), e);
		}
		LOGGER.info("定时器结束,耗时:{}毫秒", System.currentTimeMillis() - begin);

	}

	private void execute0() throws Exception {
		// 1、爬取环管中心的数据
		String jsonString = pullDeviceMsgService.getDataByUrl();
		// 2、解析json，转换为自定义的实体类
		List<GASRresponseDto> gasRresponseDtoList = JSONObject.parseArray(jsonString, GASRresponseDto.class);
		// 3、将数据进行处理
		Map<String, DeviceFactorsData[]> dataMap = processingData(gasRresponseDtoList);
		// 4、推送数据给市平台
		pushDeviceMsgService.pushData(dataMap);
	}


	/**
	 * Produces one transformed entry per input record, in input order. An empty list still yields
	 * a map holding an empty array, which is pushed all the same.
	 */
	private Map<String, DeviceFactorsData[]> processingData(List<GASRresponseDto> list) {
		Map<String, DeviceFactorsData[]> map = new HashMap<>();
		ArrayList<DeviceFactorsData> dataArrayList = Lists.newArrayList();
		for (GASRresponseDto gasRresponseDto : list) {
			DeviceFactorsData deviceFactorsData = transformDataService.transformData(gasRresponseDto);
			dataArrayList.add(deviceFactorsData);
		}

		// The array given to toArray is exactly the list's size, so toArray fills that array and
		// returns it.
		DeviceFactorsData[] dataArray = dataArrayList.toArray(new DeviceFactorsData[list.size()]);
		map.put(PARAMS, dataArray);
		return map;
	}
}
