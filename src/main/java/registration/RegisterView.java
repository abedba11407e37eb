/*
 * View contract for registration that displays a text message passed in by RegisterPresenter.
 */
package registration;

import ui.dialog.MvpView;

public interface RegisterView extends MvpView {
    void showMessage(String message);
}
