// Stand-in for the host application's plug-in base class.
package org.torrirex.plugin;

/**
 * A plug-in, which the host constructs and then initialises.
 */
public abstract class AbstractPlugin {

    /**
     * Create the plug-in.
     */
    public AbstractPlugin(PluginManager manager, PluginClassLoader loader, PluginDescriptor descriptor) {
    }

    /**
     * Initialise the plug-in; the host calls this once it is loaded.
     */
    public void init() {
        doInit();
    }

    protected abstract void doInit();
}
