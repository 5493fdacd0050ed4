/*
 * Auto-configuration entry that brings the HR module's Spring configuration into the application
 * context.
 */
package com.company.autoconfigure.hr;

import com.company.hr.HrConfiguration;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Import;

@AutoConfiguration
@Import({HrConfiguration.class})
public class HrAutoConfiguration {
}
