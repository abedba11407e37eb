/*
 * Declares a class with no members, so its instances hold no state.
 */
package com.quatalia.farmerapps.data.model.emoney;

public class PaymentMethodEmoney {
}
