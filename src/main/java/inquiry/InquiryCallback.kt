package inquiry

import com.obnetix.sdk.main.feature.BalanceInquiryException

/**
 * Answer of ObnetixSDK.getBalanceInquiry, on the main thread: the balance, or one of the
 * BalanceInquiryException errors (UnauthorizedError, AccountNotFoundError, InternalServerError,
 * GeneralError).
 */
interface InquiryCallback {
    fun onSuccess(balance: Long)
    fun onError(error: BalanceInquiryException)
}
