/*
 * Describes the GeneralMessage entity to ObjectBox: its name, class, numeric entity id, the cursor
 * factory used to read and write rows, how to read an entity's id, and its four properties. The
 * static fields hold this metadata and the instance methods hand it back to the library. Queries
 * elsewhere sort on primaryKey, which aliases the id property.
 */
package app.db.notification;

import apps.africacloudspace.trp.entity.db.notification.GeneralMessage;
import apps.africacloudspace.trp.entity.db.notification.GeneralMessageCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GeneralMessageInfo implements EntityInfo<GeneralMessage> {

    public static final Property<GeneralMessage>[] allProperties;

    public static final Class<GeneralMessage> entityClass = GeneralMessage.class;

    @Override
    public final String getEntityName() {
        return "GeneralMessage";
    }

    public static final CursorFactory<GeneralMessage> cursorFactory = new GeneralMessageCursor.CursorFactory();
    public static final GeneralMessageInfo.GeneralMessageIdGetter idGetter = new GeneralMessageInfo.GeneralMessageIdGetter();

    @Override
    public final Class<GeneralMessage> getEntityClass() {
        return entityClass;
    }

    /**
     * Returns the entity's own getId value, which ObjectBox uses as the row id when storing or
     * updating it.
     */
    public static final class GeneralMessageIdGetter implements IdGetter<GeneralMessage> {
        public long getId(GeneralMessage entity) {
            return entity.getId();
        }
    }

    /**
     * Must stay above the static block, because Java runs static initializers in text order and
     * each Property is built with this instance; declared later, it would still be null when the
     * properties are created.
     */
    public static final GeneralMessageInfo instance = new GeneralMessageInfo();

    public static final Property<GeneralMessage> idProperty;
    public static final Property<GeneralMessage> titleProperty;
    public static final Property<GeneralMessage> messageProperty;
    public static final Property<GeneralMessage> timeProperty;
    public static final Property<GeneralMessage> primaryKey;

    static {
        // The second argument is the property's position in allProperties and the third its
        // property id, here running 0 to 3 and 1 to 4; true marks id as the id property.
        idProperty = new Property(instance, 0, 1, Long.TYPE, "id", true, "id");
        titleProperty = new Property(instance, 1, 2, String.class, "title");
        messageProperty = new Property(instance, 2, 3, String.class, "message");
        timeProperty = new Property(instance, 3, 4, String.class, "time");
        // Kept in position order, so allProperties[i] is the property whose second constructor
        // argument is i.
        allProperties = new Property[]{idProperty, titleProperty, messageProperty, timeProperty};
        // Alias so callers can order or filter by id under the name primaryKey, as
        // MessageViewModel does.
        primaryKey = idProperty;
    }

    @Override
    public final CursorFactory<GeneralMessage> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final IdGetter<GeneralMessage> getIdGetter() {
        return idGetter;
    }

    @Override
    public final Property<GeneralMessage>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public String getDbName() {
        return "GeneralMessage";
    }

    @Override
    public int getEntityId() {
        // Differs from the ids the other entity info classes return (1 and 3), so each entity
        // keeps its own number.
        return 2;
    }

    @Override
    public Property<GeneralMessage> getIdProperty() {
        return idProperty;
    }
}
