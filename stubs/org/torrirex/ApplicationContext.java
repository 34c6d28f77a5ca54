// Stand-in for the host application's context.
package org.torrirex;

/**
 * Holds the running application.
 */
public class ApplicationContext {

    private static final Application APPLICATION = new Application();

    /**
     * Get the running application.
     */
    public static Application getApplication() {
        return APPLICATION;
    }
}
