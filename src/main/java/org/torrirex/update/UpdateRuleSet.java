/*
 * Digester rule set that turns the text of each update-uri element into an update repository
 * location. The whitespace is stripped, a trailing slash is added through URLUtilities, and the
 * URL is appended to the repositories of the UpdateService instance, which must be an
 * UpdateServiceImpl.
 */
package org.torrirex.update;

import java.net.MalformedURLException;
import java.net.URL;

import org.torrirex.digester.Digester;
import org.torrirex.digester.Rule;
import org.torrirex.digester.RuleSet;
import org.torrirex.logging.Logger;
import org.torrirex.logging.LoggerFactory;
import org.torrirex.utilities.URLUtilities;
import org.torrirex.utilities.xml.XMLUtilities;

public class UpdateRuleSet extends RuleSet {

    private static Logger LOGGER = LoggerFactory.getLogger(UpdateRuleSet.class);

    private final static String NAMESPACE_URI = "http://www.update-schema.example/xsd/0.9/update";


    protected void addRules(Digester digester) {
        digester.addRule("*/update-uri", new UpdateRepositoryURIRule());
    }


    public class UpdateRepositoryURIRule extends Rule {

        public void doBody() throws Exception {
            String uri = XMLUtilities.removeWhiteSpaces(getText());
            try {
                URL url = new URL(URLUtilities.addEndSlash(uri));
                // The cast throws ClassCastException for any other UpdateService type, and only
                // MalformedURLException is caught below.
                UpdateServiceImpl service = (UpdateServiceImpl) UpdateService.getInstance();
                service.addUpdateRepository(url);
            } catch (MalformedURLException e) {
                LOGGER.error("Update repositry location is invalid", e);
            }
        }

    }
}
