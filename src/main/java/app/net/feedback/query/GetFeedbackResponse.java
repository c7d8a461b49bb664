/*
 * Gson fills this get-feedback reply and turns each element of the detail array into a
 * FeedbackItem.
 */
package app.net.feedback.query;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFeedbackResponse {

    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * The Java name details differs from the JSON key detail. The list stays null, not empty, when
     * that key is missing, so callers of getDetails must check for null.
     */
    @Expose
    @SerializedName("detail")
    public List<FeedbackItem> details = null;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedbackItem> getDetails() {
        return details;
    }
}
