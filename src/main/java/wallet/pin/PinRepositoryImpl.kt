/*
 * Tracks the PIN through the secret environment store, using the stored client environment
 * together with a separate set flag.
 */
package wallet.pin

import app.core.result.catchAsResult
import app.secret.SecretEnvironmentStore
import com.obnetix.sdk.main.domain.entity.Result
import secret.SecretData

class PinRepositoryImpl(private val repository: SecretEnvironmentStore): PinRepository {
    override fun savePin(obnetixSecretData: SecretData): Result<Unit> = catchAsResult{
        repository.setClientEnvironment(obnetixSecretData)
        // The flag is written only after the environment call returns, so a throw there leaves
        // isPinSet unchanged.
        repository.setSecretSet(true)
        Result.Success(Unit)
    }

    override fun isPinSet(): Result<Boolean> = catchAsResult {
        val isPinSet = repository.isSecretSet()
        Result.Success(isPinSet)
    }

    override fun isPinBlocked(): Result<Boolean> = catchAsResult {
        // Blocked means environment data exists while the flag is false: hasClientEnvironment true
        // and isSecretSet false gives true, while false and false gives false.
        val isBlocked = repository.hasClientEnvironment() && !repository.isSecretSet()
        Result.Success(isBlocked)
    }

    override fun clearPin(): Result<Unit> = catchAsResult {
        // Relies on the store's default argument
        repository.setClientEnvironment()
        // Lowering the flag makes isPinSet report false afterwards.
        repository.setSecretSet(false)
        Result.Success(Unit)
    }
}
