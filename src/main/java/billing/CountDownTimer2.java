/*
 * Counts down in fixed steps by posting a message to an Android Handler that re-posts itself.
 * start posts the first message. Each message calls onTick with the time left, adds one interval
 * to the elapsed count and re-posts after that interval, until elapsed passes the total and stop
 * calls onFinish. pause, resume and the handler share the paused flag.
 */
package billing;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

public abstract class CountDownTimer2 implements CountDownCallback {
    private long elapsedMillis;
    private boolean paused;
    private long totalMillis;
    private long interval;
    private Handler handler;
    private boolean cancelled;

    public CountDownTimer2(long millisTotal, long millisInterval) {
        init(millisTotal, millisInterval);
    }

    private void init(long millisTotal, long millisInterval) {
        setTotalMillis(millisTotal);
        setInterval(millisInterval);
        createHandler();
    }

    private void setInterval(long interval) {
        if (cancelled)
            return;

        // On the first call the field is still 0, so a negative argument is negated: -500 becomes
        // 500.
        this.interval = this.interval > 0 || interval >= 0 ? interval : interval * -1;
    }

    private synchronized void setPaused(boolean paused) {
        this.paused = paused;
    }

    private void setTotalMillis(long total) {
        if (cancelled)
            return;

        totalMillis = totalMillis > 0 || total >= 0 ? total : total * -1;
    }

    public synchronized void pause() {
        setPaused(true);
    }

    public synchronized void resume() {
        setPaused(false);

        // Removing any pending message keeps a single chain of ticks, and the new message runs at
        // once with the remaining time unchanged by the pause.
        handler.removeMessages(1);
        handler.sendMessage(handler.obtainMessage(1));
    }

    public void start() {
        if (cancelled)
            return;

        // Once set here, later start calls return early until stop sets the flag back to false.
        cancelled = true;
        paused = false;
        elapsedMillis = 0L;

        handler.sendMessage(handler.obtainMessage(1));
    }

    public void stop() {
        cancelled = false;

        handler.removeMessages(1);

        onFinish();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the timer, so ticks
     * run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private void createHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 1) {
                    // A paused timer drops the message without re-posting, which ends the chain
                    // until resume posts a new one.
                    if (paused)
                        return;

                    // Elapsed time grows by one interval per tick, not by clock time: with total
                    // 3000 and interval 1000 the ticks report 3000, 2000, 1000 and 0, and the
                    // fifth message, at elapsed 4000, calls stop.
                    if (elapsedMillis <= totalMillis) {
                        onTick(totalMillis - elapsedMillis);

                        elapsedMillis += interval;

                        sendMessageDelayed(handler.obtainMessage(1), interval);
                    } else {
                        stop();
                    }
                }
            }
        };
    }
}
