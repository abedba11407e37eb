/*
 * Hands a RegistrationPresenter to an OnBoardingActivity by writing it straight into the
 * activity's presenter field.
 */
package com.quatalia.farmerapps.ui.gpnsr.onboarding;

import registration2.RegistrationPresenter;

public final class OnBoardingActivityInjector {
    public static void injectPresenter(OnBoardingActivity activity,RegistrationPresenter presenter) {
        activity.presenter = presenter;
    }
}
