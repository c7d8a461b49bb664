/*
 * Gson maps the get-guardian reply into this class, turning the detail key into a list of
 * CareGiver objects.
 */
package api.guardian.get;

import app.net.caregiver.CareGiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuardianGetResponse {
    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Stays null when the reply has no detail key, because Gson keeps the initializer value for
     * missing keys. getDetail passes that null on.
     */
    @SerializedName("detail")
    @Expose
    public List<CareGiver> detail = null;

    public GuardianGetResponse() {

    }

    public String getCode() {
        return code;
    }

    public List<CareGiver> getDetail(){
        return detail;
    }
}
