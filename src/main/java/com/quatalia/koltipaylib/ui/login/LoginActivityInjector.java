package com.quatalia.koltipaylib.ui.login;

import app.account.AccountPresenter;

public final class LoginActivityInjector {

    // Assigns the presenter to the activity.
    public static void injectKpLogin( KpLoginActivity presenter, AccountPresenter accountPresenter) {
        // The first parameter is the activity. It must run before onCreate attaches the presenter.
        presenter.presenter = accountPresenter;
    }

}
