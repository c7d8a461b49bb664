package app.net.login;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

/**
 * Every instance starts with action "parentlogin". The password sits in a public field as plain
 * text.
 */
public class ParentLoginRequest {

    @a_2
    @c_2("reference")
    public String reference;
    @a_2
    @c_2("imei")
    public String imei;
    @a_2
    @c_2("phone")
    public String phone;
    @a_2
    @c_2("action")
    public String action = "parentlogin";
    @a_2
    @c_2("deviceID")
    public String deviceId;
    @a_2
    @c_2("companyID")
    public String companyId;
    @a_2
    @c_2("password")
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
