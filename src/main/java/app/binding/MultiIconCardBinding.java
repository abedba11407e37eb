/*
 * Wraps a card whose required children are looked up by id and exposed as final typed fields. bind
 * walks the ids in a fixed sequence: the button, the background and menu icons, three stepper
 * icons, two line views, then three stepper texts. The first absent id ends the walk, its resource
 * name goes into a NullPointerException, and no binding is created. Only after every lookup
 * succeeds is the root cast to CardView and passed to the constructor with all children.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

/**
 * Binds a card with a btnAction, five icons, two dividers and three labels; all eleven children are
 * required.
 */
public final class MultiIconCardBinding implements ViewBinding {

    @NonNull
    public final CardView card;

    /**
     * Bound from id f0, which is the first lookup bind performs.
     */
    @NonNull
    public final ObnetixMaterialButton btnAction;

    /**
     * Bound from M1, the same id that the other card bindings use for their background image.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDotMenu;

    /**
     * The stepper icons map to ids w2, x2 and y2, and the stepper texts to D5, E5 and F5; the
     * matching numbers in the field names hold only through these pairings in bind.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStepper1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStepper2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStepper3;

    /**
     * Declared as plain View, so the lookup accepts any widget type under ids E3 and F3.
     */
    @NonNull
    public final View progressLine1;

    @NonNull
    public final View progressLine2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStepper1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStepper2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStepper3;

    /**
     * Takes twelve views in the same order as the fields; bind passes them by position, so any
     * reordering of parameters must be mirrored in that call.
     */
    public MultiIconCardBinding(@NonNull CardView card, @NonNull ObnetixMaterialButton btnAction, @NonNull androidx.appcompat.widget.AppCompatImageView ivBg, @NonNull androidx.appcompat.widget.AppCompatImageView ivDotMenu, @NonNull androidx.appcompat.widget.AppCompatImageView ivStepper1, @NonNull androidx.appcompat.widget.AppCompatImageView ivStepper2, @NonNull androidx.appcompat.widget.AppCompatImageView ivStepper3, @NonNull View progressLine1, @NonNull View progressLine2, @NonNull androidx.appcompat.widget.AppCompatTextView tvStepper1, @NonNull androidx.appcompat.widget.AppCompatTextView tvStepper2, @NonNull androidx.appcompat.widget.AppCompatTextView tvStepper3) {
        this.card = card;
        this.btnAction = btnAction;
        this.ivBg = ivBg;
        this.ivDotMenu = ivDotMenu;
        this.ivStepper1 = ivStepper1;
        this.ivStepper2 = ivStepper2;
        this.ivStepper3 = ivStepper3;
        this.progressLine1 = progressLine1;
        this.progressLine2 = progressLine2;
        this.tvStepper1 = tvStepper1;
        this.tvStepper2 = tvStepper2;
        this.tvStepper3 = tvStepper3;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return card;
    }

    @NonNull
    public static MultiIconCardBinding bind(@NonNull View rootView) {

        // Holds the id of the single failed lookup once control breaks out; every break is
        // preceded by an assignment, and Java's definite-assignment rule requires that before the
        // read at the throw.
        int id;
        missingId:
        {
            // Only the root's descendants are searched; a root that is not a ViewGroup makes this
            // return null and reports the btnAction's id.
            ObnetixMaterialButton btnAction = ViewBindings.findChildViewById(rootView, R.id.f0);

            if (btnAction == null) {
                id = R.id.f0;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.M1);
            if (ivBg == null) {
                id = R.id.M1;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatImageView ivDotMenu = ViewBindings.findChildViewById(rootView, R.id.b2);
            if (ivDotMenu == null) {
                id = R.id.b2;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatImageView ivStepper1 = ViewBindings.findChildViewById(rootView, R.id.w2);
            if (ivStepper1 == null) {
                id = R.id.w2;
                break missingId;
            }

            // Example: if ivStepper1 is found but no view has x2, id becomes x2, and y2, both line
            // views and the three texts are never looked up.
            androidx.appcompat.widget.AppCompatImageView ivStepper2 = ViewBindings.findChildViewById(rootView, R.id.x2);
            if (ivStepper2 == null) {
                id = R.id.x2;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatImageView ivStepper3 = ViewBindings.findChildViewById(rootView, R.id.y2);
            if (ivStepper3 == null) {
                id = R.id.y2;
                break missingId;
            }

            // Like the icon lookups, findChildViewById here is generic; a view of an unrelated
            // type under E3 still passes because the target type is View.
            View progressLine1 = ViewBindings.findChildViewById(rootView, R.id.E3);
            if (progressLine1 == null) {
                id = R.id.E3;
                break missingId;
            }

            View progressLine2 = ViewBindings.findChildViewById(rootView, R.id.F3);
            if (progressLine2 == null) {
                id = R.id.F3;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatTextView tvStepper1 = ViewBindings.findChildViewById(rootView, R.id.D5);
            if (tvStepper1 == null) {
                id = R.id.D5;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatTextView tvStepper2 = ViewBindings.findChildViewById(rootView, R.id.E5);
            if (tvStepper2 == null) {
                id = R.id.E5;
                break missingId;
            }

            androidx.appcompat.widget.AppCompatTextView tvStepper3 = ViewBindings.findChildViewById(rootView, R.id.F5);
            if (tvStepper3 == null) {
                id = R.id.F5;
                break missingId;
            }

            // All eleven lookups succeeded by this point; a root that is a ViewGroup but not a
            // CardView now raises ClassCastException instead of the missing-view message.
            return new MultiIconCardBinding((CardView) rootView, btnAction, ivBg, ivDotMenu, ivStepper1, ivStepper2, ivStepper3, progressLine1, progressLine2, tvStepper1, tvStepper2, tvStepper3);

        }

        // getResourceName turns the stored integer into the package:type/entry form shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
