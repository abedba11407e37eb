package credential

/**
 * What CredentialStoreImpl provides; its users hold this type.
 */
interface CredentialStore
