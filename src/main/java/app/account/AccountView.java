/*
 * Declares the callbacks through which AccountPresenter reports login, PIN and profile outcomes
 * and errors.
 */
package app.account;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MemberModel;

import ui.dialog.MvpView;

public interface AccountView extends MvpView {

    void showLoginFailure(JsonObject object);
    void showLoginSuccess(String token, String role);
    void showFailure(String message);
    /**
     * requestCode is a distinct integer for each presenter method, from 0 to 10, telling which
     * request failed.
     */
    void showErrorWithCode(String message, int requestCode);
    void showConfirmation(String message);
    void showSuccessMessage(String message);
    void showMemberInfo(MemberModel model);
    void showSuccess(String message);
    void showResponseError(String code, String message);
    void showFailureWithCode(String code, String message);
    void showRegistrationError(String error);
}
