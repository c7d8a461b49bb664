/*
 * Describes the ActiveTrip entity to ObjectBox: its class, its entity and database names, its
 * entity id and its two properties, id and tripId. ObjectBox reads this through the EntityInfo
 * getters. It uses the cursor factory to create ActiveTripCursor instances and the IdGetter to
 * read an object's id. Every getter returns a static instance, so all callers share the same
 * objects.
 */
package app.trip.db;

import apps.africacloudspace.trp.entity.db.trip.ActiveTrip;
import apps.africacloudspace.trp.entity.db.trip.ActiveTripCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

public final class ActiveTripInfo implements EntityInfo<ActiveTrip> {

    public static final Class<ActiveTrip> entityClass = ActiveTrip.class;

    /** Creates ActiveTrip cursors. */
    public static final CursorFactory<ActiveTrip> cursorFactory = new ActiveTripCursor.CursorFactory();

    @SuppressWarnings("unused")
    public static final class IdGetter implements io.objectbox.internal.IdGetter<ActiveTrip> {
        /**
         * Passes the call straight to ActiveTrip.getId with no null check, so a null object throws
         * NullPointerException.
         */
        public long getId(ActiveTrip object) {
            return object.getId();
        }
    }

    /** Reads the id of an ActiveTrip. */
    public static final IdGetter idReader = new IdGetter();

    /**
     * Static fields initialize in textual order, and the Property constructors below take this
     * instance, so it must stay declared above them or they would receive null.
     */
    public static final ActiveTripInfo info = new ActiveTripInfo();
    /**
     * Ordinal 0 and property id 1. The true flag marks this as the entity's id, and getIdProperty
     * returns this same object.
     */
    public static final Property<ActiveTrip> idProperty =
            new Property<>(info, 0, 1,
                    long.class, "id", true, "id");
    /**
     * Ordinal 1 and property id 2. The shorter constructor makes this an ordinary, non-id property
     * named tripId.
     */
    public static final Property<ActiveTrip> tripIdProperty =
            new Property<>(info, 1, 2,
                    String.class, "tripId");

    /**
     * The array order matches each property's ordinal, 0 then 1. getAllProperties returns this
     * same array, so changing its contents changes what ObjectBox sees.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ActiveTrip>[] properties = new Property[] {
            idProperty,
            tripIdProperty
    };

    /** Entity name. */
    @Override
    public String getEntityName() {
        return "ActiveTrip";
    }

    /** Cursor factory of the entity. */
    @Override
    public CursorFactory<ActiveTrip> getCursorFactory() {
        return cursorFactory;
    }

    /** Id reader of the entity. */
    @Override
    public io.objectbox.internal.IdGetter<ActiveTrip> getIdGetter() {
        return idReader;
    }

    /** All properties of the entity. */
    @Override
    public Property<ActiveTrip>[] getAllProperties() {
        return properties;
    }

    /** Entity class. */
    @Override
    public Class<ActiveTrip> getEntityClass() {
        return entityClass;
    }

    /**
     * The database name is the same string as the entity name.
     */
    @Override
    public String getDbName() {
        return "ActiveTrip";
    }

    @Override
    public int getEntityId() {
        return 4;
    }

    @Override
    public Property<ActiveTrip> getIdProperty() {
        return idProperty;
    }
}
