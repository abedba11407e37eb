/*
 * Answers whether the SDK is set up as finance by reading InitSdkLocalData.isFinance and returning
 * it as a Result.Success built inside catchAsResult.
 */
package com.obnetix.sdk.main.data.source.local

import com.obnetix.sdk.main.data.repository.source.local.ConfigurationLocalDataSource
import com.obnetix.sdk.main.domain.entity.Result
import app.core.result.catchAsResult
import local.InitSdkLocalData

class ConfigurationLocalDataSourceImpl(
    val initSdkLocalData: InitSdkLocalData,
) : ConfigurationLocalDataSource {
    override suspend fun checkIsFinance(): Result<Boolean> = catchAsResult {
        Result.Success(initSdkLocalData.isFinance())
    }
}
