/*
 * Wraps the view tree inflated from the fragment_verify_email layout and keeps typed references to
 * its root ConstraintLayout and nine required child views. inflate creates the tree detached, adds
 * it to the parent only on request, and hands the root to bind. bind looks up each child by
 * resource ID, throws on the first one absent, and passes them all to the constructor. The fields
 * are final and are resolved once, so callers read fields instead of repeating lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

/**
 * Binds a panel with an outline button, a primary button, an image, five AppCompatTextViews and
 * one ObnetixTextview.
 */
public final class ButtonPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ObnetixMaterialOutlineButton outlineButton;
    public final ObnetixMaterialButton primaryButton;
    public final AppCompatImageView imageView;
    /**
     * Five views of one type share this declaration, and their order here differs from the
     * constructor's parameter order; the constructor assigns each field from its same-named
     * parameter.
     */
    public final AppCompatTextView titleView, subtitleView, captionView, valueView, labelView;
    public final ObnetixTextview textView;

    /**
     * Arguments are positional and several share a type, so swapping titleView, subtitleView,
     * captionView, labelView or valueView still compiles but binds the wrong view; textView sits
     * between captionView and labelView here.
     */
    public ButtonPanelBinding(ConstraintLayout root, ObnetixMaterialOutlineButton outlineButton, ObnetixMaterialButton primaryButton, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView captionView, ObnetixTextview textView, AppCompatTextView labelView, AppCompatTextView valueView) {
        this.root = root;
        this.outlineButton = outlineButton;
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.textView = textView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated with attachToParent false, so the parent only supplies layout
     * parameters. When attachToParent is true the root is added afterwards, which needs a non-null
     * parent or addView throws. Either way bind receives the newly inflated root.
     */
    public static ButtonPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_verify_email, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of v for the ID. A null result throws
     * NullPointerException naming the resource, so the first absent view stops binding. A view
     * found under an ID but of another type fails at its assignment with ClassCastException.
     */
    @NonNull
    public static ButtonPanelBinding bind(@NonNull View v) {

        int id;

        id = R.id.O;
        ObnetixMaterialOutlineButton outlineButton = ViewBindings.findChildViewById(v, id);
        if (outlineButton == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.m0;
        ObnetixMaterialButton primaryButton = ViewBindings.findChildViewById(v, id);
        if (primaryButton == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.i2;
        AppCompatImageView imageView = ViewBindings.findChildViewById(v, id);
        if (imageView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.G4;
        AppCompatTextView titleView = ViewBindings.findChildViewById(v, id);
        if (titleView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.H4;
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(v, id);
        if (subtitleView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.O4;
        AppCompatTextView captionView = ViewBindings.findChildViewById(v, id);
        if (captionView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        // The result is assigned to a ObnetixTextview, so the view under this ID in this layout
        // must be of that type. The same ID appears with other view types in other layouts here.
        id = R.id.v5;
        ObnetixTextview textView = ViewBindings.findChildViewById(v, id);
        if (textView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.w5;
        AppCompatTextView labelView = ViewBindings.findChildViewById(v, id);
        if (labelView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.O5;
        AppCompatTextView valueView = ViewBindings.findChildViewById(v, id);
        if (valueView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        // This cast is the only check that v is a ConstraintLayout, and it runs only after all
        // nine lookups have succeeded.
        return new ButtonPanelBinding((ConstraintLayout) v, outlineButton, primaryButton, imageView, titleView, subtitleView, captionView, textView, labelView, valueView);
    }
}
