package org.torrirex.update;

import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.torrirex.dependency.Dependency;
import org.torrirex.dependency.Version;
import org.torrirex.logging.Logger;
import org.torrirex.logging.LoggerFactory;
import org.torrirex.resource.Resource;
import org.torrirex.resource.URLResourceLocator;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Default implementation for {@link UpdateService}
 */
public class UpdateServiceImpl extends UpdateService {

    private static Logger LOGGER = LoggerFactory.getLogger(UpdateServiceImpl.class);

    private static final String UPDATE_FILE = "updates.xml";
    private static final String RELEASE_DATE_ATTR = "releasedate";
    private static final String URL_ATTR = "url";
    private static final String ID_ATTR = "id";
    private static final String DEPENDENCY_ATTR = "dependency";
    private static final String VERSION_ATTR = "version";
    private static final String UPDATE_ELEMENT = "update";
    private static final String DESCRIPTION_ELEMENT = "description";
    private static final String ENTRY_ELEMENT = "entry";
    private static final String UPDATE_DATE_FORMAT = "yyyy/MM/dd HH:mm";
    private static final DateFormat UPDATE_DATE = new SimpleDateFormat(UPDATE_DATE_FORMAT);
    private static final int MAX_ERROR_COUNT = 10;

    private List<URL> updateRepositories = new LinkedList<URL>();
    private Set<Update> updates = new TreeSet<Update>(new UpdateComparator());
    private int errorCount;


    /**
     * Get all loaded updates
     *
     * @return the updates, ordered by date
     */
    public Set<Update> getUpdates() {
        // Returns the live internal set, not a copy, so changes made through it alter the
        // service's state.
        return updates;
    }

    /**
     * Add an update repository location
     *
     * @param repository the repository location
     */
    public void addUpdateRepository(URL repository) {
        updateRepositories.add(repository);
    }

    /**
     * Get all update repository locations
     *
     * @return an unmodifiable list of repository locations
     */
    public List<URL> getUpdateRepositories() {
        return Collections.unmodifiableList(updateRepositories);
    }

    /**
     * Get the updates list from update repositories
     */
    public void getUpdatesList() {
        for (URL updateRepository : updateRepositories) {
            URLResourceLocator locator = new URLResourceLocator(updateRepository.getProtocol(), updateRepository);
            Resource resource = null;
            try {
                // If resolve throws, resource stays null and the null check below skips this
                // repository. If exists() throws instead, resource is already set and loading is
                // still tried.
                resource = locator.resolve(UPDATE_FILE);
                if (!resource.exists()) {
                    LOGGER.warn("No update file exists at location " + resource);
                    continue;
                }
            } catch (Throwable e) {
                logException("Error checking for update file", e);
            }

            if (resource == null) {
                continue;
            }

            try {
                List<Update> updateList = loadUpdateFile(resource);
                if (updateList != null) {
                    boolean isOK = true;
                    // first check if any dups
                    for (Update update : updateList) {
                        // The TreeSet tests membership with UpdateComparator, not equals. An
                        // update whose date and id match an existing one counts as present. A
                        // null date throws here.
                        if (updates.contains(update)) {
                            isOK = false;
                            LOGGER.warn("Update " + update + " already exists, skip current update file");
                            break;
                        }
                    }
                    if (isOK) {
                        updates.addAll(updateList);
                    }
                }
            } catch (Throwable e) {
                logException("Error loading updates", e);
            }
        }
    }

    /**
     * Load update file
     *
     * @param updateFile
     * @return the updates, or null if the file cannot be loaded
     */
    private List<Update> loadUpdateFile(Resource updateFile) {
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(updateFile.getURL().toString()).getElementsByTagName(UPDATE_ELEMENT);
            List<Update> updateList = new LinkedList<Update>();
            for (int i = 0; i < nodes.getLength(); i++) {
                updateList.add(loadUpdate(updateFile, nodes.item(i)));
            }
            return updateList;
        } catch (Exception e) {
            logException("Error loading update file " + updateFile, e);
            return null;
        }
    }

    /**
     * Load a given update.
     *
     * @param updateFile
     * @return the update
     * @throws java.io.IOException
     */
    private Update loadUpdate(Resource updateFile, Node update) throws IOException {
        Element element = (Element) update;
        UpdateImpl result = new UpdateImpl();
        result.id = element.getAttribute(ID_ATTR);
        NodeList descriptions = element.getElementsByTagName(DESCRIPTION_ELEMENT);
        if (descriptions.getLength() > 0) {
            result.description = descriptions.item(0).getTextContent();
        }
        String date = element.getAttribute(RELEASE_DATE_ATTR);
        try {
            result.date = UPDATE_DATE.parse(date);
        } catch (ParseException e) {
            throw new IOException("Invalid release date " + date + " of update " + result.id, e);
        }
        result.url = new URL(updateFile.getURL(), element.getAttribute(URL_ATTR)).toString();
        NodeList entries = element.getElementsByTagName(ENTRY_ELEMENT);
        for (int i = 0; i < entries.getLength(); i++) {
            result.entries.add(loadUpdateEntry(entries.item(i)));
        }
        return result;
    }

    /**
     * Load a given update entry.
     *
     * @param node
     * @return the update entry
     */
    private UpdateEntry loadUpdateEntry(Node node) {
        Element element = (Element) node;
        UpdateEntryImpl entry = new UpdateEntryImpl();
        entry.dependency = new Dependency(element.getAttribute(DEPENDENCY_ATTR));
        entry.version = new Version(element.getAttribute(VERSION_ATTR));
        return entry;
    }

    // Logs only the message until MAX_ERROR_COUNT is reached, then the full stack trace
    private void logException(String message, Throwable e) {
        // With MAX_ERROR_COUNT 10, calls 1 to 9 log only the message. Call 10 logs the stack trace
        // and resets the count, so call 20 logs a trace again.
        errorCount++;
        if (errorCount < MAX_ERROR_COUNT) {
            LOGGER.warn(message + ", reason " + e.getMessage());
        } else {
            errorCount = 0;
            LOGGER.error(message, e);
        }
    }


    class UpdateImpl implements Update {

        private String id;

        private String description;

        private Date date;

        private String url;

        private List<UpdateEntry> entries = new LinkedList<UpdateEntry>();


        public String getId() {
            return id;
        }

        public Date getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getRepositoryURL() {
            return url;
        }

        public List<UpdateEntry> getEntries() {
            return entries;
        }

        /**
         * Equality and hashCode use only id, and id must be non-null. The updates TreeSet ignores
         * both and orders and dedups by date, then id.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            UpdateImpl update = (UpdateImpl) o;

            if (!id.equals(update.id)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateImpl{" +
                    "id='" + id + '\'' +
                    ", description='" + description + '\'' +
                    ", date=" + date +
                    ", url=" + url +
                    '}';
        }
    }


    class UpdateEntryImpl implements UpdateEntry {
        private Version version;
        private Dependency dependency;

        public Version getVersion() {
            return version;
        }

        public Dependency getDependency() {
            return dependency;
        }

        @Override
        public String toString() {
            return "UpdateEntryImpl{" +
                    "version='" + version + '\'' +
                    ", dependency=" + dependency +
                    '}';
        }
    }


    class UpdateComparator implements Comparator<Update> {

        /**
         * Orders updates from oldest to newest date, then by id. Equal dates and ids compare as 0,
         * so the set keeps only the first.
         */
        public int compare(Update o1, Update o2) {
            int result = o1.getDate().compareTo(o2.getDate());
            return result != 0 ? result : o1.getId().compareTo(o2.getId());
        }

    }
}
