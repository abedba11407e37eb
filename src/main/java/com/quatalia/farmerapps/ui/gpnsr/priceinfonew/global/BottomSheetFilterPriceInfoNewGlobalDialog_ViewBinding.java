/*
 * Connects the dialog's views to its fields and click handlers. The constructor looks up each id
 * in the inflated layout, assigns the three view fields, and attaches click listeners that call
 * close, reset and filter on the target. unbind undoes all of this and clears the target, so a
 * second call throws.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetFilterPriceInfoNewGlobalDialog_ViewBinding
        implements Unbinder {
    private BottomSheetFilterPriceInfoNewGlobalDialog target;
    /**
     * view2 to view4 are kept only so unbind can detach their listeners: the close icon, Reset and
     * Apply.
     */
    private View view2;
    private View view3;
    private View view4;

    public BottomSheetFilterPriceInfoNewGlobalDialog_ViewBinding(final BottomSheetFilterPriceInfoNewGlobalDialog target,
                                                                       View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the field and method in the error.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
        // The same view fills the ivClose field and carries the close click, so it is looked up
        // only once.
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        view2 = view;
        // The debouncing listener ignores a second click that arrives while the first is still
        // pending, so a fast double tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rvCountry, "field 'rvCountry'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnReset, "method 'reset'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnApply, "method 'filter'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter();
            }
        });
    }

    @Override
    public void unbind() {
        BottomSheetFilterPriceInfoNewGlobalDialog target = this.target;
        // Guards against a second unbind, after which target and the views are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvTitle = null;
        target.rvCountry = null;

        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
