/*
 * Checks the update plug-in's setup: each init must register a new service, and update-uri
 * elements read through UpdateRuleSet must become cleaned repository URLs. UpdaterWorkerTest
 * reuses the static loadPlugin helper and relies on it returning a service of its own each time.
 */
package org.torrirex.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.torrirex.digester.Digester;
import org.torrirex.plugin.PluginClassLoader;
import org.torrirex.plugin.PluginDescriptor;
import org.torrirex.plugin.PluginManager;

public class UpdatePluginTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs init as the host would, then reads the service back from the application; the cast
     * expects the plug-in to register an UpdateServiceImpl.
     */
    static UpdateServiceImpl loadPlugin() {
        new UpdatePlugin(new PluginManager(), new PluginClassLoader(), new PluginDescriptor()).init();
        return (UpdateServiceImpl) UpdateService.getInstance();
    }

    @Test
    public void loadingThePluginRegistersTheService() {
        UpdateService first = loadPlugin();
        assertTrue(loadPlugin() != first);
    }

    @Test
    public void configurationAddsCleanedUpdateLocations() throws Exception {
        UpdateServiceImpl service = loadPlugin();
        File config = folder.newFile("config.xml");
        Files.write(config.toPath(), ("<configuration><plugin><update-uri> http://host/a\n b </update-uri></plugin>"
                + "<update-uri>no-protocol</update-uri><update-uri>file:/c/</update-uri></configuration>").getBytes());
        Digester digester = new Digester();
        digester.addRuleSet(new UpdateRuleSet());
        digester.parse(config);
        assertEquals(Arrays.asList(new URL("http://host/ab/"), new URL("file:/c/")), service.getUpdateRepositories());
    }

    @Test
    public void updateRepositoryHasNoRemoteRepository() {
        assertNull(new UpdateRepositoryImpl().getRemoteRepository());
    }
}
