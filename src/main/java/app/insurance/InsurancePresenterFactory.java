/*
 * Gives code outside this package a public way to build an InsurancePresenter, wrapping its
 * package-private constructor.
 */
package app.insurance;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class InsurancePresenterFactory implements PresenterFactory {

    public static InsurancePresenter create(ApiRepository apiService) {
        return new InsurancePresenter(apiService);
    }
}
