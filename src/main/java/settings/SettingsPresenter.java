/*
 * Presenter for the settings screen. It only attaches its SettingsView and, on detach, disposes a
 * stored subscription if one is set.
 */
package settings;

import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class SettingsPresenter extends BasePresenter<SettingsView> {
    private final ApiRepository dataManager;

    private Disposable disposable;

    public SettingsPresenter(ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();

        if (disposable != null) disposable.dispose();
    }

    public void bindView(SettingsView view) {
        // Unlike the profile presenter, binding here starts no load.
        super.attachView(view);
    }
}
