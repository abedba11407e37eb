/*
 * Presenter for the AlreDex ID screen. It keeps the injected repository but only forwards view
 * attachment to the base presenter.
 */
package app.alredex.attach;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

public class AlreDexIdPresenter extends KpBasePresenter<AlreDexIdView> {

    private final KpRepository repository;

    public AlreDexIdPresenter(KpRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(AlreDexIdView view) {
        super.attachView(view);
    }
}
