/*
 * Stand-in for the host platform's form data model (no registry serves the host's API): holds
 * the values and records the key of each value-changed event it raises.
 */
package kd.bos.entity.datamodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataModel implements IDataModel {
    private final Map<String, Object> values = new HashMap<>();
    private final List<String> changedKeys = new ArrayList<>();
    private boolean initializing;

    @Override
    public void beginInit() {
        initializing = true;
    }

    @Override
    public void setValue(String key, Object value) {
        values.put(key, value);
        if (!initializing) {
            changedKeys.add(key);
        }
    }

    @Override
    public void endInit() {
        initializing = false;
    }

    public Object getValue(String key) {
        return values.get(key);
    }

    /**
     * The keys of the value-changed events raised so far, in order.
     */
    public List<String> getChangedKeys() {
        return changedKeys;
    }
}
