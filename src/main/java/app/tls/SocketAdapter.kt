/*
 * Defines an SSL socket adapter: whether it applies to a socket, how it configures TLS, and how it
 * reads the negotiated protocol.
 */
package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Pluggable strategy for configuring SSL Sockets.
 */
interface SocketAdapter {
    
    fun isSupported(sslSocket: SSLSocket): Boolean
    
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
    
    fun isAvailable(): Boolean
}
