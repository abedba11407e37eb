/*
 * Turns the bank's wrapped customer KYC answer into CustomerKYCResponse. Plain fields of the inner
 * data are copied as they are. The three code/message pairs go through one shared conversion, and
 * the keycloak part keeps only its e-mail-verified flag.
 */
package bankingmapper

import app.account2.KeycloakInfoRes
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.CodeResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.domain.dto.CodeResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse

/**
 * The customer's KYC state from the bank's answer; a missing reject reason list becomes empty.
 */
class CustomerKYCResMapper(gson: Gson) :
    BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse>(gson) {

    /**
     * with(dataModel.data) makes every field named below come from the inner payload rather than
     * the wrapper.
     */
    override fun map(dataModel: BaseBankingDTO<CustomerKYCResponseDTO>): CustomerKYCResponse = with(dataModel.data) {
        CustomerKYCResponse(
            type = type,
            isIdCardUpload = isIdCardUpload,
            registrationId = registrationId,
            rejectReasons = rejectReasons.orEmpty(),
            selfieLeft = selfieLeft,
            selfieRight = selfieRight,
            typeAction = typeAction.toCodeResponse(),
            keycloakInfoRes = KeycloakInfoRes(isEmailVerified = keycloakInfoResDTO.isEmailVerified),
            email = email,
            selfie = selfie,
            status = status.toCodeResponse(),
            step = step.toCodeResponse(),
        )
    }

    /**
     * Private extension shared by typeAction, status and step, so all three copy code and message
     * the same way, unchanged.
     */
    private fun CodeResponseDTO.toCodeResponse() = CodeResponse(code = code, message = message)
}
