package transferoptions;

import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import ui.dialog.MvpView;

/**
 * The merchant's transfer choice screen: the member account found for the merchant's phone, no
 * member account for it, or a failed request.
 */
public interface TransferOptionView extends MvpView {
    void showMemberAccount(CheckAccountMemberResponse checkAccountMemberResponse);

    void showMemberNotRegistered(String response);

    void showError(String errorData, int resError);
}
