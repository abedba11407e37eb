package com.quatalia.farmerapps.ui.emoney.ppob.bpjs;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;

/**
 * Callbacks of the e-money presenter to ConfirmationPaymentBpjsActivity, PayBpjsActivity. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface PpobBpjsView {
    void onRequestFailed(String errorMessage);

    void onInquirySuccess(JsonObject data);

    void onMemberLoaded(MemberModel data);
}
