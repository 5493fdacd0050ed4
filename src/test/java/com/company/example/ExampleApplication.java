package com.company.example;

import io.jmix.core.impl.scanning.AnnotationScanMetadataReaderFactory;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.annotation.Bean;

// The example host: the add-ons come in through auto-configuration; no component scan of com.company.
@SpringBootConfiguration
@EnableAutoConfiguration
public class ExampleApplication {

    // Supplied by the Jmix core in a real host.
    @Bean
    public AnnotationScanMetadataReaderFactory metadataReaderFactory() {
        return new AnnotationScanMetadataReaderFactory();
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args).close();
    }
}
