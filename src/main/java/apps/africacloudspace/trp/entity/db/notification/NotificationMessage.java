/*
 * Stored notification with a title, a message, an arrival time as text and a read flag;
 * NotificationMessageCursor saves it and sets the assigned id.
 */
package apps.africacloudspace.trp.entity.db.notification;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class NotificationMessage {

    /**
     * 0 until the first put assigns an id.
     */
    @Id
    public long id;
    public String message;
    public String title;
    public String timeIn;
    /**
     * Defaults to false, so a new notification counts as unread until setRead(true); it is read
     * back through isRead().
     */
    public boolean isRead;


    public NotificationMessage() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMessage() {
        return message;
    }

    public void setTimeIn(String timeIn) {
        this.timeIn = timeIn;
    }

    public String getTimeIn() {
        return timeIn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return isRead;
    }
}
