/*
 * Gson target for the location-update reply. Callers read code through a getter, while message and
 * the untyped detail list are only public fields.
 */
package api.student.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentLocationResponse {
    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("detail")
    @Expose
    public List<Object> detail = null;

    public StudentLocationResponse() {

    }

    public String getCode() {
        return code;
    }

}
