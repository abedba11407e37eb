/*
 * Binds a constraint layout that shows a loading spinner with two text lines. bind casts the root
 * first, then requires the spinner and both texts in order, throwing with the first missing id's
 * name. On success the one cast root fills both root and contentLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.obnetix.sdk.main.R;

public final class SpinnerTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the same ConstraintLayout as root when built by bind, since both come from the one
     * cast.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * findChildViewById is generic, so the declared field type decides the cast; a view of another
     * type under z3 throws ClassCastException on assignment rather than being reported as missing.
     */
    @NonNull
    public final SpinKitView spinner;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    public SpinnerTextBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull SpinKitView spinner, @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.spinner = spinner;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SpinnerTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Casting first means a root of any other type throws ClassCastException before the
            // spinner is searched for.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            SpinKitView spinner = ViewBindings.findChildViewById(rootView, R.id.z3);

            if (spinner == null) {
                id = R.id.z3;
                break missingId;
            }

            AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, R.id.e5);

            if (primaryText == null) {
                id = R.id.e5;
                break missingId;
            }

            // Both texts share a type, so only the ids e5 and f5 decide which view becomes primary
            // and which becomes secondary.
            AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, R.id.f5);

            if (secondaryText == null) {
                id = R.id.f5;
                break missingId;
            }

            return new SpinnerTextBinding((ConstraintLayout) rootView, contentLayout, spinner, primaryText, secondaryText);
        }
        // Reached only after a break, with id set to whichever of z3, e5 or f5 failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
