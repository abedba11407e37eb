/*
 * Bundles the collaborators a PIN verification flow needs into one constructor-injected holder. It
 * carries a coroutine context provider, analytics, the PIN use case, the direct debit type API,
 * and mappers between request, response and UI models. It holds no logic, and callers read its
 * public properties directly.
 */
package app.pin2

import app.account2.BlockPinResponse
import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.pin.model.BlockPinResponseUI
import app.pin.model.VerifyPinDirectDebitResUI
import app.pin.model.VerifyPinDirectDebitReqUI
import app.pin.usecase.PinUseCase
import app.pin3.VerifyPinDirectDebitReq
import app.provider.DirectDebitTypeApi
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import transfer.VerifyPinResult

class PinVerificationDependencies(
    val coroutine: CoroutineContextProvider,
    val analyticsUseCase: AnalyticsUseCase,
    val useCase: PinUseCase,
    val pinBlockResUIMapper: Mapper<BlockPinResponse, BlockPinResponseUI>,
    val verifyPinReqMapper: Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq>,
    val verifyPinResUIMapper: Mapper<VerifyPinResult, VerifyPinDirectDebitResUI>,
    val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
    val directDebitTypeApi: DirectDebitTypeApi
)
