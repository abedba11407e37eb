/*
 * Hands a PriceInfoProvincePresenter to the province filter bottom-sheet dialog by writing
 * straight into the dialog's presenter field.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province;

import priceinfo2.PriceInfoProvincePresenter;

public final class FilterDialogInjector {

    public static void injectFilterListener(BottomSheetFilterPriceInfoNewLocalProvinceDialog dialog, PriceInfoProvincePresenter presenter) {
        dialog.presenter = presenter;
    }

}
