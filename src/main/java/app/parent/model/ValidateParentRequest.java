/*
 * Gson request body for the parent validation call. The action is fixed to validateparent, and
 * device, phone and reference fields are filled through setters before posting. calling_code
 * starts at 254 unless setCallingCode replaces it.
 */
package app.parent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateParentRequest {

    @SerializedName("action")
    @Expose
    public String action = "validateparent";
    /**
     * Fields left null, such as an unset imei, are omitted from the JSON by Gson's default
     * settings rather than sent as null.
     */
    @SerializedName("imei")
	@Expose
	public String imei;
    /**
     * The Java name deviceId is written under the JSON key deviceID.
     */
    @SerializedName("deviceID")
	@Expose
	public String deviceId;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("reference")
    @Expose
    public String reference;
    @SerializedName("calling_code")
    @Expose
    public String callingCode = "254";


    public String getImei() {
        return imei;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
