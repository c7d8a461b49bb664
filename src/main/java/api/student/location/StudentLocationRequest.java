/*
 * Builds the body for updating a student's location, which Gson serializes with the keys named in
 * @SerializedName and with action preset to updatestudentlocation. The student route goes out
 * under studRouteID, not the studentRouteID key the guardian requests use, so values copied
 * between these classes must land on the right field. Every field except createdBy and action has
 * a setter.
 */
package api.student.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentLocationRequest {

    @SerializedName("companyID")
    @Expose
    public String companyID;

    @SerializedName("campusID")
    @Expose
    public String campusID;

    @SerializedName("studRouteID")
    @Expose
    public String studRouteID;

    @SerializedName("routeID")
    @Expose
    public String routeID;

    @SerializedName("routePickPointID")
    @Expose
    public String routePickPointID;

    /**
     * Sent as one string. Nothing here imposes a format on it, so whatever the caller passes
     * reaches the server unchanged.
     */
    @SerializedName("geolocation")
    @Expose
    public String geolocation;

    @SerializedName("createdBy")
    @Expose
    public String createdBy;

    @SerializedName("reference")
    @Expose
    public String reference;

    @SerializedName("imei")
    @Expose
    public String imei;

    @SerializedName("action")
    @Expose
    public String action = "updatestudentlocation";

    public StudentLocationRequest() {

    }

    public String getImei() {
        return imei;
    }

    public void setCampusID(String campusID) {
        this.campusID = campusID;
    }

    public String getReference() {
        return reference;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public void setRoutePickPointID(String routePickPointID) {
        this.routePickPointID = routePickPointID;
    }

    public void setStudRouteID(String studRouteID) {
        this.studRouteID = studRouteID;
    }
}
