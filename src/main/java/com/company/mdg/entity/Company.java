/*
 * Defines a JPA entity stored in MDG_COMPANY whose only persistent attribute is a UUID key. It
 * carries the hook methods EclipseLink calls at runtime and the entity-entry hooks Jmix uses.
 * Reads and writes of id go through _persistence_get_id and _persistence_set_id, which check the
 * fetch group and then report changes to the attached PropertyChangeListener; setId also fires
 * Jmix listeners. Session, cache key, primary key and listener are per-instance state set by the
 * persistence layer and cleared on clone. Equality, hashing, text form and serialization hooks are
 * handed to EntityInternals.
 */
package com.company.mdg.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.UUID;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

@JmixEntity
@Table(name = "MDG_COMPANY")
@Entity(name = "mdg_Company")
public class Company
        implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
        PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity,
        JmixEntityEntryEnhanced, JmixSettersEnhanced {
    /**
     * Fixed so that serialized streams stay readable; changing it breaks deserialization of
     * instances written with the current value.
     */
    static final long serialVersionUID = -7809857354922591496L;

    /**
     * Marks the key for value generation by Jmix; the column is non-nullable, so a row cannot be
     * stored without it.
     */
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID id;

    /**
     * Goes through the fetch-checking accessor rather than returning the field directly, so
     * reading an unfetched id is handed to EclipseLink.
     */
    public UUID getId() {
        return _persistence_get_id();
    }

    public void setId(UUID id) {
        // The old value is read before the write so that Jmix listeners receive both values.
        UUID oldId = this.getId();
        _persistence_set_id(id);
        // Rereads the id through the getter so listeners see the value actually stored.
        EntityInternals.fireListeners(this, "id", oldId, this.getId());
    }

    /**
     * Clears the provider's per-instance state so a clone is not tied to the original's session,
     * cache entry, listener or fetch group.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        this._persistence_cacheKey = null;
        return this;
    }

    public Object _persistence_shallow_clone() {
        try {
            // Object.clone gives a shallow copy; Company implements Cloneable, so
            // CloneNotSupportedException is not expected here.
            return super.clone();
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; the return type only lets
            // the statement compile.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the provider's cached primary key, which is kept separately from the id field.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * The factory argument is ignored; a plain new instance is returned.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new Company();
    }

    public Object _persistence_get(String fieldName) {
        // The name is compared by reference with the literal "id"; any other name gives null.
        return fieldName == "id" ? this.id : null;
    }

    public void _persistence_set(String fieldName, Object value) {
        if (fieldName == "id") {
            this.id = (UUID)value;
        }

    }

    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * This field is JPA-transient but not Java-transient, so defaultWriteObject still serializes
     * it, unlike the fields marked transient.
     */
    @Transient
    protected FetchGroup _persistence_fetchGroup;
    protected transient Session _persistence_session;
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected UUID _persistence_get_id() {
        this._persistence_checkFetched("id");
        return this.id;
    }

    /**
     * Order matters: the fetch check runs first, then the listener gets the old value before the
     * field is overwritten.
     */
    protected void _persistence_set_id(UUID id) {
        this._persistence_checkFetchedForSet("id");
        this._persistence_propertyChange("id", this.id, id);
        this.id = id;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        // Reference comparison, so two equal but distinct UUIDs still produce an event; assigning
        // the same instance produces none.
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }

    }

    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group means the whole object is loaded, so every attribute counts as
        // fetched.
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Read-path check: only unfetched attributes are passed on to EntityManagerImpl.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    /**
     * Same test as the read check, but routed to the handler for writes.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    /**
     * Holds Jmix's per-instance metadata; it is excluded from persistence and created on first
     * use.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Creates the entry lazily, bound to this instance, and returns the same entry on later calls.
     */
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }

        return _jmixEntityEntry;
    }

    /**
     * Gives this instance its own entry whose source is this object. After a shallow clone, the
     * field still refers to the original's entry.
     */
    public void __copyEntityEntry() {
        BaseEntityEntry copy = new JmixEntityEntry(this);
        // Carries over the state of the entry this instance held before replacing it.
        copy.copy(_jmixEntityEntry);
        _jmixEntityEntry = copy;
    }

    /**
     * Every id accessor routes through Company.getId or setId, so writes made through the entry
     * also run the fetch checks and fire both kinds of listener.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryHasUuid {

        @Override
        public Object getEntityId() {
            return ((Company) getSource()).getId();
        }


        @Override
        public void setEntityId(Object entityId) {
            ((Company) getSource()).setId((UUID) entityId);
        }


        /**
         * Returns the current id unchanged, which is null if none has been assigned yet.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((Company) getSource()).getId();
        }


        @Override
        public void setGeneratedId(Object generatedId) {
            ((Company) getSource()).setId((UUID) generatedId);
        }

        @Override
        public UUID getUuid() {
            return ((Company) getSource()).getId();
        }
        @Override
        public void setUuid(UUID value) {
            ((Company) getSource()).setId(value);
        }


        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }

    /**
     * Equality and hashing are both delegated to EntityInternals, so they stay consistent with
     * each other.
     */
    public boolean equals(Object object) {
        return EntityInternals.equals(this, object);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    /**
     * The attribute list names "id", the only persistent attribute; keep it in step with the
     * entity's fields. The hook runs before default serialization.
     */
    private void writeObject(ObjectOutputStream writer) throws IOException {
        EntityInternals.beforeWriteObject(this, writer, new String[]{"id"});
        writer.defaultWriteObject();
    }

    /**
     * Mirrors writeObject: the hook runs before default deserialization, with the same attribute
     * list.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, stream, new String[]{"id"});
        stream.defaultReadObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as type T, so a checked
        // exception escapes without a throws clause.
        throw (T) thrown;
    }

}
