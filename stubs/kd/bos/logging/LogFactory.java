/*
 * Stand-in for the host platform's log factory (no registry serves the host's API): gives a Log
 * that hands each call on to the slf4j logger of the same class.
 */
package kd.bos.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogFactory {

    public static Log getLog(Class<?> type) {
        final Logger logger = LoggerFactory.getLogger(type);
        return new Log() {
            @Override
            public void info(String message) {
                logger.info(message);
            }

            @Override
            public void info(String format, Object... arguments) {
                logger.info(format, arguments);
            }

            @Override
            public void warn(String message) {
                logger.warn(message);
            }

            @Override
            public void error(Throwable throwable) {
                logger.error(String.valueOf(throwable), throwable);
            }
        };
    }
}
