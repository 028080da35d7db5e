/*
 * Stand-in for the host platform's combo field (no registry serves the host's API): its options,
 * added through getComboItems and stored as text, so its type default is "".
 */
package kd.bos.entity.property;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.ValueMapItem;

public class ComboProp extends FieldProp {
    private final List<ValueMapItem> comboItems = new ArrayList<>();

    public ComboProp() {
        super("");
    }

    public List<ValueMapItem> getComboItems() {
        return comboItems;
    }
}
