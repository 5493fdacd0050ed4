// Stand-in for the Jmix type io.jmix.core.EntityEntry: the Jmix framework is served by no registry here.
package io.jmix.core;

import java.io.Serializable;

public interface EntityEntry extends Serializable {

    Entity getSource();

    Object getEntityId();

    void setEntityId(Object id);

    Object getGeneratedIdOrNull();

    void setGeneratedId(Object id);
}
