/*
 * Presenter bound to RegistrationView that holds a KpRepository and attaches its view through the
 * base presenter.
 */
package registration;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

public class RegistrationPresenter extends KpBasePresenter<RegistrationView> {
    private final KpRepository repository;

    public RegistrationPresenter(KpRepository repository) {
        this.repository = repository;
    }

    public void attach(RegistrationView mvpView) {
        super.attachView(mvpView);
    }
}
