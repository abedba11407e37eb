package app.directdebit.impl

import app.directdebit.DirectDebitApi
import app.directdebit.repository.DirectDebitService
import local.InitSdkLocalData

/**
 * The direct debit PIN service: the direct debit API with the SDK's start data.
 */
class DirectDebitServiceImpl(
    private val api: DirectDebitApi,
    private val initSdkLocalData: InitSdkLocalData,
) : DirectDebitService
