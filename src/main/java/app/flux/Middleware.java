/*
 * Hook called with an action plus state access, a dispatcher and a callback.
 */
package app.flux;

public interface Middleware {
    void onAction(Action<?> action, StateProvider stateProvider, ActionDispatcher actionDispatcher, ActionCallback callback);
}
