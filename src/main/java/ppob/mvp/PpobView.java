/*
 * Declares the callbacks PpobPresenter uses to push results onto the screen: product and e-wallet
 * lists, inquiry and payment outcomes, member lookups, errors and loading state. It also declares
 * getString so the presenter can resolve string resources.
 */
package ppob.mvp;

import com.quatalia.koltipaylib.model.EwalletMobileModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;

import ui.dialog.MvpView;

import java.util.List;

public interface PpobView extends MvpView {

    void showNoData(String message);

    /**
     * PpobPresenter always passes 0 as productIndex.
     */
    void showError(String message, int productIndex);

    void setLoading(boolean isLoading);

    String getString(int resId);

    void showRetryCount(String retry);

    void showEwalletList(List<EwalletMobileModel> ewalletModelList);

    void showMessage(String message);

    void showErrorMessage(String message);

    void showResponseError(String code, String message);

    void showMember(MemberModel data);

    void showInquiry(KpInquiryModel<Object> response);

    void showProductList(List<PpobMobileModel.Data.ProductList> data, PpobMobileModel.Data.ProductList openOption, Boolean isAvailOption);

    /**
     * PpobPresenter passes paymentStatus as either "timeout" or "success".
     */
    void showPaymentResult(KpPaymentModel response, String paymentStatus);

    void showRecentTransactions(List<PpobRecentTrxModel.Data> data);
}
