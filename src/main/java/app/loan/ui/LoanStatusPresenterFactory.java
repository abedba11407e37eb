package app.loan.ui;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Static creation helper, needed because the presenter constructor is package-private.
 */
public final class LoanStatusPresenterFactory implements a_2 {
    public static LoanStatusPresenter newInstance(ApiRepository apiRepository) {
        return new LoanStatusPresenter(apiRepository);
    }
}
