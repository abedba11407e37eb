/*
 * Callbacks that PpobPdamPresenter uses to push results, errors and loading state to the screen,
 * plus getString so the presenter can read string resources through the view.
 */
package app.lornetra;

import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobPdamLocation;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.pdam.KpInquiryPdamData;

import ui.dialog.MvpView;

import java.util.List;

public interface PpobPdamView extends MvpView {
    /**
     * The second argument carries the outcome label, timeout or success, whatever its parameter
     * name says.
     */
    void showPaymentResult(KpPaymentModel data, String timeout);

    void showMember(MemberModel memberModel);

    void showProductId(String productId);

    void showPdamLocations(List<PpobPdamLocation> locations);

    void showLocationError(String message);

    void showInquiryResult(KpInquiryModel<KpInquiryPdamData> data);

    void showRecentTransactions(List<PpobRecentTrxModel.Data> data);

    void showMemberError(String message);

    /**
     * The presenter always passes 0 as the code.
     */
    void showError(String message, int code);

    void showPinError(String receivedMessageRepresentation);

    /**
     * Receives the remaining PIN attempts as decimal text, for example 2.
     */
    void showRetryCount(String s);

    void showFailure(String responseCode, String message);

    void setLoading(boolean b);

    String getString(int u);
}
