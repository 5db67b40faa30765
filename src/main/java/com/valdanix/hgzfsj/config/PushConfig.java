/*
 * Binds the push prefix so that the configured sdsURL is kept in one bean; the field stays null
 * when the property is absent.
 */
package com.valdanix.hgzfsj.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * @desc :推送环管数据的url
 *
 */
@Configuration
@ConfigurationProperties( prefix = "push" )
public class PushConfig {
    String sdsURL;

    public String getSdsURL() {
        return sdsURL;
    }

    public void setSdsURL( String sdsURL ) {
        this.sdsURL = sdsURL;
    }
}
