/*
 * Saves GeneralMessage objects in one collect call. The title, message and time go into the three
 * string slots, and the id the store returns is set on the entity and returned. CursorFactory
 * supplies a cursor for each transaction handle.
 */
package apps.africacloudspace.trp.entity.db.notification;

import app.db.notification.GeneralMessageInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class GeneralMessageCursor extends Cursor<GeneralMessage> {

    public static final GeneralMessageInfo.GeneralMessageIdGetter idProperty = GeneralMessageInfo.idGetter;
    public static final int titleIndex = GeneralMessageInfo.titleProperty.id;
    public static final int messageIndex = GeneralMessageInfo.messageProperty.id;
    public static final int timeIndex = GeneralMessageInfo.timeProperty.id;

    public GeneralMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GeneralMessageInfo.instance, boxStore);
    }

    @Override
    public final long getId(GeneralMessage entity) {
        return idProperty.getId(entity);
    }

    @Override
    public final long put(GeneralMessage entity) {
        String title = entity.getTitle();
        // Null strings get property id 0, so collect skips them; a message with only a title
        // writes a single string value.
        int titleIndex = title != null ? GeneralMessageCursor.titleIndex : 0;
        String message = entity.getMessage();
        int messageIndex = message != null ? GeneralMessageCursor.messageIndex : 0;
        String time = entity.getTime();
        int timeIndex = time != null ? GeneralMessageCursor.timeIndex : 0;

        // Flag 3 starts and completes the put in a single call. The byte array, long, int, float
        // and double slots are unused and carry id 0. An id of 0 from getId makes the store assign
        // a new one.
        long id = Cursor.collect313311(
                cursor, entity.getId(), 3, titleIndex, title,
                messageIndex, message, timeIndex, time,
                0, null, 0, 0,
                0, 0, 0, 0, 0,0,
                0, 0, 0, 0,
                0, 0f, 0, 0);
        entity.setId(id);
        return id;
    }

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<GeneralMessage> {
        @Override
        public Cursor<GeneralMessage> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GeneralMessageCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
