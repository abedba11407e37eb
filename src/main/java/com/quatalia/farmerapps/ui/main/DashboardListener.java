/*
 * Records in the default preferences that the dashboard tooltip has been shown, whether the user
 * advances past it or dismisses it.
 */
package com.quatalia.farmerapps.ui.main;

import app.local.AppPreferences;

class DashboardListener implements MainActivity.TooltipCallback {

    final DashboardFragment dashboardFragment;

    DashboardListener(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    /**
     * Both callbacks write the same flag, so the stored result does not depend on which one fires.
     */
    @Override
    public void onNext() {
        AppPreferences.getDefaultInstance().setDashboardTooltipShown(true);
    }

    @Override
    public void onDismiss() {
        AppPreferences.getDefaultInstance().setDashboardTooltipShown(true);
    }
}
