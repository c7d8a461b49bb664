package app.trip.db;

import apps.africacloudspace.trp.entity.db.trip.ActiveTrip;
import apps.africacloudspace.trp.entity.db.trip.ActiveTripCursor;

import h.b.c_2;
import h.b.f_2;
import h.b.i.a_2;
import h.b.i.b_2;

/**
 * Describes ActiveTrip to the store through fixed shared instances; every accessor below returns
 * the same static object on each call.
 */
public final class ActiveTripInfo implements c_2<ActiveTrip> {

    public static final Class<ActiveTrip> entityClass = ActiveTrip.class;

    /** Creates ActiveTrip cursors. */
    public static final a_2<ActiveTrip> cursorFactory = new ActiveTripCursor.Factory();

    @SuppressWarnings("unused")
    public static final class IdGetter implements b_2<ActiveTrip> {
        /**
         * Throws NullPointerException when given a null object.
         */
        public long a(ActiveTrip object) {
            return object.getId();
        }
    }

    /** Reads the id of an ActiveTrip. */
    public static final IdGetter idReader = new IdGetter();

    /**
     * Declared before the properties because their initializers read info; moved below them, info
     * would still be null when they are built.
     */
    public static final ActiveTripInfo info = new ActiveTripInfo();
    public static final f_2<ActiveTrip> idProperty =
            new f_2<>(info, 0, 1,
                    long.class, "id", true, "id");
    public static final f_2<ActiveTrip> tripIdProperty =
            new f_2<>(info, 1, 2,
                    String.class, "tripId");

    /**
     * Listed id then tripId, matching the 0 and 1 passed to each property; keep this order in step
     * with those numbers.
     */
    @SuppressWarnings("unchecked")
    public static final f_2<ActiveTrip>[] properties = new f_2[] {
            idProperty,
            tripIdProperty
    };

    /** Entity name. */
    @Override
    public String d() {
        // Matches the simple name of the entity class.
        return "ActiveTrip";
    }

    /** Cursor factory of the entity. */
    @Override
    public a_2<ActiveTrip> e() {
        return cursorFactory;
    }

    /** Id reader of the entity. */
    @Override
    public b_2<ActiveTrip> f() {
        return idReader;
    }

    /** All properties of the entity. */
    @Override
    public f_2<ActiveTrip>[] g() {
        return properties;
    }

    /** Entity class. */
    @Override
    public Class<ActiveTrip> h() {
        return entityClass;
    }
}
