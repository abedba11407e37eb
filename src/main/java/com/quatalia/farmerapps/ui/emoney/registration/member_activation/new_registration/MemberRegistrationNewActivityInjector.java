package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

/**
 * Sets the @Inject members of MemberRegistrationNewActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberRegistrationNewActivityInjector {
    public static void injectPresenter(MemberRegistrationNewActivity instance, MemberRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
