/*
 * Callbacks through which OtpPresenter reports each step of the OTP flow: id and phone checks, OTP
 * send and verify, farmer lookups and plain messages. Farmer details arrive as six strings: name,
 * partner id, province, district, subdistrict, handphone.
 */
package app.otp.ui;

import mvp.BaseView;

import com.google.gson.JsonObject;

public interface OtpView extends BaseView {
    void showIdAvailable(String id);
    void showIdAlreadyRegistered(String id);
    void showOtpResponse(JsonObject res);
    void showOtpVerified(String res);
    void showRequestSuccess(String res);
    void showError(String msg);
    void showOtpError(String otpError);
    void showFarmerError(String err);
    void showPhoneInUse(String msg, int status);
    void showMessage(String msg);
    void showFarmerIdError(String err);
    void showFarmerDetails(String name, String partnerId, String province, String destrict, String subDestrict, String handphone);
    void showMelveLix(String name, String partnerId, String province, String destrict, String subDestrict, String handphone);
}
