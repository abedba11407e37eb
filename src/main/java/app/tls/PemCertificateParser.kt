package app.tls

import okhttp3.tls.decodeCertificatePem
import java.security.cert.X509Certificate

/**
 * Reads one certificate in PEM form ("-----BEGIN CERTIFICATE-----" ... "-----END CERTIFICATE-----").
 * Text that holds no such certificate throws IllegalArgumentException.
 */
object PemCertificateParser {
    fun parse(pem: String): X509Certificate = pem.decodeCertificatePem()
}
