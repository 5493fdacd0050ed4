// Stand-in for the Jmix type io.jmix.core.entity.EntityEntryHasUuid: the Jmix framework is served by no registry here.
package io.jmix.core.entity;

import java.util.UUID;

public interface EntityEntryHasUuid {

    UUID getUuid();

    void setUuid(UUID uuid);
}
