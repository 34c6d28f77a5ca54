// Stand-in for the host application's logger factory.
package org.torrirex.logging;

/**
 * Makes loggers.
 */
public class LoggerFactory {

    /**
     * Get the logger named after a class.
     */
    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getName());
    }
}
