/*
 * Binds a material card with an action button and a label, and inflates that card layout on
 * request. bind looks up the button, casts the root, then looks up the label. On the first absent
 * child it throws with that id's resource name; otherwise the cast root fills both card and
 * innerCard.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

public final class MaterialCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ObnetixMaterialButton actionButton;

    /**
     * Filled from the root cast in bind, so on a bound instance innerCard and card refer to the
     * same view.
     */
    @NonNull
    public final MaterialCardView innerCard;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    public MaterialCardBinding(@NonNull MaterialCardView card, @NonNull ObnetixMaterialButton actionButton, @NonNull MaterialCardView innerCard, @NonNull androidx.appcompat.widget.AppCompatTextView label) {
        this.card = card;
        this.actionButton = actionButton;
        this.innerCard = innerCard;
        this.label = label;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return card;
    }

    @NonNull
    public static MaterialCardBinding bind(@NonNull View rootView) {

        int id;

        missingId:
        {

            // If the root is not a ViewGroup, this lookup returns null and the error names v0
            // before the cast below is reached.
            ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.v0);

            if (actionButton == null) {
                id = R.id.v0;
                break missingId;
            }

            // A ViewGroup root that holds the button but is not a MaterialCardView fails here with
            // ClassCastException, ahead of the label check.
            MaterialCardView innerCard = (MaterialCardView) rootView;

            androidx.appcompat.widget.AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.i6);

            if (label == null) {
                id = R.id.i6;
                break missingId;
            }

            return new MaterialCardBinding((MaterialCardView) rootView, actionButton, innerCard, label);

        }

        // Only v0 or i6 can reach this point; a root of the wrong type never does, because it
        // fails at the cast instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /**
     * Inflates without attaching, so the parent only provides layout params; with attachToParent
     * true the parent must be non-null, and the card is added before bind checks its children.
     */
    @NonNull
    public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.material_card, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

}
