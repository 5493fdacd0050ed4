// Stand-in for the Jmix type io.jmix.core.metamodel.annotation.JmixEntity: the Jmix framework is served by no registry here.
package io.jmix.core.metamodel.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JmixEntity {
}
