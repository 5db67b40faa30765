package com.valdanix.device.util.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdanix.dto.Result;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.web.client.RestTemplate;

/**
 * Stand-in for RestTemplateUtils of the maker's shared library, which is not published: plain
 * HTTP calls through Spring's RestTemplate, with only the methods this program calls.
 */
public class RestTemplateUtils {
    private static final RestTemplate REST_TEMPLATE = new RestTemplate();

    /**
     * GETs url and parses the reply as a JSON object.
     */
    public static JSONObject get( String url ) {
        return JSON.parseObject( REST_TEMPLATE.getForObject( url, String.class ) );
    }

    /**
     * POSTs body as JSON with the given headers and parses the reply into a Result.
     */
    public static Result postToAcs( String url, Object body, HttpHeaders headers ) {
        HttpEntity<String> entity = new HttpEntity<>( JSON.toJSONString( body ), headers );
        return JSON.parseObject( REST_TEMPLATE.postForObject( url, entity, String.class ), Result.class );
    }
}
