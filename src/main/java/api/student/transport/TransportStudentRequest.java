/*
 * Holds the body Gson serializes to request transport students. It is keyed by company, campus,
 * parent, admNo and curriculum, with action preset below. admNo and campusID have no setter and
 * are assigned on their public fields. Only imei and reference can be read back through getters.
 */
package api.student.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransportStudentRequest {

    @SerializedName("companyID")
    @Expose
    public String companyID;

    @SerializedName("parentID")
    @Expose
    public String parentID;

    @SerializedName("admNo")
    @Expose
    public String admNo;

    @SerializedName("curriculumID")
    @Expose
    public String curriculumID;


    @SerializedName("campusID")
    @Expose
    public String campusID;

    @SerializedName("reference")
    @Expose
    public String reference;

    @SerializedName("imei")
    @Expose
    public String imei;

    /**
     * Sent exactly as spelled here under the action key. Gson writes this initializer value unless
     * a caller replaces it.
     */
    @SerializedName("action")
    @Expose
    public String action = "gettranportstudent";

    public TransportStudentRequest() {

    }

    public String getImei() {
        return imei;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getReference() {
        return reference;
    }

    public void setCurriculumID(String curriculumID) {
        this.curriculumID = curriculumID;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
