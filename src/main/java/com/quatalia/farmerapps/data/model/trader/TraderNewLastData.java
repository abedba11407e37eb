/*
 * Subclass of TraderNew that adds no fields or behaviour.
 */
package com.quatalia.farmerapps.data.model.trader;

public class TraderNewLastData extends TraderNew {
}
