package usecase

/**
 * The direct debit flow's use case as DirectDebitVM holds it. No implementation is bound in the
 * Koin modules yet (nothing the view model calls needs one).
 */
interface DirectDebitUseCase
