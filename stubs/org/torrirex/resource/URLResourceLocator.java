// Stand-in for the host application's resource locator.
package org.torrirex.resource;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Finds resources relative to a base location.
 */
public class URLResourceLocator {

    private final URL base;

    /**
     * Create a locator for a base location.
     */
    public URLResourceLocator(String protocol, URL base) {
        this.base = base;
    }

    /**
     * Get the resource at a name relative to the base location.
     */
    public Resource resolve(String name) throws MalformedURLException {
        return new Resource(new URL(base, name));
    }
}
