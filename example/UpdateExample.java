import java.io.File;

import org.torrirex.digester.Digester;
import org.torrirex.plugin.PluginClassLoader;
import org.torrirex.plugin.PluginDescriptor;
import org.torrirex.plugin.PluginManager;
import org.torrirex.update.Update;
import org.torrirex.update.UpdateEntry;
import org.torrirex.update.UpdatePlugin;
import org.torrirex.update.UpdateRuleSet;
import org.torrirex.update.UpdateService;
import org.torrirex.update.UpdaterWorker;

/**
 * Does the host's part: loads the plug-in, reads the configuration file given as argument, runs
 * the update worker and prints the updates it found.
 */
public class UpdateExample {

    /**
     * @param args the configuration file
     */
    public static void main(String[] args) throws Exception {
        new UpdatePlugin(new PluginManager(), new PluginClassLoader(), new PluginDescriptor()).init();
        Digester digester = new Digester();
        digester.addRuleSet(new UpdateRuleSet());
        digester.parse(new File(args[0]));
        new UpdaterWorker().execute();
        for (Update update : UpdateService.getInstance().getUpdates()) {
            System.out.println(update.getId() + " released " + update.getDate() + ": "
                    + update.getDescription() + " at " + update.getRepositoryURL());
            for (UpdateEntry entry : update.getEntries()) {
                System.out.println("    " + entry.getDependency() + " " + entry.getVersion());
            }
        }
    }
}
