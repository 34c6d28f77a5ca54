// Stand-in for the host application's PluginDescriptor.
package org.torrirex.plugin;

/**
 * Handed to each plug-in when the host constructs it.
 */
public class PluginDescriptor {
}
