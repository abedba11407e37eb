package net.eltaria

import java.net.InetSocketAddress
import java.net.Proxy

/**
 * The route a connection takes to an address: the proxy it goes through and the socket
 * address it connects to.
 */

class Route(
    private val address: Address,
    private val proxy: Proxy,
    private val socketAddress: InetSocketAddress
) {
    /**
     * Uses the same three fields as equals, so equal routes hash equally.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    fun address(): Address = address

    fun proxy(): Proxy = proxy

    /**
     * Returns true if this route needs a tunnel through an HTTP proxy.
     */
    fun requiresTunnel(): Boolean {
        // A tunnel is needed only for TLS (an SSL socket factory is set) sent through an HTTP
        // proxy.
        return address.sslSocketFactory() != null && proxy.type() == Proxy.Type.HTTP
    }

    fun socketAddress(): InetSocketAddress = socketAddress

    override fun equals(other: Any?): Boolean {
        return other is Route
            && other.address == address
            && other.proxy == proxy
            && other.socketAddress == socketAddress
    }

    /**
     * Prints only the socket address; address and proxy are omitted.
     */
    override fun toString(): String = "Route{$socketAddress}"
}
