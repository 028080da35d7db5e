/*
 * Stand-in for the host platform's form data model (no registry serves the host's API): values
 * by key, written with or without value-changed events.
 */
package kd.bos.entity.datamodel;

public interface IDataModel {
    /**
     * Until endInit, setValue raises no value-changed event.
     */
    void beginInit();

    void setValue(String key, Object value);

    void endInit();
}
