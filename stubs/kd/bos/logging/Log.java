/*
 * Stand-in for the host platform's logger interface (no registry serves the host's API): the
 * members the project calls. LogFactory hands them on to slf4j.
 */
package kd.bos.logging;

public interface Log {
    void info(String message);

    void info(String format, Object... arguments);

    void warn(String message);

    void error(Throwable throwable);
}
