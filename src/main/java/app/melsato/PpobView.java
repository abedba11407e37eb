/*
 * Callbacks a screen implements for PpobPresenter, which invokes them on the main thread after
 * each repository call. Errors arrive through four methods: showError with a numeric code,
 * showSystemError for the farmer-id guard, showErrorMessage with plain text, and showErrorCode for
 * payment codes that match no branch. getString lets the presenter resolve string resources
 * through the view.
 */
package app.melsato;

import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.mobile.KpInquiryMobileData;

import ui.dialog.MvpView;

import java.util.List;

public interface PpobView extends MvpView {

    void showError(String message, int code);

    void showSystemError(String message);
    
    void showErrorMessage(String message);
    void showErrorCode(String code, String message);

    void showRecentTransactions(List<PpobRecentTrxModel.Data> recTrx);

    /**
     * Used both for the R.string.U retry message and for the server message on response code 28.
     */
    void showMessage5(String msg);
    void showRetriesLeft(String val);
    void showPaymentResult(KpPaymentModel<Object> response, String message);

    void showMember(MemberModel response);

    void showOperator(GuessOperatorResponse response);

    void showInquiry(KpInquiryModel<KpInquiryMobileData> response);

    void showPaymentConfirmation(String title, String items, String subtotal, String totalPrice, String fee, String tax);

    String getString(int res);

}
