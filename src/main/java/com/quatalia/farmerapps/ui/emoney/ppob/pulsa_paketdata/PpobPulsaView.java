package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PpobMobileModel;
import java.util.List;

/**
 * Callbacks of the e-money presenter to BuyPulsaActivity, ConfirmationPaymentPulsaPaketDataActivity, InputPhoneNumberActivity. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface PpobPulsaView {
    void showMember(MemberModel response);

    void showPulsaList(List<PpobMobileModel.PpobMobileData.PpobMobileProduct> data);

    void showError(String error);
}
