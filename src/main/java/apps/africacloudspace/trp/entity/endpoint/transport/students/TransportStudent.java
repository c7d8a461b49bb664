/*
 * Holds one student's transport allocation as received in JSON. Gson fills the annotated String
 * fields by their serialized keys, the class is an ObjectBox entity with its own long id, and it
 * passes between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, since the parcel carries no field names. Every field
 * except id is a String, so dates, amounts, coordinates and flags arrive and stay as text; nothing
 * in this class parses them.
 */
package apps.africacloudspace.trp.entity.endpoint.transport.students;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class TransportStudent implements Parcelable {

    @Id
    public long id;

    /**
     * Mapped from JSON key StudRouteID. The keys mix capitalised and lower-case forms
     * (StudRouteID, routeID, invoiceID), and each must match the payload exactly because Gson
     * compares names case-sensitively.
     */
    @SerializedName("StudRouteID")
    @Expose
    public String studRouteID;

    /**
     * <p>The <code>StudentID</code> of the
     * student</p>
     */
    @SerializedName("StudentID")
    @Expose
    public String studentID;

    /**
     * <p>The <code>ZoneID</code> for the <code>Zone</code> that the student is
     * Allocated to</p>
     */
    @SerializedName("ZoneID")
    @Expose
    public String zoneID;

    /**
     * <p>The <code>RouteID</code> for the <code>Route</code> that the student is
     * Allocated to</p>
     */
    @SerializedName("routeID")
    @Expose
    public String routeID;

    /**
     * <p>The <code>RoutePickPointID</code> for the <code>RoutePickPoint</code>,
     * <code>Student</code> is allocated to</p>
     */
    @SerializedName("RoutePickPointID")
    @Expose
    public String routePickPointID;

    /**
     * Text from GeoLocation, kept unparsed.
     */
    @SerializedName("GeoLocation")
    @Expose
    public String geoLocation;

    /**
     * Start and end locations come as separate strings from GeoLocationStart and GeoLocationEnd;
     * nothing here checks or parses them.
     */
    @SerializedName("GeoLocationStart")
    @Expose
    public String geoLocationStart;

    @SerializedName("GeoLocationEnd")
    @Expose
    public String geoLocationEnd;

    /**
     * <p>The <code>VehicleID</code> for the <code>Vehicle</code> that the student is
     * Allocated to</p>
     */
    @SerializedName("VehicleID")
    @Expose
    public String vehicleID;

    /**
     * <p>The <code>DriverID</code> for the <code>Driver</code> that the student is
     * Allocated to</p>
     */
    @SerializedName("DriverID")
    @Expose
    public String driverID;

    /**
     * <p>The <code>AttendantID</code> for the <code>Attendant</code> that the student is
     * Allocated to</p>
     */
    @SerializedName("AttendantID")
    @Expose
    public String attendantID;

    /**
     * Raw GeoFence text; its format is not checked here.
     */
    @SerializedName("GeoFence")
    @Expose
    public String geoFence;

    /**
     * <p>The admission number of the student</p>
     */
    @SerializedName("AdmNo")
    @Expose
    public String admNo;

    /**
     * <p>Gender</p>
     */
    @SerializedName("gender")
    @Expose
    public String gender;

    /**
     * Kept as a string like the other ids, so any comparison with it is a string comparison.
     */
    @SerializedName("TripTypeID")
    @Expose
    public String tripTypeID;

    /**
     * <p>Description/notes</p>
     */
    @SerializedName("Description")
    @Expose
    public String description;

    /**
     * <p>Date allocated</p>
     */
    @SerializedName("DateAllocated")
    @Expose
    public String dateAllocated;

    /**
     * DateChanges text, stored as sent; like dateAllocated, it is not turned into a date.
     */
    @SerializedName("DateChanges")
    @Expose
    public String dateChanges;

    /**
     * ZoneAmount arrives as text, so any arithmetic needs the caller to parse it and to handle
     * null or a non-numeric value.
     */
    @SerializedName("ZoneAmount")
    @Expose
    public String zoneAmount;

    /**
     * <p>Text description of location</p>
     */
    @SerializedName("LocationDetail")
    @Expose
    public String locationDetail;

    /**
     * Active is a String, not a boolean, so checks must compare text and allow for null.
     */
    @SerializedName("Active")
    @Expose
    public String active;

    /**
     * StatusCode and invoiceID are plain strings copied from the payload.
     */
    @SerializedName("StatusCode")
    @Expose
    public String statusCode;

    @SerializedName("invoiceID")
    @Expose
    public String invoiceID;

    /**
     * <p>The <code>ID</code> for the <code>Company</code> that the
     * student is registered to</p>
     */
    @SerializedName("companyID")
    @Expose
    public String companyID;

    /**
     * <p>The <code>ID</code> for the <code>Campus</code> that the
     * student is registered to</p>
     */
    @SerializedName("campusID")
    @Expose
    public String campusID;

    @SerializedName("curriculumID")
    @Expose
    public String curriculumID;

    /**
     * createdBy, createdOn, modifiedBy and modifiedOn are copied from the payload as text; this
     * class never sets them.
     */
    @SerializedName("createdBy")
    @Expose
    public String createdBy;

    @SerializedName("createdOn")
    @Expose
    public String createdOn;

    @SerializedName("modifiedBy")
    @Expose
    public String modifiedBy;

    @SerializedName("modifiedOn")
    @Expose
    public String modifiedOn;

    /**
     * <p>The name of student</p>
     */
    @SerializedName("studentName")
    @Expose
    public String studentName;

    /**
     * <p>Name of mother</p>
     */
    @SerializedName("motherName")
    @Expose
    public String motherName;

    /**
     * <p>Phone number for mother</p>
     */
    @SerializedName("motherPhone")
    @Expose
    public String motherPhone;

    /**
     * <p>Name of father</p>
     */
    @SerializedName("fatherName")
    @Expose
    public String fatherName;

    /**
     * <p>Phone number for father</p>
     */
    @SerializedName("fatherPhone")
    @Expose
    public String fatherPhone;

    /**
     * Mapped from the lower-case key motherEmail and kept as text without any format check.
     */
    @SerializedName("motherEmail")
    @Expose
    public String motherEmail;

    @SerializedName("fatherEmail")
    @Expose
    public String fatherEmail;

    @SerializedName("g_email")
    @Expose
    public String gEmail;

    @SerializedName("g_name")
    @Expose
    public String gName;

    @SerializedName("g_phone")
    @Expose
    public String gPhone;

    @SerializedName("n_name")
    @Expose
    public String nName;

    @SerializedName("n_phone")
    @Expose
    public String nPhone;

    @SerializedName("class")
    @Expose
    public String _class;

    /**
     * Form name as text; the form's id is held separately in formID.
     */
    @SerializedName("formName")
    @Expose
    public String formName;

    /**
     * <p>Class ID</p>
     */
    @SerializedName("classID")
    @Expose
    public String classID;

    /**
     * <p>Form ID</p>
     */
    @SerializedName("formID")
    @Expose
    public String formID;

    /**
     * <p>Year of study</p>
     */
    @SerializedName("yr")
    @Expose
    public String yr;

    /**
     * <p>Date of birth</p>
     */
    @SerializedName("dob")
    @Expose
    public String dob;

    /**
     * Kept as text and not checked against any other field here.
     */
    @SerializedName("parentID")
    @Expose
    public String parentID;

    /**
     * <p>Residential address</p>
     */
    @SerializedName("address")
    @Expose
    public String address;

    /**
     * Passport text goes through the parcel like the other strings; the class does not inspect it.
     */
    @SerializedName("passport")
    @Expose
    public String passport;

    /**
     * <p>Name of Zone</p>
     */
    @SerializedName("ZoneName")
    @Expose
    public String zoneName;

    /**
     * <p>Details of Zone</p>
     */
    @SerializedName("ZoneDescription")
    @Expose
    public String zoneDescription;

    /**
     * <p>Title of Route</p>
     */
    @SerializedName("RouteName")
    @Expose
    public String routeName;

    /**
     * <p>Details of Route</p>
     */
    @SerializedName("RouteDescription")
    @Expose
    public String routeDescription;

    /**
     * <p>Name of Pickpoint</p>
     */
    @SerializedName("PickPointName")
    @Expose
    public String pickPointName;

    /**
     * The pick point's own location text, kept apart from geoLocation; the class never compares
     * the two.
     */
    @SerializedName("PickPointGeoLocation")
    @Expose
    public String pickPointGeoLocation;

    /**
     * RowNumber comes as a string, so sorting on it as text puts "10" before "9".
     */
    @SerializedName("RowNumber")
    @Expose
    public String rowNumber;


    /**
     * Gson and the object store can build an instance through this constructor; every String
     * starts null and id starts at 0 until filled.
     */
    public TransportStudent() {
    }


    /**
     * Rebuilds a student from a parcel by reading the long id and then each string in exactly the
     * order writeToParcel wrote them. Adding a read in only one place shifts every later field.
     * For example, an extra read after zoneID in this constructor alone would take routeID's value
     * and leave routeID holding routePickPointID's.
     */
    public TransportStudent(Parcel in) {

        // id first, matching the writeLong at the start of writeToParcel.
        id = in.readLong();

        // Each readString takes the next string in the parcel; a null written by writeString comes
        // back as null, so missing JSON fields survive the round trip.
        studRouteID = in.readString();

        studentID = in.readString();

        zoneID = in.readString();

        routeID = in.readString();

        routePickPointID = in.readString();

        geoLocation = in.readString();

        geoLocationStart = in.readString();

        geoLocationEnd = in.readString();

        vehicleID = in.readString();

        driverID = in.readString();

        attendantID = in.readString();

        geoFence = in.readString();

        admNo = in.readString();

        gender = in.readString();

        tripTypeID = in.readString();

        description = in.readString();

        dateAllocated = in.readString();

        dateChanges = in.readString();

        zoneAmount = in.readString();

        locationDetail = in.readString();

        active = in.readString();

        statusCode = in.readString();

        invoiceID = in.readString();

        companyID = in.readString();

        campusID = in.readString();

        curriculumID = in.readString();

        createdBy = in.readString();

        createdOn = in.readString();

        modifiedBy = in.readString();

        modifiedOn = in.readString();

        studentName = in.readString();

        motherName = in.readString();

        motherPhone = in.readString();

        fatherName = in.readString();

        fatherPhone = in.readString();

        motherEmail = in.readString();

        fatherEmail = in.readString();

        gEmail = in.readString();

        gName = in.readString();

        gPhone = in.readString();

        nName = in.readString();

        nPhone = in.readString();

        _class = in.readString();

        formName = in.readString();

        classID = in.readString();

        formID = in.readString();

        yr = in.readString();

        dob = in.readString();

        parentID = in.readString();

        address = in.readString();

        passport = in.readString();

        zoneName = in.readString();

        zoneDescription = in.readString();

        routeName = in.readString();

        routeDescription = in.readString();

        pickPointName = in.readString();

        pickPointGeoLocation = in.readString();

        rowNumber = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a parcel; createFromParcel hands
     * the parcel to the Parcel constructor.
     */
    public static final Creator<TransportStudent> CREATOR = new Creator<TransportStudent>() {
        @Override
        public TransportStudent createFromParcel(Parcel in) {
            return new TransportStudent(in);
        }

        @Override
        public TransportStudent[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new TransportStudent[size];
        }
    };

    public String getGender() {
        return gender;
    }

    public String getGeoFence() {
        return geoFence;
    }

    public String getGeoLocation() {
        return geoLocation;
    }

    public String getGeoLocationEnd() {
        return geoLocationEnd;
    }

    public String getGeoLocationStart() {
        return geoLocationStart;
    }

    public long getId() {
        return id;
    }

    public String getInvoiceID() {
        return invoiceID;
    }

    /**
     * @return Text description of location
     */
    public String getLocationDetail() {
        return locationDetail;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public String getMotherEmail() {
        return motherEmail;
    }

    /**
     * @return Name of mother
     */
    public String getMotherName() {
        return motherName;
    }

    /**
     * @return Phone number for mother
     */
    public String getMotherPhone() {
        return motherPhone;
    }

    public String getNName() {
        return nName;
    }

    public String getNPhone() {
        return nPhone;
    }

    public String getParentID() {
        return parentID;
    }

    public String getPassport() {
        return passport;
    }

    /**
     * Returns the pick point's own location text, separate from getGeoLocation.
     */
    public String getPickPointGeoLocation() {
        return pickPointGeoLocation;
    }

    public String getPickPointName() {
        return pickPointName;
    }

    public String getRouteDescription() {
        return routeDescription;
    }

    public String getRouteID() {
        return routeID;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRoutePickPointID() {
        return routePickPointID;
    }

    /**
     * Returns RowNumber as text; parse it before any numeric use.
     */
    public String getRowNumber() {
        return rowNumber;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStudRouteID() {
        return studRouteID;
    }

    /**
     * The only setter for a JSON-mapped field; the new text replaces the parsed GeoLocation and is
     * written to the parcel in its usual place.
     */
    public void setGeoLocation(String geoLocation) {
        this.geoLocation = geoLocation;
    }

    public String getStudentID() {
        return studentID;
    }

    public String getStudentName() {
        return studentName;
    }

    /**
     * Sets the store id; the parcel carries it, so a copy rebuilt from a parcel keeps the same id.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getTripTypeID() {
        return tripTypeID;
    }

    /**
     * Returns the Active text as is; callers compare strings, not booleans.
     */
    public String getActive() {
        return active;
    }

    /**
     * @return The <code>VehicleID</code> for the <code>Vehicle</code>
     */
    public String getVehicleID() {
        return vehicleID;
    }

    /**
     * @return Residential address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @return Year of study
     */
    public String getYr() {
        return yr;
    }

    /**
     * @return The admission number of the student
     */
    public String getAdmNo() {
        return admNo;
    }

    /**
     * Returns the amount as the received text, which may be null.
     */
    public String getZoneAmount() {
        return zoneAmount;
    }

    /**
     * @return The <code>AttendantID</code> for the <code>Attendant</code>
     */
    public String getAttendantID() {
        return attendantID;
    }

    /**
     * @return Details of Zone
     */
    public String getZoneDescription() {
        return zoneDescription;
    }

    /**
     * @return The <code>ID</code> for the <code>Campus</code>
     */
    public String getCampusID() {
        return campusID;
    }

    /**
     * @return The <code>ZoneID</code> for the <code>Zone</code>
     */
    public String getZoneID() {
        return zoneID;
    }

    /**
     * @return Class ID
     */
    public String getClassID() {
        return classID;
    }

    /**
     * @return Name of Zone
     */
    public String getZoneName() {
        return zoneName;
    }

    /**
     * @return The <code>ID</code> for the <code>Company</code>
     */
    public String getCompanyID() {
        return companyID;
    }

    /**
     * Returns _class, which is text from the JSON key class, not a Class object.
     */
    public String getClassName() {
        return _class;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCurriculumID() {
        return curriculumID;
    }

    /**
     * @return Date allocated
     */
    public String getDateAllocated() {
        return dateAllocated;
    }

    public String getDateChanges() {
        return dateChanges;
    }

    /**
     * @return Description/notes
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return Date of birth
     */
    public String getDob() {
        return dob;
    }

    /**
     * @return The <code>DriverID</code> for the <code>Driver</code>
     */
    public String getDriverID() {
        return driverID;
    }

    public String getFatherEmail() {
        return fatherEmail;
    }

    /**
     * @return Name of father
     */
    public String getFatherName() {
        return fatherName;
    }

    /**
     * @return Phone number for father
     */
    public String getFatherPhone() {
        return fatherPhone;
    }

    /**
     * @return Form ID
     */
    public String getFormID() {
        return formID;
    }

    public String getFormName() {
        return formName;
    }

    /**
     * 0 means the parcel holds no file descriptors; every value written is a long or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id as a long, then each String field in a fixed order that the Parcel constructor
     * reads back. flags is not used, and null strings are written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(studRouteID);
        dest.writeString(studentID);
        dest.writeString(zoneID);
        dest.writeString(routeID);
        dest.writeString(routePickPointID);
        dest.writeString(geoLocation);
        dest.writeString(geoLocationStart);
        dest.writeString(geoLocationEnd);
        dest.writeString(vehicleID);
        dest.writeString(driverID);
        dest.writeString(attendantID);
        dest.writeString(geoFence);
        dest.writeString(admNo);
        dest.writeString(gender);
        dest.writeString(tripTypeID);
        dest.writeString(description);
        dest.writeString(dateAllocated);
        dest.writeString(dateChanges);
        dest.writeString(zoneAmount);
        dest.writeString(locationDetail);
        dest.writeString(active);
        dest.writeString(statusCode);
        dest.writeString(invoiceID);
        dest.writeString(companyID);
        dest.writeString(campusID);
        dest.writeString(curriculumID);
        dest.writeString(createdBy);
        dest.writeString(createdOn);
        dest.writeString(modifiedBy);
        dest.writeString(modifiedOn);
        dest.writeString(studentName);
        dest.writeString(motherName);
        dest.writeString(motherPhone);
        dest.writeString(fatherName);
        dest.writeString(fatherPhone);
        dest.writeString(motherEmail);
        dest.writeString(fatherEmail);
        dest.writeString(gEmail);
        dest.writeString(gName);
        dest.writeString(gPhone);
        dest.writeString(nName);
        dest.writeString(nPhone);
        dest.writeString(_class);
        dest.writeString(formName);
        dest.writeString(classID);
        dest.writeString(formID);
        dest.writeString(yr);
        dest.writeString(dob);
        dest.writeString(parentID);
        dest.writeString(address);
        dest.writeString(passport);
        dest.writeString(zoneName);
        dest.writeString(zoneDescription);
        dest.writeString(routeName);
        dest.writeString(routeDescription);
        dest.writeString(pickPointName);
        dest.writeString(pickPointGeoLocation);
        dest.writeString(rowNumber);
    }

    public String getGEmail() {
        return gEmail;
    }

    public String getGName() {
        return gName;
    }

    public String getGPhone() {
        return gPhone;
    }
}
