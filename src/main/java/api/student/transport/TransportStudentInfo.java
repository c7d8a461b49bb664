/*
 * Describes the TransportStudent entity to the ObjectBox database: its names, its Java class, the
 * cursor factory that reads and writes rows, how to get an object's id, and one Property per
 * stored field. Every Property is built against the shared __INSTANCE and collected in
 * __ALL_PROPERTIES. The EntityInfo methods only hand out these static values, so the store and any
 * query code work from one set of descriptors. The Property constants are also the handles that
 * ObjectBox query conditions and ordering take.
 */
package api.student.transport;

import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudentCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Holds no instance state, and every getter returns a static value, so the single __INSTANCE
 * serves all callers.
 */
public final class TransportStudentInfo implements EntityInfo<TransportStudent> {
    public static final Class<TransportStudent> __ENTITY_CLASS = TransportStudent.class;

    /**
     * Produces the TransportStudentCursor that converts between TransportStudent objects and
     * stored rows. ObjectBox obtains it through getCursorFactory.
     */
    public static final CursorFactory<TransportStudent> __CURSOR_FACTORY = new TransportStudentCursor.Factory();

    /**
     * Stateless, so one static instance answers every id lookup.
     */
    public static final TransportStudentIdGetter __ID_GETTER = new TransportStudentIdGetter();

    /**
     * Must stay above the property fields: static initializers run in textual order, so every Property
     * below would otherwise receive a null instance.
     */
    public final static TransportStudentInfo __INSTANCE = new TransportStudentInfo();

    /**
     * The id property. The trailing true marks it as the id and the last argument gives its
     * database name. Ordinal 0 is its index in __ALL_PROPERTIES and 1 is its property id, and
     * getIdProperty returns this constant.
     */
    public final static Property<TransportStudent> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Each later property passes its ordinal, which equals its index in __ALL_PROPERTIES, then a
     * property id one greater, then its type and name. For example, studRouteID is ordinal 1 and
     * id 2.
     */
    public final static Property<TransportStudent> studRouteID = new Property<>(__INSTANCE, 1, 2, String.class, "studRouteID");

    public final static Property<TransportStudent> studentID = new Property<>(__INSTANCE, 2, 3, String.class, "studentID");

    public final static Property<TransportStudent> zoneID = new Property<>(__INSTANCE, 3, 4, String.class, "zoneID");

    public final static Property<TransportStudent> routeID = new Property<>(__INSTANCE, 4, 5, String.class, "routeID");

    public final static Property<TransportStudent> routePickPointID = new Property<>(__INSTANCE, 5, 6, String.class, "routePickPointID");

    /**
     * geoLocation, geoLocationStart and geoLocationEnd are three independent text properties.
     * Nothing in this class links them or checks their format.
     */
    public final static Property<TransportStudent> geoLocation = new Property<>(__INSTANCE, 6, 7, String.class, "geoLocation");

    public final static Property<TransportStudent> geoLocationStart = new Property<>(__INSTANCE, 7, 8, String.class, "geoLocationStart");

    public final static Property<TransportStudent> geoLocationEnd = new Property<>(__INSTANCE, 8, 9, String.class, "geoLocationEnd");

    public final static Property<TransportStudent> vehicleID = new Property<>(__INSTANCE, 9, 10, String.class, "vehicleID");

    public final static Property<TransportStudent> driverID = new Property<>(__INSTANCE, 10, 11, String.class, "driverID");

    public final static Property<TransportStudent> attendantID = new Property<>(__INSTANCE, 11, 12, String.class, "attendantID");

    public final static Property<TransportStudent> geoFence = new Property<>(__INSTANCE, 12, 13, String.class, "geoFence");

    public final static Property<TransportStudent> admNo = new Property<>(__INSTANCE, 13, 14, String.class, "admNo");

    public final static Property<TransportStudent> gender = new Property<>(__INSTANCE, 14, 15, String.class, "gender");

    public final static Property<TransportStudent> tripTypeID = new Property<>(__INSTANCE, 15, 16, String.class, "tripTypeID");

    public final static Property<TransportStudent> description = new Property<>(__INSTANCE, 16, 17, String.class, "description");

    /**
     * Dates are stored as String like the other fields, so ordering or range conditions on them
     * compare text, not points in time.
     */
    public final static Property<TransportStudent> dateAllocated = new Property<>(__INSTANCE, 17, 18, String.class, "dateAllocated");

    public final static Property<TransportStudent> dateChanges = new Property<>(__INSTANCE, 18, 19, String.class, "dateChanges");

    /**
     * Also stored as text, so ordering by it is lexical: 900 sorts after 1000 because the first
     * characters compare 9 against 1.
     */
    public final static Property<TransportStudent> zoneAmount = new Property<>(__INSTANCE, 19, 20, String.class, "zoneAmount");

    public final static Property<TransportStudent> locationDetail = new Property<>(__INSTANCE, 20, 21, String.class, "locationDetail");

    /**
     * A String, not a boolean, so filters on it must match whatever text values are stored.
     */
    public final static Property<TransportStudent> active = new Property<>(__INSTANCE, 21, 22, String.class, "active");

    public final static Property<TransportStudent> statusCode = new Property<>(__INSTANCE, 22, 23, String.class, "statusCode");

    public final static Property<TransportStudent> invoiceID = new Property<>(__INSTANCE, 23, 24, String.class, "invoiceID");

    public final static Property<TransportStudent> companyID = new Property<>(__INSTANCE, 24, 25, String.class, "companyID");

    public final static Property<TransportStudent> campusID = new Property<>(__INSTANCE, 25, 26, String.class, "campusID");

    public final static Property<TransportStudent> curriculumID = new Property<>(__INSTANCE, 26, 27, String.class, "curriculumID");

    public final static Property<TransportStudent> createdBy = new Property<>(__INSTANCE, 27, 28, String.class, "createdBy");

    public final static Property<TransportStudent> createdOn = new Property<>(__INSTANCE, 28, 29, String.class, "createdOn");

    public final static Property<TransportStudent> modifiedBy = new Property<>(__INSTANCE, 29, 30, String.class, "modifiedBy");

    public final static Property<TransportStudent> modifiedOn = new Property<>(__INSTANCE, 30, 31, String.class, "modifiedOn");

    public final static Property<TransportStudent> studentName = new Property<>(__INSTANCE, 31, 32, String.class, "studentName");

    public final static Property<TransportStudent> motherName = new Property<>(__INSTANCE, 32, 33, String.class, "motherName");

    public final static Property<TransportStudent> motherPhone = new Property<>(__INSTANCE, 33, 34, String.class, "motherPhone");

    public final static Property<TransportStudent> fatherName = new Property<>(__INSTANCE, 34, 35, String.class, "fatherName");

    public final static Property<TransportStudent> fatherPhone = new Property<>(__INSTANCE, 35, 36, String.class, "fatherPhone");

    public final static Property<TransportStudent> motherEmail = new Property<>(__INSTANCE, 36, 37, String.class, "motherEmail");

    public final static Property<TransportStudent> fatherEmail = new Property<>(__INSTANCE, 37, 38, String.class, "fatherEmail");

    public final static Property<TransportStudent> gEmail = new Property<>(__INSTANCE, 38, 39, String.class, "gEmail");

    public final static Property<TransportStudent> gName = new Property<>(__INSTANCE, 39, 40, String.class, "gName");

    public final static Property<TransportStudent> gPhone = new Property<>(__INSTANCE, 40, 41, String.class, "gPhone");

    public final static Property<TransportStudent> nName = new Property<>(__INSTANCE, 41, 42, String.class, "nName");

    public final static Property<TransportStudent> nPhone = new Property<>(__INSTANCE, 42, 43, String.class, "nPhone");

    /**
     * Its property name is _class while the Java constant is classProperty, because class is a
     * reserved word and cannot name a field. Queries reach it through this constant.
     */
    public final static Property<TransportStudent> classProperty = new Property<>(__INSTANCE, 43, 44, String.class, "_class");

    public final static Property<TransportStudent> formName = new Property<>(__INSTANCE, 44, 45, String.class, "formName");

    public final static Property<TransportStudent> classID = new Property<>(__INSTANCE, 45, 46, String.class, "classID");

    public final static Property<TransportStudent> formID = new Property<>(__INSTANCE, 46, 47, String.class, "formID");

    public final static Property<TransportStudent> yr = new Property<>(__INSTANCE, 47, 48, String.class, "yr");

    public final static Property<TransportStudent> dob = new Property<>(__INSTANCE, 48, 49, String.class, "dob");

    public final static Property<TransportStudent> parentID = new Property<>(__INSTANCE, 49, 50, String.class, "parentID");

    public final static Property<TransportStudent> address = new Property<>(__INSTANCE, 50, 51, String.class, "address");

    public final static Property<TransportStudent> passport = new Property<>(__INSTANCE, 51, 52, String.class, "passport");

    public final static Property<TransportStudent> zoneName = new Property<>(__INSTANCE, 52, 53, String.class, "zoneName");

    public final static Property<TransportStudent> zoneDescription = new Property<>(__INSTANCE, 53, 54, String.class, "zoneDescription");

    public final static Property<TransportStudent> routeName = new Property<>(__INSTANCE, 54, 55, String.class, "routeName");

    public final static Property<TransportStudent> routeDescription = new Property<>(__INSTANCE, 55, 56, String.class, "routeDescription");

    public final static Property<TransportStudent> pickPointName = new Property<>(__INSTANCE, 56, 57, String.class, "pickPointName");

    public final static Property<TransportStudent> pickPointGeoLocation = new Property<>(__INSTANCE, 57, 58, String.class, "pickPointGeoLocation");

    /**
     * Last property, with ordinal 58 and id 59. That makes 59 properties, matching the length of
     * __ALL_PROPERTIES.
     */
    public final static Property<TransportStudent> rowNumber = new Property<>(__INSTANCE, 58, 59, String.class, "rowNumber");

    /**
     * Listed in ordinal order, so __ALL_PROPERTIES[n] has ordinal n. A new stored field needs a
     * constant above with the next ordinal and id, and an entry appended here. The unchecked
     * suppression is needed because Java cannot create a generic array, so a raw Property array is
     * used.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TransportStudent>[] __ALL_PROPERTIES = new Property[]{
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
    public String getEntityName() {
        // The same string that getDbName returns, so the entity name and the database name agree.
        return "TransportStudent";
    }

    @Override
    public Class<TransportStudent> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<TransportStudent> getCursorFactory() {
        // Always the one static factory created at class load, never a new one per call.
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TransportStudent> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<TransportStudent>[] getAllProperties() {
        // Returns the shared static array itself, so a caller writing into it would change it for
        // every later caller.
        return __ALL_PROPERTIES;
    }

    public static final class TransportStudentIdGetter implements IdGetter<TransportStudent> {
        @Override
        public long getId(TransportStudent object) {
            // Reads the id directly from the object. A null object therefore fails with a
            // NullPointerException at this call.
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return "TransportStudent";
    }

    @Override
    public int getEntityId() {
        // The constant entity id 5. Like the property ids above, it is fixed in code rather than
        // computed.
        return 5;
    }

    @Override
    public Property<TransportStudent> getIdProperty() {
        // The same object as the first element of __ALL_PROPERTIES.
        return id;
    }
}
