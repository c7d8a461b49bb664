/*
 * Saves ActiveTrip objects: put writes the tripId string in one collect call and sets the returned
 * id on the entity, and CursorFactory builds a cursor per transaction handle.
 */
package apps.africacloudspace.trp.entity.db.trip;

import app.trip.db.ActiveTripInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ActiveTripCursor extends Cursor<ActiveTrip> {

    /**
     * Id access and metadata come from ActiveTripInfo through idReader and info, not through the
     * idGetter and instance names the other cursors use.
     */
    public static final ActiveTripInfo.IdGetter idProperty = ActiveTripInfo.idReader;
    public static final int tripIdIndex = ActiveTripInfo.tripIdProperty.id;

    public ActiveTripCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ActiveTripInfo.info, boxStore);
    }

    @Override
    public final long getId(ActiveTrip entity) {
        return idProperty.getId(entity);
    }

    @Override
    public final long put(ActiveTrip entity) {
        String tripId = entity.getTripId();
        // A null tripId gets id 0, so its string slot is skipped.
        int tripIdIndex = tripId != null ? ActiveTripCursor.tripIdIndex : 0;

        long id = Cursor.collect313311(cursor, entity.getId(), 3, tripIdIndex, tripId, 0, null,
                0, null, 0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);

        entity.setId(id);
        return id;
    }

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<ActiveTrip> {
        @Override
        public Cursor<ActiveTrip> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ActiveTripCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
