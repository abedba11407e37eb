/*
 * Binds a ConstraintLayout holding a text and a ProgressBar, either inflated from
 * view_progress_layout or handed ready-made to bind. bind casts the root first, then finds
 * progress_text and progress_bar, throwing NullPointerException naming the first id not found. The
 * root is stored twice, as rootView and as layoutSecond.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

/**
 * Binding untuk ConstraintLayout berisi teks dan ProgressBar.
 */
public final class ProgressLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * Not looked up by id, so it can never differ from rootView.
     */
    @NonNull public final ConstraintLayout layoutSecond;
    @NonNull public final AppCompatTextView title;
    @NonNull public final ProgressBar progressBar;

    public ProgressLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutSecond,
            @NonNull AppCompatTextView title,
            @NonNull ProgressBar progressBar) {
        this.rootView       = rootView;
        this.layoutSecond   = layoutSecond;
        this.title          = title;
        this.progressBar    = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind gets the ConstraintLayout. With attachToParent true, a
        // null parent throws at addView on the next line.
        View root = inflater.inflate(R.layout.view_progress_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View rootView) {
        // rootView juga dipakai sebagai layoutSecond
        ConstraintLayout layoutSecond = (ConstraintLayout) rootView;

        // The root cast above already ran, so a wrong root type fails before these lookups; id is
        // reused so each throw names the id just searched.
        int id;

        id = R.id.progress_text;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // Casts the same root again. This second cast cannot fail once the first one has
        // succeeded.
        return new ProgressLayoutBinding(
                (ConstraintLayout) rootView, layoutSecond, title, progressBar);
    }
}
