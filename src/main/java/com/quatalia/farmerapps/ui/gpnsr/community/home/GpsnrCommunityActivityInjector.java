/*
 * Stores the supplied CommunityPresenter in the activity's presenter field, which is this
 * injector's only job.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.home;

import app.community.CommunityPresenter;

public final class GpsnrCommunityActivityInjector {
    public static void injectField(GpsnrCommunityActivity activity, CommunityPresenter presenter) {
        activity.presenter = presenter;
    }
}
