package merchant;

import com.quatalia.koltipaylib.model.MerchantTypesModel;

import ui.dialog.MvpView;

/**
 * The merchant registration steps. Each step implements the callbacks of the requests it makes
 * (the data step: the Alredex ID and phone checks; the password step: the merchant types), so
 * every callback does nothing unless a step overrides it.
 */
public interface MerchantView extends MvpView {

    /** Merchant types, for a step that only reads them. */
    default void showMerchantTypes(MerchantTypesModel model) {
    }

    /** The Alredex ID is already in use. */
    default void showToast(String message) {
    }

    /** The phone already has a merchant account: the step offers the login. */
    default void showConfirmDialog(String account, String phone) {
    }

    /** ID and phone are free: the step goes on to the password. */
    default void openPasswordStep(String merchantId, String phone) {
    }

    /** An ID or phone check failed. */
    default void showErrorToast(String message) {
    }

    /** The Alredex ID is free: the step checks the phone next. */
    default void onOtpSent(String message) {
    }

    default void showErrorDialog(String message, int code) {
    }

    /** Merchant types for the password step, which picks the code to register with. */
    default void onMerchantTypes(MerchantTypesModel merchantTypesModel) {
    }

    default void showInfo(String title, String message) {
    }

    default void showError(String title, int code) {
    }

    default void showResult(String title, String message) {
    }

    default void onCheckFailed(String message) {
    }

    /** The server answered the merchant types request without types. */
    default void onRequestFailed(String message) {
    }

    /** The merchant types request failed. */
    default void onRequestError(String message) {
    }
}
