/*
 * Binds the properties under the ebus prefix to a pass id and a pass token, which other beans read
 * through the getters. Each field stays null when its property is not set.
 */
package com.valdanix.hgzfsj.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "ebus")
public class EbusConfig {
    private String passId;
    private String passToken;

    public String getPassId() {
        return passId;
    }

    public void setPassId( String passId ) {
        this.passId = passId;
    }

    public String getPassToken() {
        return passToken;
    }

    public void setPassToken( String passToken ) {
        this.passToken = passToken;
    }
}
