/*
 * Dependency-injection provider that asks the ApiRepository provider for a repository on every
 * get() and builds a new FinancialRecordPresenter from it, so each call yields a separate
 * presenter.
 */
package com.quatalia.farmerapps.ui.financialrecord.list;

import app.data.ApiRepository;

public final class FinancialRecordPresenter_Factory
        implements javax.inject.Provider<FinancialRecordPresenter> {

    private final javax.inject.Provider<ApiRepository> repositoryProvider;

    public FinancialRecordPresenter_Factory(javax.inject.Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FinancialRecordPresenter get() {
        return create(repositoryProvider.get());
    }

    /**
     * Static entry point that also lets callers build the presenter directly from an existing
     * repository.
     */
    public static FinancialRecordPresenter create(ApiRepository parameter1) {
        return new FinancialRecordPresenter(
                parameter1);
    }

}
