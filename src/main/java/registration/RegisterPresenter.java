/*
 * Presenter for the registration screen; attach must come before registerUser, which shows a fixed
 * success message on the attached view.
 */
package registration;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

public class RegisterPresenter extends KpBasePresenter<RegisterView> {

    private final KpRepository repository;

    public RegisterPresenter(KpRepository repository) {
        this.repository = repository;
    }

    public void attach(RegisterView mvpView) {
        super.attachView(mvpView);
    }

    public void registerUser(String userId, String password) {
        checkViewAttached();

        // If the view has gone by this point, nothing is shown.
        if (getView() == null) {
            return;
        }

        getView().showMessage("Registrasi berhasil..");
    }
}
