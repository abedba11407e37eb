/*
 * Assigns the dialog's package-private presenter from outside, before onViewCreated attaches it.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district;

import app.priceinfo.PriceInfoDistrictPresenter;

public final class DialogPresenterInjector {

    public static void setPresenter(BottomSheetFilterPriceInfoNewLocalDistrictDialog dialog, PriceInfoDistrictPresenter presenter) {
        dialog.presenter = presenter;
    }

}
