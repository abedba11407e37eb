/*
 * Binds a ConstraintLayout row holding an icon and two text views; only bind exists, so the row
 * must be inflated elsewhere first. bind finds item_icon, item_title and item_subtitle in that
 * order and throws NullPointerException naming the first id that is missing. It then casts the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

/**
 * Binding untuk ConstraintLayout berisi satu ikon dan dua TextView.
 */
public final class IconTwoTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView icon;
    /**
     * Filled from item_title. It is typed as plain TextView, so any TextView subclass under that
     * id is accepted.
     */
    @NonNull public final TextView textOne;
    /**
     * Filled from item_subtitle.
     */
    @NonNull public final TextView textTwo;

    public IconTwoTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull TextView textOne,
            @NonNull TextView textTwo) {
        this.rootView = rootView;
        this.icon     = icon;
        this.textOne  = textOne;
        this.textTwo  = textTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTwoTextBinding bind(@NonNull View rootView) {
        // Reused so each failure message names the id just searched.
        int id;

        id = R.id.item_icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.item_title;
        TextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.item_subtitle;
        TextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, after the three
        // lookups.
        return new IconTwoTextBinding(
                (ConstraintLayout) rootView, icon, textOne, textTwo);
    }
}
