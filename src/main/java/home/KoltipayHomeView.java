package home;

import com.quatalia.koltipaylib.model.MemberModel;

import ui.dialog.MvpView;

/**
 * A screen showing the e-money member's account (the wallet home, the member profile).
 */
public interface KoltipayHomeView extends MvpView {
    /** The member's account, with its balance. */
    void onMemberLoaded(MemberModel memberModel);

    /** The account could not be loaded: the server's message and code, or the failure's. */
    void showError(String message, int code);
}
