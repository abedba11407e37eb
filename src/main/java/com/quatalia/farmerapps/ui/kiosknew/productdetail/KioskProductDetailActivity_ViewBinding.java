/*
 * Connects the detail activity to its layout: fields get the views found by id, and four views get
 * debouncing click listeners that call sendMessage, viewSellerProfile, close and share. Each view
 * that carries a listener is also kept in its own field here, so unbind can remove the listener
 * even for views that have no field in the activity. unbind nulls the activity's view fields,
 * detaches all four listeners, and throws if called a second time.
 */
package com.quatalia.farmerapps.ui.kiosknew.productdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.smarteist.autoimageslider.SliderView;

public class KioskProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a repeated unbind is detected.
     */
    private KioskProductDetailActivity target;

    private View viewSendMessage;

    private View viewSellerProfile;

    private View viewClose;

    private View viewShare;

    public KioskProductDetailActivity_ViewBinding(final KioskProductDetailActivity target, View source) {
        this.target = target;

        // Reused as scratch for each click-bound lookup below.
        View view;
        target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", SliderView.class);
        target.tvKioskProductName = Utils.findRequiredViewAsType(source, R.id.tvKioskProductName, "field 'tvKioskProductName'", TextView.class);
        target.tvKioskProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSalePrice, "field 'tvKioskProductSalePrice'", TextView.class);
        target.layoutKioskProductDiscount = Utils.findRequiredView(source, R.id.layoutKioskProductDiscount, "field 'layoutKioskProductDiscount'");
        target.tvKioskProductDiscount = Utils.findRequiredViewAsType(source, R.id.tvKioskProductDiscount, "field 'tvKioskProductDiscount'", TextView.class);
        target.tvKioskProductPrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductPrice, "field 'tvKioskProductPrice'", TextView.class);
        target.tvKioskProductStock = Utils.findRequiredViewAsType(source, R.id.tvKioskProductStock, "field 'tvKioskProductStock'", TextView.class);
        target.tvKioskProductDesc = Utils.findRequiredViewAsType(source, R.id.tvKioskProductDesc, "field 'tvKioskProductDesc'", TextView.class);
        target.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
        target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
        // The field named ivGarsaNiaName is bound to the view with id tvGarsaNiaName.
        target.ivGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'ivGarsaNiaName'", TextView.class);
        target.layContainer = Utils.findRequiredView(source, R.id.layContainer, "field 'layContainer'");
        // The description names both the field and the method, and it appears in the exception
        // thrown if the id is missing.
        view = Utils.findRequiredView(source, R.id.btnKioskSendMessage, "field 'btnKioskSendMessage' and method 'sendMessage'");
        target.btnKioskSendMessage = view;
        viewSendMessage = view;
        // ButterKnife's debouncing listener ignores a click that follows another before the first
        // has been handled, so a double tap does not open a chat twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final constructor parameter rather than the field, which
                // unbind sets to null.
                target.sendMessage();
            }
        });
        // layoutGarsaNia, ivClose and ivShare are bound only for clicks and have no field in
        // the activity.
        view = Utils.findRequiredView(source, R.id.layoutGarsaNia, "method 'viewSellerProfile'");
        viewSellerProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewSellerProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "method 'share'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken so the activity can still be reached after the field is nulled
        // below.
        KioskProductDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sliderView = null;
        target.tvKioskProductName = null;
        target.tvKioskProductSalePrice = null;
        target.layoutKioskProductDiscount = null;
        target.tvKioskProductDiscount = null;
        target.tvKioskProductPrice = null;
        target.tvKioskProductStock = null;
        target.tvKioskProductDesc = null;
        target.tvGarsaNiaLocation = null;
        target.ivGarsaNiaImage = null;
        target.ivGarsaNiaName = null;
        target.layContainer = null;
        // Only the activity's field is cleared here; the listener on the same view is removed
        // through viewSendMessage.
        target.btnKioskSendMessage = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        viewSendMessage.setOnClickListener(null);
        viewSendMessage = null;
        viewSellerProfile.setOnClickListener(null);
        viewSellerProfile = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
