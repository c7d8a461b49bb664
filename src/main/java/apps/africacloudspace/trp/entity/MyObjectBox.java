/*
 * Builds the ObjectBox model bytes from the six EntityInfo objects in ENTITIES and registers each
 * of them on a store builder. builder() calls getModel(), so the model and the registered entities
 * come from the same list. Each entity takes its id and properties from its Info class, uid()
 * derives every uid from those ids, and type() maps each property class to a stored type.
 */
package apps.africacloudspace.trp.entity;

import app.db.notification.GeneralMessageInfo;
import app.db.notification.NotificationMessageInfo;
import app.db.residence.ResidenceEntityInfo;
import app.parent.model.ParentCompanyEntityInfo;
import app.trip.db.ActiveTripInfo;
import api.student.transport.TransportStudentInfo;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.EntityInfo;
import io.objectbox.ModelBuilder;
import io.objectbox.Property;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The store's model: the six entities with the names, ids and types their Info classes give.
 * Uids are derived from the entity and property ids.
 */
public class MyObjectBox {

    /**
     * The id of the last entry here becomes the model's last entity id.
     */
    public static final EntityInfo<?>[] ENTITIES = {
            ResidenceEntityInfo.instance, GeneralMessageInfo.instance, NotificationMessageInfo.instance,
            ActiveTripInfo.info, TransportStudentInfo.__INSTANCE, ParentCompanyEntityInfo.INSTANCE
    };

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        for (EntityInfo<?> info : ENTITIES) {
            builder.entity(info);
        }
        return builder;
    }

    public static byte[] getModel() {
        ModelBuilder model = new ModelBuilder();
        int lastEntityId = 0;
        for (EntityInfo<?> info : ENTITIES) {
            lastEntityId = info.getEntityId();
            ModelBuilder.EntityBuilder entity = model.entity(info.getDbName());
            // Entity uids use property 0, and every entity is flagged to be created through its
            // no-argument constructor.
            entity.id(lastEntityId, uid(lastEntityId, 0)).flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
            int lastPropertyId = 0;
            for (Property<?> property : info.getAllProperties()) {
                lastPropertyId = property.id;
                entity.property(property.name, type(property.type))
                        .id(property.id, uid(lastEntityId, property.id))
                        .flags(property.isId ? PropertyFlags.ID
                                : property.type.isPrimitive() ? PropertyFlags.NOT_NULL : 0);
            }
            // The last property id is the id of the final property in the Info class's list.
            entity.lastPropertyId(lastPropertyId, uid(lastEntityId, lastPropertyId));
            entity.entityDone();
        }
        model.lastEntityId(lastEntityId, uid(lastEntityId, 0));
        return model.build();
    }

    static long uid(int entityId, int propertyId) {
        // For example, entity 3 and property 2 give 0x5A17C0DE00000000 + 0x30000 + 2 =
        // 0x5A17C0DE00030002. Uids stay distinct while property ids remain below 65536.
        return 0x5A17C0DE00000000L + ((long) entityId << 16) + propertyId;
    }

    static int type(Class<?> type) {
        if (type == long.class || type == Long.class) return PropertyType.Long;
        if (type == boolean.class || type == Boolean.class) return PropertyType.Bool;
        if (type == double.class || type == Double.class) return PropertyType.Double;
        // Any class other than long, boolean, double and their boxed forms falls through to
        // String.
        return PropertyType.String;
    }
}
