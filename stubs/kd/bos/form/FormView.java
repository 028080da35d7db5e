/*
 * Stand-in for the host platform's form view (no registry serves the host's API): a data model,
 * and the keys of the controls it refreshed, in order.
 */
package kd.bos.form;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.datamodel.DataModel;

public class FormView implements IFormView {
    private final DataModel model = new DataModel();
    private final List<String> updatedKeys = new ArrayList<>();

    @Override
    public DataModel getModel() {
        return model;
    }

    @Override
    public void updateView(String key) {
        updatedKeys.add(key);
    }

    public List<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
