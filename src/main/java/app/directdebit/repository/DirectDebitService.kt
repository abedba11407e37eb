package app.directdebit.repository

/**
 * What DirectDebitServiceImpl provides; its users hold this type.
 */
interface DirectDebitService
