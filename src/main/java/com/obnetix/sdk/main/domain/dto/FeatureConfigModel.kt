/*
 * Models feature config fetching as Loading, Error or Success states for exhaustive when checks.
 */
package com.obnetix.sdk.main.domain.dto

import androidx.annotation.Keep

@Keep
sealed class FeatureConfigModel {
    object Loading : FeatureConfigModel()
    object Error : FeatureConfigModel()
    /**
     * All fields default to null, so missing settings stay absent.
     */
    class Success(
        val widgetMenu: List<String>? = null,
        val widgetBanner: List<String>? = null,
        val depositPercent: Double? = null,
        val isFinance: Boolean? = null,
        val productType: String? = null,
    ) : FeatureConfigModel()
}
