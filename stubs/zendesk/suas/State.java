/*
 * Replacement for Zendesk's Suas state library (zendesk.suas), written for this project from the
 * project's own calls: the state type the app.flux interfaces pass around (they read nothing
 * from it themselves).
 */
package zendesk.suas;

public class State {
}
