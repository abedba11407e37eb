/*
 * Selection listener for the rejection-reason spinner; both callbacks are empty because the chosen
 * reason is read straight from the spinner when OK is pressed.
 */
package com.quatalia.farmerapps.ui.transaction;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemSelectedListener
    implements AdapterView.OnItemSelectedListener
{
    final TransactionActivity activity;

    SpinnerItemSelectedListener(final TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
