/*
 * Static setter that assigns the injected AnalyticsTracker to the activity's package-private
 * component field, so injection code outside the class can set it.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense;

import certificate.AnalyticsTracker;

public final class TransactionNewExpenseActivityInjector {
  public static void setComponent(TransactionNewExpenseActivity instance, AnalyticsTracker component) {
    instance.component = component;
  }
}
