package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;

/**
 * Callbacks of the e-money presenter to ConfirmationPaymentMobilePostpaidActivity, PayMobilePostpaidActivity. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface MobilePostpaidView {
    void showMemberInfo(MemberModel model);

    void showError(String message);

    void showInquiryResult(JsonObject model);
}
