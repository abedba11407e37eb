/*
 * Binds the promo_card layout, a ConstraintLayout root with a button, an image and a title text.
 * inflate builds the tree and hands it to bind. bind reads row_button, row_image and row_title,
 * the same three ids ButtonRowBinding reads, and returns the holder or throws a
 * NullPointerException naming the first id absent.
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

public final class PromoCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ObnetixMaterialButton actionButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    public PromoCardBinding(@NonNull ConstraintLayout rootView,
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
    public static PromoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is deferred to the addView below, so the root keeps parent-derived layout params;
        // a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.promo_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromoCardBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // Because the ids match ButtonRowBinding, any view with a ConstraintLayout root and
            // these three children passes both classes' bind.
            id = R.id.row_button;
            ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // If row_button was found but row_image is absent, id is row_image at the break, and
            // the message names it.
            id = R.id.row_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.row_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new PromoCardBinding((ConstraintLayout) rootView, actionButton, imageView, titleText);
        }
        // The resource name gives the message a readable id rather than the int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
