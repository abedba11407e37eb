/*
 * Connects the activity's annotated view fields to its layout for ButterKnife. ButterKnife.bind
 * finds this class by the activity's class name plus the _ViewBinding suffix and constructs it
 * with the activity's window view. The constructor looks up each of the 20 views by resource id
 * and assigns it straight into the activity's package-private fields, and unbind nulls them again.
 * A lookup fails with an exception naming the field when a view is missing or has another type, so
 * the layout must contain every id.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentSplitActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as released.
     */
    private KpPaymentSplitActivity target;

    /**
     * Field names here must match those in the activity, which therefore cannot be private. The
     * quoted description appears only in the error raised when a lookup fails.
     */
    public KpPaymentSplitActivity_ViewBinding(KpPaymentSplitActivity target, View source) {
        this.target = target;

        target.rl_sp_pay_method2 = Utils.findRequiredViewAsType(source, R.id.rl_sp_pay_method2, "field 'rl_sp_pay_method2'", RelativeLayout.class);
        target.tv_sp_paymethod1 = Utils.findRequiredViewAsType(source, R.id.tv_sp_paymethod1, "field 'tv_sp_paymethod1'", TextView.class);
        target.tv_sp_paymethod2 = Utils.findRequiredViewAsType(source, R.id.tv_sp_paymethod2, "field 'tv_sp_paymethod2'", TextView.class);
        target.tv_lbl_pay1 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pay1, "field 'tv_lbl_pay1'", TextView.class);
        target.tv_lbl_pay2 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pay2, "field 'tv_lbl_pay2'", TextView.class);
        target.tv_lbl_jmlpay1 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_jmlpay1, "field 'tv_lbl_jmlpay1'", TextView.class);
        target.tv_lbl_jmlpay2 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_jmlpay2, "field 'tv_lbl_jmlpay2'", TextView.class);
        target.et_sp_1 = Utils.findRequiredViewAsType(source, R.id.et_sp_1, "field 'et_sp_1'", EditText.class);
        target.tv_sp_2 = Utils.findRequiredViewAsType(source, R.id.tv_sp_2, "field 'tv_sp_2'", TextView.class);
        target.tv_total_bayar = Utils.findRequiredViewAsType(source, R.id.tv_total_bayar, "field 'tv_total_bayar'", TextView.class);
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
        target.tv_hargatrans = Utils.findRequiredViewAsType(source, R.id.tv_hargatrans, "field 'tv_hargatrans'", TextView.class);
        target.tv_notif_error = Utils.findRequiredViewAsType(source, R.id.tv_notif_error, "field 'tv_notif_error'", TextView.class);
        target.tv_notif_error2 = Utils.findRequiredViewAsType(source, R.id.tv_notif_error2, "field 'tv_notif_error2'", TextView.class);
        target.tv_pay_status1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_status1, "field 'tv_pay_status1'", TextView.class);
        target.tv_pay_status2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_status2, "field 'tv_pay_status2'", TextView.class);
        target.btn_pay_cash = Utils.findRequiredViewAsType(source, R.id.btn_pay_cash, "field 'btn_pay_cash'", Button.class);
        target.btn_pay_va = Utils.findRequiredViewAsType(source, R.id.btn_pay_va, "field 'btn_pay_va'", Button.class);
        target.root_content = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'root_content'", RelativeLayout.class);
        target.rl_sp_paymethod1 = Utils.findRequiredViewAsType(source, R.id.rl_sp_paymethod1, "field 'rl_sp_paymethod1'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        KpPaymentSplitActivity target = this.target;
        // A second unbind throws IllegalStateException, because target is cleared before the
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_sp_pay_method2 = null;
        target.tv_sp_paymethod1 = null;
        target.tv_sp_paymethod2 = null;
        target.tv_lbl_pay1 = null;
        target.tv_lbl_pay2 = null;
        target.tv_lbl_jmlpay1 = null;
        target.tv_lbl_jmlpay2 = null;
        target.et_sp_1 = null;
        target.tv_sp_2 = null;
        target.tv_total_bayar = null;
        target.tv_service = null;
        target.tv_hargatrans = null;
        target.tv_notif_error = null;
        target.tv_notif_error2 = null;
        target.tv_pay_status1 = null;
        target.tv_pay_status2 = null;
        target.btn_pay_cash = null;
        target.btn_pay_va = null;
        target.root_content = null;
        target.rl_sp_paymethod1 = null;
    }
}
