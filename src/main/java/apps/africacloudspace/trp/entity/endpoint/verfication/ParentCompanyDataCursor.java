/*
 * Writes ParentCompanyData objects into ObjectBox through a native cursor. put reads the entity's
 * 20 string properties through its getters and sends them in five batches of four. Each value is
 * paired with a property id from ParentCompanyEntityInfo, or with 0 when the value is null. The
 * first batch opens the object, and the last one completes it under the entity's id and returns
 * the id the store used, which put writes back with setId. The nested Factory builds the cursor
 * for a given transaction and store.
 */
package apps.africacloudspace.trp.entity.endpoint.verfication;

import app.parent.model.ParentCompanyEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for entity "ParentCompanyData".
 */
public final class ParentCompanyDataCursor extends Cursor<ParentCompanyData> {
    /**
     * Static id reader used by getId and shared by every instance.
     */
    public static final ParentCompanyEntityInfo.ParentCompanyDataIdGetter entityInfo = ParentCompanyEntityInfo.ID_GETTER;
    /**
     * propertyIdN pairs with the Nth value put sends. For example, propertyId13 goes with
     * getPassword() and propertyId20 with getPasswordSet(), so the two password-related values go
     * to different properties.
     */
    public final static int propertyId1 = ParentCompanyEntityInfo.PARENT_ID.id;
    public final static int propertyId2 = ParentCompanyEntityInfo.FAMILY_NAME.id;
    public final static int propertyId3 = ParentCompanyEntityInfo.MOTHER_NAME.id;
    public final static int propertyId4 = ParentCompanyEntityInfo.MOTHER_EMAIL.id;
    public final static int propertyId5 = ParentCompanyEntityInfo.FATHER_NAME.id;
    public final static int propertyId6 = ParentCompanyEntityInfo.FATHER_EMAIL.id;
    public final static int propertyId7 = ParentCompanyEntityInfo.MOTHER_PHONE.id;
    public final static int propertyId8 = ParentCompanyEntityInfo.FATHER_PHONE.id;
    public final static int propertyId9 = ParentCompanyEntityInfo.ADDRESS.id;
    public final static int propertyId10 = ParentCompanyEntityInfo.COMPANY_NAME.id;
    public final static int propertyId11 = ParentCompanyEntityInfo.COMPANY_ID.id;
    public final static int propertyId12 = ParentCompanyEntityInfo.COMPANY_ACCOUNT_NO.id;
    public final static int propertyId13 = ParentCompanyEntityInfo.PASSWORD.id;
    public final static int propertyId14 = ParentCompanyEntityInfo.GEO_LOCATION.id;
    public final static int propertyId15 = ParentCompanyEntityInfo.HOUSE_NO.id;
    public final static int propertyId16 = ParentCompanyEntityInfo.ESTATE_NAME.id;
    public final static int propertyId17 = ParentCompanyEntityInfo.HOMETOWN.id;
    public final static int propertyId18 = ParentCompanyEntityInfo.FATHER_DEVICE_ID.id;
    public final static int propertyId19 = ParentCompanyEntityInfo.MOTHER_DEVICE_ID.id;
    public final static int propertyId20 = ParentCompanyEntityInfo.PASSWORD_SET.id;

    /**
     * Called from Factory with the native handle opened for tx and the entity info instance.
     */
    public ParentCompanyDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ParentCompanyEntityInfo.INSTANCE, boxStore);
    }

    /**
     * Delegates to the static getter, so the result is the entity's current id, 0 if it was never
     * stored.
     */
    @Override
    public final long getId(ParentCompanyData entity) {
        return entityInfo.getId(entity);
    }

    @Override
    public final long put(ParentCompanyData entity) {
        String parentID = entity.getParentID();
        // A null value sends id 0, which makes the native side skip that slot. Example: a parent
        // with no familyName gives propertyId2Offset 0, so no familyName is stored for that
        // object.
        int propertyId1Offset = parentID != null ? propertyId1 : 0;
        String familyName = entity.getFamilyName();
        int propertyId2Offset = familyName != null ? propertyId2 : 0;
        String motherName = entity.getMotherName();
        int propertyId3Offset = motherName != null ? propertyId3 : 0;
        String motherEmail = entity.getMotherEmail();
        int propertyId4Offset = motherEmail != null ? propertyId4 : 0;
        // Flag 1 starts a new object. The key stays 0 until the closing call supplies the real id.
        collect400000(this.cursor, 0, 1,
                propertyId1Offset, parentID, propertyId2Offset, familyName, propertyId3Offset, motherName, propertyId4Offset, motherEmail);
        String fatherName = entity.getFatherName();
        int propertyId5Offset = fatherName != null ? propertyId5 : 0;
        String fatherEmail = entity.getFatherEmail();
        int propertyId6Offset = fatherEmail != null ? propertyId6 : 0;
        String motherPhone = entity.getMotherPhone();
        int propertyId7Offset = motherPhone != null ? propertyId7 : 0;
        String fatherPhone = entity.getFatherPhone();
        int propertyId8Offset = fatherPhone != null ? propertyId8 : 0;
        // Flag 0 only appends these four values to the object already opened.
        collect400000(this.cursor, 0, 0,
                propertyId5Offset, fatherName, propertyId6Offset, fatherEmail, propertyId7Offset, motherPhone, propertyId8Offset, fatherPhone);
        String address = entity.getAddress();
        int propertyId9Offset =  address!= null ? propertyId9 : 0;
        String companyName = entity.getCompanyName();
        int propertyId10Offset = companyName != null ? propertyId10 : 0;
        String companyID = entity.getCompanyID();
        int propertyId11Offset = companyID != null ? propertyId11 : 0;
        String companyAccountNo = entity.getCompanyAccountNo();
        int propertyId12Offset = companyAccountNo != null ? propertyId12 : 0;

        // This is the third of five batches. address, companyName, companyID and companyAccountNo
        // are sent here in the order their ids were declared.
        collect400000(this.cursor, 0, 0,
                propertyId9Offset, address, propertyId10Offset, companyName,
                propertyId11Offset, companyID, propertyId12Offset, companyAccountNo);

        String password = entity.getPassword();
        int propertyId13Offset = password != null ? propertyId13 : 0;
        String geoLocation = entity.getGeoLocation();
        int propertyId14Offset = geoLocation != null ? propertyId14 : 0;
        String houseNo = entity.getHouseNo();
        int propertyId15Offset = houseNo != null ? propertyId15 : 0;
        String estateName = entity.getEstateName();
        int propertyId16Offset = estateName != null ? propertyId16 : 0;
        collect400000(this.cursor, 0, 0,
                propertyId13Offset, password, propertyId14Offset, geoLocation, propertyId15Offset, houseNo, propertyId16Offset, estateName);
        String hometown = entity.getHometown();
        int propertyId17Offset = hometown != null ? propertyId17 : 0;
        String fatherDeviceID = entity.getFatherDeviceID();
        int propertyId18Offset = fatherDeviceID != null ? propertyId18 : 0;
        String motherDeviceID = entity.getMotherDeviceID();
        int propertyId19Offset = motherDeviceID != null ? propertyId19 : 0;
        String passwordSet = entity.getPasswordSet();
        int propertyId20Offset = passwordSet != null ? propertyId20 : 0;
        // Twenty properties fill exactly five batches, so, unlike TransportStudentCursor, the
        // closing call is still collect400000 with no spare slots. Flag 2 completes the object
        // under entity.getId(), where 0 asks the store for a new id. The return value is the id
        // actually used.
        long id = collect400000(this.cursor, entity.getId(), 2,
                propertyId17Offset, hometown, propertyId18Offset, fatherDeviceID,
                propertyId19Offset, motherDeviceID, propertyId20Offset, passwordSet);
        // Storing the returned id on the entity means a later put of the same instance targets
        // that object rather than creating a second one.
        entity.setId(id);

        return id;
    }

    /**
     * Lets the store create a ParentCompanyDataCursor for a transaction and native handle it
     * already holds.
     */
    public static final class Factory implements io.objectbox.internal.CursorFactory<ParentCompanyData> {

        @Override
        public Cursor<ParentCompanyData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ParentCompanyDataCursor(tx, cursor, boxStore);
        }
    }

}
