package app.directdebit.impl

import app.directdebit.DirectDebitRemoteData
import app.directdebit.repository.DirectDebitRepository
import com.obnetix.sdk.main.data.session.ObnetixSession

/**
 * The direct debit repository: the remote data of direct debit with the signed-in session.
 */
class DirectDebitRepositoryImpl(
    private val remoteData: DirectDebitRemoteData,
    private val session: ObnetixSession,
) : DirectDebitRepository
