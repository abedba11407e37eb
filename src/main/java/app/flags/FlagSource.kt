/*
 * Exposes a boolean flag as observable LiveData, alongside start and stop calls.
 */
package app.flags

import androidx.lifecycle.LiveData

interface FlagSource {
    val liveFlag: LiveData<Boolean>
    fun start()
    fun stop()
}
