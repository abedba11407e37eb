/*
 * Callbacks that MerchantPresenter invokes on the main thread for the profile, inquiry and
 * transfer calls, with separate error methods for server refusals and for transport failures.
 */
package app.merchant;

import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;

import ui.dialog.MvpView;

public interface MerchantView extends MvpView {

    void showError(String string, int initial);

    void showMerchant(MerchantModel merchantModel);

    void showMerchantError(String msg);

    void showInquiry(TransferMerchantToMemberInquiryResponse data);

    void showInquiryError(String responseCode, String msg);

    /**
     * Also receives timed-out transfers, whose data is rebuilt from the inquiry.
     */
    void onTransferSuccess(AlredexCommonResponse<TransferMerchantToMemberResponse> data);

    void showTransferError(String responseCode, String msg);
}
