// Stand-in for the Jmix type io.jmix.core.entity.JmixSettersEnhanced: the Jmix framework is served by no registry here.
package io.jmix.core.entity;

public interface JmixSettersEnhanced {
}
