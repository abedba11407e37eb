package com.quatalia.farmerapps.ui.emoney.registration.member_activation;

/**
 * Sets the @Inject members of MemberRegistrationFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberRegistrationFragmentInjector {
    public static void injectPresenter(MemberRegistrationFragment instance, MemberRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
