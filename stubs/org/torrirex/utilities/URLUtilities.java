// Stand-in for the host application's URL utilities.
package org.torrirex.utilities;

/**
 * URL text helpers.
 */
public class URLUtilities {

    /**
     * Add a trailing slash unless the text already ends with one.
     */
    public static String addEndSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
