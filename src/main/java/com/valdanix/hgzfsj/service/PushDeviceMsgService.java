/*
 * Posts a map of device factor arrays to the URL from the push config and logs the fields of the
 * returned result. Each call builds fresh JSON headers. When the ebus config has a non-blank pass
 * id, four x-tif headers are added, signed from the current time in seconds, the pass token and a
 * random nonce.
 */
package com.valdanix.hgzfsj.service;

import com.valdanix.device.util.rest.RestTemplateUtils;
import com.valdanix.dto.Result;
import com.valdanix.hgzfsj.config.EbusConfig;
import com.valdanix.hgzfsj.config.PushConfig;
import com.valdanix.hgzfsj.dto.DeviceFactorsData;
import com.valdanix.hgzfsj.util.Sha256Utils;

import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class PushDeviceMsgService{
	private static final Logger LOGGER = LoggerFactory.getLogger(PushDeviceMsgService.class);
	@Autowired
	private PushConfig pushConfig;

	@Autowired
	private EbusConfig ebusConfig;


	public void pushData(Map<String, DeviceFactorsData[]> dataMap) {
		HttpHeaders httpHeaders = getHttpHeaders();
		Result result = RestTemplateUtils.postToAcs(pushConfig.getSdsURL(), dataMap, httpHeaders);
		LOGGER.info("发送sds返回结果:[Rc:{},Ret:{},Err:{}]", result.getRc(), result.getRet(), result.getErr());
	}

	private HttpHeaders getHttpHeaders() {
		HttpHeaders headers = new HttpHeaders();
		headers.add("Accept", "application/json");
		headers.add("Accept-Encoding", "gzip");
		headers.add("Content-Encoding", "UTF-8");
		headers.add("Content-Type", "application/json; charset=UTF-8");
		// A blank or null pass id skips signing entirely, so the pass token is then never read.
		if (StringUtils.isNotBlank(ebusConfig.getPassId())) {
			setHeadersForEbus(headers, ebusConfig.getPassId(), ebusConfig.getPassToken());
		}
		return headers;
	}
	private void setHeadersForEbus(HttpHeaders headers,String passId,String passToken ){
		// 毫秒转换为秒
		long timestamp = System.currentTimeMillis() / 1000;
		String nonce = getUUID();

		// The timestamp sits at both ends of the signed text: with timestamp 100, token T and
		// nonce N the input is 100TN100, and that same seconds value goes into x-tif-timestamp.
		String signContent = timestamp + passToken + nonce + timestamp;
		String signature = Sha256Utils.getSha256(signContent);

		headers.add("x-tif-paasid", passId);
		headers.add("x-tif-timestamp", String.valueOf(timestamp));
		headers.add("x-tif-signature", signature);
		headers.add("x-tif-nonce", nonce);
	}
	/**
	 * Removing the four dashes from the 36-character UUID string leaves a 32-character nonce.
	 */
	private static synchronized  String  getUUID() {

		return UUID.randomUUID().toString().replaceAll("-", "");
	}
}
