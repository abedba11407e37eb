/*
 * Assigns the presenter field directly, with the same effect as injecting it into the activity.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline;

import app.jallavio.JallaVioPresenter;

public final class DorvoVanStatusTimelineInjector {
    public static void inject(DorvoVanStatusTimelineActivity activity, JallaVioPresenter presenter) {
        activity.presenter = presenter;
    }
}
