/*
 * Holds one parent record that is stored in ObjectBox through @Entity and exchanged as JSON
 * through Gson, where @SerializedName fixes each JSON key. The fields are public and have getters,
 * but only id has a setter, so whatever fills them writes the fields directly.
 * ParentCompanyDataCursor reads the values back through the getters when it stores an object.
 */
package apps.africacloudspace.trp.entity.endpoint.verfication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ParentCompanyData {
    /**
     * Read by ParentCompanyDataCursor.put like the other getters; only its position in the class
     * differs.
     */
    public String getAddress() {
        return address;
    }

    @Id
    public long id;

    @Expose
    @SerializedName("password")
    public String password;


    @Expose
    @SerializedName("parentID")
    public String parentID;

    @Expose
    @SerializedName("familyName")
    public String familyName;

    @Expose
    @SerializedName("motherName")
    public String motherName;

    @Expose
    @SerializedName("motherEmail")
    public String motherEmail;

    @Expose
    @SerializedName("fatherName")
    public String fatherName;

    @Expose
    @SerializedName("fatherEmail")
    public String fatherEmail;

    @Expose
    @SerializedName("motherPhone")
    public String motherPhone;

    @Expose
    @SerializedName("fatherPhone")
    public String fatherPhone;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("companyName")
    public String companyName;

    @Expose
    @SerializedName("companyID")
    public String companyID;

    @Expose
    @SerializedName("companyAccountNo")
    public String companyAccountNo;

    /**
     * The JSON key is "pass", not the field name. This field is separate from password, which maps
     * to the "password" key.
     */
    @Expose
    @SerializedName("pass")
    public String passwordSet;

    @Expose
    @SerializedName("geoLocation")
    public String geoLocation;

    @Expose
    @SerializedName("houseNo")
    public String houseNo;

    @Expose
    @SerializedName("estateName")
    public String estateName;

    @Expose
    @SerializedName("hometown")
    public String hometown;

    @Expose
    @SerializedName("fatherDeviceID")
    public String fatherDeviceID;

    @Expose
    @SerializedName("motherDeviceID")
    public String motherDeviceID;



    /**
     * ParentCompanyDataCursor.put calls this with the id the store returned.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getCompanyAccountNo() {
        return companyAccountNo;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFatherDeviceID() {
        return fatherDeviceID;
    }

    public String getFatherEmail() {
        return fatherEmail;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFatherPhone() {
        return fatherPhone;
    }

    public String getGeoLocation() {
        return geoLocation;
    }

    public String getHometown() {
        return hometown;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public long getId() {
        return id;
    }

    public String getMotherDeviceID() {
        return motherDeviceID;
    }

    public String getMotherEmail() {
        return motherEmail;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getMotherPhone() {
        return motherPhone;
    }

    public String getParentID() {
        return parentID;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordSet() {
        return passwordSet;
    }
}
