// Stand-in for the Jmix type io.jmix.core.Entity: the Jmix framework is served by no registry here.
package io.jmix.core;

import java.io.Serializable;

public interface Entity extends Serializable {

    EntityEntry __getEntityEntry();

    void __copyEntityEntry();
}
