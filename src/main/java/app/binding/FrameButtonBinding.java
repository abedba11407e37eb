/*
 * Binds a frame layout with a button, an icon and a label, and inflates that layout on request.
 * Both inflate overloads create the tree and route it through bind. bind finds the three children
 * in order and casts the root between the first and second lookups. It throws naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

/**
 * clFailedPrepRegister and root always refer to the same FrameLayout.
 */
public final class FrameButtonBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ObnetixMaterialButton button;

    @NonNull
    public final FrameLayout clFailedPrepRegister;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    public FrameButtonBinding(@NonNull FrameLayout root, @NonNull ObnetixMaterialButton button, @NonNull FrameLayout clFailedPrepRegister, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label) {
        this.root = root;
        this.button = button;
        this.clFailedPrepRegister = clFailedPrepRegister;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Runs before the root is cast: a root that is not a ViewGroup ends up as a
            // missing-button error, while a ViewGroup of another type that does hold the button
            // fails at the cast below with ClassCastException.
            ObnetixMaterialButton button = ViewBindings.findChildViewById(rootView, R.id.W);

            if (button == null) {
                id = R.id.W;
                break missingId;
            }

            FrameLayout clFailedPrepRegister = (FrameLayout) rootView;

            // Reached only after the button is found and the root cast succeeded; a missing icon
            // therefore reports e2 even if the label is also absent.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.e2);

            if (icon == null) {
                id = R.id.e2;
                break missingId;
            }

            AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.O5);

            if (label == null) {
                id = R.id.O5;
                break missingId;
            }

            return new FrameButtonBinding((FrameLayout) rootView, button, clFailedPrepRegister, icon, label);

        }

        // Resolves the failed id to its resource name; for example, a missing label gives a
        // message ending in the package:type/entry name for O5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The parent only supplies layout params during inflation; when attachToParent is true it must
     * be non-null because addView is called on it, and the view is added before bind checks its
     * children.
     */
    @NonNull
    public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_failed_preparing_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Shortcut with no parent and no attaching, so layout attributes that need a parent are
     * ignored and the caller must place the returned root in a hierarchy itself.
     */
    @NonNull
    public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
