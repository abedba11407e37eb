/*
 * Turns a configured Retrofit instance into working implementations of the app's remote API
 * interfaces, with one top-level function per interface. Every function passes that interface's
 * class literal to Retrofit.create, which returns a proxy whose methods perform the HTTP calls
 * declared by the interface's annotations. The base URL, converters, call adapters and HTTP client
 * all come from the Retrofit argument, so the caller decides them. Nothing is cached here, and
 * each call builds a fresh proxy.
 */
package app.network

import com.obnetix.sdk.main.data.source.remote.LogoutNetworkService
import com.obnetix.sdk.main.data.source.remote.TokenNetworkService
import com.obnetix.sdk.main.data.source.remote.api.InternalAmarService
import com.obnetix.sdk.main.data.source.remote.api.KeycloakService
import com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.BankingInternalService
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.DirectDebitNetworkService
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.TransactionPinNetworkService
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.FinanceWidgetApisService
import com.obnetix.sdk.main.feature.login.data.source.remote.CheckEmailNetworkService
import com.obnetix.sdk.main.feature.login.data.source.remote.LoginNetworkService
import com.obnetix.sdk.main.feature.login.data.source.remote.UserConsentNetworkService
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.InternalService
import com.obnetix.sdk.main.feature.otp.data.source.remote.ChangePhoneService
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpBankingService
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpService
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.PinService
import com.obnetix.sdk.main.feature.qris.data.source.remote.service.QrisService
import com.obnetix.sdk.main.feature.register.data.network.AuthenticationNetworkService
import com.obnetix.sdk.main.feature.register.data.network.RegisterNetworkService
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.api.RegisterEmailService
import com.obnetix.sdk.main.token.authenticator.AuthenticatorNetworkService
import retrofit2.Retrofit

/**
 * Retrofit.create throws IllegalArgumentException if the class it is given is not an interface, so
 * each type returned here must be declared as one.
 */
fun createAuthenticationNetworkService(retrofit: Retrofit): AuthenticationNetworkService {
    return retrofit.create(AuthenticationNetworkService::class.java)
}

/**
 * Passing the same Retrofit twice gives two distinct proxies, so a caller that wants a single
 * shared instance must keep the result itself.
 */
fun createInternalService(retrofit: Retrofit): InternalService {
    return retrofit.create(InternalService::class.java)
}

fun createBankingInternalService(retrofit: Retrofit): BankingInternalService {
    return retrofit.create(BankingInternalService::class.java)
}

fun createChangePhoneService(retrofit: Retrofit): ChangePhoneService {
    return retrofit.create(ChangePhoneService::class.java)
}

fun createCheckEmailNetworkService(retrofit: Retrofit): CheckEmailNetworkService {
    return retrofit.create(CheckEmailNetworkService::class.java)
}

fun createDirectDebitNetworkService(retrofit: Retrofit): DirectDebitNetworkService {
    return retrofit.create(DirectDebitNetworkService::class.java)
}

fun createFinanceWidgetApisService(retrofit: Retrofit): FinanceWidgetApisService {
    return retrofit.create(FinanceWidgetApisService::class.java)
}

fun createInternalAmarService(retrofit: Retrofit): InternalAmarService {
    return retrofit.create(InternalAmarService::class.java)
}

fun createAuthenticatorNetworkService(retrofit: Retrofit): AuthenticatorNetworkService {
    return retrofit.create(AuthenticatorNetworkService::class.java)
}

/**
 * Requests through this proxy resolve against the base URL of whichever Retrofit is passed, so a
 * service on another host needs its own Retrofit.
 */
fun createKeycloakService(retrofit: Retrofit): KeycloakService {
    return retrofit.create(KeycloakService::class.java)
}

fun createLoginNetworkService(retrofit: Retrofit): LoginNetworkService {
    return retrofit.create(LoginNetworkService::class.java)
}

fun createLogoutNetworkService(retrofit: Retrofit): LogoutNetworkService {
    return retrofit.create(LogoutNetworkService::class.java)
}

fun createOtpBankingService(retrofit: Retrofit): OtpBankingService {
    return retrofit.create(OtpBankingService::class.java)
}

fun createOtpService(retrofit: Retrofit): OtpService {
    return retrofit.create(OtpService::class.java)
}

/**
 * Returns the imported PinService. An interface with the same simple name lives in another
 * package, and the next function names it in full.
 */
fun createPinScreenService(retrofit: Retrofit): PinService {
    return retrofit.create(PinService::class.java)
}

/**
 * The fully qualified names select the other PinService. Writing the short name here would create
 * the imported interface instead.
 */
fun createCredentialPinService(retrofit: Retrofit): com.obnetix.sdk.main.data.source.remote.api.PinService {
    return retrofit.create(com.obnetix.sdk.main.data.source.remote.api.PinService::class.java)
}

fun createQrisService(retrofit: Retrofit): QrisService {
    return retrofit.create(QrisService::class.java)
}

fun createRegisterEmailService(retrofit: Retrofit): RegisterEmailService {
    return retrofit.create(RegisterEmailService::class.java)
}

fun createRegisterNetworkService(retrofit: Retrofit): RegisterNetworkService {
    return retrofit.create(RegisterNetworkService::class.java)
}

/**
 * Unless the Retrofit was built with eager validation, interface methods are parsed on first use,
 * so a bad annotation shows up at call time and not here.
 */
fun createTokenNetworkService(retrofit: Retrofit): TokenNetworkService {
    return retrofit.create(TokenNetworkService::class.java)
}

fun createTransactionPinNetworkService(retrofit: Retrofit): TransactionPinNetworkService {
    return retrofit.create(TransactionPinNetworkService::class.java)
}

/**
 * A new service follows the same shape: import its interface and return retrofit.create with its
 * class literal.
 */
fun createUserConsentNetworkService(retrofit: Retrofit): UserConsentNetworkService {
    return retrofit.create(UserConsentNetworkService::class.java)
}
