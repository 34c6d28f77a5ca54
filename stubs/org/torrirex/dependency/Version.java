// Stand-in for the host application's Version: a plain value.
package org.torrirex.dependency;

/**
 * A version, made from its text.
 */
public class Version {

    private final String text;

    /**
     * Create the value from its text.
     */
    public Version(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
