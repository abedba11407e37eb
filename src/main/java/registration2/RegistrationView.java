/*
 * Lists the callbacks RegistrationPresenter uses to show registration results. Lookup and OTP
 * replies are passed as raw JsonObject, and outcomes are passed as short status or message
 * strings.
 */
package registration2;

import mvp.BaseView;

import com.google.gson.JsonObject;

public interface RegistrationView extends BaseView {

    void showOtpSent(JsonObject jsonElement);

    void showOtpMessage(String jsonElement);

    void showPartnerResults(JsonObject jsonArray);

    void showFarmerResults(JsonObject jsonArray);

    void showRegistrationSuccess(JsonObject jsonElement);

    void showEntityResults(JsonObject farmerList);

    void showError(String message);

    /**
     * Receives the identity fields of the single matched farmer whose Source contains "FC".
     */
    void showFarmerFound(String entityId, String email, String personName, String objectId, String objectPartnerId);

    void showFailure(String message);

    void showOtpStatus(String jsonElement);

    void showObjectResults(JsonObject farmerList);

    void showOtpSuccess(String jsonElement);
}
