// Stand-in for the host application's digester: hands on to Apache Commons Digester 3.
package org.torrirex.digester;

import java.io.File;
import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * Reads an XML file and fires the rules whose patterns match its elements.
 */
public class Digester {

    private final org.apache.commons.digester3.Digester digester = new org.apache.commons.digester3.Digester();

    /**
     * Fire a rule on the elements that match a pattern.
     */
    public void addRule(String pattern, final Rule rule) {
        digester.addRule(pattern, new org.apache.commons.digester3.Rule() {
            @Override
            public void body(String namespace, String name, String text) throws Exception {
                rule.text = text;
                rule.doBody();
            }
        });
    }

    /**
     * Add the rules of a rule set.
     */
    public void addRuleSet(RuleSet ruleSet) {
        ruleSet.addRules(this);
    }

    /**
     * Read a file, firing the rules.
     */
    public void parse(File file) throws IOException, SAXException {
        digester.parse(file);
    }
}
