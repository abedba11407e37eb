package com.quatalia.farmerapps.data.model.market;

/**
 * A seller header in a cart or order list: the trader whose products follow it. Built from the
 * first product of each trader's group.
 */
public class Seller {

    private final String traderId;
    private final String traderName;
    private final String address;

    public Seller(String traderId, String traderName, String address) {
        this.traderId = traderId;
        this.traderName = traderName;
        this.address = address;
    }

    public String getTraderId() {
        return traderId;
    }

    public String getTraderName() {
        return traderName;
    }

    public String getAddress() {
        return address;
    }
}
