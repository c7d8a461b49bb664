package app.net.feedback.query;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

/**
 * Every field, dates and the replied flag included, is kept as raw text; nothing here parses or
 * checks it.
 */
public class FeedbackItem {

    @a_2
    @c_2("feedbackID")
    public String feedbackId;
    @a_2
    @c_2("parentID")
    public String parentId;
    @a_2
    @c_2("routeID")
    public String routeId;
    @a_2
    @c_2("tripID")
    public String tripId;
    @a_2
    @c_2("feedback")
    public String feedback;
    @a_2
    @c_2("priority")
    public String priority;
    @a_2
    @c_2("replied")
    public String replied;
    @a_2
    @c_2("repliedBy")
    public String repliedBy;
    @a_2
    @c_2("reply")
    public String reply;
    @a_2
    @c_2("createdOn")
    public String createdOn;
    @a_2
    @c_2("createdBy")
    public String createdBy;
    @a_2
    @c_2("modifiedOn")
    public String modifiedOn;
    @a_2
    @c_2("modifiedBy")
    public String modifiedBy;
    @a_2
    @c_2("categoryID")
    public String categoryId;
    @a_2
    @c_2("title")
    public String title;
    @a_2
    @c_2("companyID")
    public String companyId;

    /**
     * Returns the text unparsed; null when the key was absent.
     */
    public String getCreatedOn() {
        return createdOn;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public String getReplied() {
        return replied;
    }

    public String getReply() {
        return reply;
    }
}
