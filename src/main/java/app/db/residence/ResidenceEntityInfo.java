package app.db.residence;

import apps.africacloudspace.trp.entity.ResidenceEntity;
import apps.africacloudspace.trp.entity.ResidenceEntityCursor;

import store.box.EntityMeta;
import store.box.EntityProperty;
import store.box.cursor.CursorCreator;
import store.box.cursor.IdReader;

/**
 * Storage metadata for ResidenceEntity: entity name, cursor factory, id reader and the ordered
 * property list.
 */
public final class ResidenceEntityInfo implements EntityMeta<ResidenceEntity> {

    public static final EntityProperty<ResidenceEntity>[] allProperties;

    public static final Class<ResidenceEntity> entityClass = ResidenceEntity.class;

    @Override
    public final String getEntityName() {
        return "ResidenceEntity";
    }

    public static final CursorCreator<ResidenceEntity> cursorFactory = new ResidenceEntityCursor.CursorFactory();
    public static final ResidenceIdGetter idGetter = new ResidenceIdGetter();

    public static final class ResidenceIdGetter implements IdReader<ResidenceEntity> {
        public long getId(ResidenceEntity entity) {
            return entity.getId();
        }
    }

    /**
     * Must stay above the static block, because static initializers run in textual order and every
     * property below takes instance; moved lower, they would receive null.
     */
    public static final ResidenceEntityInfo instance = new ResidenceEntityInfo();

    public static final EntityProperty<ResidenceEntity> idProperty;
    public static final EntityProperty<ResidenceEntity> regionNameProperty;
    public static final EntityProperty<ResidenceEntity> neighbourhoodNameProperty;
    public static final EntityProperty<ResidenceEntity> streetNameProperty;
    public static final EntityProperty<ResidenceEntity> houseNumberProperty;
    public static final EntityProperty<ResidenceEntity> longitudeProperty;
    public static final EntityProperty<ResidenceEntity> latitudeProperty;
    @Override
    public final Class<ResidenceEntity> getEntityClass() {
        return entityClass;
    }
    static {
        // The first number is the property's position in allProperties, and both numbers rise by
        // one per property. Only id passes the extra true flag and a second name.
        idProperty = new EntityProperty(instance, 0, 1, Long.TYPE, "id", true, "id");
        regionNameProperty = new EntityProperty(instance, 1, 2, String.class, "regionName");
        neighbourhoodNameProperty = new EntityProperty(instance, 2, 3, String.class, "neighbourhoodName");
        streetNameProperty = new EntityProperty(instance, 3, 4, String.class, "streetName");
        houseNumberProperty = new EntityProperty(instance, 4, 5, String.class, "houseNumber");
        longitudeProperty = new EntityProperty(instance, 5, 6, Double.TYPE, "longitude");
        latitudeProperty = new EntityProperty(instance, 6, 7, Double.TYPE, "latitude");
        // Array order must match each property's first index, 0 through 6.
        allProperties = new EntityProperty[]{idProperty, regionNameProperty, neighbourhoodNameProperty, streetNameProperty, houseNumberProperty, longitudeProperty, latitudeProperty};

    }

    @Override
    public final CursorCreator<ResidenceEntity> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdReader<ResidenceEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public final EntityProperty<ResidenceEntity>[] getAllProperties() {
        return allProperties;
    }

}
