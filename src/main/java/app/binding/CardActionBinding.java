/*
 * Binds the card_action layout, whose root is a MaterialCardView, to a holder with its button and
 * text view. inflate creates the tree and delegates to bind, which looks both children up by id
 * and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import androidx.viewbinding.ViewBinding;

public final class CardActionBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ObnetixMaterialButton actionButton;

    @NonNull
    public final ObnetixTextview textView;

    public CardActionBinding(@NonNull MaterialCardView rootView,
            @NonNull ObnetixMaterialButton actionButton, @NonNull ObnetixTextview textView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.textView = textView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.card_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardActionBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // card_button is checked before card_text. With both absent, id still holds
            // card_button when the block is left, so that name is reported.
            id = R.id.card_button;
            ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.card_text;
            ObnetixTextview textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The MaterialCardView cast runs only after both children are found, so a root of
            // another type yields ClassCastException, not the missing-view error.
            return new CardActionBinding((MaterialCardView) rootView, actionButton, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
