package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PpobPlnPrepaidModel;
import java.util.List;

/**
 * Callbacks of the e-money presenter to BuyPlnActivity, ConfirmationPaymentPlnPostpaidActivity, ConfirmationPaymentPlnPrepaidActivity. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface PpobPaymentContract {
    default void onPostpaidInquirySuccess(JsonObject billDetail) {
    }

    default void showProducts(List<PpobPlnPrepaidModel.PpobPlnPrepaidData.PpobPlnPrepaidProduct> products) {
    }

    default void showError(String errorMessage) {
    }

    void onInquiryResult(JsonObject result);

    void onMemberLoaded(MemberModel data);

    default void onPaymentInquiry(JsonObject data) {
    }

    default void onBillsLoaded(List<PpobPlnPrepaidModel.PpobPlnPrepaidData.PpobPlnPrepaidProduct> products) {
    }

    default void onError(String message) {
    }
}
