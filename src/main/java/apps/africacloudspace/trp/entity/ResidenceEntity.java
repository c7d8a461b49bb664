/*
 * Stored record of one address: region, neighbourhood, street and house number as text, plus
 * latitude and longitude. ResidenceEntityCursor reads these through the getters when saving and
 * writes the assigned id back through setId.
 */
package apps.africacloudspace.trp.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ResidenceEntity {

    /**
     * 0 until the first put; the cursor then sets the id the store returns, so a later put of the
     * same object updates that record instead of adding another.
     */
    @Id
    public long id;
    public String regionName;
    public String neighbourhoodName;
    public String streetName;
    public String houseNumber;
    /**
     * Primitive doubles default to 0.0, so an unset coordinate is saved as 0.0; unlike the
     * strings, it is never skipped.
     */
    public double latitude;
    public double longitude;

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public long getId() {
        return id;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNeighbourhoodName(String neighbourhoodName) {
        this.neighbourhoodName = neighbourhoodName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getNeighbourhoodName() {
        return neighbourhoodName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getStreetName() {
        return streetName;
    }

}
