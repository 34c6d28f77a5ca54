package org.torrirex.update;

import java.util.Date;
import java.util.List;

/**
 * An update found in an update repository
 */
public interface Update {

    /**
     * @return the update id
     */
    String getId();

    /**
     * @return the release date
     */
    Date getDate();

    /**
     * @return the description
     */
    String getDescription();

    /**
     * @return the location of the update
     */
    String getRepositoryURL();

    /**
     * @return the updated dependencies
     */
    List<UpdateEntry> getEntries();
}
