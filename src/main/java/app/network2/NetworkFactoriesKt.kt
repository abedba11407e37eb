/*
 * Builds trust material from PEM certificates bundled as raw resources, then OkHttp clients and
 * Retrofit instances for the SDK's back ends. The certificate helpers read each raw resource to
 * text and parse it into an X509Certificate. They combine it with a shared certificate and the
 * platform's trusted roots into HandshakeCertificates, which the client factories pass to
 * OkHttpClientHelper. The Retrofit factories take a ready client and a RunMode, pick a base URL
 * and add a Gson converter. So certificates and authenticators come first, then clients, then
 * Retrofit instances.
 */
package app.network2

import android.content.Context
import app.config.RunMode
import local.InitSdkLocalData
import app.tls.PemCertificateParser
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.di.OkHttpClientHelper
import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import token.authenticator.TokenAuthenticator
import java.security.cert.X509Certificate

fun Context.loadCertificate(rawResId: Int): X509Certificate {
  // Reads the whole resource as UTF-8 text, and use closes the stream even if reading throws; an
  // unknown id throws Resources.NotFoundException.
  val pem = resources.openRawResource(rawResId).bufferedReader().use { it.readText() }

  // Nothing is caught here, so a malformed PEM fails in the caller before any client is built.
  return PemCertificateParser.parse(pem)
}

// Trusts the bundled certificates in addition to the platform's own.
fun Context.createHandshakeCertificates(): HandshakeCertificates {
  // Each call reloads and reparses both resources, so repeated calls build fresh objects rather
  // than sharing one instance.
  val x509Certificates = HandshakeCertificates.Builder()
    .addTrustedCertificate(loadCertificate(R.raw.primary_certificate))
    .addTrustedCertificate(loadCertificate(R.raw.shared_certificate))
    .addPlatformTrustedCertificates()
    .build()

  return x509Certificates
}

/**
 * Swaps the primary certificate for the secondary one but keeps the shared certificate and
 * platform roots, so hosts that chain to either bundled set still validate.
 */
fun Context.createSecondaryCertificates(): HandshakeCertificates {
  val x509Certificates = HandshakeCertificates.Builder()
    .addTrustedCertificate(loadCertificate(R.raw.secondary_certificate))
    .addTrustedCertificate(loadCertificate(R.raw.shared_certificate))
    .addPlatformTrustedCertificates()
    .build()

  return x509Certificates
}

fun createClientRealmRetrofit(
  okHttpClient: OkHttpClient,
  integrationEnv: RunMode,
): Retrofit = Retrofit.Builder().client(okHttpClient)
  .baseUrl(
    when (integrationEnv) {
      // Only LIVE selects production; every other RunMode falls through to staging. Retrofit
      // requires a base URL with a path to end in a slash, which these realm paths do, so relative
      // endpoints resolve beneath the realm.
      RunMode.LIVE -> "https://apis.alpha-finance.example/auth-client/realms/Partner/"
      else -> "https://staging-apis.alpha-finance.example/auth-client/realms/Staging-Lending-Partner/"
    }
  )
  .addConverterFactory(GsonConverterFactory.create())
  .build()

 /**
  * Only delegates; the client's configuration comes from OkHttpClientHelper, and this wrapper
  * fixes which helper method the certificate-based ledger client uses.
  */
 fun createClient(clientCertificates: HandshakeCertificates): OkHttpClient {
    return OkHttpClientHelper.createLedgerClient(clientCertificates)
}

 /**
  * Unlike createAuthClient, no TokenAuthenticator is passed, so this client is built from the
  * local SDK data alone.
  */
 fun createLocalDataClient(initSdkLocalData: InitSdkLocalData): OkHttpClient {
    return OkHttpClientHelper.createPlatformClientWithoutAuthenticator(
        initSdkLocalData = initSdkLocalData,
    )
}

 fun createAuthClient(accessTokenAuthenticator: TokenAuthenticator , initSdkLocalData: InitSdkLocalData): OkHttpClient {
    return OkHttpClientHelper.createPlatformClient(
        accessTokenAuthenticator = accessTokenAuthenticator,
        initSdkLocalData = initSdkLocalData,
    )
}

 /**
  * Same inputs as createAuthClient, routed to the helper's long-timeout variant.
  */
 fun createRetryingAuthClient(accessTokenAuthenticator: TokenAuthenticator , initSdkLocalData: InitSdkLocalData): OkHttpClient {
    return OkHttpClientHelper.createPlatformLongTimeoutClient(
        accessTokenAuthenticator = accessTokenAuthenticator,
        initSdkLocalData = initSdkLocalData,
    )
}

 /**
  * Needs only the authenticator, with no local SDK data or certificates.
  */
 fun createAuthenticatedClient(accessTokenAuthenticator: TokenAuthenticator): OkHttpClient {
    return OkHttpClientHelper.createAuthenticatedClient(
        accessTokenAuthenticator = accessTokenAuthenticator,
    )
}
 /**
  * Certificate-only counterpart of createAuthenticatedCertClient, with no authenticator.
  */
 fun createCertificateClient(clientCertificates: HandshakeCertificates): OkHttpClient {
    return OkHttpClientHelper.createLoansClient(
        clientCertificates = clientCertificates,
    )
}

 fun createAuthenticatedCertClient(accessTokenAuthenticator: TokenAuthenticator, clientCertificates: HandshakeCertificates): OkHttpClient {
    return OkHttpClientHelper.createLoansAuthenticatedClient(
        accessTokenAuthenticator = accessTokenAuthenticator,
        clientCertificates = clientCertificates
    )

}

 /**
  * Combines all three inputs: authenticator, session and certificates go to the helper together.
  */
 fun createSessionClient(accessTokenAuthenticator: TokenAuthenticator, obnetixSession: ObnetixSession, clientCertificates: HandshakeCertificates): OkHttpClient {
    return OkHttpClientHelper.createSessionClient(
        accessTokenAuthenticator = accessTokenAuthenticator,
        obnetixSession = obnetixSession,
        clientCertificates = clientCertificates
    )
}

 /**
  * Adds the partner path segment to the external host, unlike createExternalApiRetrofit, which
  * uses the host root.
  */
 fun createExternalSdkApiRetrofit(
    okHttpClient: OkHttpClient,
    integrationEnv: RunMode,
): Retrofit = Retrofit.Builder()
    .baseUrl(
        when (integrationEnv) {
            RunMode.LIVE -> "https://api-ext.gamma-auto.example/partner/"
            else -> "https://staging-api-ext.gamma-auto.example/partner/"
        }
    )
    .addConverterFactory(GsonConverterFactory.create())
    .client(okHttpClient)
    .build()


 fun createAuthRealmRetrofit(
    okHttpClient: OkHttpClient,
    integrationEnv: RunMode
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(
        when (integrationEnv) {
            RunMode.LIVE -> "https://auth.beta-credit.example/auth/realms/Partner/"
            else -> "https://dev-auth.beta-credit.example/auth/realms/Staging-Lending-Partner/"
        }
    )
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()
}

 /**
  * Gives the same base URLs as createAuthRealmRetrofit; calling client before baseUrl does not
  * change the built Retrofit.
  */
 fun createAuthRealmClientRetrofit(
    okHttpClient: OkHttpClient,
    integrationEnv: RunMode,
): Retrofit {
    return Retrofit.Builder().client(okHttpClient)
        .baseUrl(
        when (integrationEnv) {
            RunMode.LIVE -> "https://auth.beta-credit.example/auth/realms/Partner/"
            else -> "https://dev-auth.beta-credit.example/auth/realms/Staging-Lending-Partner/"
        }
    )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

 fun createExternalApiRetrofit(
    okHttpClient: OkHttpClient,
    integrationEnv: RunMode,
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(
        when (integrationEnv) {
            RunMode.LIVE -> "https://api-ext.gamma-auto.example/"
            else -> "https://staging-api-ext.gamma-auto.example/"
        }
    )
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()
}

 /**
  * Same LIVE-or-staging choice as the other factories, rooted at the main API host.
  */
 fun createMainApiRetrofit(
    okHttpClient: OkHttpClient,
    integrationEnv: RunMode,
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(
        when (integrationEnv) {
            RunMode.LIVE -> "https://apis.beta-credit.example/"
            else -> "https://staging-apis.beta-credit.example/"
        }
    )
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()
}
