// Stand-in for the host application's Dependency: a plain value.
package org.torrirex.dependency;

/**
 * A dependency, made from its text.
 */
public class Dependency {

    private final String text;

    /**
     * Create the value from its text.
     */
    public Dependency(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
