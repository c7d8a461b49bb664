package app.net.feedback;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

import java.util.List;

/**
 * detail starts null and has no getter.
 */
public class AddFeedbackResponse {

    @a_2
    @c_2("code")
    public String code;
    @a_2
    @c_2("message")
    public String message;
    /**
     * Stays null unless filled, so readers must check before iterating.
     */
    @a_2
    @c_2("detail")
    public List<Object> detail = null;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
