/*
 * Stored message with a title, a body and a time, all as text; GeneralMessageCursor reads them
 * through the getters and sets the id after a put.
 */
package apps.africacloudspace.trp.entity.db.notification;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class GeneralMessage {

    /**
     * 0 until the first put assigns an id.
     */
    @Id
    public long id;

    public String message;
    /**
     * Kept as the given text; nothing here parses or checks it.
     */
    public String time;
    public String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
