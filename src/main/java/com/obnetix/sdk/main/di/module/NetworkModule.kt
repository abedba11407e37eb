package com.obnetix.sdk.main.di.module

import app.config.RunMode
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
import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Builds the Koin module holding the HTTP clients, Retrofit instances, API services and
 * certificates. Every single is created once per Koin container, when it is first requested.
 */
fun getNetworkModule(
	integrationEnv: RunMode
): Module = module {

	// The run mode is captured when the module is built. Changing it means building and loading a
	// new module.
	single<RunMode>(named("integration_environment")) {
		integrationEnv
	}

	// Qualifiers are plain strings compared exactly, case included. Lookups must use the same
	// spelling, e.g. "base_okHttp_otoku" and "BASE_OKHTTP_OTOKU_EXTRA_TIMOUT".
	single<OkHttpClient>( named("base_okHttp_otoku") ) {
		BaseOkHttpClient()
	}

	// Unlike the other clients, this is a factory, so every lookup builds a new OkHttpClientFactor
	// and returns a new client instead of a shared one.
	factory<OkHttpClient>(named("BASE_OKHTTP_OTOKU_EXTRA_TIMOUT")) {
		OkHttpClientFactor().okHttpClientFactoryInstance
	}

	single<OkHttpClient>( named("base_okHttp_otoku_without_embedded_interceptor") ) {
		OkHttpClientWithoutInterceptor().okHttpClientInstance
	}

	single<OkHttpClient>( named("base_okHttp_tunaiku") ) {
		TunaikuOkHttpClient().okHttpClientCertificateInstance
	}

	single<OkHttpClient>( named("okHttp_non_auth_otoku") ) {
		NonAuthOtokuOkHttpClient().okHttpClientCookieInstance
	}

	single<OkHttpClient>( named("okHttp_non_auth_tunaiku") ) {
		NonAuthTunaikuOkHttpClient()
	}

	single<OkHttpClient>( named("okHttp_internal_amar") ) {
		InternalAmarOkHttpClient()
	}

	single<OkHttpClient>( named("BASE_OKHTTP_TUNAIKU_WITH_AUTH") ) {
		TunaikuAuthOkHttpClient()
	}

	// Several Retrofit instances share one type, so the qualifier is the only thing that tells
	// them apart at injection sites.
	single<Retrofit>( named("network_internal") ) {
		RetrofitInternal().retrofitInstance
	}

	single<Retrofit>( named("NETWORK_INTERNAL_EXTRA_TIMEOUT") ) {
		RetrofitInternalExtraTimeout().retrofitInstance
	}

	single<Retrofit>( named("network_internal_non_auth") ) {
		RetrofitInternalNonAuth().retrofitInstance
	}

	single<Retrofit>( named("network_keycloak") ) {
		RetrofitKeycloak().retrofitInstance
	}

	single<Retrofit>( named("network_keycloak_non_auth") ) {
		RetrofitKeycloakNonAuth().retrofitInstance
	}

	single<Retrofit>( named("network_internal_amar") ) {
		RetrofitInternalAmar().retrofitInstance
	}

	single<Retrofit>( named("network_tunaiku_apis") ) {
		RetrofitTunaikuApis().retrofitInstance
	}

	single<Retrofit>( named("network_otoku") ) {
		RetrofitOtoku().retrofitInstance
	}

	// Services are bound by type alone. Adding a second unqualified binding of the same type would
	// make lookups ambiguous, so it would need a qualifier.
	single<TokenNetworkService> {
		TokenNetworkServiceProvider().tokenNetworkServiceInstance
	}

	single<LogoutNetworkService> {
		LogoutNetworkServiceProvider().logoutNetworkServiceInstance
	}

	single<KeycloakService> {
		KeycloakServiceProvider().keycloakServiceInstance
	}

	single<OtpBankingService> {
		OtpBankingServiceProvider().otpBankingServiceInstance
	}

	single<ChangePhoneService> {
		ChangePhoneServiceProvider().changePhoneServiceInstance
	}

	single<RegisterNetworkService> {
		RegisterNetworkServiceProvider().registerNetworkServiceInstance
	}

	single<AuthenticationNetworkService> {
		AuthenticationNetworkServiceProvider().authenticationNetworkServiceInstance
	}

	single<OtpService> {
		OtpServiceProvider().otpServiceInstance
	}

	single<InternalService> {
		InternalServiceProvider().internalServiceInstance
	}

	single<PinService> {
		PinServiceProvider().pinServiceInstance
	}

	// This is a different type from the feature.pinscreen PinService bound above. The full package
	// name keeps both resolvable without a qualifier.
	single<com.obnetix.sdk.main.data.source.remote.api.PinService> {
		PinServiceDataProvider().pinServiceDataInstance
	}

	single<LoginNetworkService> {
		LoginNetworkServiceProvider().loginNetworkServiceInstance
	}

	single<CheckEmailNetworkService> {
		CheckEmailNetworkServiceProvider().checkEmailNetworkServiceInstance
	}

	single<DirectDebitNetworkService> {
		DirectDebitNetworkServiceProvider().directDebitNetworkServiceInstance
	}

	single<TransactionPinNetworkService> {
		TransactionPinNetworkServiceProvider().transactionPinNetworkServiceInstance
	}

	single<UserConsentNetworkService> {
		UserConsentNetworkServiceProvider().userConsentNetworkServiceInstance
	}

	single<AuthenticatorNetworkService> {
		AuthenticatorNetworkServiceProvider().authenticatorNetworkServiceInstance
	}

	single<BankingInternalService> {
		BankingInternalServiceProvider().bankingInternalServiceInstance
	}

	single<InternalAmarService> {
		InternalAmarServiceProvider().internalAmarServiceInstance
	}

	single<RegisterEmailService> {
		RegisterEmailServiceProvider().registerEmailServiceInstance
	}

	single<FinanceWidgetApisService> {
		FinanceWidgetApisServiceProvider().financeWidgetApisServiceInstance
	}

	single<QrisService> {
		QrisServiceProvider().qrisServiceInstance
	}

	// Both certificate sets share the HandshakeCertificates type and differ only by qualifier.
	single<HandshakeCertificates>(named("certificate_amar")) {
		HandshakeCertificatesProvider().handshakeCertificatesInstance
	}

	single<HandshakeCertificates>(named("certificate_tunaiku")) {
		HandshakeCertificatesAltProvider().handshakeCertificatesAltInstance
	}
}
