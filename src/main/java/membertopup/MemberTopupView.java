package membertopup;

import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;

import ui.dialog.MvpView;

/**
 * A screen that shows the member's top-up instructions (the ways to add money to the wallet).
 */
public interface MemberTopupView extends MvpView {
    /** The instructions arrived: one entry per top-up channel, and the account to top up. */
    void showInstructions(MemberTopupInstructionModel model);

    /** The e-money server refused the request for this member, with its message. */
    void showMemberError(String message);

    /** The request failed (no connection, timeout, unreadable answer). */
    void showError(String message, int code);
}
