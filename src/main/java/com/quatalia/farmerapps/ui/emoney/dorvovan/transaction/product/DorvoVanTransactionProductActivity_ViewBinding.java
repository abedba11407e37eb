/*
 * Assigns the activity's view fields from views found by id in the given source view. It also
 * hooks btnSubmit's click to goToCart through ButterKnife's DebouncingOnClickListener, which drops
 * rapid repeated clicks. unbind reverses this: it nulls each field and removes the click listener,
 * and it may run only once. The fields set here must match the activity's @BindView and @OnClick
 * annotations.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DorvoVanTransactionProductActivity_ViewBinding implements Unbinder {
    private DorvoVanTransactionProductActivity target;

    private View btnSubmitView;

    public DorvoVanTransactionProductActivity_ViewBinding(final DorvoVanTransactionProductActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and the quoted field
        // name appears in the message.
        target.slRvProductCategory = Utils.findRequiredView(source, R.id.slRvProductCategory, "field 'slRvProductCategory'");
        target.slRvProduct = Utils.findRequiredView(source, R.id.slRvProduct, "field 'slRvProduct'");
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.rvProductCategory = Utils.findRequiredViewAsType(source, R.id.rvProductCategory, "field 'rvProductCategory'", RecyclerView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        target.tvCountProduct = Utils.findRequiredViewAsType(source, R.id.tvCountProduct, "field 'tvCountProduct'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.layTotal = Utils.findRequiredView(source, R.id.layTotal, "field 'layTotal'");
        target.layError = Utils.findRequiredView(source, R.id.layError, "field 'layError'");
        View view;
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'goToCart'");
        target.btnSubmit = view;
        // A separate reference is kept so unbind can still clear the listener after
        // target.btnSubmit has been nulled.
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToCart();
            }
        });
    }

    @Override
    public void unbind() {
        DorvoVanTransactionProductActivity target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slRvProductCategory = null;
        target.slRvProduct = null;
        target.rvProduct = null;
        target.rvProductCategory = null;
        target.tvStoreName = null;
        target.tvCountProduct = null;
        target.tvTotal = null;
        target.layTotal = null;
        target.layError = null;
        target.btnSubmit = null;

        // The anonymous listener captures target, so clearing it stops the button from holding the
        // activity.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
