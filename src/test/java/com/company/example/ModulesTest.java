/*
 * Checks that starting the example application brings up both the mdg and hr modules: their
 * configuration beans, two hr beans named after the Flow UI scan configuration types, and a
 * property source named for the hr package.
 */
package com.company.example;

import static org.assertj.core.api.Assertions.assertThat;

import com.company.hr.HrConfiguration;
import com.company.mdg.MdgConfiguration;

import io.jmix.flowui.sys.ActionsConfiguration;
import io.jmix.flowui.sys.ViewControllersConfiguration;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.ConfigurableEnvironment;

@SpringBootTest(classes = ExampleApplication.class)
class ModulesTest {

    @Autowired
    ApplicationContext context;

    @Autowired
    ConfigurableEnvironment environment;

    @Test
    void bothModulesStartThroughAutoConfiguration() {
        // getBean throws if no such bean exists, so each lookup also asserts presence.
        assertThat(context.getBean(MdgConfiguration.class)).isNotNull();
        assertThat(context.getBean(HrConfiguration.class)).isNotNull();
        assertThat(context.getBean("hr_HrViewControllers")).isInstanceOf(ViewControllersConfiguration.class);
        assertThat(context.getBean("hr_HrActions")).isInstanceOf(ActionsConfiguration.class);
        assertThat(environment.getPropertySources().contains("com.company.hr")).isTrue();
    }
}
