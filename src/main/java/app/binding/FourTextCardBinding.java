/*
 * Binds a MaterialCardView with four text views, either inflated from view_four_text_card or
 * supplied ready-made to bind. bind looks up the texts in a fixed order and throws
 * NullPointerException naming the first missing id. It then casts the root to MaterialCardView.
 * The last two fields are filled from subtitle_text and title_text, so textThree holds the
 * subtitle and textFour the title.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;

/**
 * Binding untuk MaterialCardView berisi empat AppCompatTextView.
 */
public final class FourTextCardBinding implements ViewBinding {
    @NonNull public final MaterialCardView rootView;

    @NonNull public final AppCompatTextView textOne;
    @NonNull public final AppCompatTextView textTwo;
    @NonNull public final AppCompatTextView textThree;
    @NonNull public final AppCompatTextView textFour;

    /**
     * Takes four texts of one type by position, so reordering the arguments still compiles yet
     * swaps which text each field holds.
     */
    public FourTextCardBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView textOne,
            @NonNull AppCompatTextView textTwo,
            @NonNull AppCompatTextView textThree,
            @NonNull AppCompatTextView textFour) {
        this.rootView  = rootView;
        this.textOne   = textOne;
        this.textTwo   = textTwo;
        this.textThree = textThree;
        this.textFour  = textFour;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FourTextCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the card, not the parent.
        View root = inflater.inflate(R.layout.view_four_text_card, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FourTextCardBinding bind(@NonNull View rootView) {
        // Reused for each lookup so every throw reports the id just searched.
        int id;

        id = R.id.first_text;
        AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.second_text;
        AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // Example: with subtitle_text missing, the message is the fixed prefix followed by that
        // id's full resource name, and title_text is never searched.
        id = R.id.subtitle_text;
        AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
        if (textThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.title_text;
        AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
        if (textFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // The cast follows the lookups, so a root of another type fails with ClassCastException
        // only after all four texts are found.
        return new FourTextCardBinding(
                (MaterialCardView) rootView, textOne, textTwo, textThree, textFour);
    }
}
