/*
 * Builds a new PolicyDetailPresenter on the given repository each time newInstance is called,
 * keeping no state between calls.
 */
package app.policydetail;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class PolicyDetailPresenterFactory implements PresenterFactory {
    public static PolicyDetailPresenter newInstance(ApiRepository repository) {
        return new PolicyDetailPresenter(repository);
    }
}
