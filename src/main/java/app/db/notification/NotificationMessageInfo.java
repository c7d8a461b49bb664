package app.db.notification;

import apps.africacloudspace.trp.entity.db.notification.NotificationMessage;
import apps.africacloudspace.trp.entity.db.notification.NotificationMessageCursor;

import store.box.EntityMeta;
import store.box.EntityProperty;
import store.box.cursor.CursorCreator;
import store.box.cursor.IdReader;

/**
 * Storage metadata for NotificationMessage, including the boolean isRead flag. MessageViewModel
 * orders its query by primaryKey.
 */
public final class NotificationMessageInfo implements EntityMeta<NotificationMessage> {

    public static final EntityProperty<NotificationMessage>[] allProperties;

    public static final Class<NotificationMessage> entityClass = NotificationMessage.class;

    @Override
    public final String getEntityName() {
        return "NotificationMessage";
    }

    public static final CursorCreator<NotificationMessage> cursorFactory = new NotificationMessageCursor.CursorFactory();
    public static final NotificationMessageInfo.NotificationMessageIdGetter idGetter = new NotificationMessageInfo.NotificationMessageIdGetter();

    @Override
    public final Class<NotificationMessage> getEntityClass() {
        return entityClass;
    }

    public static final class NotificationMessageIdGetter implements IdReader<NotificationMessage> {
        public long getId(NotificationMessage entity) {
            return entity.getId();
        }
    }

    /**
     * Must precede the static block, because static initializers run in textual order and each
     * property takes instance.
     */
    public static final NotificationMessageInfo instance = new NotificationMessageInfo();

    public static final EntityProperty<NotificationMessage> idProperty;
    public static final EntityProperty<NotificationMessage> titleProperty;
    public static final EntityProperty<NotificationMessage> messageProperty;
    public static final EntityProperty<NotificationMessage> timeInProperty;
    public static final EntityProperty<NotificationMessage> isReadProperty;
    public static final EntityProperty<NotificationMessage> primaryKey;

    static {
        idProperty = new EntityProperty(instance, 0, 1, Long.TYPE, "id", true, "id");
        titleProperty = new EntityProperty(instance, 1, 2, String.class, "title");
        messageProperty = new EntityProperty(instance, 2, 3, String.class, "message");
        timeInProperty = new EntityProperty(instance, 3, 4, String.class, "timeIn");
        isReadProperty = new EntityProperty(instance, 4, 5, Boolean.TYPE, "isRead");
        // Positions here must match each property's first index, 0 through 4; a new property needs
        // the next numbers and an entry here.
        allProperties = new EntityProperty[]{idProperty, titleProperty, messageProperty, timeInProperty, isReadProperty};
        // primaryKey is the same object as idProperty, not a separate column.
        primaryKey = idProperty;
    }

    @Override
    public final CursorCreator<NotificationMessage> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdReader<NotificationMessage> getIdGetter() {
        return idGetter;
    }

    @Override
    public final EntityProperty<NotificationMessage>[] getAllProperties() {
        return allProperties;
    }

}
