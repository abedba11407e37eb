/*
 * View contract for RegistrationPresenter that adds nothing beyond MvpView.
 */
package registration;

import ui.dialog.MvpView;

public interface RegistrationView extends MvpView {
}
