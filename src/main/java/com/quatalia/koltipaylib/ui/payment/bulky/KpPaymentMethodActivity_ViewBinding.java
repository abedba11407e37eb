/*
 * Binds the six views of the payment method layout into KpPaymentMethodActivity's fields and
 * clears them again. The constructor looks each view up by ID in the given source view, and
 * Utils.findRequiredViewAsType fails when a view is missing or has a different type. unbind nulls
 * the same fields and can be called only once.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentMethodActivity_ViewBinding implements Unbinder {
    private KpPaymentMethodActivity target;

    /**
     * Binding assigns the fields directly, which is why they are package-private in the activity.
     */
    public KpPaymentMethodActivity_ViewBinding(KpPaymentMethodActivity target, View source) {
        this.target = target;


        target.rv = Utils.findRequiredViewAsType(source,
                R.id.rv,
                "field 'rv'",
                RecyclerView.class
        );

        target.rl_bottom_amount = Utils.findRequiredViewAsType(source,
                R.id.rl_bottom_amount,
                "field 'rl_bottom_amount'",
                RelativeLayout.class
        );

        target.tv_val_total_amount = Utils.findRequiredViewAsType(source,
                R.id.tv_val_total_amount,
                "field 'tv_val_total_amount'",
                TextView.class
        );

        target.ll_warning_offline = Utils.findRequiredViewAsType(source,
                R.id.ll_warning_offline,
                "field 'll_warning_offline'",
                LinearLayout.class
        );

        target.tv_info_offline = Utils.findRequiredViewAsType(source,
                R.id.tv_info_offline,
                "field 'tv_info_offline'",
                TextView.class
        );

        target.tv_ignore = Utils.findRequiredViewAsType(source,
                R.id.tv_ignore,
                "field 'tv_ignore'",
                TextView.class
        );

    }

    @Override
    public void unbind() {
        KpPaymentMethodActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding instance is
        // single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.rl_bottom_amount = null;
        target.tv_val_total_amount = null;

        target.ll_warning_offline = null;
        target.tv_info_offline = null;
        target.tv_ignore = null;
    }
}
