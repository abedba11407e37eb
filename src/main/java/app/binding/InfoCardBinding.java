/*
 * Holds typed references into the info_card layout: a MaterialCardView root and four required
 * AppCompatTextViews. inflate creates the tree detached, attaches it when asked, and passes the
 * root to bind. bind looks up the four IDs in order and throws NullPointerException naming the
 * first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;

public final class InfoCardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final AppCompatTextView titleView, subtitleView, captionView, valueView;

    /**
     * All four text parameters share one type, so their order is the only guard against swapping
     * them; it matches the field order.
     */
    public InfoCardBinding(MaterialCardView root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView captionView, AppCompatTextView valueView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.valueView = valueView;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static InfoCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.info_card, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static InfoCardBinding bind(@NonNull View v) {

        int id;

        id = R.id.Y;
        AppCompatTextView titleView = ViewBindings.findChildViewById(v, id);
        if (titleView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.i0;
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(v, id);
        if (subtitleView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        // Here G4 and O5 fill captionView and valueView, while other bindings in this package put
        // the same IDs into differently named fields; a field name does not tell which ID it came
        // from.
        id = R.id.G4;
        AppCompatTextView captionView = ViewBindings.findChildViewById(v, id);
        if (captionView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.O5;
        AppCompatTextView valueView = ViewBindings.findChildViewById(v, id);
        if (valueView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        // The root must be a MaterialCardView; otherwise this cast throws after every lookup has
        // passed.
        return new InfoCardBinding((MaterialCardView) v, titleView, subtitleView, captionView, valueView);
    }
}
