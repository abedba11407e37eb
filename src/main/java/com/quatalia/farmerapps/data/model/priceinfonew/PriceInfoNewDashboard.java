package com.quatalia.farmerapps.data.model.priceinfonew;

import c7.c_2;

/**
 * Pairs a global and a local price set. Either getter returns null until its setter is called.
 */
public class PriceInfoNewDashboard {
    @c_2("global")
    private PriceInfoNew priceInfoGlobal;

    @c_2("local")
    private PriceInfoNew priceInfoLocal;

    public PriceInfoNew getPriceInfoGlobal() {
        return priceInfoGlobal;
    }

    public PriceInfoNew getPriceInfoLocal() {
        return priceInfoLocal;
    }

    public void setPriceInfoGlobal(PriceInfoNew priceInfoGlobal) {
        this.priceInfoGlobal = priceInfoGlobal;
    }

    public void setPriceInfoLocal(PriceInfoNew priceInfoLocal) {
        this.priceInfoLocal = priceInfoLocal;
    }
}
