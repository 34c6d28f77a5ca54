// Stand-in for the host application's PluginClassLoader.
package org.torrirex.plugin;

/**
 * Handed to each plug-in when the host constructs it.
 */
public class PluginClassLoader {
}
