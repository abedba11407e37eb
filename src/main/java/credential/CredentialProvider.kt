package credential

/**
 * What CredentialProviderImpl provides; its users hold this type.
 */
interface CredentialProvider
