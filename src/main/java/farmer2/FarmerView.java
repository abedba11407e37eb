/*
 * Callbacks that FarmerPresenter uses to report lookup, number-check, OTP and registration results
 * to the screen; most take plain strings pulled from JSON, while showOtp and showRegisterSuccess
 * receive the raw response.
 */
package farmer2;

import com.google.gson.JsonObject;

import mvp.BaseView;

public interface FarmerView extends BaseView {
    void showFarmerDetail(String personName, String farmerId, String phoneNumber, String entityId, String status, String objectId, String objectPartnerId, String email);

    void showStatus(String status, int type);

    void showChangeState(String status);

    void showEntities(String kaId, String email, String personName, String objectId, String objectPartnerId);

    void showError(String message);

    void showMessage(String message);

    void showOtp(JsonObject ok);

    void showRegisterSuccess(JsonObject json);

    void showOtpError(String message);

    void showOtpSuccess(String message);

}
