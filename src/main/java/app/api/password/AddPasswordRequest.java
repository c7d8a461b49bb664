package app.api.password;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

/**
 * Every instance starts with action "addpassword". curriculumId and email have no setters and are
 * set only by direct assignment.
 */
public class AddPasswordRequest {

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
    public String action = "addpassword";
    @a_2
    @c_2("curriculumID")
    public String curriculumId;
    @a_2
    @c_2("companyID")
    public String companyId;
    @a_2
    @c_2("email")
    public String email;
    @a_2
    @c_2("type")
    public String type;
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

    /**
     * Free text; no value is checked here.
     */
    public void setType(String type) {
        this.type = type;
    }
}
