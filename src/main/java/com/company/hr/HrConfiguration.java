/*
 * Registers the HR module with Spring and Jmix. It scans its package for components and
 * configuration properties and loads the module's own property file. Two named beans point Jmix's
 * view-controller and action discovery at the com.company.hr package. The module declares that it
 * depends on the EclipseLink, Flow UI and MDG modules.
 */
package com.company.hr;

import com.company.mdg.MdgConfiguration;

import io.jmix.core.annotation.JmixModule;
import io.jmix.core.impl.scanning.AnnotationScanMetadataReaderFactory;
import io.jmix.eclipselink.EclipselinkConfiguration;
import io.jmix.flowui.FlowuiConfiguration;
import io.jmix.flowui.sys.ActionsConfiguration;
import io.jmix.flowui.sys.ViewControllersConfiguration;

import java.util.Collections;

import org.springframework.boot.context.properties.ConfigurationPropertiesScan;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@ComponentScan
@ConfigurationPropertiesScan
@JmixModule(dependsOn = {EclipselinkConfiguration.class, FlowuiConfiguration.class, MdgConfiguration.class})
@PropertySource(name = "com.company.hr", value = "classpath:/com/company/hr/module.properties")
public class HrConfiguration {

    // The explicit bean name lets this bean sit beside other ViewControllersConfiguration beans in
    // the same context without a name clash.
    @Bean("hr_HrViewControllers")
    public ViewControllersConfiguration screens(ApplicationContext applicationContext,
                                                AnnotationScanMetadataReaderFactory metadataReaderFactory) {
        ViewControllersConfiguration configuration = new ViewControllersConfiguration(applicationContext, metadataReaderFactory);
        // Restricts view-controller discovery to com.company.hr and its subpackages, using an
        // immutable one-element list.
        configuration.setBasePackages(Collections.singletonList("com.company.hr"));
        return configuration;
    }

    // Named for the same reason as the view-controller bean, so it does not collide with other
    // ActionsConfiguration beans.
    @Bean("hr_HrActions")
    public ActionsConfiguration actions(ApplicationContext applicationContext,
                                        AnnotationScanMetadataReaderFactory metadataReaderFactory) {
        ActionsConfiguration configuration = new ActionsConfiguration(applicationContext, metadataReaderFactory);
        // Actions are discovered only under com.company.hr.
        configuration.setBasePackages(Collections.singletonList("com.company.hr"));
        return configuration;
    }

}
