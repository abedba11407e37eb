/*
 * Holds a secret-set flag and the client environment built from SecretData.
 */
package app.secret

import secret.SecretData

interface SecretEnvironmentStore {
    fun isSecretSet(): Boolean
    fun setSecretSet(isSet: Boolean)

    /**
     * The parameter defaults to null, so callers may leave out SecretData.
     */
    fun setClientEnvironment(secretData: SecretData? = null)
    fun hasClientEnvironment(): Boolean
}
