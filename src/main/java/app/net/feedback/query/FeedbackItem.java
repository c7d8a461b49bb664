/*
 * Holds one feedback entry from the detail list of a get-feedback reply. Every value stays the raw
 * string from JSON, including the replied flag, the priority and the createdOn and modifiedOn
 * times. The getters return these strings unchanged, so any parsing, comparison or ordering is
 * left to callers.
 */
package app.net.feedback.query;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackItem {

    @Expose
    @SerializedName("feedbackID")
    public String feedbackId;
    @Expose
    @SerializedName("parentID")
    public String parentId;
    @Expose
    @SerializedName("routeID")
    public String routeId;
    @Expose
    @SerializedName("tripID")
    public String tripId;
    @Expose
    @SerializedName("feedback")
    public String feedback;
    /**
     * Priority also arrives as text, so ordering by it would compare strings unless it is parsed
     * first.
     */
    @Expose
    @SerializedName("priority")
    public String priority;
    /**
     * getReplied returns this text unchanged, so testing whether a reply exists means comparing
     * strings, not reading a boolean.
     */
    @Expose
    @SerializedName("replied")
    public String replied;
    @Expose
    @SerializedName("repliedBy")
    public String repliedBy;
    @Expose
    @SerializedName("reply")
    public String reply;
    /**
     * The timestamps are unparsed strings, so sorting them as text follows time order only if the
     * server's format sorts that way.
     */
    @Expose
    @SerializedName("createdOn")
    public String createdOn;
    @Expose
    @SerializedName("createdBy")
    public String createdBy;
    @Expose
    @SerializedName("modifiedOn")
    public String modifiedOn;
    @Expose
    @SerializedName("modifiedBy")
    public String modifiedBy;
    @Expose
    @SerializedName("categoryID")
    public String categoryId;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("companyID")
    public String companyId;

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
