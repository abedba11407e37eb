/*
 * Wraps a String into an EstatementPDFLinkReqDTO by passing it as the only constructor argument,
 * with no validation or transformation.
 */
package com.obnetix.sdk.main.feature.mutation.domain.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO

class EstatementPdfLinkReqMapper : Mapper<String, EstatementPDFLinkReqDTO>() {
    override fun map(dataModel: String): EstatementPDFLinkReqDTO {
        return EstatementPDFLinkReqDTO(dataModel)
    }
}
