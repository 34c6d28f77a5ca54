package org.torrirex.update;

import org.torrirex.dependency.Dependency;
import org.torrirex.dependency.Version;

/**
 * A dependency an update brings, at its new version
 */
public interface UpdateEntry {

    /**
     * @return the new version
     */
    Version getVersion();

    /**
     * @return the updated dependency
     */
    Dependency getDependency();
}
