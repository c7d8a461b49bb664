/*
 * Gson fills this add-feedback reply. The detail key is read as a list of untyped objects, so its
 * entries arrive as Gson's generic maps, lists, strings, numbers or booleans.
 */
package app.net.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddFeedbackResponse {

    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Stays null, not empty, when the JSON has no detail key.
     */
    @Expose
    @SerializedName("detail")
    public List<Object> detail = null;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
