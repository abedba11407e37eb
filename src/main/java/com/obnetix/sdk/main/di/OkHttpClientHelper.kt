/*
 * Builds OkHttp clients for three host groups, each pinned to one host pattern. Ledger, loans and
 * session clients present the given client certificates, the platform clients that take
 * InitSdkLocalData add EmbeddedBankingNetworkInterceptor, and most variants attach the supplied
 * TokenAuthenticator. Every factory first reads the RunMode resolved once from Koin, and only
 * RunMode.TEST adds the shared body-level logging interceptor; other modes build the same client
 * without it. The session client is the one place where an interceptor puts the session's access
 * token on each request. Each call returns a new client with its own connection pool, so repeated
 * calls do not share connections.
 */
package com.obnetix.sdk.main.di

import local.InitSdkLocalData
import app.config.RunMode
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.data.source.remote.api.interceptor.EmbeddedBankingNetworkInterceptor
import org.koin.core.qualifier.named
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.tls.HandshakeCertificates
import org.koin.mp.KoinPlatformTools
import token.authenticator.TokenAuthenticator
import java.util.concurrent.TimeUnit

/**
 * Being an object, its pinners and logging interceptor are created once on first access, and the
 * same instances are shared by every client it builds.
 */
object OkHttpClientHelper {

    // Resolved from Koin under the "integration_environment" qualifier
    private val integrationEnv: RunMode by lazy {
        // Looked up on first access and then cached for the object's lifetime. Koin must already
        // be started with a RunMode bound under this qualifier before any create call, or get
        // throws, and later changes to that binding are not seen.
        KoinPlatformTools.defaultContext().get()
            .get<RunMode>(named("integration_environment"))
    }

    fun getIntegrationEnvironment(): RunMode = integrationEnv

    //<editor-fold desc="cert pinners">
    val platformPinner = CertificatePinner.Builder()
        .add("*.platform.example", "sha256/SeRo6S273htDj4VdCDQ+E+inpZeT1mSmBQkSLf1pktM=")
        .build()

    /**
     * A pinner checks only hosts matching its pattern, where * stands for exactly one leftmost
     * label, so the bare domain and deeper subdomains are not pinned. With two pins listed, the
     * handshake passes if any certificate in the chain matches either one.
     */
    val loansPinner = CertificatePinner.Builder()
        .add(
            "*.loans.example",
            "sha256/10PnxFV/q8nzID34LowgapGiZJPu6naheeTlLBAXR+c=",
            "sha256/oPAhc5SxFc7FgruUTRlCMPrwT6fW5Zj4JySn44bz9cU="
        )
        .build()

    /**
     * No pinner covers another's hosts, so a client built with one pinner connects to any other
     * host without pin checks.
     */
    val ledgerPinner = CertificatePinner.Builder()
        .add(
            "*.ledger.example",
            "sha256/qhdDERS9IQoBMbTa2MPUYNAi2U2YUEWhB87yGJtBh60=",
            "sha256/ez1biApQAkx9p/1RqqOgwvMqqqIyL+IJt5XONpUpDdQ="
        )
        .build()
    //</editor-fold>

    //<editor-fold desc="logging interceptor">
    val loggingInterceptor = HttpLoggingInterceptor().apply {
        // BODY logs request and response lines, headers (Authorization included) and full bodies;
        // the factories add it only under RunMode.TEST.
        level = HttpLoggingInterceptor.Level.BODY
    }
    //</editor-fold>

    //<editor-fold desc="create functions">
    fun createLedgerClient(clientCertificates: HandshakeCertificates): OkHttpClient {
        // Ledger is the only client that also sets a write timeout; every other factory leaves
        // writeTimeout at OkHttp's default of 10 seconds.
        return when (getIntegrationEnvironment()) {
            RunMode.TEST -> {
                // The client certificates authenticate this client in the TLS handshake and supply
                // the trust manager for the server chain; pinning is checked on top of that trust.
                OkHttpClient.Builder()
                    .sslSocketFactory(
                        clientCertificates.sslSocketFactory(),
                        clientCertificates.trustManager
                    )
                    .certificatePinner(ledgerPinner)
                    .addInterceptor(loggingInterceptor)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build()
            }

            else -> {
                // Same as the TEST branch minus logging, so a change to TLS, pinning or timeouts
                // has to be made in both branches of every factory.
                OkHttpClient.Builder()
                    .sslSocketFactory(
                        clientCertificates.sslSocketFactory(),
                        clientCertificates.trustManager
                    )
                    .certificatePinner(ledgerPinner)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
        }
    }

    /**
     * OkHttp calls the authenticator when a response is 401 and sends any request it returns below
     * the application interceptors. Neither EmbeddedBankingNetworkInterceptor nor the logger sees
     * that retry, and a null return hands the 401 back to the caller.
     */
    fun createPlatformClient(
        accessTokenAuthenticator: TokenAuthenticator,
        initSdkLocalData: InitSdkLocalData
    ): OkHttpClient {
        return when (getIntegrationEnvironment()) {
            RunMode.TEST -> {
                // Interceptors run in the order added, so in TEST the logger sees the request
                // after EmbeddedBankingNetworkInterceptor has handled it.
                OkHttpClient.Builder()
                    .certificatePinner(platformPinner)
                    .addInterceptor(
                        EmbeddedBankingNetworkInterceptor(
                            initSdkLocalData
                        )
                    )
                    .authenticator(accessTokenAuthenticator)
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
            else -> {
                OkHttpClient.Builder()
                    .certificatePinner(platformPinner)
                    .addInterceptor(
                        EmbeddedBankingNetworkInterceptor(
                            initSdkLocalData
                        )
                    )
                    .authenticator(accessTokenAuthenticator)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
        }
    }

    /**
     * Same setup as createPlatformClient, but connect and read timeouts are 160 seconds instead of
     * 60; the read timeout applies to each read, so a response that keeps sending bytes can take
     * longer overall.
     */
    fun createPlatformLongTimeoutClient(
        accessTokenAuthenticator: TokenAuthenticator,
        initSdkLocalData: InitSdkLocalData
    ): OkHttpClient {
        return when (getIntegrationEnvironment()) {
            RunMode.TEST -> {
                OkHttpClient.Builder()
                    .certificatePinner(platformPinner)
                    .addInterceptor(
                        EmbeddedBankingNetworkInterceptor(
                            initSdkLocalData
                        )
                    )
                    .addInterceptor(loggingInterceptor)
                    .authenticator(accessTokenAuthenticator)
                    .connectTimeout(160, TimeUnit.SECONDS)
                    .readTimeout(160, TimeUnit.SECONDS)
                    .build()
            }
            else -> {
                OkHttpClient.Builder()
                    .certificatePinner(platformPinner)
                    .addInterceptor(
                        EmbeddedBankingNetworkInterceptor(
                            initSdkLocalData
                        )
                    )
                    .authenticator(accessTokenAuthenticator)
                    .connectTimeout(160, TimeUnit.SECONDS)
                    .readTimeout(160, TimeUnit.SECONDS)
                    .build()
            }
        }
    }

    /**
     * With no authenticator set, OkHttp's default hands a 401 straight back to the caller with no
     * retry.
     */
    fun createPlatformClientWithoutAuthenticator(initSdkLocalData: InitSdkLocalData): OkHttpClient {
        return when (getIntegrationEnvironment()) {
            RunMode.TEST -> {
                OkHttpClient.Builder()
                    .certificatePinner(platformPinner)
                    .addInterceptor(
                        EmbeddedBankingNetworkInterceptor(
                            initSdkLocalData
                        )
                    )
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
            else -> {
                OkHttpClient.Builder()
                    .certificatePinner(platformPinner)
                    .addInterceptor(
                        EmbeddedBankingNetworkInterceptor(
                            initSdkLocalData
                        )
                    )
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
        }
    }

    /**
     * Pinned like the platform clients but without EmbeddedBankingNetworkInterceptor; the
     * authenticator is the only added step, and it runs only after a 401.
     */
    fun createAuthenticatedClient(accessTokenAuthenticator: TokenAuthenticator): OkHttpClient {
        return when (getIntegrationEnvironment()) {
            RunMode.TEST -> {
                OkHttpClient.Builder()
                    .certificatePinner(platformPinner)
                    .authenticator(accessTokenAuthenticator)
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
            else -> {
                OkHttpClient.Builder()
                    .certificatePinner(platformPinner)
                    .authenticator(accessTokenAuthenticator)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
        }
    }

    /**
     * Has no authenticator, so a 401 from a loans host reaches the caller unchanged;
     * createLoansAuthenticatedClient is the same client with one.
     */
    fun createLoansClient(clientCertificates: HandshakeCertificates): OkHttpClient {
        return when (getIntegrationEnvironment()) {
            RunMode.TEST -> {
                OkHttpClient.Builder()
                    .sslSocketFactory(
                        clientCertificates.sslSocketFactory(),
                        clientCertificates.trustManager
                    )
                    .certificatePinner(loansPinner)
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
            else -> {
                OkHttpClient.Builder()
                    .sslSocketFactory(
                        clientCertificates.sslSocketFactory(),
                        clientCertificates.trustManager
                    )
                    .certificatePinner(loansPinner)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
        }
    }

    /**
     * A 401 leads to a retry only when the authenticator returns a new request.
     */
    fun createLoansAuthenticatedClient(
        accessTokenAuthenticator: TokenAuthenticator,
        clientCertificates: HandshakeCertificates
    ): OkHttpClient {
        return when (getIntegrationEnvironment()) {
            RunMode.TEST -> {
                OkHttpClient.Builder()
                    .sslSocketFactory(
                        clientCertificates.sslSocketFactory(),
                        clientCertificates.trustManager
                    )
                    .certificatePinner(loansPinner)
                    .authenticator(accessTokenAuthenticator)
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
            else -> {
                OkHttpClient.Builder()
                    .sslSocketFactory(
                        clientCertificates.sslSocketFactory(),
                        clientCertificates.trustManager
                    )
                    .certificatePinner(loansPinner)
                    .authenticator(accessTokenAuthenticator)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
        }
    }

    /**
     * Uses loansPinner and the same client-certificate setup as the loans clients, and adds the
     * session's access token to every outgoing request through an interceptor.
     */
    fun createSessionClient(
        accessTokenAuthenticator: TokenAuthenticator,
        obnetixSession: ObnetixSession,
        clientCertificates: HandshakeCertificates
    ): OkHttpClient {
        return when (getIntegrationEnvironment()) {
            RunMode.TEST -> {
                // Logging is added before TestAuthInterceptor, so the logged request lacks the
                // Authorization header that interceptor appends, while the logged response is the
                // final one after any authenticator retry.
                OkHttpClient.Builder()
                    .sslSocketFactory(
                        clientCertificates.sslSocketFactory(),
                        clientCertificates.trustManager
                    )
                    .certificatePinner(loansPinner)
                    .addInterceptor(loggingInterceptor)
                    .authenticator(accessTokenAuthenticator)
                    .addInterceptor(TestAuthInterceptor(obnetixSession))
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
            else -> {
                // AuthInterceptor and TestAuthInterceptor add the header the same way; RunMode
                // alone decides which one is used.
                OkHttpClient.Builder()
                    .sslSocketFactory(
                        clientCertificates.sslSocketFactory(),
                        clientCertificates.trustManager
                    )
                    .certificatePinner(loansPinner)
                    .authenticator(accessTokenAuthenticator)
                    .addInterceptor(AuthInterceptor(obnetixSession))
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            }
        }
    }
    //</editor-fold>
}
