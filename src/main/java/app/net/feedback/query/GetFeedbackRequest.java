/*
 * Builds the query for a get-feedback call, serialized by Gson with the action already set to
 * getfeedback. Setters cover only the identity and parent fields. categoryID, feedbackID, routeID
 * and tripID stay null unless their public fields are assigned, and Gson by default leaves null
 * fields out of the JSON.
 */
package app.net.feedback.query;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFeedbackRequest {

    @Expose
    @SerializedName("reference")
    public String reference;
    @Expose
    @SerializedName("imei")
    public String imei;
    @Expose
    @SerializedName("parentID")
    public String parentId;
    @Expose
    @SerializedName("companyID")
    public String companyId;
    @Expose
    @SerializedName("categoryID")
    public String categoryId;
    @Expose
    @SerializedName("feedbackID")
    public String feedbackId;
    @Expose
    @SerializedName("routeID")
    public String routeId;
    @Expose
    @SerializedName("tripID")
    public String tripId;
    /**
     * Set at construction rather than by a setter, so every instance asks for the getfeedback
     * action unless this public field is changed.
     */
    @Expose
    @SerializedName("action")
    public String action = "getfeedback";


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

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
