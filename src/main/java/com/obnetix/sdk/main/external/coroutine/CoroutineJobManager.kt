/*
 * Ties a coroutine job to an Android lifecycle: building the manager registers it as an observer,
 * and later pause or destroy events cancel the job.
 */
package com.obnetix.sdk.main.external.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * Cancels [job] when the owner pauses and stops observing once the owner is destroyed.
 */
class CoroutineJobManager(
    private val lifecycleOwner: LifecycleOwner,
    private val job: Job
) : LifecycleEventObserver {

    /**
     * Registering in init means no separate start call is needed.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // A cancelled job cannot be restarted, so after a pause the work stays stopped
                // even when the owner resumes.
                job.cancel()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Cancelling a job that is already cancelled has no further effect.
                job.cancel()
                // Removing the observer lets the lifecycle drop its reference to this manager and
                // its job.
                lifecycleOwner.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }
}
