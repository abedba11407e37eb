/*
 * Finds each view that VelbeDorProductCartActivity binds in a source view and assigns it to the
 * activity's field; Utils fails when a required view is missing or has the wrong type. The reset,
 * change product and next buttons also get click listeners that call resetProduct, changeProduct
 * and goToSummary. Those three views are kept here so unbind can remove their listeners. unbind
 * nulls every field the constructor set and can run only once.
 */
package com.quatalia.farmerapps.ui.velbedor.product.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorProductCartActivity_ViewBinding implements Unbinder {
    private VelbeDorProductCartActivity target;

    private View viewBtnReset;
    private View viewBtnChangeProduct;
    private View viewBtnNext;

    public VelbeDorProductCartActivity_ViewBinding(final VelbeDorProductCartActivity target, View source) {
        this.target = target;

        View view;
        // The string argument names the field or method in the error raised if the view is
        // missing.
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Reset is both a field and a click target, so its view is looked up once, cast to Button
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'resetProduct'");
        target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
        viewBtnReset = view;
        // The debouncing listener drops rapid repeat clicks before calling resetProduct.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.resetProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnChangeProduct, "field 'btnChangeProduct' and method 'changeProduct'");
        target.btnChangeProduct = Utils.castView(view, R.id.btnChangeProduct, "field 'btnChangeProduct'", Button.class);
        viewBtnChangeProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.changeProduct();
            }
        });
        target.tvPointLeft = Utils.findRequiredViewAsType(source, R.id.tvPointLeft, "field 'tvPointLeft'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goToSummary'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        // Clicks reach goToSummary, which calls submit on the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goToSummary();
            }
        });
        // These three are bound as plain View, because the activity only changes their visibility.
        target.layoutShimmer = Utils.findRequiredView(source, R.id.layoutShimmer, "field 'layoutShimmer'");
        target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
        target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
        target.tvPointMinimum = Utils.findRequiredViewAsType(source, R.id.tvPointMinimum, "field 'tvPointMinimum'", TextView.class);
    }

    @Override
    public void unbind() {
        VelbeDorProductCartActivity target = this.target;
        // A second unbind throws here instead of nulling the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProduct = null;
        target.toolbar = null;
        target.btnReset = null;
        target.btnChangeProduct = null;
        target.tvPointLeft = null;
        target.tvTotal = null;
        target.btnNext = null;
        target.layoutShimmer = null;
        target.layoutBottom = null;
        target.tvEmpty = null;
        target.tvPointMinimum = null;

        // Listeners come off the kept views so these views stop holding the activity through their
        // click listeners.
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnChangeProduct.setOnClickListener(null);
        viewBtnChangeProduct = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
