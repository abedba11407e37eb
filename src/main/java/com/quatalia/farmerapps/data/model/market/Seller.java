package com.quatalia.farmerapps.data.model.market;

/**
 * The seller heading a group of cart products (the trader the products come from): its id, name
 * and address, taken from the group's first product.
 */
public class Seller {
    private final String id;
    private final String name;
    private final String address;

    public Seller(String id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
