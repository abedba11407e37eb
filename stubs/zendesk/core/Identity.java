/*
 * Replacement for the Zendesk SDK (zendesk.core), written for this project from the project's own
 * calls: who is talking to support.
 */
package zendesk.core;

public interface Identity {
}
