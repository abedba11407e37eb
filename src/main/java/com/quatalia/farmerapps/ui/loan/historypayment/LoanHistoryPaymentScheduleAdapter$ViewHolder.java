/*
 * Holder type whose only constructor is protected and passes null as its item view.
 */
package com.quatalia.farmerapps.ui.loan.historypayment;

import androidx.recyclerview.widget.RecyclerView;

public class LoanHistoryPaymentScheduleAdapter$ViewHolder extends RecyclerView.ViewHolder {

    protected LoanHistoryPaymentScheduleAdapter$ViewHolder() {
        super(null);
    }

}
