// Stand-in for the host application's digester rule.
package org.torrirex.digester;

/**
 * A rule fired on the body of each matching element.
 */
public abstract class Rule {

    String text;

    /**
     * Handle the body of the element.
     */
    public abstract void doBody() throws Exception;

    /**
     * Get the body text of the element.
     */
    public String getText() {
        return text;
    }
}
