package org.torrirex.update;

import org.torrirex.impl.ApplicationRepositoryImpl;
import org.torrirex.repository.impl.CompositeRepository;

/**
 * Update repository implementation
 *
 */
public class UpdateRepositoryImpl extends ApplicationRepositoryImpl {

    /**
     * Hands null to the superclass; remote repository creation is overridden below to return null
     * as well.
     */
    public UpdateRepositoryImpl() {
        super(null);
    }

    /**
     * Get the remote artifact repository.
     *
     * @return always null, there is no remote repository
     */
    @Override
    protected CompositeRepository createRemoteRepository() {
        return null;
    }
}
