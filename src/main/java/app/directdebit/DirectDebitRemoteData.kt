package app.directdebit

/**
 * What DirectDebitRepositoryImpl provides; its users hold this type.
 */
interface DirectDebitRemoteData {

}
