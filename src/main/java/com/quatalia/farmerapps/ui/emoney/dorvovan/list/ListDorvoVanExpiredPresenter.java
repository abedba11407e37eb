/*
 * Builds two fixed expired entries in memory and hands them straight to the attached view.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.dorvovan.ui.DorvoVanExpiredView;

public class ListDorvoVanExpiredPresenter extends BasePresenter<DorvoVanExpiredView> {

    ListDorvoVanExpiredPresenter() {
    }

    public void loadKoltiPoints() {
        // Hard-coded entries
        List<DorvoVan> koltiPoints = new ArrayList<>();
        DorvoVan dorvoVan = new DorvoVan();
        dorvoVan.setCode("KTV2020PRE");
        dorvoVan.setAmount("420000");
        koltiPoints.add(dorvoVan);

        DorvoVan dorvoVan2 = new DorvoVan();
        dorvoVan2.setCode("KTV2019PRE");
        dorvoVan2.setAmount("360000");
        koltiPoints.add(dorvoVan2);

        // The view must already be attached, as the fragment ensures before calling. With two
        // items the view always takes its non-empty branch.
        getView().showKoltiPoints(koltiPoints);
    }
}
