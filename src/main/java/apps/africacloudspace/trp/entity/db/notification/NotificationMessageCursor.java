/*
 * Saves NotificationMessage objects in one collect call. Three strings and the read flag go into
 * native slots keyed by property id, and the id the store returns is set on the entity and
 * returned. CursorFactory creates a cursor for each transaction handle.
 */
package apps.africacloudspace.trp.entity.db.notification;

import app.db.notification.NotificationMessageInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class NotificationMessageCursor extends Cursor<NotificationMessage> {

    public static final NotificationMessageInfo.NotificationMessageIdGetter idProperty = NotificationMessageInfo.idGetter;
    public static final int titleIndex = NotificationMessageInfo.titleProperty.id;
    public static final int messageIndex = NotificationMessageInfo.messageProperty.id;
    public static final int timeInIndex = NotificationMessageInfo.timeInProperty.id;
    public static final int isReadIndex = NotificationMessageInfo.isReadProperty.id;

    public NotificationMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NotificationMessageInfo.instance, boxStore);
    }

    @Override
    public final long getId(NotificationMessage entity) {
        return idProperty.getId(entity);
    }

    @Override
    public final long put(NotificationMessage entity) {
        String title = entity.getTitle();
        // A null title, message or timeIn gets id 0, so its slot is skipped.
        int titleIndex = title != null ? NotificationMessageCursor.titleIndex : 0;
        String message = entity.getMessage();
        int messageIndex = message != null ? NotificationMessageCursor.messageIndex : 0;
        String timeIn = entity.getTimeIn();
        int timeInIndex = timeIn != null ? NotificationMessageCursor.timeInIndex : 0;

        // Flag 3 opens and finishes the put at once. The boolean fills the first long slot as a
        // number, with true giving 1 and false giving 0. It always carries its real property id,
        // since a primitive cannot be null. Unused slots carry id 0.
        long id = Cursor.collect313311(
                cursor, entity.getId(), 3, titleIndex, title,
                messageIndex, message, timeInIndex, timeIn,
                0, null, NotificationMessageCursor.isReadIndex, entity.isRead() ? 1 : 0,
                0, 0, 0, 0, 0,0,
                0, 0, 0, 0,
                0, 0f, 0, 0);

        entity.setId(id);
        return id;
    }

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<NotificationMessage> {
        @Override
        public Cursor<NotificationMessage> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new NotificationMessageCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }


}
