/*
 * Adds nothing to TraderPriceInfo; it inherits every field and JSON key mapping.
 */
package com.quatalia.farmerapps.data.model.trader;

public class TraderPriceInfoLastData extends TraderPriceInfo {
}
