/*
 * Callbacks LoginPresenter uses to report login, OTP, registration, contact-change and balance
 * results to the screen.
 */
package app.login2;

import com.quatalia.koltipaylib.model.MemberModel;

import ui.dialog.MvpView;

public interface LoginView extends MvpView {
    /**
     * The presenter passes id 0 for failed requests and 2 for a failed balance check.
     */
    void showError(String errorMessage, int id);

    void showMessage(String token);

    void showTokenSuccess(String token);

    void showResponseError(String responseCode, String message);

    void showMemberInfo(MemberModel responseModel);

    void showInquiryError(String message);

    void showOtpSent(String message);

    void showResendSuccess(String message);

    void showTokenReceived(String token);

    void showChangeSuccess(String message);
}
