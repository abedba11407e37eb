/*
 * Lists the callbacks PpobPresenter uses to report loading, products, recent transactions, member
 * lookups, and inquiry and payment outcomes. It also includes getString, which lets the presenter
 * resolve string resources such as the PIN limit message.
 */
package ppob;

import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;

import ui.dialog.MvpView;

import java.util.List;

public interface PpobView extends MvpView {
    void setLoading(boolean status);
    void showError(String message, int code);
    void showProducts(List<PpobMobileModel.Data.ProductList> data);
    void showRecentTransactions(List<PpobRecentTrxModel.Data> data);
    void showNoData(String message);
    void showMember(MemberModel data);
    void showMemberError(String message);
    void showInquiryResult(KpInquiryModel<Object> body);
    /**
     * respCode receives a status word, "timeout" or "success", not the raw response code.
     */
    void showPaymentResult(KpPaymentModel body, String respCode);
    String getString(int resId);
    /**
     * attempts is the remaining count as a decimal string.
     */
    void showRemainingAttempts(String attempts);
    void showAlert(String message);
    void showPaymentFailure(String status, String message);
}
