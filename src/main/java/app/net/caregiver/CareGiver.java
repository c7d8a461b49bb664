/*
 * Maps one caregiver record from JSON with capitalized keys, such as CareGiverID and CarePhone,
 * onto camel-case fields. Every value arrives as a string, including the Active flag and the
 * CreatedOn time, so callers parse them themselves.
 */
package app.net.caregiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareGiver {


    @Expose
    @SerializedName("CareGiverID")
    public String careGiverId;
    @Expose
    @SerializedName("StudRouteID")
    public String studRouteId;
    @Expose
    @SerializedName("StudentID")
    public String studentId;
    @Expose
    @SerializedName("CareName")
    public String careName;
    @Expose
    @SerializedName("CarePhone")
    public String carePhone;
    /**
     * Holds whatever string the server sends for the picture, with no decoding or loading done
     * here.
     */
    @Expose
    @SerializedName("CarePic")
    public String carePic;
    @Expose
    @SerializedName("Password")
    public String password;
    @Expose
    @SerializedName("CompanyID")
    public String companyId;
    @Expose
    @SerializedName("CampusID")
    public String campusId;
    /**
     * Kept as the raw JSON string; getActive returns it unparsed, so any check against it must
     * match the server's text exactly.
     */
    @Expose
    @SerializedName("Active")
    public String active;
    @Expose
    @SerializedName("CreatedBy")
    public String createdBy;
    @Expose
    @SerializedName("CreatedOn")
    public String createdOn;

    public String getActive() {
        return active;
    }

    public String getCareName() {
        return careName;
    }

    public String getCarePhone() {
        return carePhone;
    }

    public String getCarePic() {
        return carePic;
    }
}
