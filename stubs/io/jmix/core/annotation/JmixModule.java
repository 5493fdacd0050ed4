// Stand-in for the Jmix type io.jmix.core.annotation.JmixModule: the Jmix framework is served by no registry here.
package io.jmix.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JmixModule {

    Class<?>[] dependsOn() default {};
}
