/*
 * Gson request body for the student validation call. The action is fixed to validatestudent, and
 * it adds an admission number and school code to the device, phone and reference fields. Only
 * phone and callingCode lack setters, so they change only by direct field assignment.
 */
package app.parent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateStudentRequest {

    @SerializedName("action")
    @Expose
    public String action = "validatestudent";
    @SerializedName("reference")
    @Expose
    public String reference;
    @SerializedName("imei")
    @Expose
    public String imei;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("deviceID")
    @Expose
    public String deviceId;
    @SerializedName("calling_code")
    @Expose
    public String callingCode = "254";
    @SerializedName("admno")
    @Expose
    public String admNo;
    /**
     * Because this starts non-null, Gson always writes a schoolcode key. Fields left null are
     * dropped under default settings.
     */
    @SerializedName("schoolcode")
    @Expose
    public String schoolCode = "";

    public String getImei() {
        return imei;
    }

    public void setAdmNo(String admNo) {
        this.admNo = admNo;
    }

    public String getReference() {
        return reference;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }
}
