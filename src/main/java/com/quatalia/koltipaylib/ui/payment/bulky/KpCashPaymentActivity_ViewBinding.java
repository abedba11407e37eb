/*
 * Connects KpCashPaymentActivity's six view fields to the views in its layout and later releases
 * them. The constructor finds each view by id inside source and assigns it to the matching field,
 * and it throws if any view is missing or has another type. unbind first clears its own target, so
 * a repeated call throws. It then nulls the six fields so the activity no longer holds the views.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpCashPaymentActivity_ViewBinding implements Unbinder
{
    /**
     * Held only between construction and unbind; null means the bindings were already released.
     */
    private KpCashPaymentActivity target;

    public KpCashPaymentActivity_ViewBinding(KpCashPaymentActivity target, View source)
    {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.tv_val_total_cash = Utils.findRequiredViewAsType(source, R.id.tv_val_total_cash, "field 'tv_val_total_cash'", TextView.class);
        target.tv_val_remaining = Utils.findRequiredViewAsType(source, R.id.tv_val_remaining, "field 'tv_val_remaining'", TextView.class);
        target.ll_remaining = Utils.findRequiredViewAsType(source, R.id.ll_remaining, "field 'll_remaining'", LinearLayout.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    }

    @Override
    public void unbind()
    {
        KpCashPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.tv_empty = null;
        target.tv_val_total_cash = null;
        target.tv_val_remaining = null;
        target.ll_remaining = null;
        target.btn_submit = null;
    }
}
