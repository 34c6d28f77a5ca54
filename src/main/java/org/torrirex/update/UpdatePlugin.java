/*
 * Plugin whose doInit hands a new UpdateServiceImpl to the application's registerService; the
 * constructor only passes its arguments on to AbstractPlugin.
 */
package org.torrirex.update;

import org.torrirex.ApplicationContext;
import org.torrirex.plugin.AbstractPlugin;
import org.torrirex.plugin.PluginClassLoader;
import org.torrirex.plugin.PluginDescriptor;
import org.torrirex.plugin.PluginManager;

/**
 * Update plugin.
 *
 */
public class UpdatePlugin extends AbstractPlugin {


    public UpdatePlugin(PluginManager manager, PluginClassLoader loader, PluginDescriptor descriptor) {
        super(manager, loader, descriptor);
    }

    /**
     * A fresh service instance is built on each call.
     */
    protected void doInit() {
        ApplicationContext.getApplication().registerService(new UpdateServiceImpl());
    }
}
