/*
 * Binds a status card: an included two-button layout wrapped by TwoButtonsBinding and two texts
 * under a MaterialCardView root. inflate builds it from view_status_card and passes it to bind.
 * bind resolves the children in order and throws NullPointerException naming the first missing id.
 * It casts the root last.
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
 * Binding untuk kartu status.
 *
 * Root: MaterialCardView, berisi layout dua tombol yang di-include dan dua teks.
 */
public final class StatusCardBinding implements ViewBinding {
    @NonNull public final MaterialCardView rootView;

    @NonNull public final TwoButtonsBinding includedLayout;
    /**
     * Filled from subtitle_text.
     */
    @NonNull public final AppCompatTextView textOne;
    /**
     * Filled from title_text, so textTwo holds the title.
     */
    @NonNull public final AppCompatTextView textTwo;

    public StatusCardBinding(
            @NonNull MaterialCardView rootView,
            @NonNull TwoButtonsBinding includedLayout,
            @NonNull AppCompatTextView textOne,
            @NonNull AppCompatTextView textTwo) {
        this.rootView       = rootView;
        this.includedLayout = includedLayout;
        this.textOne        = textOne;
        this.textTwo        = textTwo;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        int layoutId = R.layout.view_status_card;
        // attachToRoot stays false so bind receives the card. With attachToParent true, a null
        // parent throws NullPointerException at addView on the next line.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static StatusCardBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.two_buttons_layout;
        // Found as a plain View and then passed to TwoButtonsBinding.bind; anything that call
        // throws stops this bind before the texts are searched.
        View includedLayout = ViewBindings.findChildViewById(rootView, id);
        if (includedLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }
        TwoButtonsBinding includedBinding = TwoButtonsBinding.bind(includedLayout);

        id = R.id.subtitle_text;
        AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.title_text;
        AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // The cast runs after all lookups, so a root of another type fails with ClassCastException
        // only once both texts are found.
        return new StatusCardBinding(
                (MaterialCardView) rootView, includedBinding, textOne, textTwo);
    }
}
