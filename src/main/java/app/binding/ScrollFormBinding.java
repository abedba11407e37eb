/*
 * Binds the scroll_form layout: a CoordinatorLayout root with a content ConstraintLayout, a
 * divider, a header image, a LinearLayoutCompat form, a ScrollView and two text views. inflate
 * builds the tree and calls bind. bind fetches seven children by id in declaration order and
 * returns the holder only if every one exists. The first missing id, kept in id when the labeled
 * block breaks, is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Plain View type, so whatever view carries form_divider is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayoutCompat formLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Read from header_title, the id ListScreenBinding uses for its valueText.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView captionText;

    public ScrollFormBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull View dividerView, @NonNull AppCompatImageView imageView,
            @NonNull LinearLayoutCompat formLayout, @NonNull ScrollView scrollView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView captionText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for layout params. Attaching is done by the explicit
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.scroll_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // content_layout, header_image and header_title are shared with ListScreenBinding,
            // while the divider id here is form_divider rather than list_divider.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.form_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.header_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.form_layout;
            LinearLayoutCompat formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }

            // Worked case: with form_layout present but scroll_view and caption_text both absent,
            // id is scroll_view when the block breaks, so only scroll_view is named.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.header_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // caption_text is checked last; it is reported only when all six earlier lookups
            // succeeded.
            id = R.id.caption_text;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The CoordinatorLayout cast follows all lookups, so a wrong root type shows up as
            // ClassCastException only once every child exists.
            return new ScrollFormBinding((CoordinatorLayout) rootView, contentLayout, dividerView, imageView, formLayout, scrollView, titleText, captionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
