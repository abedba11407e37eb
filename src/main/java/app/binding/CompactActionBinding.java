/*
 * Binds the compact_action layout: a ConstraintLayout root with a button, an image and a title
 * text. inflate builds the tree and hands its root to bind. bind resolves the three children by id
 * in field order and either returns the immutable holder or throws a NullPointerException naming
 * the first missing id.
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
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import androidx.viewbinding.ViewBinding;

public final class CompactActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ObnetixMaterialButton actionButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    public CompactActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ObnetixMaterialButton actionButton, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompactActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps the parent's layout params on the
        // root. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.compact_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompactActionBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.compact_button;
            ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.compact_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The title field is looked up under info_text, an id that DetailScreenBinding and
            // SheetContentBinding also read. Changing this id in R therefore reaches all three
            // bindings.
            id = R.id.info_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root cast can still throw
            // ClassCastException if the root is not a ConstraintLayout.
            return new CompactActionBinding((ConstraintLayout) rootView, actionButton, imageView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
