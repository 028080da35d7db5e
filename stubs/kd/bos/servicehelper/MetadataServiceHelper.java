/*
 * Stand-in for the host platform's metadata service (no registry serves the host's API): gives
 * the entity type registered under a number, null when none is.
 */
package kd.bos.servicehelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.entity.MainEntityType;

public class MetadataServiceHelper {
    private static final Map<String, MainEntityType> ENTITY_TYPES = new ConcurrentHashMap<>();

    public static MainEntityType getDataEntityType(String number) {
        return ENTITY_TYPES.get(number);
    }

    /**
     * The host loads entity types from its own metadata; here the caller registers them.
     */
    public static void register(String number, MainEntityType entityType) {
        ENTITY_TYPES.put(number, entityType);
    }
}
