/*
 * Stand-in for the host platform's function default of a field (no registry serves the host's
 * API): the function's parameter text.
 */
package kd.bos.entity.property;

public class FieldDefValue {
    private final String funcParameter;

    public FieldDefValue(String funcParameter) {
        this.funcParameter = funcParameter;
    }

    public String getFuncParameter() {
        return funcParameter;
    }
}
