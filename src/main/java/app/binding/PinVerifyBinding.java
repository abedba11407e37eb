/*
 * Binds a pin verification layout whose ConstraintLayout root holds an icon, a pin view, a title
 * and a caption. bind looks up i2, N3, G4 and O5 in turn, each null check nested inside the
 * previous one, and only builds the binding when all four exist; the first absent id is named in
 * the thrown exception. inflate creates R.layout.pin_verify detached, optionally adds it to the
 * parent and binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import androidx.viewbinding.ViewBinding;

public final class PinVerifyBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ObnetixPinView pinView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    public PinVerifyBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView,
            @NonNull ObnetixPinView pinView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView captionText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.pinView = pinView;
        this.titleText = titleText;
        this.captionText = captionText;
    }

    @NonNull
    public static PinVerifyBinding bind(@NonNull View rootView) {
        int id = R.id.i2;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.N3;
            ObnetixPinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView != null) {
                // titleText is the only view beyond those PinInputBinding needs; for example, a
                // layout holding i2, N3 and O5 but no G4 throws naming G4.
                id = R.id.G4;
                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.O5;
                    AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
                    if (captionText != null) {
                        return new PinVerifyBinding((ConstraintLayout) rootView, iconView, pinView,
                                titleText, captionText);
                    }
                }
            }
        }

        // getResourceName turns the failed id into its package:type/entry name for the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static PinVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pin_verify, parent, false);
        // Requires a non-null parent when attachToParent is true.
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
