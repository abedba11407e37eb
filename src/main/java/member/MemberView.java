/*
 * Declares the callbacks MemberPresenter uses for a loaded profile, an error message or a general
 * message.
 */
package member;

import com.quatalia.koltipaylib.model.MemberModel;

import ui.dialog.MvpView;

public interface MemberView extends MvpView {

    void showMember(MemberModel memberModel);

    void showMemberError(String message);

    void showMessage(String message, int resource);
}
