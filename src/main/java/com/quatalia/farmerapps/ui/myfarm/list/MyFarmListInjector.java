/*
 * Static helpers that set each injected presenter field on MyFarmListActivity directly, one method
 * per @Inject field, without going through the activity's own code.
 */
package com.quatalia.farmerapps.ui.myfarm.list;

import app.lanrinor.LanriNorPresenter;
import support.DisposingPresenter;

public final class MyFarmListInjector {
    public static void injectLanriNorPresenter(
            MyFarmListActivity activity,
            LanriNorPresenter lanriNorPresenter) {
        activity.lanriNorPresenter = lanriNorPresenter;
    }

    public static void injectLandDetailPresenter(
            MyFarmListActivity activity,
            DisposingPresenter landDetailPresenter) {
        activity.landDetailPresenter = landDetailPresenter;
    }
}
