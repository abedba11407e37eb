/*
 * Presenter holding an ApiRepository; its package-private constructor means only code in this
 * package can create it.
 */
package settings2;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

public class SettingsPresenter extends BasePresenter<Object> {
    private final ApiRepository repository;

    SettingsPresenter(ApiRepository repository) {
        this.repository = repository;
    }
}
