/*
 * Binds the detail_screen layout, whose CoordinatorLayout root holds two images, a button and two
 * text views. inflate creates the tree and calls bind. bind looks up the five children in a fixed
 * order and returns the holder only when all are present. The first absent id ends the labeled
 * block, and its resource name goes into the NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ObnetixMaterialButton actionButton;

    /**
     * A second image, read from badge_image, kept apart from imageView, which comes from
     * detail_image.
     */
    @NonNull
    public final AppCompatImageView badgeImageView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Bound from the shared info_text id, the same id CompactActionBinding uses for its title and
     * SheetContentBinding for its footer.
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    public DetailScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull ObnetixMaterialButton actionButton, @NonNull AppCompatImageView badgeImageView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.badgeImageView = badgeImageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by the explicit addView below rather than by the inflater; a
        // true value with a null parent throws there.
        View root = inflater.inflate(R.layout.detail_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // Order of checks: detail_image, detail_button, badge_image, detail_title, info_text.
            // If only badge_image and info_text are missing, id is badge_image when the block
            // breaks, and that is the name reported.
            id = R.id.detail_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.detail_button;
            ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.badge_image;
            AppCompatImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (badgeImageView == null) {
                break missingId;
            }

            id = R.id.detail_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.info_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The CoordinatorLayout cast comes last, so a wrong root type is only detected after
            // all five children were found.
            return new DetailScreenBinding((CoordinatorLayout) rootView, imageView, actionButton, badgeImageView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
