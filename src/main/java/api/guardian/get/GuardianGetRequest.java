/*
 * Carries the get-guardian query that Gson serializes, taking each JSON key from @SerializedName,
 * with action fixed to getguardian. It has the same identifying fields as the add request but no
 * care name, phone, creator or file fields. careGiverID has no setter and is assigned on the
 * public field.
 */
package api.guardian.get;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuardianGetRequest {

    @SerializedName("companyID")
    @Expose
    public String companyID;

    @SerializedName("campusID")
    @Expose
    public String campusID;

    @SerializedName("studentRouteID")
    @Expose
    public String studentRouteID;

    @SerializedName("careGiverID")
    @Expose
    public String careGiverID;

    @SerializedName("reference")
    @Expose
    public String reference;

    @SerializedName("imei")
    @Expose
    public String imei;

    /**
     * Default set in the initializer, so every instance names the lookup operation unless a caller
     * replaces it.
     */
    @SerializedName("action")
    @Expose
    public String action = "getguardian";

    public GuardianGetRequest() {

    }

    public String getImei() {
        return imei;
    }

    public void setCampusID(String campusID) {
        this.campusID = campusID;
    }

    public String getReference() {
        return reference;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setStudentRouteID(String studentRouteID) {
        this.studentRouteID = studentRouteID;
    }
}
