package credential

import com.obnetix.sdk.main.data.session.ObnetixSession

/**
 * Credentials from the signed-in session and the credential store.
 */
class CredentialProviderImpl(
    private val session: ObnetixSession,
    private val store: CredentialStore,
) : CredentialProvider
