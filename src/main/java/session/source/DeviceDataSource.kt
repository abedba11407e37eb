/*
 * Abstracts retrieval of a device identifier behind one suspending call.
 */
package session.source

interface DeviceDataSource {
    suspend fun getDeviceId(): String

}
