/*
 * Builds the domain PIN verification request from its UI counterpart by copying pin and uuid
 * unchanged, with no validation or transformation.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import app.pin3.VerifyPinDirectDebitReq
import app.pin.model.VerifyPinDirectDebitReqUI

class VerifyPinDirectDebitReqMapper :
    Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq>() {
    override fun map(dataModel: VerifyPinDirectDebitReqUI): VerifyPinDirectDebitReq =
        VerifyPinDirectDebitReq(
            pin = dataModel.pin,
            uuid = dataModel.uuid
        )
}
