/*
 * Callbacks TransferPresenter calls on the main thread, plus getString, which it uses to read the
 * PIN-limit text from resources.
 */
package app.transfer;

import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;

import ui.dialog.MvpView;

public interface TransferView extends MvpView {

    String getString(int id);

    void showServerOffline(String msg);

    void showRetryCount(String msg);

    void showErrorCode(String code, String message);

    void showMessage4(String message);

    /**
     * memberTransferModel is null when the request itself failed; status false with a model covers
     * codes containing "10".
     */
    void onTransferResult(boolean status, MemberTransferModel memberTransferModel);

    void onInquiryResult(String message, boolean status, MemberInquiryModel memberInquiryModel);

    void showSuccess(MemberModel memberModel);

    void showError(String message);

    void showRegisteredBank(MemberRegisteredBankModel body);
}
