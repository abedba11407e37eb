/*
 * Connects LoanCapturePrepareFragment to its inflated view: the constructor fills the
 * capturePictureSnapshot field and forwards clicks on it to the fragment's onclick, and unbind
 * undoes both. ButterKnife.bind in the fragment creates this object and returns it as the
 * Unbinder.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanCapturePrepareFragment_ViewBinding implements Unbinder {
    private LoanCapturePrepareFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View captureSnapshotView;

    @UiThread
    public LoanCapturePrepareFragment_ViewBinding(final LoanCapturePrepareFragment target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field and method if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.capturePictureSnapshot, "field 'capturePictureSnapshot' and method 'onclick'");
        target.capturePictureSnapshot = Utils.castView(view, R.id.capturePictureSnapshot, "field 'capturePictureSnapshot'", LinearLayout.class);
        captureSnapshotView = view;
        // The debouncing listener drops rapid repeat clicks before calling onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanCapturePrepareFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.capturePictureSnapshot = null;

        captureSnapshotView.setOnClickListener(null);
        captureSnapshotView = null;
    }
}
