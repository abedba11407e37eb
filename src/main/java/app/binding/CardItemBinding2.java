/*
 * Binds a card layout whose root is a MaterialCardView with a button, a title, an icon and two
 * labels. bind looks the five children up by id in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. inflate creates R.layout.card_item2 detached,
 * optionally adds it to the parent, and then binds it. The cast in bind means the layout's top
 * view must be a MaterialCardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final ObnetixMaterialButton actionButton;

    @NonNull
    public final ObnetixTextview titleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView primaryLabel;

    @NonNull
    public final AppCompatTextView secondaryLabel;

    public CardItemBinding2(@NonNull MaterialCardView rootCard,
            @NonNull ObnetixMaterialButton actionButton, @NonNull ObnetixTextview titleText,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView primaryLabel,
            @NonNull AppCompatTextView secondaryLabel) {
        this.rootCard = rootCard;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    @NonNull
    public static CardItemBinding2 bind(@NonNull View rootView) {
        // Lookups run k0, q0, Y1, G4, O5; the first null one leaves id set to it, so the error
        // names exactly that view even when later ones are missing too.
        int id = R.id.k0;
        ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.q0;
            ObnetixTextview titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.Y1;
                AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = R.id.G4;
                    AppCompatTextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
                    if (primaryLabel != null) {
                        id = R.id.O5;
                        AppCompatTextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryLabel != null) {
                            // Reached only when all five children exist; a root of another type
                            // fails here with ClassCastException rather than the missing-view
                            // error.
                            return new CardItemBinding2((MaterialCardView) rootView, actionButton, titleText,
                                    iconView, primaryLabel, secondaryLabel);
                        }
                    }
                }
            }
        }

        // getResourceName returns the full package:type/entry name of the failed id, which is
        // appended to the fixed message; the exception thrown is a NullPointerException, not a
        // resource error.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootCard;
    }
}
