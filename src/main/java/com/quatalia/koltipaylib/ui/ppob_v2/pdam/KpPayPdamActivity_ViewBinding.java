/*
 * Connects the activity's fields and click handlers to views in an inflated layout, and undoes
 * that on unbind. The constructor looks up each required view, assigns five fields and wires the
 * back and next buttons. unbind nulls them again and can run only once.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pdam;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPayPdamActivity_ViewBinding implements Unbinder {
    private KpPayPdamActivity target;

    private View viewBack;
    private View viewNext;

    /**
     * Each lookup passes a description naming the field or method it serves, so a missing or
     * mistyped view is reported by that name.
     */
    public KpPayPdamActivity_ViewBinding(final KpPayPdamActivity target, View source) {
        this.target = target;

        View view;
        target.edNumberPdam = Utils.findRequiredViewAsType(source, R.id.ed_number_pdam, "field 'edNumberPdam'", EditText.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.edLocationPdam = Utils.findRequiredViewAsType(source, R.id.ed_location_pdam, "field 'edLocationPdam'", TextView.class);
        target.listRecentPDAM = Utils.findRequiredViewAsType(source, R.id.list_Recent_Pdam, "field 'listRecentPDAM'", LinearLayout.class);
        target.rvRecentPDAM = Utils.findRequiredViewAsType(source, R.id.rv_recent_PDAM, "field 'rvRecentPDAM'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        viewBack = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not call
        // back() or next() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        KpPayPdamActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edNumberPdam = null;
        target.tvBalance = null;
        target.edLocationPdam = null;
        target.listRecentPDAM = null;
        target.rvRecentPDAM = null;

        // Listeners are removed so the button views no longer reference the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
