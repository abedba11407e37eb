/*
 * Turns countdown broadcasts into LiveData. Each received intent's "timeExtra" seconds go through
 * formatClock and are published on timeTextLive. When "is_timer_done" is true, a one-shot
 * ConsumableValue is also posted on doneEventLive, so observers can tell the final tick from
 * ordinary ones.
 */
package com.obnetix.sdk.main.feature.otp.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.event.ConsumableValue
import app.util2.formatClock

class OtpTimerReceiver : BroadcastReceiver() {

    private val _timeTextLive = MutableLiveData<String>()
    val timeTextLive: LiveData<String> = _timeTextLive

    private val _doneEventLive = MutableLiveData<ConsumableValue<Unit>>()
    val doneEventLive: LiveData<ConsumableValue<Unit>> = _doneEventLive

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or missing extras leave these null, false or 0.0. Comparing with true
        // makes a null flag count as not done.
        val isDone = intent?.extras?.getBoolean("is_timer_done", false)
        val time = intent?.extras?.getDouble("timeExtra", 0.0)

        if (isDone == true) {
            _timeTextLive.value = time?.formatClock()
            _doneEventLive.value = ConsumableValue(Unit)
        } else {
            _timeTextLive.value = time?.formatClock()
        }
    }
}
