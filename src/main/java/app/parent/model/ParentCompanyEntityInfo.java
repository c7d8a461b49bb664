/*
 * Supplies ObjectBox with the metadata for storing ParentCompanyData: its entity name, class, id
 * accessor, cursor factory and one Property per stored field. Each Property records its ordinal,
 * property id, Java type and name, and ALL_PROPERTIES lists them in ordinal order. The store reads
 * everything through the overridden getters, which all return shared static instances, so no
 * per-call objects are created. Every field except the long id is a String, including flags such
 * as passwordSet.
 */
package app.parent.model;

import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;
import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyDataCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ParentCompanyEntityInfo implements EntityInfo<ParentCompanyData> {

    @SuppressWarnings("unchecked") public static final Class<ParentCompanyData> ENTITY_CLASS =
    		ParentCompanyData.class;

    /**
     * A single factory instance is shared by every getCursorFactory call.
     */
    public static final CursorFactory<ParentCompanyData> CURSOR_FACTORY = new ParentCompanyDataCursor.Factory();

    public static final ParentCompanyDataIdGetter ID_GETTER = new ParentCompanyDataIdGetter();

    /**
     * INSTANCE must stay declared above the Property fields. Static initializers run top to
     * bottom, so if it moved below them, each Property would receive a null entity.
     */
    public static final ParentCompanyEntityInfo INSTANCE = new ParentCompanyEntityInfo();

    /**
     * This is the only property built with the isId flag and an explicit database name "id". It
     * has ordinal 0 and property id 1.
     */
    public static final Property<ParentCompanyData> ID = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * From here on, the ordinal and property id step together, with the id always one higher. For
     * example, PARENT_ID is ordinal 1, id 2 and PASSWORD_SET is ordinal 20, id 21.
     */
    public static final Property<ParentCompanyData> PARENT_ID = new Property<>(INSTANCE, 1, 2, String.class, "parentID");
    public static final Property<ParentCompanyData> FAMILY_NAME = new Property<>(INSTANCE, 2, 3, String.class, "familyName");
    public static final Property<ParentCompanyData> MOTHER_NAME = new Property<>(INSTANCE, 3, 4, String.class, "motherName");
    public static final Property<ParentCompanyData> MOTHER_EMAIL = new Property<>(INSTANCE, 4, 5, String.class, "motherEmail");
    public static final Property<ParentCompanyData> FATHER_NAME = new Property<>(INSTANCE, 5, 6, String.class, "fatherName");
    public static final Property<ParentCompanyData> FATHER_EMAIL = new Property<>(INSTANCE, 6, 7, String.class, "fatherEmail");
    public static final Property<ParentCompanyData> MOTHER_PHONE = new Property<>(INSTANCE, 7, 8, String.class, "motherPhone");
    public static final Property<ParentCompanyData> FATHER_PHONE = new Property<>(INSTANCE, 8, 9, String.class, "fatherPhone");
    public static final Property<ParentCompanyData> ADDRESS = new Property<>(INSTANCE, 9, 10, String.class, "address");
    public static final Property<ParentCompanyData> COMPANY_NAME = new Property<>(INSTANCE, 10, 11, String.class, "companyName");
    public static final Property<ParentCompanyData> COMPANY_ID = new Property<>(INSTANCE, 11, 12, String.class, "companyID");
    public static final Property<ParentCompanyData> COMPANY_ACCOUNT_NO = new Property<>(INSTANCE, 12, 13, String.class, "companyAccountNo");
    public static final Property<ParentCompanyData> PASSWORD = new Property<>(INSTANCE, 13, 14, String.class, "password");
    public static final Property<ParentCompanyData> GEO_LOCATION = new Property<>(INSTANCE, 14, 15, String.class, "geoLocation");
    public static final Property<ParentCompanyData> HOUSE_NO = new Property<>(INSTANCE, 15, 16, String.class, "houseNo");
    public static final Property<ParentCompanyData> ESTATE_NAME = new Property<>(INSTANCE, 16, 17, String.class, "estateName");
    public static final Property<ParentCompanyData> HOMETOWN = new Property<>(INSTANCE, 17, 18, String.class, "hometown");
    public static final Property<ParentCompanyData> FATHER_DEVICE_ID = new Property<>(INSTANCE, 18, 19, String.class, "fatherDeviceID");
    public static final Property<ParentCompanyData> MOTHER_DEVICE_ID = new Property<>(INSTANCE, 19, 20, String.class, "motherDeviceID");
    public static final Property<ParentCompanyData> PASSWORD_SET = new Property<>(INSTANCE, 20, 21, String.class, "passwordSet");

    /**
     * The array holds 21 entries whose positions match each property's ordinal, 0 through 20. A
     * new property needs an entry at its ordinal position, not just a new field.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ParentCompanyData>[] ALL_PROPERTIES = new Property[]{
    ID,
	PARENT_ID,
	FAMILY_NAME,
	MOTHER_NAME,
	MOTHER_EMAIL,
	FATHER_NAME,
	FATHER_EMAIL,
	MOTHER_PHONE,
	FATHER_PHONE,
	ADDRESS,
	COMPANY_NAME,
	COMPANY_ID,
	COMPANY_ACCOUNT_NO,
	PASSWORD,
	GEO_LOCATION,
	HOUSE_NO,
	ESTATE_NAME,
	HOMETOWN,
	FATHER_DEVICE_ID,
	MOTHER_DEVICE_ID,
	PASSWORD_SET
    };

    /**
     * This name matches getDbName, so the entity and its stored table share one name.
     */
    @Override public String getEntityName() {
        return "ParentCompanyData";
    }

    @Override
    public Class<ParentCompanyData> getEntityClass() {
        return ENTITY_CLASS;
    }

    @Override public CursorFactory<ParentCompanyData> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override  public IdGetter<ParentCompanyData> getIdGetter() {
        return ID_GETTER;
    }

    @Override public Property<ParentCompanyData>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @SuppressWarnings("unchecked")
    public static final class ParentCompanyDataIdGetter implements IdGetter<ParentCompanyData> {
        @Override
        public long getId(ParentCompanyData object) {
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return "ParentCompanyData";
    }

    @Override
    public int getEntityId() {
        // The fixed id of this entity type, returned unchanged.
        return 6;
    }

    @Override
    public Property<ParentCompanyData> getIdProperty() {
        return ID;
    }
}
