// Stand-in for the host application's XML utilities.
package org.torrirex.utilities.xml;

/**
 * XML text helpers.
 */
public class XMLUtilities {

    /**
     * Drop every whitespace character.
     */
    public static String removeWhiteSpaces(String text) {
        return text.replaceAll("\\s", "");
    }
}
