package balance

import qris.repository.QrisRepository

/**
 * The balance behind QRIS payments, read through the QRIS repository (account info).
 */
class BalanceRepositoryImpl(private val qrisRepository: QrisRepository) : BalanceRepository
