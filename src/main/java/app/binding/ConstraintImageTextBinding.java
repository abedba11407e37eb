/*
 * Gives typed access to a constraint layout that holds an icon and a title. bind casts the root
 * first, then finds the two children in order. It throws with the resource name of the first
 * absent id, and otherwise passes the cast root twice, as both root and contentLayout, together
 * with the two children.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

public final class ConstraintImageTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * When built by bind this is the same ConstraintLayout instance as root, because both come
     * from the one cast of rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    public ConstraintImageTextBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintImageTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Casting before any lookup means a root that is not a ConstraintLayout fails here
            // with ClassCastException, not with the missing-view message.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // findChildViewById is generic, so a view of another type registered under Z1 throws
            // ClassCastException on this assignment instead of returning null.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.Z1);
            if (icon == null) {
                id = R.id.Z1;
                break missingId;
            }
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.U4);
            if (title == null) {
                id = R.id.U4;
                break missingId;
            }
            return new ConstraintImageTextBinding((ConstraintLayout) rootView, contentLayout, icon, title);
        }
        // Reached only through a break, so id names exactly one failed lookup, Z1 or U4, which is
        // resolved to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
