// Stand-in for the host application: a registry of services.
package org.torrirex;

import java.util.LinkedList;
import java.util.List;

/**
 * The application, which holds the registered services.
 */
public class Application {

    private List<Object> services = new LinkedList<Object>();

    /**
     * Register a service; it wins over those of its type registered before.
     */
    public void registerService(Object service) {
        services.add(0, service);
    }

    /**
     * Get the latest registered service of a type.
     *
     * @return the service, or null if none is registered
     */
    public <T> T getService(Class<T> type) {
        for (Object service : services) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }
}
