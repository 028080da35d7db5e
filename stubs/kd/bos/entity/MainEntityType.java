/*
 * Stand-in for the host platform's entity metadata (no registry serves the host's API): the
 * entity's properties by name.
 */
package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;

public class MainEntityType {
    private final Map<String, IDataEntityProperty> properties = new HashMap<>();

    public Map<String, IDataEntityProperty> getProperties() {
        return properties;
    }
}
