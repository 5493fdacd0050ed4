// Stand-in for the Jmix type io.jmix.core.entity.BaseEntityEntry: the Jmix framework is served by no registry here.
package io.jmix.core.entity;

import io.jmix.core.Entity;
import io.jmix.core.EntityEntry;

public abstract class BaseEntityEntry implements EntityEntry {

    protected Entity source;

    public BaseEntityEntry(Entity source) {
        this.source = source;
    }

    @Override
    public Entity getSource() {
        return source;
    }

    // The stand-in keeps no state but its source, which stays with the copy's own entity: nothing to copy.
    public void copy(EntityEntry entry) {
    }
}
