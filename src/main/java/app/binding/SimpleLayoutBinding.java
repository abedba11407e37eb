/*
 * Wraps a layout whose only bound view is its ConstraintLayout root: inflate creates
 * R.layout.activity_amar_register_email detached, optionally adds it to the parent, and bind casts
 * the root and stores it in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obnetix.sdk.main.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child lookups. rootLayout and clRegisterEmail are both the inflated root.
 */
public final class SimpleLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clRegisterEmail;

    @NonNull
    public final ConstraintLayout rootLayout;

    public SimpleLayoutBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clRegisterEmail) {
        this.rootLayout = rootLayout;
        this.clRegisterEmail = clRegisterEmail;
    }

    @NonNull
    public static SimpleLayoutBinding bind(@NonNull View rootView) {
        // The explicit check is needed because bind does no lookup that would fail first; casting
        // null succeeds, so without it a null root would produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        return new SimpleLayoutBinding(rootLayout, rootLayout);
    }

    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_amar_register_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
