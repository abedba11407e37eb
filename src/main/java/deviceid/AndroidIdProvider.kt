/*
 * Supplies the device ID by reading the platform's ANDROID_ID secure setting through the
 * application context's content resolver.
 */
package deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import session.source.DeviceDataSource

class AndroidIdProvider(private val appContext: Context) : DeviceDataSource {
    /**
     * Reading ANDROID_ID triggers the hardware-identifier lint warning.
     */
    @SuppressLint("HardwareIds")
    override suspend fun getDeviceId(): String {
        return Settings.Secure.getString(
            appContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
}
