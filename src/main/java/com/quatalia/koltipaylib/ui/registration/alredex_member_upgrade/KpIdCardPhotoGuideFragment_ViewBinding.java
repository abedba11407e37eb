/*
 * Connects the next button of KpIdCardPhotoGuideFragment to its btnNext through a debounced
 * listener and removes that listener in unbind; it fills no fields of the fragment.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpIdCardPhotoGuideFragment_ViewBinding implements Unbinder {
    private KpIdCardPhotoGuideFragment target;

    private View nextView;

    public KpIdCardPhotoGuideFragment_ViewBinding(final KpIdCardPhotoGuideFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the inflated layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.J, "method 'btnNext'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnNext();
            }
        });
    }

    @Override
    public void unbind() {
        KpIdCardPhotoGuideFragment target = this.target;
        // Calling unbind a second time throws here, so the listener is cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
