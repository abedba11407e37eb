/*
 * Wraps a card layout so its apply button and background image can be reached as typed fields
 * after one lookup pass. bind receives an already inflated view and searches its descendants for
 * both children. It either returns a filled binding or throws, naming the first id it could not
 * find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

public final class CardButtonBinding implements ViewBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ObnetixMaterialButton btnApply;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;

    public CardButtonBinding(@NonNull CardView card, @NonNull ObnetixMaterialButton btnApply, @NonNull androidx.appcompat.widget.AppCompatImageView ivBg) {
        this.card = card;
        this.btnApply = btnApply;
        this.ivBg = ivBg;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return card;
    }

    @NonNull
    public static CardButtonBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets each failed lookup record its id and jump straight to the error
        // path, so falling out of the block always means id was just set.
        missingId:
        {

            ObnetixMaterialButton btnApply = ViewBindings.findChildViewById(rootView, R.id.card_button_apply);

            if (btnApply == null) {
                id = R.id.card_button_apply;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.M1);

            if (ivBg == null) {
                id = R.id.M1;
                break missingId;
            }

            // The root is cast only here, after both children are found, so a missing child is
            // reported before a root of the wrong type raises ClassCastException.
            return new CardButtonBinding((CardView) rootView, btnApply, ivBg);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
