/*
 * Connects VelbeDorHomeActivity's toolbar, point text view and Next button to views found in a
 * source view, and clears them again in unbind. The button's listener calls goToProductCart, and
 * its view is kept so unbind can remove the listener.
 */
package com.quatalia.farmerapps.ui.velbedor.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorHomeActivity_ViewBinding implements Unbinder {
    private VelbeDorHomeActivity target;

    private View viewBtnNext;

    public VelbeDorHomeActivity_ViewBinding(final VelbeDorHomeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvVelbeDorHomePoint = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorHomePoint, "field 'tvVelbeDorHomePoint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'goToProductCart'");
        viewBtnNext = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling
        // goToProductCart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goToProductCart();
            }
        });
    }

    @Override
    public void unbind() {
        VelbeDorHomeActivity target = this.target;
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvVelbeDorHomePoint = null;

        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
