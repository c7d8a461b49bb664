/*
 * Holds a parent's login attempt. Gson serializes it with the action already set to parentlogin,
 * and the setters fill the phone, password, deviceID and companyID keys.
 */
package app.net.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParentLoginRequest {

    @Expose
    @SerializedName("reference")
    public String reference;
    @Expose
    @SerializedName("imei")
    public String imei;
    @Expose
    @SerializedName("phone")
    public String phone;
    /**
     * Preset so the body names the parentlogin action; since the field is public, it can still be
     * reassigned.
     */
    @Expose
    @SerializedName("action")
    public String action = "parentlogin";
    /**
     * Sent under deviceID, separate from imei; each has its own setter, and both travel in the
     * same body.
     */
    @Expose
    @SerializedName("deviceID")
    public String deviceId;
    @Expose
    @SerializedName("companyID")
    public String companyId;
    /**
     * Sent as exactly the string setPassword received; nothing in this class transforms it.
     */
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

}
