package apps.africacloudspace.trp.entity.db.trip;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ActiveTrip {

    @Id
    public long id;
    public String tripId;

    /**
     * For the store, which reads a trip back through this constructor.
     */
    public ActiveTrip() {
    }

    /**
     * id starts at 0 until the entity is stored.
     */
    public ActiveTrip(String tripId) {
        this.tripId = tripId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTripId() {
        return tripId;
    }
}
