/*
 * Holds the URL that gas readings are pulled from.
 */
package com.valdanix.hgzfsj.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * @desc :从环管中心拉取数据的url
 *
 */
@Configuration
@ConfigurationProperties( prefix = "pull" )
public class PullConfig {
    @Value( "${pull.gasMsg}" )
    private String pullGASMsgURL;

    public String getPullGASMsgURL() {
        return pullGASMsgURL;
    }

    public void setPullGASMsgURL( String pullGASMsgURL ) {
        this.pullGASMsgURL = pullGASMsgURL;
    }
}
