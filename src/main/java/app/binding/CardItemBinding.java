/*
 * Holds typed references into the card_item layout: the root MaterialCardView, two text views and
 * a nested TwoButtonsBinding for an included sub-layout. bind first finds the included layout's
 * root view and hands it to TwoButtonsBinding.bind, then looks up the two text views. Any absent
 * ID throws NullPointerException naming the resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;

public final class CardItemBinding implements ViewBinding {
    public final MaterialCardView root;
    /**
     * Built by passing the view found under R.id.I2 to TwoButtonsBinding.bind, so that view is the
     * root the nested binding receives.
     */
    public final TwoButtonsBinding includedLayout;

    public final AppCompatTextView titleView, subtitleView;

    public CardItemBinding(MaterialCardView root, TwoButtonsBinding includedLayout, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        this.root = root;
        this.includedLayout = includedLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added only when attachToParent is true, which then
        // needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View v) {

        int id;

        id = R.id.I2;
        View includedLayoutView = ViewBindings.findChildViewById(v, id);
        if (includedLayoutView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        TwoButtonsBinding includedLayout = TwoButtonsBinding.bind(includedLayoutView);

        id = R.id.G4;
        AppCompatTextView titleView = ViewBindings.findChildViewById(v, id);
        if (titleView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.O5;
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(v, id);
        if (subtitleView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        // The root must be a MaterialCardView; any other root type throws ClassCastException here,
        // after the three lookups have passed.
        return new CardItemBinding((MaterialCardView) v, includedLayout, titleView, subtitleView);
    }
}
