/*
 * Bare RecyclerView view holder with only a protected no-argument constructor, which hands null to
 * the superclass as its item view.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction;

import androidx.recyclerview.widget.RecyclerView;

public class TransactionNewExpenseNonTransactionAdapter$ViewHolder
extends RecyclerView.ViewHolder {
    protected TransactionNewExpenseNonTransactionAdapter$ViewHolder() {
        super(null);
    }
}
