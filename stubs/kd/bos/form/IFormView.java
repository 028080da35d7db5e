/*
 * Stand-in for the host platform's form view (no registry serves the host's API): its data
 * model and the refresh of one control.
 */
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;

public interface IFormView {
    IDataModel getModel();

    void updateView(String key);
}
