package api.student.transport;

import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudentCursor;

import h.b.c_2;
import h.b.f_2;
import h.b.i.a_2;
import h.b.i.b_2;

/**
 * Static description of the TransportStudent entity: its name, class, cursor factory, id getter
 * and property list, each returned by one override below.
 */
public final class TransportStudentInfo implements c_2<TransportStudent> {
    public static final Class<TransportStudent> __ENTITY_CLASS = TransportStudent.class;

    /**
     * One factory instance, created at class load and handed out by every e() call.
     */
    public static final a_2<TransportStudent> __CURSOR_FACTORY = new TransportStudentCursor.CursorFactory();

    public static final TransportStudentIdGetter __ID_GETTER = new TransportStudentIdGetter();

    /**
     * Must stay above the property fields: static initializers run in textual order, so every f_2
     * below would otherwise receive a null instance.
     */
    public final static TransportStudentInfo __INSTANCE = new TransportStudentInfo();

    /**
     * The only long property and the only one with the extra true and "id" arguments; the others
     * all pass String.class and their own name.
     */
    public final static f_2<TransportStudent> id = new f_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Across all fields the second argument runs 0 to 58 in declaration order and equals the
     * position in __ALL_PROPERTIES, while the third is always one higher; keep both sequences
     * unbroken when adding or removing a property.
     */
    public final static f_2<TransportStudent> studRouteID = new f_2<>(__INSTANCE, 1, 2, String.class, "studRouteID");

    public final static f_2<TransportStudent> studentID = new f_2<>(__INSTANCE, 2, 3, String.class, "studentID");

    public final static f_2<TransportStudent> zoneID = new f_2<>(__INSTANCE, 3, 4, String.class, "zoneID");

    public final static f_2<TransportStudent> routeID = new f_2<>(__INSTANCE, 4, 5, String.class, "routeID");

    public final static f_2<TransportStudent> routePickPointID = new f_2<>(__INSTANCE, 5, 6, String.class, "routePickPointID");

    public final static f_2<TransportStudent> geoLocation = new f_2<>(__INSTANCE, 6, 7, String.class, "geoLocation");

    public final static f_2<TransportStudent> geoLocationStart = new f_2<>(__INSTANCE, 7, 8, String.class, "geoLocationStart");

    public final static f_2<TransportStudent> geoLocationEnd = new f_2<>(__INSTANCE, 8, 9, String.class, "geoLocationEnd");

    public final static f_2<TransportStudent> vehicleID = new f_2<>(__INSTANCE, 9, 10, String.class, "vehicleID");

    public final static f_2<TransportStudent> driverID = new f_2<>(__INSTANCE, 10, 11, String.class, "driverID");

    public final static f_2<TransportStudent> attendantID = new f_2<>(__INSTANCE, 11, 12, String.class, "attendantID");

    public final static f_2<TransportStudent> geoFence = new f_2<>(__INSTANCE, 12, 13, String.class, "geoFence");

    public final static f_2<TransportStudent> admNo = new f_2<>(__INSTANCE, 13, 14, String.class, "admNo");

    public final static f_2<TransportStudent> gender = new f_2<>(__INSTANCE, 14, 15, String.class, "gender");

    public final static f_2<TransportStudent> tripTypeID = new f_2<>(__INSTANCE, 15, 16, String.class, "tripTypeID");

    public final static f_2<TransportStudent> description = new f_2<>(__INSTANCE, 16, 17, String.class, "description");

    public final static f_2<TransportStudent> dateAllocated = new f_2<>(__INSTANCE, 17, 18, String.class, "dateAllocated");

    public final static f_2<TransportStudent> dateChanges = new f_2<>(__INSTANCE, 18, 19, String.class, "dateChanges");

    public final static f_2<TransportStudent> zoneAmount = new f_2<>(__INSTANCE, 19, 20, String.class, "zoneAmount");

    public final static f_2<TransportStudent> locationDetail = new f_2<>(__INSTANCE, 20, 21, String.class, "locationDetail");

    public final static f_2<TransportStudent> active = new f_2<>(__INSTANCE, 21, 22, String.class, "active");

    public final static f_2<TransportStudent> statusCode = new f_2<>(__INSTANCE, 22, 23, String.class, "statusCode");

    public final static f_2<TransportStudent> invoiceID = new f_2<>(__INSTANCE, 23, 24, String.class, "invoiceID");

    public final static f_2<TransportStudent> companyID = new f_2<>(__INSTANCE, 24, 25, String.class, "companyID");

    public final static f_2<TransportStudent> campusID = new f_2<>(__INSTANCE, 25, 26, String.class, "campusID");

    public final static f_2<TransportStudent> curriculumID = new f_2<>(__INSTANCE, 26, 27, String.class, "curriculumID");

    public final static f_2<TransportStudent> createdBy = new f_2<>(__INSTANCE, 27, 28, String.class, "createdBy");

    public final static f_2<TransportStudent> createdOn = new f_2<>(__INSTANCE, 28, 29, String.class, "createdOn");

    public final static f_2<TransportStudent> modifiedBy = new f_2<>(__INSTANCE, 29, 30, String.class, "modifiedBy");

    public final static f_2<TransportStudent> modifiedOn = new f_2<>(__INSTANCE, 30, 31, String.class, "modifiedOn");

    public final static f_2<TransportStudent> studentName = new f_2<>(__INSTANCE, 31, 32, String.class, "studentName");

    public final static f_2<TransportStudent> motherName = new f_2<>(__INSTANCE, 32, 33, String.class, "motherName");

    public final static f_2<TransportStudent> motherPhone = new f_2<>(__INSTANCE, 33, 34, String.class, "motherPhone");

    public final static f_2<TransportStudent> fatherName = new f_2<>(__INSTANCE, 34, 35, String.class, "fatherName");

    public final static f_2<TransportStudent> fatherPhone = new f_2<>(__INSTANCE, 35, 36, String.class, "fatherPhone");

    public final static f_2<TransportStudent> motherEmail = new f_2<>(__INSTANCE, 36, 37, String.class, "motherEmail");

    public final static f_2<TransportStudent> fatherEmail = new f_2<>(__INSTANCE, 37, 38, String.class, "fatherEmail");

    public final static f_2<TransportStudent> gEmail = new f_2<>(__INSTANCE, 38, 39, String.class, "gEmail");

    public final static f_2<TransportStudent> gName = new f_2<>(__INSTANCE, 39, 40, String.class, "gName");

    public final static f_2<TransportStudent> gPhone = new f_2<>(__INSTANCE, 40, 41, String.class, "gPhone");

    public final static f_2<TransportStudent> nName = new f_2<>(__INSTANCE, 41, 42, String.class, "nName");

    public final static f_2<TransportStudent> nPhone = new f_2<>(__INSTANCE, 42, 43, String.class, "nPhone");

    /**
     * The Java field is classProperty but the name string is "_class", so look it up by that
     * string, not by the field name.
     */
    public final static f_2<TransportStudent> classProperty = new f_2<>(__INSTANCE, 43, 44, String.class, "_class");

    public final static f_2<TransportStudent> formName = new f_2<>(__INSTANCE, 44, 45, String.class, "formName");

    public final static f_2<TransportStudent> classID = new f_2<>(__INSTANCE, 45, 46, String.class, "classID");

    public final static f_2<TransportStudent> formID = new f_2<>(__INSTANCE, 46, 47, String.class, "formID");

    public final static f_2<TransportStudent> yr = new f_2<>(__INSTANCE, 47, 48, String.class, "yr");

    public final static f_2<TransportStudent> dob = new f_2<>(__INSTANCE, 48, 49, String.class, "dob");

    public final static f_2<TransportStudent> parentID = new f_2<>(__INSTANCE, 49, 50, String.class, "parentID");

    public final static f_2<TransportStudent> address = new f_2<>(__INSTANCE, 50, 51, String.class, "address");

    public final static f_2<TransportStudent> passport = new f_2<>(__INSTANCE, 51, 52, String.class, "passport");

    public final static f_2<TransportStudent> zoneName = new f_2<>(__INSTANCE, 52, 53, String.class, "zoneName");

    public final static f_2<TransportStudent> zoneDescription = new f_2<>(__INSTANCE, 53, 54, String.class, "zoneDescription");

    public final static f_2<TransportStudent> routeName = new f_2<>(__INSTANCE, 54, 55, String.class, "routeName");

    public final static f_2<TransportStudent> routeDescription = new f_2<>(__INSTANCE, 55, 56, String.class, "routeDescription");

    public final static f_2<TransportStudent> pickPointName = new f_2<>(__INSTANCE, 56, 57, String.class, "pickPointName");

    public final static f_2<TransportStudent> pickPointGeoLocation = new f_2<>(__INSTANCE, 57, 58, String.class, "pickPointGeoLocation");

    public final static f_2<TransportStudent> rowNumber = new f_2<>(__INSTANCE, 58, 59, String.class, "rowNumber");

    /**
     * Must come after every property field, or static initialization would fill it with nulls; the
     * order here matches the second constructor argument, 0 to 58.
     */
    @SuppressWarnings("unchecked")
    public final static f_2<TransportStudent>[] __ALL_PROPERTIES = new f_2[]{
        id,
        studRouteID,
        studentID,
        zoneID,
        routeID,
        routePickPointID,
        geoLocation,
        geoLocationStart,
        geoLocationEnd,
        vehicleID,
        driverID,
        attendantID,
        geoFence,
        admNo,
        gender,
        tripTypeID,
        description,
        dateAllocated,
        dateChanges,
        zoneAmount,
        locationDetail,
        active,
        statusCode,
        invoiceID,
        companyID,
        campusID,
        curriculumID,
        createdBy,
        createdOn,
        modifiedBy,
        modifiedOn,
        studentName,
        motherName,
        motherPhone,
        fatherName,
        fatherPhone,
        motherEmail,
        fatherEmail,
        gEmail,
        gName,
        gPhone,
        nName,
        nPhone,
        classProperty,
        formName,
        classID,
        formID,
        yr,
        dob,
        parentID,
        address,
        passport,
        zoneName,
        zoneDescription,
        routeName,
        routeDescription,
        pickPointName,
        pickPointGeoLocation,
        rowNumber
    };

    @Override
    public String d() {
        // Literal entity name, equal to the simple name of __ENTITY_CLASS; a class rename leaves
        // this string unchanged.
        return "TransportStudent";
    }

    @Override
    public Class<TransportStudent> h() {
        return __ENTITY_CLASS;
    }

    @Override
    public a_2<TransportStudent> e() {
        return __CURSOR_FACTORY;
    }

    @Override
    public b_2<TransportStudent> f() {
        return __ID_GETTER;
    }

    /**
     * Returns the shared static array itself, so a caller writing into it changes it for every
     * user.
     */
    @Override
    public f_2<TransportStudent>[] g() {
        return __ALL_PROPERTIES;
    }

    /**
     * Stateless, so the single __ID_GETTER instance is shared; passing a null entity throws
     * NullPointerException.
     */
    public static final class TransportStudentIdGetter implements b_2<TransportStudent> {
        @Override
        public long a(TransportStudent object) {
            return object.getId();
        }
    }

}
