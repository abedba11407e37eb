/*
 * Callbacks a payment screen implements to receive presenter results: typed models, whole
 * JsonObject replies and three message channels.
 */
package payment.ui;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;

import ui.dialog.MvpView;

public interface PaymentView extends MvpView {
    void showMessage(String message);
    void showInfo(String message);
    /**
     * PaymentPresenter always passes 0 as the code.
     */
    void showError(String message, int code);
    void showSettlementError(String responseCode, String message);
    void onMerchantLoaded(MerchantModel merchant);
    void onSettlementLoaded(SettlementModel model);
    void onBankRegistered(RegisteredBankModel model);
    void onBalanceResponse(JsonObject jsonObject);
    void onDataResponse(JsonObject jsonObject);
    void onStatusResponse(JsonObject jsonObject);
}
