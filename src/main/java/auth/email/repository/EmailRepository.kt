package auth.email.repository

/**
 * What EmailRepositoryImpl provides; its users hold this type.
 */
interface EmailRepository
