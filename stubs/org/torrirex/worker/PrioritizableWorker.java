// Stand-in for the host application's worker type.
package org.torrirex.worker;

/**
 * A task the host runs in the background at a priority.
 */
public interface PrioritizableWorker {

    /**
     * Get the name of the worker.
     */
    String getName();

    /**
     * Do the work.
     */
    Object execute() throws Exception;

    /**
     * Get the priority the worker runs at.
     */
    Priority getPriority();
}
