/*
 * Binds a layout with a divider, an icon and a label, and can also create that layout itself.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind looks up
 * the three children in order and throws with the first missing id's name. A binding returned by
 * bind holds all three children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

public final class DividerImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Declared as a plain View, so any widget registered under i1 satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    public DividerImageTextBinding(@NonNull ConstraintLayout root,
                                   @NonNull View divider,
                                   @NonNull AppCompatImageView icon,
                                   @NonNull AppCompatTextView label) {
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.label = label;
    }



    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DividerImageTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {

            // Each lookup runs only after the previous one succeeded; if i1 and c2 are both
            // absent, only i1 is reported.
            View divider = ViewBindings.findChildViewById(rootView, R.id.i1);

            if (divider == null) {
                id = R.id.i1;
                break missingId;
            }

            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.c2);

            if (icon == null) {
                id = R.id.c2;
                break missingId;
            }

            AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.a5);

            if (label == null) {
                id = R.id.a5;
                break missingId;
            }

            // The ConstraintLayout cast comes after the three lookups, so a missing child is
            // reported before a root of the wrong type.
            return new DividerImageTextBinding((ConstraintLayout) rootView, divider, icon, label);

        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /**
     * The inflater gets parent with attach false so it can build layout params from the parent
     * without adding the view. The view is added afterwards only when requested, so parent must be
     * non-null whenever attachToParent is true. The new root then goes through bind, which throws
     * if the layout lacks any of the three ids.
     */
    @NonNull
    public static DividerImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.divider_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
