/*
 * Binds the list_screen layout: a CoordinatorLayout root with a content ConstraintLayout, a
 * divider, a header image, a RecyclerView and two text views. inflate creates the tree and passes
 * it to bind. bind fetches six children by id in declaration order, stops at the first one absent
 * and reports it by resource name in a NullPointerException. When all are found it builds the
 * holder, and getRoot returns the cast root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Typed as plain View, so the divider lookup accepts any view type under list_divider.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Filled from header_title, not from an id matching its name; ScrollFormBinding reads the same
     * id into its titleText.
     */
    @NonNull
    public final AppCompatTextView valueText;

    public ListScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull View dividerView, @NonNull AppCompatImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView valueText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and attached below only when requested; that step needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // content_layout and header_image are also read by ScrollFormBinding, so changing
            // either id reaches both bindings.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.list_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.header_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Each typed lookup relies on the view under that id having the declared type. The
            // assignment casts it, so a type mismatch shows up as ClassCastException rather than
            // as the missing-view error.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.header_title;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The CoordinatorLayout cast is last, after all six children have been found.
            return new ListScreenBinding((CoordinatorLayout) rootView, contentLayout, dividerView, imageView,
                    recyclerView, labelText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
