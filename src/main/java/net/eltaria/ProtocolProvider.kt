/*
 * Exposes a single method that returns an okhttp Protocol.
 */
package net.eltaria

import okhttp3.Protocol

interface ProtocolProvider {
    fun protocol(): Protocol
}
