/*
 * Turns a failed result into a one-shot error event for the UI. The error code picks a localized
 * message, and the code, the message and the snackbar display type are wrapped together in a
 * ConsumableValue.
 */
package com.obnetix.sdk.main.feature.dradaro.presentation.mapper

import android.content.Context
import app.core.event.ConsumableValue
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result

class BankingPinErrorResUIMapper constructor(private val context: Context) : Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>() {

    override fun map(dataModel: Result.Error): ConsumableValue<CoreErrorResponse> {
        // Code "1" gets the PIN-specific text. Every other code, "3" included, gets the default
        // general message, so unknown or empty codes still yield readable text.
        val errorMessage = when {
            dataModel.code == "1" -> context.getString(R.string.pin_error_code_general_error_message)
            dataModel.code == "3" -> context.getString(R.string.default_error_code_general_error_message)
            else -> context.getString(R.string.default_error_code_general_error_message)
        }
        val errorResponse = CoreErrorResponse(
                code = dataModel.code,
                message = errorMessage,
                errorType = ErrorResponseType.SHOW_SNACK_BAR
        )
        return ConsumableValue(
                content = errorResponse
        )
    }
}
