/*
 * Binds a ConstraintLayout whose single required child is the text view under single_text; only
 * bind exists, so the layout is inflated elsewhere.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

/**
 * Binding untuk ConstraintLayout berisi satu AppCompatTextView.
 */
public final class SingleTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatTextView text;

    public SingleTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text     = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.single_text;
        // If single_text is absent, bind throws NullPointerException naming its full resource
        // name. The root cast below runs only after the text is found.
        AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        return new SingleTextBinding((ConstraintLayout) rootView, text);
    }
}
