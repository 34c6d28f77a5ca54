/*
 * Runs UpdaterWorker against throwaway repository folders registered with a freshly loaded
 * service, then checks which updates it kept and in what order. Each folder may hold an
 * updates.xml made from the update helper's XML snippets.
 */
package org.torrirex.update;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UpdaterWorkerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private UpdateServiceImpl service;

    @Before
    public void loadPlugin() {
        service = UpdatePluginTest.loadPlugin();
    }

    /**
     * A null argument leaves the folder without updates.xml, to model a repository with nothing to
     * read; the folder's file URL is registered either way.
     */
    private File repository(String updates) throws Exception {
        File repository = folder.newFolder();
        if (updates != null) {
            Files.write(new File(repository, "updates.xml").toPath(), ("<updates>" + updates + "</updates>").getBytes());
        }
        service.addUpdateRepository(repository.toURI().toURL());
        return repository;
    }

    private static String update(String id, String date, String url) {
        return "<update id='" + id + "' releasedate='" + date + "' url='" + url + "'><description>about " + id
                + "</description><entry dependency='org.example:core' version='" + id + ".0'/></update>";
    }

    @Test
    public void workerLoadsUpdatesOrderedByDateOnce() throws Exception {
        File first = repository(update("2", "2026/11/30 14:05", "2/"));
        repository(update("1", "2026/01/02 03:04", "http://host/1/") + update("3", "2026/12/01 00:00", "3/")
                + update("4", "2026/11/30 14:05", "4/"));
        // Running the worker twice must still leave four updates, not eight.
        new UpdaterWorker().execute();
        new UpdaterWorker().execute();

        assertEquals(4, service.getUpdates().size());
        Iterator<Update> updates = service.getUpdates().iterator();
        // The expected order is by release date; updates 2 and 4 share a date, yet 2, from the
        // first folder, is expected first.
        assertEquals("http://host/1/", updates.next().getRepositoryURL());
        Update update = updates.next();
        assertEquals("2", update.getId());
        assertEquals("about 2", update.getDescription());
        // The relative url 2/ is resolved against the folder URL and ends with a slash, while the
        // absolute URL of update 1 is kept as written.
        assertEquals(new File(first, "2").toURI().toURL() + "/", update.getRepositoryURL());
        UpdateEntry entry = update.getEntries().get(0);
        assertEquals("org.example:core 2.0", entry.getDependency() + " " + entry.getVersion());
        assertEquals("4", updates.next().getId());
        assertEquals("3", updates.next().getId());
    }

    @Test
    public void missingAndBrokenUpdateFilesAreSkipped() throws Exception {
        repository(null);
        // An unparsable release date such as yesterday must drop that update, and the folder
        // without updates.xml adds nothing.
        repository(update("1", "yesterday", "1/"));
        repository(update("2", "2026/11/30 14:05", "2/"));
        new UpdaterWorker().execute();

        assertEquals(1, service.getUpdates().size());
        assertEquals("2", service.getUpdates().iterator().next().getId());
    }
}
