/*
 * Attaches the activity's view fields to views found by resource id inside the given root, and
 * releases them again. Each lookup fails with an exception if the view is absent or of another
 * type, so the layout must contain all thirteen views. unbind sets every field back to null and
 * can run only once per binding.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentListActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity; null once unbound.
     */
    private KpPaymentListActivity target;

    /**
     * The label strings name each field so a failed lookup reports which binding broke.
     */
    public KpPaymentListActivity_ViewBinding(KpPaymentListActivity target, View source) {
        this.target = target;

        target.cb_all = Utils.findRequiredViewAsType(source, R.id.H0, "field 'cb_all'", CheckBox.class);
        target.rv_pay = Utils.findRequiredViewAsType(source, R.id.J7, "field 'rv_pay'", RecyclerView.class);
        target.rv_filter = Utils.findRequiredViewAsType(source, R.id.F7, "field 'rv_filter'", RecyclerView.class);
        target.rl_bottom_amount = Utils.findRequiredViewAsType(source, R.id.a7, "field 'rl_bottom_amount'", RelativeLayout.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.Oa, "field 'tv_add'", TextView.class);
        target.tv_lbl_amount = Utils.findRequiredViewAsType(source, R.id.zb, "field 'tv_lbl_amount'", TextView.class);
        target.tv_val_amount = Utils.findRequiredViewAsType(source, R.id.Qc, "field 'tv_val_amount'", TextView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.mb, "field 'tv_empty'", TextView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.y0, "field 'btn_submit'", Button.class);
        target.ll_warning_offline = Utils.findRequiredViewAsType(source, R.id.N4, "field 'll_warning_offline'", LinearLayout.class);
        target.tv_info_offline = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tv_info_offline'", TextView.class);
        target.tv_ignore = Utils.findRequiredViewAsType(source, R.id.qb, "field 'tv_ignore'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.e8, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        KpPaymentListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, so a later call sees null and
        // throws instead of clearing them again.
        this.target = null;
        target.cb_all = null;
        target.rv_pay = null;
        target.rv_filter = null;
        target.rl_bottom_amount = null;
        target.tv_add = null;
        target.tv_lbl_amount = null;
        target.tv_val_amount = null;
        target.tv_empty = null;
        target.btn_submit = null;
        target.ll_warning_offline = null;
        target.tv_info_offline = null;
        target.tv_ignore = null;
        target.swipeLayout = null;
    }
}
