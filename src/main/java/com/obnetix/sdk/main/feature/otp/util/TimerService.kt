/*
 * Runs a once-per-second countdown. onStartCommand reads the starting seconds from TIME_EXTRA and
 * schedules a CountdownTask on the service's Timer. Each tick broadcasts a "timer_service" intent
 * with the remaining time, using the same keys OtpTimerReceiver reads. At zero it adds the done
 * flag and cancels the timer.
 */
package com.obnetix.sdk.main.feature.otp.util

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.Timer
import java.util.TimerTask

class TimerService : Service() {
    private val timer = Timer()
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val time = intent.getDoubleExtra(TIME_EXTRA, 0.0)
        // Zero delay and a 1000 ms period, so the first broadcast carries the full start value
        // immediately.
        timer.schedule(CountdownTask(time), 0, 1000)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    // Broadcasts the remaining seconds once per tick and signals completion when it reaches zero.
    inner class CountdownTask(private var remainingSeconds: Double) : TimerTask() {
        override fun run() {
            val intent = Intent("timer_service")
            // Whole-number starts land exactly on 0.0; for example, 3.0 broadcasts 3, 2 and 1,
            // then 0 flagged as done.
            if (remainingSeconds == 0.0) {
                intent.putExtra("is_timer_done", true)
                intent.putExtra(TIME_EXTRA, remainingSeconds)
                sendBroadcast(intent)
                // Cancels the shared Timer, so no further ticks follow this one.
                this@TimerService.onDestroy()
            } else {
                intent.putExtra(TIME_EXTRA, remainingSeconds)
                sendBroadcast(intent)
            }
            // Decrements after broadcasting, so each tick reports the value before subtraction.
            remainingSeconds--
        }

    }

    companion object {
        const val TIME_EXTRA = "timeExtra"
    }
}
