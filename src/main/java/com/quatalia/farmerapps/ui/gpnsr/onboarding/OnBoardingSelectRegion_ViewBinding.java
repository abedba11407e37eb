/*
 * Connects OnBoardingSelectRegion to its layout. It fills the five view fields and wires the
 * btnActive button to next(). unbind undoes both and can run only once.
 */
package com.quatalia.farmerapps.ui.gpnsr.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class OnBoardingSelectRegion_ViewBinding implements Unbinder {
    private OnBoardingSelectRegion target;

    private View viewBtnActive;

    public OnBoardingSelectRegion_ViewBinding(OnBoardingSelectRegion target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or the wrong view type fails here during
        // binding instead of later on use.
        target.logoLanguage = Utils.findRequiredViewAsType(source, R.id.logo2, "field 'logoLanguage'", ImageView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, butterknife.R.id.text2, "field 'tvLanguage'", TextView.class);
        target.edCountry = Utils.findRequiredViewAsType(source, R.id.edCountry, "field 'edCountry'", TextView.class);
        target.icFlag = Utils.findRequiredViewAsType(source, R.id.icFlag, "field 'icFlag'", ImageView.class);
        target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rvCountry, "field 'rvCountry'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnActive, "method 'next'");
        viewBtnActive = view;
        // A debouncing listener drops rapid repeat taps, so next() does not start ExploreActivity
        // twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        OnBoardingSelectRegion target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logoLanguage = null;
        target.tvLanguage = null;
        target.edCountry = null;
        target.icFlag = null;
        target.rvCountry = null;

        // Removing the click listener drops its reference to the activity.
        viewBtnActive.setOnClickListener(null);
        viewBtnActive = null;
    }
}
