/*
 * Auto-configuration entry that brings the MDG module's Spring configuration into the application
 * context.
 */
package com.company.autoconfigure.mdg;

import com.company.mdg.MdgConfiguration;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Import;

@AutoConfiguration
@Import({MdgConfiguration.class})
public class MdgAutoConfiguration {
}
