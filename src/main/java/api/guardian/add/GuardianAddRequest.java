/*
 * Holds the body of the add-guardian call, which Gson turns into JSON. Each field's
 * @SerializedName gives its JSON key, and action is preset to addguardian so the body names the
 * operation. Callers fill most fields through the setters. careGiverID, createdBy and fileName
 * have no setter and are assigned directly on their public fields.
 */
package api.guardian.add;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuardianAddRequest {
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

    @SerializedName("careName")
    @Expose
    public String careName;

    @SerializedName("carePhone")
    @Expose
    public String carePhone;

    @SerializedName("createdBy")
    @Expose
    public String createdBy;

    @SerializedName("reference")
    @Expose
    public String reference;

    @SerializedName("fileName")
    @Expose
    public String fileName;

    @SerializedName("imei")
    @Expose
    public String imei;

    /**
     * Set by the field initializer, so every new instance already carries addguardian. Gson writes
     * it like any other field, so overwriting it changes the operation the body names.
     */
    @SerializedName("action")
    @Expose
    public String action = "addguardian";

    public GuardianAddRequest() {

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

    public void setCareName(String careName) {
        this.careName = careName;
    }

    public void setCarePhone(String carePhone) {
        this.carePhone = carePhone;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setStudentRouteID(String studentRouteID) {
        this.studentRouteID = studentRouteID;
    }
}
