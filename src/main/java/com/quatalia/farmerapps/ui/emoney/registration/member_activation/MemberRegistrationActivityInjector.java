package com.quatalia.farmerapps.ui.emoney.registration.member_activation;

/**
 * Sets the @Inject members of MemberRegistrationActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberRegistrationActivityInjector {
    public static void injectPresenter(MemberRegistrationActivity instance, MemberRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
