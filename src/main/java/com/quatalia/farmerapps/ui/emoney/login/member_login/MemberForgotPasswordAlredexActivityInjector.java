package com.quatalia.farmerapps.ui.emoney.login.member_login;

import com.quatalia.farmerapps.mvp.emoney.login.ForgotPasswordPresenter;

/**
 * Sets the @Inject members of MemberForgotPasswordAlredexActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberForgotPasswordAlredexActivityInjector {
    public static void injectPresenter(MemberForgotPasswordAlredexActivity instance, ForgotPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
