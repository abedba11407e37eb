package com.quatalia.farmerapps.ui.gpnsr.onboarding;

import selectregion.SelectRegionPresenter;

public final class OnBoardingSelectRegionInjector {
    /**
     * The presenter must be set before onCreate calls attachView, or that call fails.
     */
    public static void injectPresenter(OnBoardingSelectRegion activity, SelectRegionPresenter presenter) {
        activity.presenter = presenter;
    }
}
