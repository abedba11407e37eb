package pincheck

import app.pin.PinRepository

/**
 * The PIN check over the PIN repository.
 */
class PinCheckUseCaseImpl(private val repository: PinRepository) : PinCheckUseCase
