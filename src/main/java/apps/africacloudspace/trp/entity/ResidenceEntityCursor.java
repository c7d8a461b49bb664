/*
 * Writes ResidenceEntity objects into ObjectBox. CursorFactory builds one cursor per transaction
 * handle. put copies the entity's fields into native slots keyed by property id, then stores the
 * returned id on the entity. The four strings and two doubles go in two collect calls that must
 * run in this order: the first opens the record and the second finishes it.
 */
package apps.africacloudspace.trp.entity;

import app.db.residence.ResidenceEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ResidenceEntityCursor extends Cursor<ResidenceEntity> {

    /**
     * put passes these ids so that each value lands in its own property; a 0 in their place tells
     * collect to skip that slot.
     */
    public static final ResidenceEntityInfo.ResidenceIdGetter idProperty = ResidenceEntityInfo.idGetter;
    public static final int regionNameIndex = ResidenceEntityInfo.regionNameProperty.id;
    public static final int neighbourhoodNameIndex = ResidenceEntityInfo.neighbourhoodNameProperty.id;
    public static final int streetNameIndex = ResidenceEntityInfo.streetNameProperty.id;
    public static final int houseNumberIndex = ResidenceEntityInfo.houseNumberProperty.id;
    public static final int longitudeIndex = ResidenceEntityInfo.longitudeProperty.id;
    public static final int latitudeIndex = ResidenceEntityInfo.latitudeProperty.id;

    public ResidenceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ResidenceEntityInfo.instance, boxStore);
    }

    @Override
    public final long getId(ResidenceEntity entity) {
        return idProperty.getId(entity);
    }

    @Override
    public final long put(ResidenceEntity entity) {
        String regionName = entity.getRegionName();
        // A null string gets id 0, so its slot is skipped; for example, a null streetName gives a
        // local streetNameIndex of 0 and no street value is collected.
        int regionNameIndex = regionName != null ? ResidenceEntityCursor.regionNameIndex : 0;
        String neighbourhoodName = entity.getNeighbourhoodName();
        int neighbourhoodNameIndex = neighbourhoodName != null ? ResidenceEntityCursor.neighbourhoodNameIndex : 0;
        String streetName = entity.getStreetName();
        int streetNameIndex = streetName != null ? ResidenceEntityCursor.streetNameIndex : 0;
        String houseNumber = entity.getHouseNumber();
        int houseNumberIndex = houseNumber != null ? ResidenceEntityCursor.houseNumberIndex : 0;

        // Flag 1 marks the first part of a multi-call put, so key 0L is passed and no id is known
        // yet.
        Cursor.collect400000(
                cursor, 0L, 1,
                regionNameIndex, regionName, neighbourhoodNameIndex, neighbourhoodName,
                streetNameIndex, streetName, houseNumberIndex, houseNumber);

        // Flag 2 completes the put with the entity's id (0 for a new record) and adds longitude
        // and latitude in the double slots; every other slot gets id 0.
        long id = Cursor.collect002033(cursor, entity.getId(), 2, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F,
                ResidenceEntityCursor.longitudeIndex, entity.getLongitude(),
                ResidenceEntityCursor.latitudeIndex, entity.getLatitude(),
                0, 0.0);
        entity.setId(id);
        return id;
    }

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<ResidenceEntity> {
        @Override
        public Cursor<ResidenceEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ResidenceEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
