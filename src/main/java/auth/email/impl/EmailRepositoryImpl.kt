package auth.email.impl

import auth.email.EmailApi
import auth.email.repository.EmailRepository

/**
 * The e-mail repository over the bank's e-mail API.
 */
class EmailRepositoryImpl(private val api: EmailApi) : EmailRepository
