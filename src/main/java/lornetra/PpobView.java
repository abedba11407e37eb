/*
 * Screen contract that PpobPresenter drives for electricity inquiries, payments, product and
 * transaction lists, and member lookups. Postpaid payments report through showPaymentStatus and
 * direct payments through showPaymentResult, each with the text timeout or success. showRetryCount
 * receives the remaining PIN attempts as a string, and getString lets the presenter read string
 * resources through the view.
 */
package lornetra;

import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.electricity.KpInquiryElectricityData;
import com.quatalia.koltipaylib.model.ppob_v2.electricity.KpInquiryElectricityPostpaidData;

import ui.dialog.MvpView;

import java.util.List;

public interface PpobView extends MvpView {
    void showMember(MemberModel model);
    void showPostpaidInquiry(KpInquiryModel<KpInquiryElectricityPostpaidData> data);
    void showPaymentResult(KpPaymentModel<Object> data, String result);
    void showPaymentStatus(KpPaymentModel<Object> data, String result);
    void showElectricityInquiry(KpInquiryModel<KpInquiryElectricityData> data);
    void showPrepaidProducts(List<PpobPlnPrepaidModel.PlnPrepaidData.PlnPrepaidProduct> products);
    void showRecentTransactions(List<PpobRecentTrxModel.Data> transactionList);
    void showFavoriteTransactions(List<PpobRecentTrxModel.Data> favoriteList);
    void showErrorMessage(String message);
    void showInfo(String message);
    /**
     * Every call in PpobPresenter passes 0 as the code.
     */
    void showErrorCode(String message, int code);
    void showErrorResponse(String responseCode, String responseDescription);
    void showRetryCount(String count);
    void showSystemError(String message);
    String getString(int resId);
}
