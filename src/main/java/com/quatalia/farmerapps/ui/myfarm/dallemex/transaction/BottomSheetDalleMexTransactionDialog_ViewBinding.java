/*
 * Binds the bottom sheet's views and click handlers with Butter Knife. The constructor finds each
 * required view in the inflated layout, casts it, and stores it in the dialog's fields. It wires
 * the close icon to close() and the select button to filter(). unbind clears the fields and
 * removes both click listeners.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetDalleMexTransactionDialog_ViewBinding implements Unbinder {
    private BottomSheetDalleMexTransactionDialog target;

    /**
     * The two clickable views are kept here only so unbind can remove their listeners.
     */
    private View viewIvClose;

    private View viewBtnSelect;

    public BottomSheetDalleMexTransactionDialog_ViewBinding(final BottomSheetDalleMexTransactionDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the quoted text names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        // Butter Knife's debouncing listener ignores a second click that lands before the first
        // has been handled, so close() does not run twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSelect, "field 'btnSelect' and method 'filter'");
        target.btnSelect = Utils.castView(view, R.id.btnSelect, "field 'btnSelect'", Button.class);
        viewBtnSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter();
            }
        });
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BottomSheetDalleMexTransactionDialog target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvTitle = null;
        target.btnSelect = null;
        target.rvItem = null;

        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewBtnSelect.setOnClickListener(null);
        viewBtnSelect = null;
    }
}
