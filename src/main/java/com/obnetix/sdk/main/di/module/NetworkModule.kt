/*
 * Builds a Koin dependency graph for the SDK's networking layer. The graph holds the run mode,
 * several named OkHttpClient variants, the Retrofit instances layered on them, the typed API
 * services and two sets of TLS handshake certificates. Each entry hands its Koin scope and call
 * parameters to a separate definition function, which builds the object and can fetch what it
 * needs from the same graph. Lookups go by type plus qualifier, so callers must use these exact
 * qualifier strings.
 */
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
 * Each call builds a new Module in which integrationEnv is captured by the first definition;
 * nothing is registered until the module is loaded into a Koin application.
 */
fun getNetworkModule(
	integrationEnv: RunMode
): Module = module {

	// The caller's RunMode is returned as is, so every lookup under this qualifier gets that same
	// object and definition functions can read the environment from the graph.
	single<RunMode>(named("integration_environment")) {
		integrationEnv
	}

	// For a single, Koin builds the client on first lookup and caches it, so the parameters passed
	// to `it` by that first lookup are the only ones the definition ever sees.
	single<OkHttpClient>( named("base_okHttp_otoku") ) {
		AuthClientDefinition(this, it)
	}

	// Unlike the other clients, this is a factory, so every lookup runs the definition again
	// and returns a new client instead of a shared one.
	factory<OkHttpClient>(named("BASE_OKHTTP_OTOKU_EXTRA_TIMOUT")) {
		OkHttpClientFactoryDefinition(this, it)
	}

	// Qualifiers are matched as exact, case-sensitive strings, and these names mix lower and upper
	// case, so lookups must copy each one character for character.
	single<OkHttpClient>( named("base_okHttp_otoku_without_embedded_interceptor") ) {
		OkHttpClientDefinition(this, it)
	}

	single<OkHttpClient>( named("base_okHttp_tunaiku") ) {
		OkHttpClientCertificateDefinition(this, it)
	}

	single<OkHttpClient>( named("okHttp_non_auth_otoku") ) {
		OkHttpClientCookieDefinition(this, it)
	}

	single<OkHttpClient>( named("okHttp_non_auth_tunaiku") ) {
		PrimaryCertificateClientDefinition(this, it)
	}

	single<OkHttpClient>( named("okHttp_internal_amar") ) {
		SecondaryCertificateClientDefinition(this, it)
	}

	single<OkHttpClient>( named("BASE_OKHTTP_TUNAIKU_WITH_AUTH") ) {
		SessionClientDefinition(this, it)
	}

	// Retrofit instances are registered apart from the clients, so each definition function
	// chooses its underlying OkHttpClient by qualifier when it is first resolved.
	single<Retrofit>( named("network_internal") ) {
		MainRetrofitDefinition(this, it)
	}

	single<Retrofit>( named("NETWORK_INTERNAL_EXTRA_TIMEOUT") ) {
		MainExtraTimeoutRetrofitDefinition(this, it)
	}

	single<Retrofit>( named("network_internal_non_auth") ) {
		MainNonAuthRetrofitDefinition(this, it)
	}

	single<Retrofit>( named("network_keycloak") ) {
		PartnerAuthRetrofitDefinition(this, it)
	}

	single<Retrofit>( named("network_keycloak_non_auth") ) {
		PartnerNonAuthRetrofitDefinition(this, it)
	}

	single<Retrofit>( named("network_internal_amar") ) {
		InternalRetrofitDefinition(this, it)
	}

	single<Retrofit>( named("network_tunaiku_apis") ) {
		PartnerApiRetrofitDefinition(this, it)
	}

	single<Retrofit>( named("network_otoku") ) {
		MainApiRetrofitDefinition(this, it)
	}

	// From here on, services are registered without a qualifier and are found by type alone, so
	// each type has one entry in this module.
	single<TokenNetworkService> {
		TokenNetworkServiceDefinition(this, it)
	}

	single<LogoutNetworkService> {
		LogoutNetworkServiceDefinition(this, it)
	}

	single<KeycloakService> {
		KeycloakServiceDefinition(this, it)
	}

	single<OtpBankingService> {
		OtpBankingServiceDefinition(this, it)
	}

	single<ChangePhoneService> {
		ChangePhoneServiceDefinition(this, it)
	}

	single<RegisterNetworkService> {
		RegisterNetworkServiceDefinition(this, it)
	}

	single<AuthenticationNetworkService> {
		AuthenticationNetworkServiceDefinition(this, it)
	}

	single<OtpService> {
		OtpServiceDefinition(this, it)
	}

	single<InternalService> {
		InternalServiceDefinition(this, it)
	}

	single<PinService> {
		PinServiceDefinition(this, it)
	}

	// This PinService is written with its full package because the imported feature PinService
	// already uses the short name; the two are separate types and therefore separate entries.
	single<com.obnetix.sdk.main.data.source.remote.api.PinService> {
		PinServiceDataDefinition(this, it)
	}

	single<LoginNetworkService> {
		LoginNetworkServiceDefinition(this, it)
	}

	single<CheckEmailNetworkService> {
		CheckEmailNetworkServiceDefinition(this, it)
	}

	single<DirectDebitNetworkService> {
		DirectDebitNetworkServiceDefinition(this, it)
	}

	single<TransactionPinNetworkService> {
		TransactionPinNetworkServiceDefinition(this, it)
	}

	single<UserConsentNetworkService> {
		UserConsentNetworkServiceDefinition(this, it)
	}

	single<AuthenticatorNetworkService> {
		AuthenticatorNetworkServiceDefinition(this, it)
	}

	single<BankingInternalService> {
		BankingInternalServiceDefinition(this, it)
	}

	single<InternalAmarService> {
		InternalAmarServiceDefinition(this, it)
	}

	single<RegisterEmailService> {
		RegisterEmailServiceDefinition(this, it)
	}

	single<FinanceWidgetApisService> {
		FinanceWidgetApisServiceDefinition(this, it)
	}

	single<QrisService> {
		QrisServiceDefinition(this, it)
	}

	// The two certificate sets share a type and are told apart only by these qualifiers, which is
	// how each client definition can ask for the set it needs.
	single<HandshakeCertificates>(named("certificate_amar")) {
		HandshakeCertificatesDefinition(this, it)
	}

	single<HandshakeCertificates>(named("certificate_tunaiku")) {
		HandshakeCertificatesAltDefinition(this, it)
	}
}
