/*
 * Status screen callbacks; PpobPaymentPresenter keeps an attached implementation in its statusView
 * field until detachView, separately from the PpobPaymentContract view that the requests answer.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PpobPlnPrepaidModel;
import java.util.List;

/**
 * Callbacks of the e-money presenter to StatusPlnActivity.
 */
public interface PpobPaymentView {
    void showProducts(List<PpobPlnPrepaidModel.PpobPlnPrepaidData.PpobPlnPrepaidProduct> data);

    void showPaymentResult(JsonObject object);

    void showInquiryResult(JsonObject data);

    void showMember(MemberModel data);

    void showError(String throwable);
}
