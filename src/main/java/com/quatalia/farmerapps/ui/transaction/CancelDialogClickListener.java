/*
 * Click handler that only dismisses the dialog it was built with; the activity's not-confirmed
 * dialog uses it for its cancel button.
 */
package com.quatalia.farmerapps.ui.transaction;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final TransactionActivity activity;
    final Dialog dialog;

    CancelDialogClickListener(final TransactionActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
