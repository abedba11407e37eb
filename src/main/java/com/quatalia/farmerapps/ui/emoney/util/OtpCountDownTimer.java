package com.quatalia.farmerapps.ui.emoney.util;

import android.os.CountDownTimer;

/**
 * The OTP screens' resend countdown: an android.os.CountDownTimer that can also be paused (the
 * screen leaves the foreground) and resumed with the time that was left.
 */
public abstract class OtpCountDownTimer {

    private final long interval;
    private long remaining;
    private CountDownTimer timer;
    private boolean running;

    public OtpCountDownTimer(long millisInFuture, long countDownInterval) {
        this.remaining = millisInFuture;
        this.interval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /** Starts (or restarts) counting down the time left. */
    public synchronized OtpCountDownTimer start() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(remaining, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                remaining = millisUntilFinished;
                OtpCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                remaining = 0;
                running = false;
                OtpCountDownTimer.this.onFinish();
            }
        }.start();
        running = true;
        return this;
    }

    /** Stops counting and keeps the time left for resume. */
    public synchronized void pause() {
        if (timer != null && running) {
            timer.cancel();
            running = false;
        }
    }

    /** Goes on counting from where pause stopped; nothing when it was not paused or has ended. */
    public synchronized void resume() {
        if (timer != null && !running && remaining > 0) {
            start();
        }
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        running = false;
    }
}
