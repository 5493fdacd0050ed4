/*
 * Declares a Spring configuration that scans this package and its subpackages for components and
 * configuration-properties classes, and marks it as a Jmix module depending on the EclipseLink and
 * Flow UI configurations.
 */
package com.company.mdg;

import io.jmix.core.annotation.JmixModule;
import io.jmix.eclipselink.EclipselinkConfiguration;
import io.jmix.flowui.FlowuiConfiguration;

import org.springframework.boot.context.properties.ConfigurationPropertiesScan;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan
@ConfigurationPropertiesScan
@JmixModule(dependsOn = {EclipselinkConfiguration.class, FlowuiConfiguration.class})
public class MdgConfiguration {
}
