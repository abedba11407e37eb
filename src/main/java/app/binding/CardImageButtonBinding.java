package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obnetix.sdk.main.R;

/**
 * Binds a card with a button, two icons and a label; the root itself is the card.
 */
public final class CardImageButtonBinding implements ViewBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconLeft;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconRight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    public CardImageButtonBinding(@NonNull CardView rootV, @NonNull MaterialButton button, @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight, @NonNull AppCompatTextView label) {
        this.card = rootV;
        this.button = button;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.label = label;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return card;
    }

    @NonNull
    public static CardImageButtonBinding bind(@NonNull View rootView) {

        // Holds the id of the first lookup that fails; only that one is reported.
        int id;

        missingId:
        {

            // Only the root's descendants are searched, so a root that is not a ViewGroup makes
            // this return null.
            MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.m0);

            if (button == null) {
                id = R.id.m0;
                break missingId;
            }

            // A view with the id that is not an image view throws ClassCastException at this
            // assignment.
            AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, R.id.M1);

            if (iconLeft == null) {
                id = R.id.M1;
                break missingId;
            }

            AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, R.id.d2);

            if (iconRight == null) {
                id = R.id.d2;
                break missingId;
            }

            AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.Q4);

            if (label == null) {
                id = R.id.Q4;
                break missingId;
            }

            // A root of another type throws ClassCastException only after all four children were
            // found.
            return new CardImageButtonBinding((CardView) rootView, button, iconLeft, iconRight, label);

        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
