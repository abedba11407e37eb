/*
 * Connects KpStatusBuyPulsaPaketDataActivity to its inflated layout: the constructor looks up each
 * view by id, stores it in the activity's field, and points the close and detail buttons at
 * closePage and detailPage. unbind undoes this by clearing the fields and listeners, and it can
 * run only once per binding.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpStatusBuyPulsaPaketDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private KpStatusBuyPulsaPaketDataActivity target;

    /**
     * The two button views are kept so that unbind can remove their click listeners.
     */
    private View view4951;
    private View view4961;

    public KpStatusBuyPulsaPaketDataActivity_ViewBinding(final KpStatusBuyPulsaPaketDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change breaks binding at once.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvHeaderTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_header_total_amount, "field 'tvHeaderTotalAmount'", TextView.class);
        target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tv_transaction, "field 'tvTransaction'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
        target.tvStatusTrx = Utils.findRequiredViewAsType(source, R.id.tv_status_trx, "field 'tvStatusTrx'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'closePage'");
        view4951 = view;
        // DebouncingOnClickListener drops rapid repeated taps, so one tap closes the screen only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closePage();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_detail, "method 'detailPage'");
        view4961 = view;
        // Debounced in the same way, which keeps a double tap from sending two detail requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.detailPage();
            }
        });
    }

    @Override
    public void unbind() {
        KpStatusBuyPulsaPaketDataActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views, and any later access to them in the activity
        // will hit null.
        target.tvStatus = null;
        target.imgHeader = null;
        target.tvTotalAmount = null;
        target.tvHeaderTotalAmount = null;
        target.tvTransaction = null;
        target.tvPhoneNumber = null;
        target.tvPurchase = null;
        target.tvStatusTrx = null;
        target.tvDate = null;
        target.tvTime = null;

        // Removing the listeners stops taps after unbind from reaching the activity's methods.
        view4951.setOnClickListener(null);
        view4951 = null;
        view4961.setOnClickListener(null);
        view4961 = null;
    }
}
