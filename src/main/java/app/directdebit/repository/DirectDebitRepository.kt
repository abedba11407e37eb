package app.directdebit.repository

/**
 * What DirectDebitRepositoryImpl provides; its users hold this type.
 */
interface DirectDebitRepository
