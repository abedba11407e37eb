/*
 * Binds TermsActivity's text view. The constructor looks up the required TextView by id in the
 * source view and stores it on the activity. unbind clears that field once and throws if it is
 * called again.
 */
package com.quatalia.farmerapps.ui.terms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TermsActivity_ViewBinding implements Unbinder {
    private TermsActivity target;

    public TermsActivity_ViewBinding(TermsActivity target, View source) {
        this.target = target;

        target.mTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'mTerms'", TextView.class);
    }

    @Override
    public void unbind() {
        TermsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTerms = null;
    }
}
