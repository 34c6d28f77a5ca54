// Stand-in for the host application's logger: hands on to java.util.logging.
package org.torrirex.logging;

import java.util.logging.Level;

/**
 * A named logger.
 */
public class Logger {

    private final java.util.logging.Logger logger;

    Logger(String name) {
        logger = java.util.logging.Logger.getLogger(name);
    }

    /**
     * Log an information message.
     */
    public void info(String message) {
        logger.info(message);
    }

    /**
     * Log a warning.
     */
    public void warn(String message) {
        logger.warning(message);
    }

    /**
     * Log an error with its cause.
     */
    public void error(String message, Throwable e) {
        logger.log(Level.SEVERE, message, e);
    }
}
