/*
 * Stand-in for the host platform's entity property type (no registry serves the host's API).
 * The project only tests a property's class, so it has no members.
 */
package kd.bos.dataentity.metadata;

public interface IDataEntityProperty {
}
