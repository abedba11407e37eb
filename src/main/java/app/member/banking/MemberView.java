/*
 * Callbacks MemberPresenter uses to report bank lists, profile data, inquiry and transfer outcomes
 * and errors, plus a string lookup it needs.
 */
package app.member.banking;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;

import ui.dialog.MvpView;

public interface MemberView extends MvpView {
    /**
     * Resolves a string resource id; transferMember uses it for the blocked text after too many
     * wrong PINs.
     */
    String getString(int id);

    /**
     * Receives the attempts left as text, such as "2" after one wrong PIN.
     */
    void showPinRetry(String retry);

    void showFailure(String responseCode, String message);

    void showTimeoutError(String responseCode, String message);

    void showBankList(JsonObject jsonObject);

    void showInfo(JsonObject jsonObject);

    void showDetails(JsonObject jsonObject);

    void showBlockedMessage(String message);

    /**
     * Called both for an LD inquiry with fixed text and for a successful identity update with the
     * server message.
     */
    void showOfflineMessage(String offline);

    void showServerOffline(String message);

    void showError(String errorMessage, int errorId);

    void showMemberInfo(MemberModel responseModel);

    void showRegisteredBank(MemberRegisteredBankModel modelBank);

    void showResponseError(String responseCode, String message);

    void showMessage8(String message);

    void showInquiryResult(MemberInquiryModel memberInquiryModel);

    void showTransferResult(MemberTransferModel memberTransferModel);

    void showTransactionSuccess(CommonReturnModel commonReturnModel);
}
