/*
 * Declares PIN queries and updates, each wrapping its outcome in a Result.
 */
package wallet.pin

import com.obnetix.sdk.main.domain.entity.Result
import secret.SecretData

interface PinRepository {
    fun isPinSet(): Result<Boolean>
    fun isPinBlocked(): Result<Boolean>
    fun savePin(obnetixSecretData: SecretData): Result<Unit>
    fun clearPin(): Result<Unit>
}
