/*
 * Connects the status fragment to its inflated layout. The constructor looks up thirteen views by
 * id, writes them into the fragment's fields, and wires the close button to the fragment's
 * closePage. unbind reverses all of this and may run only once per binding, because the target
 * field doubles as the "still bound" flag.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MerchantWithdrawalStatusFragment_ViewBinding implements Unbinder {
    private MerchantWithdrawalStatusFragment target;

    /**
     * Kept only so unbind can detach the listener from the same button it was attached to.
     */
    private View btnCloseView;

    /**
     * source is the root of the inflated layout, and target keeps the found views until unbind.
     */
    public MerchantWithdrawalStatusFragment_ViewBinding(final MerchantWithdrawalStatusFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is absent or the view has
        // another type, so a layout change fails at bind time rather than as a later null.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly1, "field 'ly1'", LinearLayout.class);
        target.tvAccName = Utils.findRequiredViewAsType(source, R.id.tvAccName, "field 'tvAccName'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
        target.trcId = Utils.findRequiredViewAsType(source, R.id.trcId, "field 'trcId'", TextView.class);
        target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly2, "field 'ly2'", LinearLayout.class);
        target.errorCode = Utils.findRequiredViewAsType(source, R.id.errorCode, "field 'errorCode'", TextView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
        target.tvTotalSaldo = Utils.findRequiredViewAsType(source, R.id.tvTotalSaldo, "field 'tvTotalSaldo'", TextView.class);
        target.tvAdminFee = Utils.findRequiredViewAsType(source, R.id.tvAdminFee, "field 'tvAdminFee'", TextView.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
        btnCloseView = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a double tap does not run closePage twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.closePage();
            }
        });
    }

    @Override
    public void unbind() {
        MerchantWithdrawalStatusFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.ly1 = null;
        target.tvAccName = null;
        target.tvBankName = null;
        target.tvTotalAmount = null;
        target.dateTime = null;
        target.trcId = null;
        target.ly2 = null;
        target.errorCode = null;
        target.note = null;
        target.tvTotalSaldo = null;
        target.tvAdminFee = null;
        target.imgHeader = null;

        // Removing the listener breaks the reference from the button back to the fragment through
        // the anonymous class; nulling the fields alone would not do that.
        this.btnCloseView.setOnClickListener(null);
        this.btnCloseView = null;
    }
}
