package com.valdanix.hgzfsj.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valdanix.device.util.rest.RestTemplateUtils;
import com.valdanix.hgzfsj.config.PullConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PullDeviceMsgService{
	private static final Logger LOGGER = LoggerFactory.getLogger(PullDeviceMsgService.class);

	@Autowired
	private PullConfig pullConfig;

	public String getDataByUrl() {
		// Any failure inside the GET surfaces here as an exception or a null result. A null result
		// yields null, as a failed state does.
		JSONObject result = RestTemplateUtils.get(pullConfig.getPullGASMsgURL());
		if (result == null) {
			return null;
		}
		LOGGER.info("获取的result[{}]. data: {}", JSON.toJSONString(result), result.getJSONArray("datas"));
		Integer resultCode = result.getInteger("state");
		// The state field must be present and exactly 0. A missing state or any other code logs
		// msg and yields null, so callers must handle null.
		if (resultCode == null || resultCode != 0) {
			LOGGER.error("getHistoryLocations, error: resultCode[{}], msg[{}]", resultCode, result.getString("msg"));
			return null;
		}
		JSONArray jsonArray = result.getJSONArray("datas");
		// If datas is absent, this serialises null rather than an empty array.
		return JSONObject.toJSONString(jsonArray);
	}


}
