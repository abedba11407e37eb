/*
 * Static setter through which dependency injection assigns ReceiptActivity's adapter field
 * directly.
 */
package com.quatalia.farmerapps.ui.expense;

import com.quatalia.farmerapps.ui.adapter.ReceiptAdapter;

public final class ReceiptActivity_MembersInjector {
  public static void injectAdapter(ReceiptActivity instance, ReceiptAdapter adapter) {
    instance.adapter = adapter;
  }
}
