package com.quatalia.farmerapps.ui.emoney.login.member_login;

import com.quatalia.farmerapps.presenter.emoney.member.ForgotPasswordPresenter;

/**
 * Sets the @Inject members of MemberLoginAlredexActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberLoginAlredexActivityInjector {
    public static void injectPresenter(MemberLoginAlredexActivity instance, ForgotPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
