/*
 * Stand-in for the host platform's basedata (reference) field (no registry serves the host's
 * API): it refers to a record by a long id, so its type default is 0L.
 */
package kd.bos.entity.property;

public class BasedataProp extends FieldProp {

    public BasedataProp() {
        super(0L);
    }
}
