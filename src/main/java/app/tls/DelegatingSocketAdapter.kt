/*
 * Wraps a SocketAdapter that is created lazily: the first socket the factory matches decides the
 * delegate, which is then cached and reused for later sockets. Support checks go straight to the
 * factory, while protocol reads and TLS setup go through the cached delegate and do nothing while
 * none exists.
 */
package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Delegates calls to a socket adapter that it chooses.
 */
class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {
    
    private var delegate: SocketAdapter? = null
    
    @Synchronized
    private fun findDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Once the delegate is set, it is returned without asking the factory again, so a later
        // non-matching socket still gets it.
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createDelegate(sslSocket)
        }
        return delegate
    }
    
    override fun isAvailable(): Boolean {
        return true
    }
    
    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }
    
    /**
     * Returns null until some socket has matched the factory.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }
    
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        findDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }
    
    /**
     * Chooses a socket adapter for the socket being configured.
     */
    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createDelegate(sslSocket: SSLSocket): SocketAdapter
    }
}
