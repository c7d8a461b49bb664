/*
 * Writes TransportStudent objects into an ObjectBox store through a native cursor handle. The
 * static property ids are read once from TransportStudentInfo, and each one tells the native side
 * which property a value belongs to. put reads all 58 string properties through the entity's
 * getters and sends them in batches of four with collect400000. A final collect313311 call carries
 * the last two strings, completes the object and returns its id, which put writes back into the
 * entity. The nested Factory builds one cursor for a given transaction, native handle and store.
 */
package apps.africacloudspace.trp.entity.endpoint.transport.students;

import api.student.transport.TransportStudentInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for entity "TransportStudent".
 */
public final class TransportStudentCursor extends Cursor<TransportStudent> {
    /**
     * Static id reader that getId delegates to; because it is static, every cursor instance shares
     * it.
     */
    public static final TransportStudentInfo.TransportStudentIdGetter entityInfo = TransportStudentInfo.__ID_GETTER;
    /**
     * Each propertyIdN is the id TransportStudentInfo assigns to one property. put places it in
     * front of the matching value, or places 0 there when the value is null. N follows the order
     * in which put sends values.
     */
    public final static int propertyId1 = TransportStudentInfo.studRouteID.id;
    public final static int propertyId2 = TransportStudentInfo.studentID.id;
    public final static int propertyId3 = TransportStudentInfo.zoneID.id;
    public final static int propertyId4 = TransportStudentInfo.routeID.id;
    public final static int propertyId5 = TransportStudentInfo.routePickPointID.id;
    public final static int propertyId6 = TransportStudentInfo.geoLocation.id;
    public final static int propertyId7 = TransportStudentInfo.geoLocationStart.id;
    public final static int propertyId8 = TransportStudentInfo.geoLocationEnd.id;
    public final static int propertyId9 = TransportStudentInfo.vehicleID.id;
    public final static int propertyId10 = TransportStudentInfo.driverID.id;
    public final static int propertyId11 = TransportStudentInfo.attendantID.id;
    public final static int propertyId12 = TransportStudentInfo.geoFence.id;
    public final static int propertyId13 = TransportStudentInfo.admNo.id;
    public final static int propertyId14 = TransportStudentInfo.gender.id;
    public final static int propertyId15 = TransportStudentInfo.tripTypeID.id;
    public final static int propertyId16 = TransportStudentInfo.description.id;
    public final static int propertyId17 = TransportStudentInfo.dateAllocated.id;
    public final static int propertyId18 = TransportStudentInfo.dateChanges.id;
    public final static int propertyId19 = TransportStudentInfo.zoneAmount.id;
    public final static int propertyId20 = TransportStudentInfo.locationDetail.id;
    public final static int propertyId21 = TransportStudentInfo.active.id;
    public final static int propertyId22 = TransportStudentInfo.statusCode.id;
    public final static int propertyId23 = TransportStudentInfo.invoiceID.id;
    public final static int propertyId24 = TransportStudentInfo.companyID.id;
    public final static int propertyId25 = TransportStudentInfo.campusID.id;
    public final static int propertyId26 = TransportStudentInfo.curriculumID.id;
    public final static int propertyId27 = TransportStudentInfo.createdBy.id;
    public final static int propertyId28 = TransportStudentInfo.createdOn.id;
    public final static int propertyId29 = TransportStudentInfo.modifiedBy.id;
    public final static int propertyId30 = TransportStudentInfo.modifiedOn.id;
    public final static int propertyId31 = TransportStudentInfo.studentName.id;
    public final static int propertyId32 = TransportStudentInfo.motherName.id;
    public final static int propertyId33 = TransportStudentInfo.motherPhone.id;
    public final static int propertyId34 = TransportStudentInfo.fatherName.id;
    public final static int propertyId35 = TransportStudentInfo.fatherPhone.id;
    public final static int propertyId36 = TransportStudentInfo.motherEmail.id;
    public final static int propertyId37 = TransportStudentInfo.fatherEmail.id;
    public final static int propertyId38 = TransportStudentInfo.gEmail.id;
    public final static int propertyId39 = TransportStudentInfo.gName.id;
    public final static int propertyId40 = TransportStudentInfo.gPhone.id;
    public final static int propertyId41 = TransportStudentInfo.nName.id;
    public final static int propertyId42 = TransportStudentInfo.nPhone.id;
    /**
     * Paired in put with the value of getClassName, not with a getter named after classProperty.
     */
    public final static int propertyId43 = TransportStudentInfo.classProperty.id;
    public final static int propertyId44 = TransportStudentInfo.formName.id;
    public final static int propertyId45 = TransportStudentInfo.classID.id;
    public final static int propertyId46 = TransportStudentInfo.formID.id;
    public final static int propertyId47 = TransportStudentInfo.yr.id;
    public final static int propertyId48 = TransportStudentInfo.dob.id;
    public final static int propertyId49 = TransportStudentInfo.parentID.id;
    public final static int propertyId50 = TransportStudentInfo.address.id;
    public final static int propertyId51 = TransportStudentInfo.passport.id;
    public final static int propertyId52 = TransportStudentInfo.zoneName.id;
    public final static int propertyId53 = TransportStudentInfo.zoneDescription.id;
    public final static int propertyId54 = TransportStudentInfo.routeName.id;
    public final static int propertyId55 = TransportStudentInfo.routeDescription.id;
    public final static int propertyId56 = TransportStudentInfo.pickPointName.id;
    public final static int propertyId57 = TransportStudentInfo.pickPointGeoLocation.id;
    public final static int propertyId58 = TransportStudentInfo.rowNumber.id;

    /**
     * Factory below calls this to wrap the native cursor handle opened for tx, together with the
     * entity info instance and the store.
     */
    public TransportStudentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TransportStudentInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TransportStudent entity) {
        // Reads the id through the shared static getter rather than from the entity directly.
        return entityInfo.getId(entity);
    }

    @Override
    public final long put(TransportStudent entity) {
        // The batches must keep this order within one put. The first collect call carries flag 1
        // to open a new object. Each middle call carries flag 0 and only appends to that object.
        // Only the last call carries flag 2 together with the entity's id, which completes the
        // object.
        String studRouteID = entity.getStudRouteID();
        // A null string turns its property id into 0, and the native side treats an id of 0 as an
        // empty slot. The property is then left out of the stored object. Example: if getZoneID()
        // returns null, propertyId3Offset becomes 0 and zoneID is passed but ignored.
        int propertyId1Offset = studRouteID != null ? propertyId1 : 0;
        String studentID = entity.getStudentID();
        int propertyId2Offset = studentID != null ? propertyId2 : 0;
        String zoneID = entity.getZoneID();
        int propertyId3Offset = zoneID != null ? propertyId3 : 0;
        String routeID = entity.getRouteID();
        int propertyId4Offset = routeID != null ? propertyId4 : 0;
        // Key 0, because the object is not complete yet; flag 1, because this call starts it.
        collect400000(this.cursor, 0, 1,
                propertyId1Offset, studRouteID, propertyId2Offset, studentID, propertyId3Offset, zoneID, propertyId4Offset, routeID);
        String routePickPointID = entity.getRoutePickPointID();
        int propertyId5Offset = routePickPointID != null ? propertyId5 : 0;
        String geoLocation = entity.getGeoLocation();
        int propertyId6Offset = geoLocation != null ? propertyId6 : 0;
        String geoLocationStart = entity.getGeoLocationStart();
        int propertyId7Offset = geoLocationStart != null ? propertyId7 : 0;
        String geoLocationEnd = entity.getGeoLocationEnd();
        int propertyId8Offset = geoLocationEnd != null ? propertyId8 : 0;
        // Key 0 and flag 0: these values are added to the object opened by the first batch.
        collect400000(this.cursor, 0, 0,
                propertyId5Offset, routePickPointID, propertyId6Offset, geoLocation, propertyId7Offset, geoLocationStart, propertyId8Offset, geoLocationEnd);
        String vehicleID = entity.getVehicleID();
        int propertyId9Offset = vehicleID != null ? propertyId9 : 0;
        String driverID = entity.getDriverID();
        int propertyId10Offset = driverID != null ? propertyId10 : 0;
        String attendantID = entity.getAttendantID();
        int propertyId11Offset = attendantID != null ? propertyId11 : 0;
        String geoFence = entity.getGeoFence();
        int propertyId12Offset = geoFence != null ? propertyId12 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId9Offset, vehicleID, propertyId10Offset, driverID, propertyId11Offset, attendantID, propertyId12Offset, geoFence);
        String admNo = entity.getAdmNo();
        int propertyId13Offset = admNo != null ? propertyId13 : 0;
        String gender = entity.getGender();
        int propertyId14Offset = gender != null ? propertyId14 : 0;
        String tripTypeID = entity.getTripTypeID();
        int propertyId15Offset = tripTypeID != null ? propertyId15 : 0;
        String description = entity.getDescription();
        int propertyId16Offset = description != null ? propertyId16 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId13Offset, admNo, propertyId14Offset, gender, propertyId15Offset, tripTypeID, propertyId16Offset, description);
        String dateAllocated = entity.getDateAllocated();
        int propertyId17Offset = dateAllocated != null ? propertyId17 : 0;
        String dateChanges = entity.getDateChanges();
        int propertyId18Offset = dateChanges != null ? propertyId18 : 0;
        String zoneAmount = entity.getZoneAmount();
        int propertyId19Offset = zoneAmount != null ? propertyId19 : 0;
        String locationDetail = entity.getLocationDetail();
        int propertyId20Offset = locationDetail != null ? propertyId20 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId17Offset, dateAllocated, propertyId18Offset, dateChanges, propertyId19Offset, zoneAmount, propertyId20Offset, locationDetail);
        String active = entity.getActive();
        int propertyId21Offset = active != null ? propertyId21 : 0;
        String statusCode = entity.getStatusCode();
        int propertyId22Offset = statusCode != null ? propertyId22 : 0;
        String invoiceID = entity.getInvoiceID();
        int propertyId23Offset = invoiceID != null ? propertyId23 : 0;
        String companyID = entity.getCompanyID();
        int propertyId24Offset = companyID != null ? propertyId24 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId21Offset, active, propertyId22Offset, statusCode, propertyId23Offset, invoiceID, propertyId24Offset, companyID);
        String campusID = entity.getCampusID();
        int propertyId25Offset = campusID != null ? propertyId25 : 0;
        String curriculumID = entity.getCurriculumID();
        int propertyId26Offset = curriculumID != null ? propertyId26 : 0;
        String createdBy = entity.getCreatedBy();
        int propertyId27Offset = createdBy != null ? propertyId27 : 0;
        String createdOn = entity.getCreatedOn();
        int propertyId28Offset = createdOn != null ? propertyId28 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId25Offset, campusID, propertyId26Offset, curriculumID, propertyId27Offset, createdBy, propertyId28Offset, createdOn);
        String modifiedBy = entity.getModifiedBy();
        int propertyId29Offset = modifiedBy != null ? propertyId29 : 0;
        String modifiedOn = entity.getModifiedOn();
        int propertyId30Offset = modifiedOn != null ? propertyId30 : 0;
        String studentName = entity.getStudentName();
        int propertyId31Offset = studentName != null ? propertyId31 : 0;
        String motherName = entity.getMotherName();
        int propertyId32Offset = motherName != null ? propertyId32 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId29Offset, modifiedBy, propertyId30Offset, modifiedOn, propertyId31Offset, studentName, propertyId32Offset, motherName);
        String motherPhone = entity.getMotherPhone();
        int propertyId33Offset = motherPhone != null ? propertyId33 : 0;
        String fatherName = entity.getFatherName();
        int propertyId34Offset = fatherName != null ? propertyId34 : 0;
        String fatherPhone = entity.getFatherPhone();
        int propertyId35Offset = fatherPhone != null ? propertyId35 : 0;
        String motherEmail = entity.getMotherEmail();
        int propertyId36Offset = motherEmail != null ? propertyId36 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId33Offset, motherPhone, propertyId34Offset, fatherName, propertyId35Offset, fatherPhone, propertyId36Offset, motherEmail);
        String fatherEmail = entity.getFatherEmail();
        int propertyId37Offset = fatherEmail != null ? propertyId37 : 0;
        String gEmail = entity.getGEmail();
        int propertyId38Offset = gEmail != null ? propertyId38 : 0;
        String gName = entity.getGName();
        int propertyId39Offset = gName != null ? propertyId39 : 0;
        String gPhone = entity.getGPhone();
        int propertyId40Offset = gPhone != null ? propertyId40 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId37Offset, fatherEmail, propertyId38Offset, gEmail, propertyId39Offset, gName, propertyId40Offset, gPhone);
        String nName = entity.getNName();
        int propertyId41Offset = nName != null ? propertyId41 : 0;
        String nPhone = entity.getNPhone();
        int propertyId42Offset = nPhone != null ? propertyId42 : 0;
        // The className value is sent with propertyId43, which is classProperty's id.
        String className = entity.getClassName();
        int propertyId43Offset = className != null ? propertyId43 : 0;
        String formName = entity.getFormName();
        int propertyId44Offset = formName != null ? propertyId44 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId41Offset, nName, propertyId42Offset, nPhone, propertyId43Offset, className, propertyId44Offset, formName);
        String classID = entity.getClassID();
        int propertyId45Offset = classID != null ? propertyId45 : 0;
        String formID = entity.getFormID();
        int propertyId46Offset = formID != null ? propertyId46 : 0;
        String yr = entity.getYr();
        int propertyId47Offset = yr != null ? propertyId47 : 0;
        String dob = entity.getDob();
        int propertyId48Offset = dob != null ? propertyId48 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId45Offset, classID, propertyId46Offset, formID, propertyId47Offset, yr, propertyId48Offset, dob);
        String parentID = entity.getParentID();
        int propertyId49Offset = parentID != null ? propertyId49 : 0;
        String address = entity.getAddress();
        int propertyId50Offset = address != null ? propertyId50 : 0;
        String passport = entity.getPassport();
        int propertyId51Offset = passport != null ? propertyId51 : 0;
        String zoneName = entity.getZoneName();
        int propertyId52Offset = zoneName != null ? propertyId52 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId49Offset, parentID, propertyId50Offset, address, propertyId51Offset, passport, propertyId52Offset, zoneName);
        String zoneDescription = entity.getZoneDescription();
        int propertyId53Offset = zoneDescription != null ? propertyId53 : 0;
        String routeName = entity.getRouteName();
        int propertyId54Offset = routeName != null ? propertyId54 : 0;
        String routeDescription = entity.getRouteDescription();
        int propertyId55Offset = routeDescription != null ? propertyId55 : 0;
        String pickPointName = entity.getPickPointName();
        int propertyId56Offset = pickPointName != null ? propertyId56 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId53Offset, zoneDescription, propertyId54Offset, routeName, propertyId55Offset, routeDescription, propertyId56Offset, pickPointName);
        // 58 properties make 14 full batches of four, leaving these two for the closing call.
        String pickPointGeoLocation = entity.getPickPointGeoLocation();
        int propertyId57Offset = pickPointGeoLocation != null ? propertyId57 : 0;
        String rowNumber = entity.getRowNumber();
        int propertyId58Offset = rowNumber != null ? propertyId58 : 0;
        // collect313311 has slots for 3 strings, 1 byte array, 3 longs, 3 ints, 1 float and 1
        // double. Only the first two string slots are used here; every other slot gets id 0 and is
        // skipped. Flag 2 completes the object under entity.getId(). An id of 0 asks the store to
        // assign a new one, and the call returns the id actually used.
        long id = collect313311(this.cursor, entity.getId(), 2,
                propertyId57Offset, pickPointGeoLocation, propertyId58Offset, rowNumber, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the assigned id back means a later put of the same instance targets the same
        // stored object instead of adding another.
        entity.setId(id);
        return id;
    }

    /**
     * Lets the store create a TransportStudentCursor for a transaction and native handle it
     * already holds.
     */
    public static final class Factory implements io.objectbox.internal.CursorFactory<TransportStudent> {

        @Override
        public Cursor<TransportStudent> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TransportStudentCursor(tx, cursor, boxStore);
        }
    }

}
