package pincheck

/**
 * What PinCheckUseCaseImpl provides; its users hold this type.
 */
interface PinCheckUseCase
