/*
 * Holds the fields of an add-password call. Gson turns it into a JSON body whose keys come from
 * each @SerializedName, so curriculumId is sent as curriculumID. Callers fill it through the
 * setters or the public fields before serializing, and the action key is already set.
 */
package app.api.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPasswordRequest {

    @Expose
    @SerializedName("reference")
    public String reference;
    @Expose
    @SerializedName("imei")
    public String imei;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("action")
    public String action = "addpassword";
    /**
     * There is no setter for this field or for email, so each stays null unless its public field
     * is assigned, and Gson by default leaves null fields out of the JSON.
     */
    @Expose
    @SerializedName("curriculumID")
    public String curriculumId;
    @Expose
    @SerializedName("companyID")
    public String companyId;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("password")
    public String password;

    public String getImei() {
        return imei;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getReference() {
        return reference;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setType(String type) {
        this.type = type;
    }
}
