package transferdetail;

import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryResponse;

import ui.dialog.MvpView;

/**
 * The detail of one transfer between e-money accounts.
 */
public interface TransferDetailView extends MvpView {
    void showTransferDetail(TransferMerchantToMemberHistoryResponse detail);

    void showMessage(String message);

    void showError(String message, int code);
}
