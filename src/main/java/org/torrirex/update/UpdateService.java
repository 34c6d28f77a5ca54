package org.torrirex.update;

import java.util.Set;

import org.torrirex.ApplicationContext;

/**
 * Update service, registered with the application by {@link UpdatePlugin}
 */
public abstract class UpdateService {

    /**
     * Get the update service registered with the application
     *
     * @return the service, or null if none is registered
     */
    public static UpdateService getInstance() {
        return ApplicationContext.getApplication().getService(UpdateService.class);
    }

    /**
     * Get all loaded updates
     *
     * @return the updates, ordered by date
     */
    public abstract Set<Update> getUpdates();
}
