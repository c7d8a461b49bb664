/*
 * Gson request body for getUserTrack, with the action fixed to getusertrack. Setters cover imei,
 * reference, companyId, trackDate and tripId. userId, routeId and campusId can only be set by
 * assigning the fields.
 */
package app.track.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackRequest {

    @SerializedName("action")
    @Expose
    public String action = "getusertrack";
    @SerializedName("imei")
    @Expose
    public String imei;
    @SerializedName("reference")
    @Expose
    public String reference;
    @SerializedName("userID")
    @Expose
    public String userId;
    @SerializedName("routeID")
    @Expose
    public String routeId;
    @SerializedName("tripID")
    @Expose
    public String tripId;
    /**
     * trackDate is sent as whatever string the caller gives, with no formatting applied here.
     */
    @SerializedName("trackDate")
    @Expose
    public String trackDate;
    @SerializedName("campusID")
    @Expose
    public String campusId;
    /**
     * Any of these filters left null is omitted from the JSON under Gson's default settings,
     * rather than sent empty.
     */
    @SerializedName("companyID")
    @Expose
    public String companyId;

    public String getImei() {
        return imei;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getReference() {
        return reference;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTrackDate(String trackDate) {
        this.trackDate = trackDate;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
