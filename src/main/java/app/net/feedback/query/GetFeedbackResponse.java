package app.net.feedback.query;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

import java.util.List;

/**
 * Its list field is named details while the key string beside it is "detail".
 */
public class GetFeedbackResponse {

    @a_2
    @c_2("code")
    public String code;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("detail")
    public List<FeedbackItem> details = null;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * May return null when no list was filled; check before iterating.
     */
    public List<FeedbackItem> getDetails() {
        return details;
    }
}
