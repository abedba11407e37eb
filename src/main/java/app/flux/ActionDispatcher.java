/*
 * Single-method contract for sending an action onward for handling.
 */
package app.flux;

public interface ActionDispatcher {
    void dispatch(Action action);
}
