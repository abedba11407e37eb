/*
 * Events pushed into BasePresenter2's lifecycle subject; DETACH ends bound streams.
 */
package chat;

public enum LifecycleEvent {
    CREATE, DETACH
}
