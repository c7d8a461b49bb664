package app.net.caregiver;

import e.d.d.b0.a_2;
import e.d.d.b0.c_2;

/**
 * Its key strings start with capitals, unlike the other types. Active is kept as text, not a
 * boolean.
 */
public class CareGiver {


    @a_2
    @c_2("CareGiverID")
    public String careGiverId;
    @a_2
    @c_2("StudRouteID")
    public String studRouteId;
    @a_2
    @c_2("StudentID")
    public String studentId;
    @a_2
    @c_2("CareName")
    public String careName;
    @a_2
    @c_2("CarePhone")
    public String carePhone;
    @a_2
    @c_2("CarePic")
    public String carePic;
    /**
     * No getter; read only through the public field.
     */
    @a_2
    @c_2("Password")
    public String password;
    @a_2
    @c_2("CompanyID")
    public String companyId;
    @a_2
    @c_2("CampusID")
    public String campusId;
    @a_2
    @c_2("Active")
    public String active;
    @a_2
    @c_2("CreatedBy")
    public String createdBy;
    @a_2
    @c_2("CreatedOn")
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
