/*
 * Binds a pin entry layout: a ConstraintLayout root with an icon, a pin view and a caption text.
 * inflate creates R.layout.pin_input_view detached, optionally attaches it, and calls bind, which
 * finds i2, N3 and O5 in that order and throws naming the first one absent.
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

public final class PinInputBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ObnetixPinView pinView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public PinInputBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView, @NonNull ObnetixPinView pinView,
            @NonNull AppCompatTextView captionText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.pinView = pinView;
        this.captionText = captionText;
    }

    @NonNull
    public static PinInputBinding bind(@NonNull View rootView) {
        // The same three ids appear in PinVerifyBinding, which adds G4 for a title; a layout with
        // only i2 and N3 fails here at O5.
        int id = R.id.i2;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.N3;
            ObnetixPinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView != null) {
                id = R.id.O5;
                AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
                if (captionText != null) {
                    // The root is cast only after all three children are found, so a wrong root
                    // type surfaces as ClassCastException, not the missing-view error.
                    return new PinInputBinding((ConstraintLayout) rootView, iconView, pinView, captionText);
                }
            }
        }

        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static PinInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null unless attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.pin_input_view, parent, false);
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
