/*
 * Turns a PIN verification request from the app.pin3 model into the direct-debit request DTO by
 * copying its pin and uuid.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.request.VerifyPinDirectDebitReqDTO
import app.pin3.VerifyPinDirectDebitReq

class TransactionPinReqDTOMapper : Mapper<VerifyPinDirectDebitReq, VerifyPinDirectDebitReqDTO>() {
    /**
     * Values are copied as they are given, with no checking or conversion, so whatever the caller
     * set reaches the DTO unchanged.
     */
    override fun map(dataModel: VerifyPinDirectDebitReq): VerifyPinDirectDebitReqDTO {
        return VerifyPinDirectDebitReqDTO(
            pin = dataModel.pin,
            uuid = dataModel.uuid
        )
    }
}
