/*
 * Receives a phone lookup outcome: the farmer's attributes, a not-registered string resource, or
 * an error text.
 */
package phoneverify;

import mvp.BaseView;

import com.google.gson.JsonObject;

public interface PhoneVerifyView extends BaseView {

    void showFarmerAttributes(JsonObject farmerAttributes);

    void showNotRegisteredMessage(int resid);

    void showError(String message);

}
