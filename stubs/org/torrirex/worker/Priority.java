// Stand-in for the host application's worker priorities.
package org.torrirex.worker;

/**
 * Worker priorities.
 */
public enum Priority {
    LOW
}
