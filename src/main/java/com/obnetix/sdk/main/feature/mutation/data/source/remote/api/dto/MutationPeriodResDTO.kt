/*
 * Response wrapper holding the MutationPeriodDTO entries under the periodList key.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class MutationPeriodResDTO(
    val periodList: List<MutationPeriodDTO>,
)
