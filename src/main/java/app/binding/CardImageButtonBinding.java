/*
 * Gives typed handles for a card that shows a refresh button, a background image, and an error
 * icon with its text. bind checks the four required descendants in a fixed order and stops at the
 * first one that is absent. It turns that id into a resource name for the exception message.
 * Otherwise it casts the root to CardView and hands all five views to the constructor.
 */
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
 * Binds a card with a btnRefresh, two icons and a tvError; the root itself is the card.
 */
public final class CardImageButtonBinding implements ViewBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnRefresh;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivError;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvError;

    /**
     * Stores the views as given without checking them; going through bind is what ensures all four
     * children came from under the same root.
     */
    public CardImageButtonBinding(@NonNull CardView rootV, @NonNull MaterialButton btnRefresh, @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivError, @NonNull AppCompatTextView tvError) {
        this.card = rootV;
        this.btnRefresh = btnRefresh;
        this.ivBg = ivBg;
        this.ivError = ivError;
        this.tvError = tvError;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return card;
    }

    @NonNull
    public static CardImageButtonBinding bind(@NonNull View rootView) {

        // Each break is preceded by an assignment, so at the throw this holds the id of the one
        // lookup that failed.
        int id;

        missingId:
        {

            // Lookups search the root's children, not the root itself, so the card's own id can
            // never satisfy any of these checks.
            MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, R.id.m0);

            if (btnRefresh == null) {
                id = R.id.m0;
                break missingId;
            }

            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.M1);

            if (ivBg == null) {
                id = R.id.M1;
                break missingId;
            }

            AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, R.id.d2);

            if (ivError == null) {
                id = R.id.d2;
                break missingId;
            }

            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, R.id.card_image_button_error);

            if (tvError == null) {
                id = R.id.card_image_button_error;
                break missingId;
            }

            // The CardView cast happens only after all four lookups succeed, so a missing child is
            // reported ahead of a root of the wrong type.
            return new CardImageButtonBinding((CardView) rootView, btnRefresh, ivBg, ivError, tvError);

        }

        // getResourceName yields the package:type/entry form, so a missing error text view gives a
        // message ending in that full name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
