package app.net.feedback.query;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

/**
 * Every instance starts with action "getfeedback". categoryId, feedbackId, routeId and tripId have
 * no setters and are set only by direct assignment.
 */
public class GetFeedbackRequest {

    @a_2
    @c_2("reference")
    public String reference;
    @a_2
    @c_2("imei")
    public String imei;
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
    @c_2("feedbackID")
    public String feedbackId;
    @a_2
    @c_2("routeID")
    public String routeId;
    @a_2
    @c_2("tripID")
    public String tripId;
    @a_2
    @c_2("action")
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
