/*
 * Callback that receives an action whose payload type is unknown.
 */
package app.flux;

public interface ActionCallback {
    void handle(Action<?> action);
}
