/*
 * Callbacks for a countdown: each tick's remaining time, and the end.
 */
package billing;

public interface CountDownCallback {
    void onTick(long millisUntilFinished);

    void onFinish();
}
