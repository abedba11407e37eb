/*
 * Gives the active list two fixed entries built in memory and pushes them to the attached view in
 * one synchronous call.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.dorvovan.ui.DorvoVanActiveView;

public class ListDorvoVanActivePresenter extends BasePresenter<DorvoVanActiveView> {

    ListDorvoVanActivePresenter() {
    }

    public void loadKoltiPoints() {
        // Hard-coded entries
        List<DorvoVan> koltiPoints = new ArrayList<>();
        DorvoVan dorvoVan = new DorvoVan();
        dorvoVan.setCode("KTV2021PRE");
        dorvoVan.setAmount("420000");
        koltiPoints.add(dorvoVan);

        DorvoVan dorvoVan2 = new DorvoVan();
        dorvoVan2.setCode("KTV2020PRE");
        dorvoVan2.setAmount("360000");
        koltiPoints.add(dorvoVan2);

        // Relies on the view being attached first, as the fragment does. The list always holds two
        // items, so this call never leads the view to its empty state.
        getView().showKoltiPoints(koltiPoints);
    }
}
