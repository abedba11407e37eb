package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

/**
 * Binds a card with a button, five icons, two dividers and three labels; all eleven children are
 * required.
 */
public final class MultiIconCardBinding implements ViewBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ObnetixMaterialButton button;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFirst;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSecond;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconThird;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFourth;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFifth;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFirst;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSecond;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelThird;

    public MultiIconCardBinding(@NonNull CardView card, @NonNull ObnetixMaterialButton button, @NonNull androidx.appcompat.widget.AppCompatImageView iconFirst, @NonNull androidx.appcompat.widget.AppCompatImageView iconSecond, @NonNull androidx.appcompat.widget.AppCompatImageView iconThird, @NonNull androidx.appcompat.widget.AppCompatImageView iconFourth, @NonNull androidx.appcompat.widget.AppCompatImageView iconFifth, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull androidx.appcompat.widget.AppCompatTextView labelFirst, @NonNull androidx.appcompat.widget.AppCompatTextView labelSecond, @NonNull androidx.appcompat.widget.AppCompatTextView labelThird) {
        this.card = card;
        this.button = button;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return card;
    }

    /**
     * Lookups run in field order and stop at the first absent id, which becomes the
     * NullPointerException message; later ids are never checked.
     */
    @NonNull
    public static MultiIconCardBinding bind(@NonNull View rootView) {

        // Assigned on every break path before leaving the block, so it is always set when read
        // below.
        int id;
        missingId:
        {
            // Only the root's descendants are searched; a root that is not a ViewGroup makes this
            // return null and reports the button's id.
            ObnetixMaterialButton button = ViewBindings.findChildViewById(rootView, R.id.f0);

            if (button == null) {
                id = R.id.f0;
                break missingId;
            }

            // A view with the id but of another class throws ClassCastException at this assignment
            // instead of the missing-view error.
            androidx.appcompat.widget.AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, R.id.M1);
            if (iconFirst == null) {
                id = R.id.M1;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, R.id.b2);
            if (iconSecond == null) {
                id = R.id.b2;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, R.id.w2);
            if (iconThird == null) {
                id = R.id.w2;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, R.id.x2);
            if (iconFourth == null) {
                id = R.id.x2;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatImageView iconFifth = ViewBindings.findChildViewById(rootView, R.id.y2);
            if (iconFifth == null) {
                id = R.id.y2;
                break missingId;
            }

            // Dividers are typed as plain View, so any view class with these ids is accepted.
            View dividerTop = ViewBindings.findChildViewById(rootView, R.id.E3);
            if (dividerTop == null) {
                id = R.id.E3;
                break missingId;
            }

            View dividerBottom = ViewBindings.findChildViewById(rootView, R.id.F3);
            if (dividerBottom == null) {
                id = R.id.F3;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatTextView labelFirst = ViewBindings.findChildViewById(rootView, R.id.D5);
            if (labelFirst == null) {
                id = R.id.D5;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatTextView labelSecond = ViewBindings.findChildViewById(rootView, R.id.E5);
            if (labelSecond == null) {
                id = R.id.E5;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatTextView labelThird = ViewBindings.findChildViewById(rootView, R.id.F5);
            if (labelThird == null) {
                id = R.id.F5;
                break missingId;
            }

            // The root cast runs after all lookups; a root that is not a CardView throws
            // ClassCastException only once every child was found.
            return new MultiIconCardBinding((CardView) rootView, button, iconFirst, iconSecond, iconThird, iconFourth, iconFifth, dividerTop, dividerBottom, labelFirst, labelSecond, labelThird);

        }

        // getResourceName gives the full package:type/entry name; an id without a resource entry
        // would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
