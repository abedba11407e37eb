/*
 * Callbacks PpobPresenter invokes on the main thread for the top-up flow: product, inquiry,
 * member, operator and history results, classified payment outcomes, PIN prompts, info and error
 * messages, plus a string resource lookup.
 */
package app.ui.ppob;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.mobile.KpInquiryMobileData;

import ui.dialog.MvpView;

import java.util.List;

public interface PpobView extends MvpView {

    void showProducts(List<PpobMobileModel.Data.ProductList> products);

    void showInquiry(KpInquiryModel<KpInquiryMobileData> inquiryModel);

    void showError(String errorMessage, int errorCode);

    void showRecentTransactions(List<PpobRecentTrxModel.Data> data);

    void showMoreRecentTransactions(List<PpobRecentTrxModel.Data> data);

    /**
     * status is "timeout" or "success", and data is the first element of the reply's data array.
     */
    void showTransactionResult(JsonObject data, String status);

    void showMessage6(String message);

    void showResponseError(String responseCode, String message);

    void setPinRequired(boolean b);

    /**
     * Receives either a quoted server message or a computed count, both as text.
     */
    void showRemainingAttempts(String valueOf);

    void showPaymentResult(KpPaymentModel<Object> paymentModel, String status);

    void showInfo(String message);

    /**
     * Lets the presenter read a string resource through the view.
     */
    String getString(int resId);

    void showMemberInfo(MemberModel memberModel);

    void showOperator(GuessOperatorResponse operatorResponse);
}
