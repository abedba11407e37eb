/*
 * Binds a card layout holding an action button, a text view and a label, and exposes them through
 * final fields. inflate creates the tree from view_card_button_text and passes it to bind. bind
 * finds the three children by id and throws NullPointerException naming the first id not found.
 * The root card appears twice in the result, as rootView and as cardView.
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
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

/**
 * Binding untuk kartu berisi tombol aksi dan dua teks.
 * Root view juga dipakai sebagai cardView.
 */
public final class CardButtonTextBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull public final ObnetixMaterialButton actionButton;
    @NonNull public final ObnetixTextview textView;
    /**
     * The same object as rootView, because bind passes the cast root for both parameters; changes
     * made through either field affect one view.
     */
    @NonNull public final MaterialCardView cardView;
    @NonNull public final AppCompatTextView label;

    public CardButtonTextBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ObnetixMaterialButton actionButton,
            @NonNull ObnetixTextview textView,
            @NonNull MaterialCardView cardView,
            @NonNull AppCompatTextView label) {
        this.rootView     = rootView;
        this.actionButton = actionButton;
        this.textView     = textView;
        this.cardView     = cardView;
        this.label        = label;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardButtonTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the card itself; with attachToParent true, a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_card_button_text, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CardButtonTextBinding bind(@NonNull View rootView) {
        // Reused for each lookup so every failure message names the id just searched.
        int id;

        id = R.id.action_button;
        ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.card_text;
        ObnetixTextview textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // The card is the root itself, so it is cast rather than searched for. This cast runs
        // before the label lookup, so a root of another type throws ClassCastException even when
        // card_label is also missing.
        MaterialCardView cardView = (MaterialCardView) rootView;

        id = R.id.card_label;
        AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        return new CardButtonTextBinding(cardView, actionButton, textView, cardView, label);
    }
}
