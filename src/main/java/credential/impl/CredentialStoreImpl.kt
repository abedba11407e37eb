package credential.impl

import app.provider.Provider
import credential.CredentialStore
import local.InitSdkLocalData

/**
 * The credential store of a transaction: the transaction state provider and the SDK's start data.
 */
class CredentialStoreImpl(
    private val provider: Provider,
    private val initSdkLocalData: InitSdkLocalData,
) : CredentialStore
