/*
 * Gson fills this from the add-guardian reply's code, message and detail keys. detail stays
 * untyped as a list of Object, and only code and message have getters.
 */
package api.guardian.add;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuardianAddResponse {

    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("detail")
    @Expose
    public List<Object> detail;

    public GuardianAddResponse() {

    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
