/*
 * Registers ResidenceEntity with ObjectBox. The entity has a long id and an address made of
 * region, neighbourhood, street and house number strings, plus double longitude and latitude
 * coordinates. The metadata is built in static fields as the class loads, and the EntityInfo
 * methods return it to the library.
 */
package app.db.residence;

import apps.africacloudspace.trp.entity.ResidenceEntity;
import apps.africacloudspace.trp.entity.ResidenceEntityCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ResidenceEntityInfo implements EntityInfo<ResidenceEntity> {

    public static final Property<ResidenceEntity>[] allProperties;

    public static final Class<ResidenceEntity> entityClass = ResidenceEntity.class;

    @Override
    public final String getEntityName() {
        return "ResidenceEntity";
    }

    public static final CursorFactory<ResidenceEntity> cursorFactory = new ResidenceEntityCursor.CursorFactory();
    public static final ResidenceIdGetter idGetter = new ResidenceIdGetter();

    /**
     * Returns the entity's own getId value, which ObjectBox uses as the row id.
     */
    public static final class ResidenceIdGetter implements IdGetter<ResidenceEntity> {
        public long getId(ResidenceEntity entity) {
            return entity.getId();
        }
    }

    /**
     * Must stay above the static block, because static initializers run in text order and each
     * Property takes this instance; declared later, it would be null there.
     */
    public static final ResidenceEntityInfo instance = new ResidenceEntityInfo();

    public static final Property<ResidenceEntity> idProperty;
    public static final Property<ResidenceEntity> regionNameProperty;
    public static final Property<ResidenceEntity> neighbourhoodNameProperty;
    public static final Property<ResidenceEntity> streetNameProperty;
    public static final Property<ResidenceEntity> houseNumberProperty;
    public static final Property<ResidenceEntity> longitudeProperty;
    public static final Property<ResidenceEntity> latitudeProperty;
    @Override
    public final Class<ResidenceEntity> getEntityClass() {
        return entityClass;
    }
    static {
        // Positions run 0 to 6 and property ids 1 to 7; true marks id as the id property.
        idProperty = new Property(instance, 0, 1, Long.TYPE, "id", true, "id");
        regionNameProperty = new Property(instance, 1, 2, String.class, "regionName");
        neighbourhoodNameProperty = new Property(instance, 2, 3, String.class, "neighbourhoodName");
        streetNameProperty = new Property(instance, 3, 4, String.class, "streetName");
        houseNumberProperty = new Property(instance, 4, 5, String.class, "houseNumber");
        // Longitude sits at position 5 and latitude at 6, so code reading by position gets
        // longitude first.
        longitudeProperty = new Property(instance, 5, 6, Double.TYPE, "longitude");
        latitudeProperty = new Property(instance, 6, 7, Double.TYPE, "latitude");
        // Kept in position order, so allProperties[i] is the property built with position i.
        allProperties = new Property[]{idProperty, regionNameProperty, neighbourhoodNameProperty, streetNameProperty, houseNumberProperty, longitudeProperty, latitudeProperty};

    }

    @Override
    public final CursorFactory<ResidenceEntity> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdGetter<ResidenceEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public final Property<ResidenceEntity>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public String getDbName() {
        return "ResidenceEntity";
    }

    @Override
    public int getEntityId() {
        // Differs from the two message entities (2 and 3).
        return 1;
    }

    @Override
    public Property<ResidenceEntity> getIdProperty() {
        return idProperty;
    }
}
