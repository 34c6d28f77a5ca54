// Stand-in for the host application's artifact repository.
package org.torrirex.impl;

import java.net.URL;

import org.torrirex.repository.impl.CompositeRepository;

/**
 * The application's artifact repository.
 */
public class ApplicationRepositoryImpl {

    private final CompositeRepository remoteRepository;

    /**
     * Create the repository.
     *
     * @param remoteLocation the remote location, may be null
     */
    public ApplicationRepositoryImpl(URL remoteLocation) {
        remoteRepository = createRemoteRepository();
    }

    /**
     * Get the remote artifact repository.
     */
    public CompositeRepository getRemoteRepository() {
        return remoteRepository;
    }

    protected CompositeRepository createRemoteRepository() {
        return new CompositeRepository();
    }
}
