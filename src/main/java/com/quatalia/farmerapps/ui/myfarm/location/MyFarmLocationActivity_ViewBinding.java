/*
 * Binds the location screen's toolbar, two labels and choose button onto MyFarmLocationActivity,
 * and routes debounced taps on the button to chooseLocation. The button view is kept separately so
 * unbind can detach its listener after clearing the activity fields; unbind works once and throws
 * on a second call.
 */
package com.quatalia.farmerapps.ui.myfarm.location;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MyFarmLocationActivity_ViewBinding implements Unbinder {
    private MyFarmLocationActivity target;

    private View btnChooseLocationView;

    /**
     * Each lookup throws if its id is absent or the view has another class, naming the field in
     * the message.
     */
    public MyFarmLocationActivity_ViewBinding(final MyFarmLocationActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
        target.tvLocationSubTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationSubTitle, "field 'tvLocationSubTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnChooseLocation, "field 'btnChooseLocation' and method 'chooseLocation'");
        target.btnChooseLocation = Utils.castView(view, R.id.btnChooseLocation, "field 'btnChooseLocation'", Button.class);
        btnChooseLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseLocation();
            }
        });
    }

    @Override
    public void unbind() {
        MyFarmLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvLocationTitle = null;
        target.tvLocationSubTitle = null;
        target.btnChooseLocation = null;

        // Dropping the listener releases its captured reference to the activity.
        btnChooseLocationView.setOnClickListener(null);
        btnChooseLocationView = null;
    }
}
