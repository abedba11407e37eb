package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

/**
 * Sets the @Inject members of MemberRegistrationPasswordNewFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberRegistrationPasswordNewFragmentInjector {
    public static void injectPresenter(MemberRegistrationPasswordNewFragment instance, MemberRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
