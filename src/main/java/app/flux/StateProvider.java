/*
 * Exposes the current suas State to whoever holds this provider.
 */
package app.flux;

import zendesk.suas.State;

public interface StateProvider {
    State getState();
}
