// Stand-in for the Jmix type io.jmix.core.impl.EntityInternals: the Jmix framework is served by no registry here.
package io.jmix.core.impl;

import io.jmix.core.Entity;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Objects;

public final class EntityInternals {

    private EntityInternals() {
    }

    public static boolean equals(Entity entity, Object other) {
        if (entity == other) {
            return true;
        }
        if (other == null || entity.getClass() != other.getClass()) {
            return false;
        }
        Object id = entity.__getEntityEntry().getEntityId();
        return id != null && id.equals(((Entity) other).__getEntityEntry().getEntityId());
    }

    public static int hashCode(Entity entity) {
        Object id = entity.__getEntityEntry().getEntityId();
        return id != null ? id.hashCode() : System.identityHashCode(entity);
    }

    public static String toString(Entity entity) {
        return entity.getClass().getName() + "-" + entity.__getEntityEntry().getEntityId();
    }

    // Nothing in the project registers a property listener: the stand-in has none to fire.
    public static void fireListeners(Entity entity, String property, Object oldValue, Object newValue) {
    }

    // Nothing in the project tracks fetch state: the stand-in has nothing to write or read beside the fields.
    public static void beforeWriteObject(Entity entity, ObjectOutputStream stream, String[] properties) {
    }

    public static void beforeReadObject(Entity entity, ObjectInputStream stream, String[] properties) {
    }
}
