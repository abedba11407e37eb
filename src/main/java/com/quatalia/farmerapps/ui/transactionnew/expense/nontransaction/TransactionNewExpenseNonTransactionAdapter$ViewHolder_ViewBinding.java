/*
 * Binding for the non-transaction adapter's view holder. The constructor looks up
 * ivTransactionImage as a required ImageView, keeps it only in a local variable, and then throws.
 * unbind throws IllegalStateException on every call.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewExpenseNonTransactionAdapter$ViewHolder_ViewBinding
implements Unbinder {
    public TransactionNewExpenseNonTransactionAdapter$ViewHolder_ViewBinding(TransactionNewExpenseNonTransactionAdapter$ViewHolder target, View source) {
        ImageView imageView = Utils.findRequiredViewAsType(source, R.id.ivTransactionImage, "field 'ivTransactionImage'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
