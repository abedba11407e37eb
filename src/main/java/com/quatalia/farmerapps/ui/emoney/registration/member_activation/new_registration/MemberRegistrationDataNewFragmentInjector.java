package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

/**
 * Sets the @Inject members of MemberRegistrationDataNewFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberRegistrationDataNewFragmentInjector {
    public static void injectPresenter(MemberRegistrationDataNewFragment instance, MemberRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
