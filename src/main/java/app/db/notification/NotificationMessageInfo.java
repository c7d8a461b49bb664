/*
 * Supplies ObjectBox with the metadata for NotificationMessage: names, class, entity id, cursor
 * factory, id getter and five properties, one of them the boolean isRead. MessageViewModel orders
 * notification queries by the primaryKey declared here. All of it is built once when the class
 * loads and shared by every caller.
 */
package app.db.notification;

import apps.africacloudspace.trp.entity.db.notification.NotificationMessage;
import apps.africacloudspace.trp.entity.db.notification.NotificationMessageCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NotificationMessageInfo implements EntityInfo<NotificationMessage> {

    public static final Property<NotificationMessage>[] allProperties;

    public static final Class<NotificationMessage> entityClass = NotificationMessage.class;

    @Override
    public final String getEntityName() {
        return "NotificationMessage";
    }

    public static final CursorFactory<NotificationMessage> cursorFactory = new NotificationMessageCursor.CursorFactory();
    public static final NotificationMessageInfo.NotificationMessageIdGetter idGetter = new NotificationMessageInfo.NotificationMessageIdGetter();

    @Override
    public final Class<NotificationMessage> getEntityClass() {
        return entityClass;
    }

    /**
     * Returns the entity's own getId value, which ObjectBox uses as the row id when storing or
     * updating it.
     */
    public static final class NotificationMessageIdGetter implements IdGetter<NotificationMessage> {
        public long getId(NotificationMessage entity) {
            return entity.getId();
        }
    }

    /**
     * Must stay above the static block, because static initializers run in text order and each
     * Property below takes this instance; placed later, the properties would receive null.
     */
    public static final NotificationMessageInfo instance = new NotificationMessageInfo();

    public static final Property<NotificationMessage> idProperty;
    public static final Property<NotificationMessage> titleProperty;
    public static final Property<NotificationMessage> messageProperty;
    public static final Property<NotificationMessage> timeInProperty;
    public static final Property<NotificationMessage> isReadProperty;
    public static final Property<NotificationMessage> primaryKey;

    static {
        // Positions run 0 to 4 and property ids 1 to 5; true marks id as the id property.
        idProperty = new Property(instance, 0, 1, Long.TYPE, "id", true, "id");
        titleProperty = new Property(instance, 1, 2, String.class, "title");
        messageProperty = new Property(instance, 2, 3, String.class, "message");
        timeInProperty = new Property(instance, 3, 4, String.class, "timeIn");
        // Declared with the primitive boolean type, matching a boolean field on the entity.
        isReadProperty = new Property(instance, 4, 5, Boolean.TYPE, "isRead");
        // Kept in position order, so allProperties[i] is the property built with position i.
        allProperties = new Property[]{idProperty, titleProperty, messageProperty, timeInProperty, isReadProperty};
        // Alias used by MessageViewModel to sort notifications by id.
        primaryKey = idProperty;
    }

    @Override
    public final CursorFactory<NotificationMessage> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdGetter<NotificationMessage> getIdGetter() {
        return idGetter;
    }

    @Override
    public final Property<NotificationMessage>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public String getDbName() {
        return "NotificationMessage";
    }

    @Override
    public int getEntityId() {
        // Differs from the ids of the other entity infos (1 and 2), so each entity keeps its own
        // number.
        return 3;
    }

    @Override
    public Property<NotificationMessage> getIdProperty() {
        return idProperty;
    }
}
