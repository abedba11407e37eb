/*
 * Answers the FinanceChecker query by passing it to the local configuration source and returning
 * that source's Result unchanged.
 */
package com.obnetix.sdk.main.data.repository

import com.obnetix.sdk.main.data.repository.source.local.ConfigurationLocalDataSource
import com.obnetix.sdk.main.domain.entity.Result
import session.api.FinanceChecker

class ConfigurationRepositoryImpl(
    private val localDataSource: ConfigurationLocalDataSource
) : FinanceChecker {
    override suspend fun checkIsFinance(): Result<Boolean> {
        return localDataSource.checkIsFinance()
    }
}
