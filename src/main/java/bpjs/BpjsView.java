/*
 * Callbacks BpjsPresenter uses to push results to the screen: inquiry, member and payment
 * outcomes, warnings, remaining attempts, recent transactions and errors. getString lets the
 * presenter read a string resource through the view, as payBpjs does for the R.string.U warning.
 */
package bpjs;

import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.bpjs.KpBpjsKesehatanData;

import ui.dialog.MvpView;

import java.util.List;

public interface BpjsView extends MvpView {
    void showError(String message, int code);
    String getString(int resId);
    void showInquiry(KpInquiryModel<KpBpjsKesehatanData> data);
    void showPaymentFailure(String responseCode, String message);
    void showMember(MemberModel m);
    void showMemberError(String message);
    void showPaymentResult(KpPaymentModel<KpBpjsKesehatanData> paymentModel, String status);
    void showRemainingAttempts(String totalAttempts);
    void showWarning(String m);
    void showRecentTransactions(List<PpobRecentTrxModel.Data> pulsaList);
}
