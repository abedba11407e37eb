package com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline;

import koltipointtimeline.DorvoVanStatusTimelinePresenter;

public final class DorvoVanStatusTimelineInjector {
    /**
     * Writes the package-private presenter field directly, so this class must stay in the
     * activity's package.
     */
    public static void inject(DorvoVanStatusTimelineActivity activity, DorvoVanStatusTimelinePresenter presenter) {
        activity.presenter = presenter;
    }
}
