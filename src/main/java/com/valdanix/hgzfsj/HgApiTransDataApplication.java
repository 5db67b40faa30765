/*
 * Starts the Spring Boot application with scheduling turned on, so that methods annotated with
 * @Scheduled, such as the pull-and-push job, fire on their own triggers.
 */
package com.valdanix.hgzfsj;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * @desc :application
 */
@SpringBootApplication
@EnableScheduling
public class HgApiTransDataApplication {
    public static void main( String[] args ) {
        SpringApplication.run( HgApiTransDataApplication.class, args );
    }
}
