// Stand-in for the host application's digester rule set.
package org.torrirex.digester;

/**
 * A set of rules added to a digester together.
 */
public abstract class RuleSet {

    protected abstract void addRules(Digester digester);
}
