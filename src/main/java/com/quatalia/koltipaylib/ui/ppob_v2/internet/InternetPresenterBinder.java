/*
 * Sets the activity's package-visible presenter field directly to the given PpobPresenter, outside
 * injection.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.internet;

import ppob.PpobPresenter;

public final class InternetPresenterBinder {

    public static void setPresenter(KpInternetV2Activity activity, PpobPresenter ppobPresenter) {
        activity.presenter = ppobPresenter;
    }
}
