/*
 * Callback that reports a new integer position to its listener.
 */
package settings;

public interface PositionListener {

    void onPositionChanged(int position);
}
