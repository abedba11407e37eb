/*
 * Pairs two price summaries read from one JSON object: Gson puts the "global" key into
 * priceInfoGlobal and the "local" key into priceInfoLocal, and either stays null when its key is
 * absent.
 */
package com.quatalia.farmerapps.data.model.priceinfonew;

import com.google.gson.annotations.SerializedName;

public class PriceInfoNewDashboard {
    @SerializedName("global")
    private PriceInfoNew priceInfoGlobal;

    @SerializedName("local")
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
