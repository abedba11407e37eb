package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import lornetra.PpobPresenter;

/**
 * Stateless static helper that only assigns the presenter field.
 */
public final class KpBuyPlnV2FieldSetter {

    // Injects the presenter into the buy activity's field.
    public static void setActivityModel(KpBuyPlnV2Activity target, PpobPresenter presenter) {
        target.presenter = presenter;
    }
}
