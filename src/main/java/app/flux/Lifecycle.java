/*
 * Start, stop and destroy callbacks returned by store subscriptions.
 */
package app.flux;

public interface Lifecycle {
    void onStart();
    void onStop();
    void onDestroy();
}
