package app.policydetail;

import app.data.ApiRepository;

/**
 * Builds PolicyDetailPresenter from outside the package (the DI component), since its constructor
 * is package-private.
 */
public final class PolicyDetailPresenterFactory {

    private PolicyDetailPresenterFactory() {
    }

    public static PolicyDetailPresenter newInstance(ApiRepository repository) {
        return new PolicyDetailPresenter(repository);
    }
}
