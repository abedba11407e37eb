/*
 * Binds the intro activity's action button both as the btnActive field and as the click target for
 * goToRegistration.
 */
package com.quatalia.koltipaylib.ui.registration.intro;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpIntroAlredexActivity_ViewBinding implements Unbinder {
    private KpIntroAlredexActivity target;
    private View btnActiveView;

    public KpIntroAlredexActivity_ViewBinding(final KpIntroAlredexActivity target2, View source) {
        this.target = target2;
        // One lookup serves both the field and the listener. castView throws if the view with that
        // id is not a Button.
        View view = Utils.findRequiredView(source, R.id.t, "field 'btnActive' and method 'goToRegistration'");
        target2.btnActive = Utils.castView(view, R.id.t, "field 'btnActive'", Button.class);
        this.btnActiveView = view;
        // The debouncing listener drops a repeat tap that comes before it resets, so a double tap
        // does not start the registration activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.goToRegistration();
            }
        });
    }

    /**
     * Clears the field and the listener. A second unbind throws because target is already null.
     */
    public void unbind() {
        KpIntroAlredexActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.btnActive = null;
            this.btnActiveView.setOnClickListener((View.OnClickListener) null);
            this.btnActiveView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
