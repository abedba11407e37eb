package errormapping

import android.content.Context
import app.core.event.ConsumableValue
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result

/**
 * A failed call as the snackbar the screens show: the server's message when it sent one, the
 * general error text otherwise.
 */
class ResultErrorMapper(private val context: Context) : Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>() {
    override fun map(dataModel: Result.Error): ConsumableValue<CoreErrorResponse> =
        ConsumableValue(
            CoreErrorResponse(
                code = dataModel.code,
                message = dataModel.error.message?.takeIf { it.isNotBlank() }
                    ?: context.getString(R.string.error_code_general_error_message),
                errorType = ErrorResponseType.SHOW_SNACK_BAR,
            )
        )
}
