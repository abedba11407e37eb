package balance

/**
 * What BalanceRepositoryImpl provides; its users hold this type.
 */
interface BalanceRepository
