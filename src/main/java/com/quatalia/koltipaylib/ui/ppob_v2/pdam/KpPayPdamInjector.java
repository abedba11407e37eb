package com.quatalia.koltipaylib.ui.ppob_v2.pdam;

import app.lornetra.PpobPdamPresenter;

public final class KpPayPdamInjector {

    /**
     * Injector untuk {@link KpPayPdamActivity}
     *
     * @param target activity
     * @param presenter presenter
     */
    public static void injectPresenter(KpPayPdamActivity target,
                                       PpobPdamPresenter presenter) {
        // Assigns presenter directly; it must happen before onCreate first uses it.
        target.presenter = presenter;
    }

}
