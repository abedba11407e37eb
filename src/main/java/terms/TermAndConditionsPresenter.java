package terms;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

/**
 * Presenter of the loan terms step. The step makes no request of its own, so the presenter only
 * holds the attached view.
 */
public class TermAndConditionsPresenter extends KpBasePresenter<TermAndConditionsView> {

    private final KpRepository repository;

    public TermAndConditionsPresenter(KpRepository repository) {
        this.repository = repository;
    }
}
