/*
 * Binds an already inflated empty-state view: a ConstraintLayout root with an image and a message
 * text. There is no inflate method, so the caller must supply a view it created itself. bind
 * either wraps that view or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView messageText;

    public EmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // empty_image is checked first; if it and empty_message are both absent, only
            // empty_image is named.
            id = R.id.empty_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.empty_message;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root cast happens after both lookups, so a non-ConstraintLayout root fails with
            // ClassCastException.
            return new EmptyStateBinding((ConstraintLayout) rootView, imageView, messageText);
        }
        // The failing id's resource name, in package:id/name form, makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
