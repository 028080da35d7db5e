/*
 * Stand-in for the host platform's field property (no registry serves the host's API): a static
 * default, a function default, and the default of the field's type.
 */
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.IDataEntityProperty;

public class FieldProp implements IDataEntityProperty {
    private final Object defaultValue;
    private Object defValue;
    private FieldDefValue defValue2;

    /**
     * @param defaultValue the default of the field's type, such as "" for text
     */
    public FieldProp(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getDefValue() {
        return defValue;
    }

    public void setDefValue(Object defValue) {
        this.defValue = defValue;
    }

    public FieldDefValue getDefValue2() {
        return defValue2;
    }

    public void setDefValue2(FieldDefValue defValue2) {
        this.defValue2 = defValue2;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
