/*
 * Positive action of the confirm dialog: marks one transaction as confirmed through the activity's
 * presenter and passes the row view along with the request.
 */
package com.quatalia.farmerapps.ui.transaction;

import android.view.View;
import android.widget.Toast;

import com.quatalia.farmerapps.data.model.Transaction;

class ConfirmTransactionClickListener implements View.OnClickListener {
    final TransactionActivity activity;
    final Transaction transaction;
    final View rowView;


    ConfirmTransactionClickListener(final TransactionActivity activity, final Transaction transaction, final View rowView) {
        super();
        this.activity = activity;
        this.transaction = transaction;
        this.rowView = rowView;
    }

    @Override
    public void onClick(final View view) {
        // Without an id there is nothing to update, so a short toast is shown and no request is
        // made.
        if (this.transaction.transactionId() != null) {
            // Status "1" is the value the activity renders as confirmed; the empty third argument
            // is the reason text, which only the rejection path fills.
            this.activity.presenter.updateTransactionStatus(this.transaction.transactionId(), "1", "", this.rowView);
        }
        else {
            Toast.makeText(this.activity, "Transaction id empty", Toast.LENGTH_SHORT).show();
        }
    }
}
