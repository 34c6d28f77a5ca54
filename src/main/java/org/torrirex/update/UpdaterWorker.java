/*
 * Low-priority worker that, when run, has the UpdateServiceImpl instance fetch and merge the
 * updates.xml lists from every registered repository.
 */
package org.torrirex.update;

import org.torrirex.logging.Logger;
import org.torrirex.logging.LoggerFactory;
import org.torrirex.worker.PrioritizableWorker;
import org.torrirex.worker.Priority;

public class UpdaterWorker implements PrioritizableWorker {

    private static Logger LOGGER = LoggerFactory.getLogger(UpdaterWorker.class);

    public String getName() {
        return "Application Updater";
    }

    public Object execute() throws Exception {
        LOGGER.info("Check for updates");
        UpdateServiceImpl service = (UpdateServiceImpl) UpdateService.getInstance();
        service.getUpdatesList();

        // Loaded updates stay in the service, readable through getUpdates, so nothing is returned.
        return null;
    }

    public Priority getPriority() {
        return Priority.LOW;
    }
}
