package app.db.notification;

import apps.africacloudspace.trp.entity.db.notification.GeneralMessage;
import apps.africacloudspace.trp.entity.db.notification.GeneralMessageCursor;

import store.box.EntityMeta;
import store.box.EntityProperty;
import store.box.cursor.CursorCreator;
import store.box.cursor.IdReader;

/**
 * Storage metadata for GeneralMessage. MessageViewModel orders its query by primaryKey.
 */
public final class GeneralMessageInfo implements EntityMeta<GeneralMessage> {

    public static final EntityProperty<GeneralMessage>[] allProperties;

    public static final Class<GeneralMessage> entityClass = GeneralMessage.class;

    @Override
    public final String getEntityName() {
        return "GeneralMessage";
    }

    public static final CursorCreator<GeneralMessage> cursorFactory = new GeneralMessageCursor.CursorFactory();
    public static final GeneralMessageInfo.GeneralMessageIdGetter idGetter = new GeneralMessageInfo.GeneralMessageIdGetter();

    @Override
    public final Class<GeneralMessage> getEntityClass() {
        return entityClass;
    }

    public static final class GeneralMessageIdGetter implements IdReader<GeneralMessage> {
        public long getId(GeneralMessage entity) {
            return entity.getId();
        }
    }

    /**
     * Declared before the static block so the properties receive a non-null instance, since static
     * initializers run top to bottom.
     */
    public static final GeneralMessageInfo instance = new GeneralMessageInfo();

    public static final EntityProperty<GeneralMessage> idProperty;
    public static final EntityProperty<GeneralMessage> titleProperty;
    public static final EntityProperty<GeneralMessage> messageProperty;
    public static final EntityProperty<GeneralMessage> timeProperty;
    public static final EntityProperty<GeneralMessage> primaryKey;

    static {
        idProperty = new EntityProperty(instance, 0, 1, Long.TYPE, "id", true, "id");
        titleProperty = new EntityProperty(instance, 1, 2, String.class, "title");
        messageProperty = new EntityProperty(instance, 2, 3, String.class, "message");
        timeProperty = new EntityProperty(instance, 3, 4, String.class, "time");
        // Positions here must match each property's first index, 0 through 3.
        allProperties = new EntityProperty[]{idProperty, titleProperty, messageProperty, timeProperty};
        // primaryKey is the same object as idProperty, not a separate column.
        primaryKey = idProperty;
    }

    @Override
    public final CursorCreator<GeneralMessage> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdReader<GeneralMessage> getIdGetter() {
        return idGetter;
    }

    @Override
    public final EntityProperty<GeneralMessage>[] getAllProperties() {
        return allProperties;
    }

}
