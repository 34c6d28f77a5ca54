// Stand-in for the host application's resource.
package org.torrirex.resource;

import java.io.IOException;
import java.net.URL;

/**
 * A resource at a URL.
 */
public class Resource {

    private final URL url;

    Resource(URL url) {
        this.url = url;
    }

    /**
     * Get the location of the resource.
     */
    public URL getURL() {
        return url;
    }

    /**
     * Tell if the resource can be opened.
     */
    public boolean exists() {
        try {
            url.openStream().close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
