/*
 * Turns a failed Result into a one-shot snackbar error for the PIN screens. The error code picks
 * the text, and the code itself is passed on unchanged.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.mapper

import android.content.Context
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import app.core.event.ConsumableValue

class PinErrorResUIMapper(private val context: Context) : Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>() {
    /**
     * For example, code "1" gives the PIN-specific message. Code "31" with a null message falls
     * back to the general text, and an unknown code such as "99" also gets the general text. Every
     * result uses SHOW_SNACK_BAR.
     */
    override fun map(dataModel: Result.Error): ConsumableValue<CoreErrorResponse> {
        // this inside the when is the code string, so matching is exact and case-sensitive.
        return with(dataModel.code) {
            ConsumableValue(
                CoreErrorResponse(
                    dataModel.code,
                    when (this) {
                        "1" -> context.getString(R.string.pin_code_general_error_message)
                        "2", "3" -> context.getString(R.string.error_code_general_error_message)
                        // These codes carry a server message that is shown as is
                        "29",
                        "30",
                        "31",
                        "32",
                        "33",
                        "35",
                        "36",
                        "38" -> dataModel.error.message ?: context.getString(R.string.error_code_general_error_message)
                        else -> context.getString(R.string.error_code_general_error_message)
                    },
                    ErrorResponseType.SHOW_SNACK_BAR
                )
            )
        }
    }

    companion object
}
