/*
 * Reads, replaces and dispatches to state; each subscription variant returns a Lifecycle handle
 * that controls it.
 */
package app.flux;

import zendesk.suas.State;

public interface Store extends StateProvider, ActionDispatcher {
    void setState(State state);
    <E> Lifecycle subscribe(Class<E> type, Updater<E> updater);
    <E> Lifecycle subscribeSelected(DataSelector<E> selector, Updater<E> updater);
    Lifecycle subscribeAll(Updater<Action<?>> updater);
}
