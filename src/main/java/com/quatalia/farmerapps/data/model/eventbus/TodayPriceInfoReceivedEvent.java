/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.quatalia.farmerapps.data.model.eventbus;

public class TodayPriceInfoReceivedEvent {
}
