/*
 * Declares one suspend local check that yields a Boolean wrapped in Result.
 */
package com.obnetix.sdk.main.data.repository.source.local

import com.obnetix.sdk.main.domain.entity.Result

interface ConfigurationLocalDataSource {
    suspend fun checkIsFinance(): Result<Boolean>
}
