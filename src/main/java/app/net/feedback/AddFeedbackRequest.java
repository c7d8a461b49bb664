/*
 * Carries a feedback submission or a reply to one, serialized by Gson with the action key already
 * set to addfeedback. Both cases use the same fields, so isReply, reply and repliedBy sit beside
 * title and feedback. Only some fields have setters; routeID, tripID, feedbackID, categoryID,
 * reply and repliedBy can be set only through their public fields.
 */
package app.net.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFeedbackRequest {

    @Expose
    @SerializedName("reference")
    public String reference;
    @Expose
    @SerializedName("imei")
    public String imei;
    /**
     * Preset so each serialized body names the addfeedback action, and no setter is needed for it.
     */
    @Expose
    @SerializedName("action")
    public String action = "addfeedback";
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
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("feedback")
    public String feedback;
    @Expose
    @SerializedName("createdBy")
    public String createdBy;
    /**
     * Stays null unless it is assigned, and Gson by default omits null fields, so the feedbackID
     * key is then missing from the body.
     */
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
     * Held as a string rather than a boolean, so the JSON carries exactly the text the caller
     * passed to setIsReply.
     */
    @Expose
    @SerializedName("isReply")
    public String isReply;
    @Expose
    @SerializedName("reply")
    public String reply;
    @Expose
    @SerializedName("repliedBy")
    public String repliedBy;


    public String getImei() {
        return imei;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getReference() {
        return reference;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
