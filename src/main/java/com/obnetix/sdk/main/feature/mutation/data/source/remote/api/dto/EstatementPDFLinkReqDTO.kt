/*
 * Request body holding one required period string, kept by @Keep.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
class EstatementPDFLinkReqDTO(
    val period: String,
)
