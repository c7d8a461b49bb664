package app.net.feedback;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

/**
 * Every instance starts with action "addfeedback". Fields without setters are filled only by
 * direct assignment.
 */
public class AddFeedbackRequest {

    @a_2
    @c_2("reference")
    public String reference;
    @a_2
    @c_2("imei")
    public String imei;
    /**
     * Fixed per request type; overwriting it changes which action is sent.
     */
    @a_2
    @c_2("action")
    public String action = "addfeedback";
    @a_2
    @c_2("parentID")
    public String parentId;
    @a_2
    @c_2("companyID")
    public String companyId;
    @a_2
    @c_2("categoryID")
    public String categoryId;
    @a_2
    @c_2("title")
    public String title;
    @a_2
    @c_2("feedback")
    public String feedback;
    @a_2
    @c_2("createdBy")
    public String createdBy;
    @a_2
    @c_2("feedbackID")
    public String feedbackId;
    @a_2
    @c_2("routeID")
    public String routeId;
    @a_2
    @c_2("tripID")
    public String tripId;
    /**
     * Held as text, not a boolean, so any string value passes through unchecked.
     */
    @a_2
    @c_2("isReply")
    public String isReply;
    @a_2
    @c_2("reply")
    public String reply;
    @a_2
    @c_2("repliedBy")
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
