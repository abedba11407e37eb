package com.quatalia.farmerapps.data.model.buyitem.request;

/**
 * Names the address to delete with the same two keys as setting the main address: AddressID and
 * EntityID.
 */
public class BuyItemDeleteAddressRequest extends BuyItemSetMainAddressRequest {
}
