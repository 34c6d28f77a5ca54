// Stand-in for the host application's composite repository.
package org.torrirex.repository.impl;

/**
 * A repository made of others.
 */
public class CompositeRepository {
}
