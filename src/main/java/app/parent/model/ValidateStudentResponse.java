/*
 * Gson target for the student validation reply. Only code and message have getters.
 */
package app.parent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidateStudentResponse {

    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * With element type Object, Gson decodes each entry into its default maps, lists, numbers or
     * strings.
     */
    @SerializedName("detail")
    @Expose
    public List<Object> detail = null;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
