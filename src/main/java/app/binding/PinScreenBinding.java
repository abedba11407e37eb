/*
 * Binds the pin_screen layout, whose root FrameLayout contains nested layouts, a horizontal scroll
 * view, an image, an ObnetixPinView, an ObnetixTextview and nine AppCompatTextViews. The
 * one-argument inflate delegates with no parent; the three-argument form inflates detached,
 * attaches on request, then calls bind. bind resolves sixteen required IDs one after another and
 * stops with NullPointerException at the first one absent. It passes the root view twice, so root
 * and frameLayout are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

public final class PinScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout constraintLayout;
    /**
     * Not looked up by ID: bind passes the root view here, so this always equals root.
     */
    public final FrameLayout frameLayout;
    public final LinearLayout listLayout;
    public final HorizontalScrollView scrollView;
    public final LinearLayoutCompat compatLayout;
    public final ObnetixPinView pinView;
    public final AppCompatImageView imageView;
    public final ObnetixTextview textView;
    /**
     * label1 to label9 are filled, in order, from the views under G4, v5, D5, E5, F5, G5, H5, I5
     * and O5.
     */
    public final AppCompatTextView label1, label2, label3, label4, label5, label6, label7, label8, label9;

    /**
     * The parameter order differs from the field declarations: scrollView and imageView come
     * before compatLayout and listLayout, and nine same-typed labels follow. A positional mistake
     * still compiles but binds the wrong view.
     */
    public PinScreenBinding(FrameLayout root, ConstraintLayout constraintLayout, FrameLayout frameLayout, HorizontalScrollView scrollView, AppCompatImageView imageView, LinearLayoutCompat compatLayout, LinearLayout listLayout, ObnetixPinView pinView, ObnetixTextview textView, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8, AppCompatTextView label9) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.compatLayout = compatLayout;
        this.listLayout = listLayout;
        this.pinView = pinView;
        this.textView = textView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and no attachment, so the root receives no parent layout
     * parameters.
     */
    public static PinScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws; bind runs on the
     * root either way.
     */
    public static PinScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.pin_screen, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PinScreenBinding bind(@NonNull View v) {

        int id;

        id = R.id.T0;
        // This is the first lookup; if its ID is absent no later lookup runs, since each check
        // throws at once.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(v, id);
        if (constraintLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.A1;
        HorizontalScrollView scrollView = ViewBindings.findChildViewById(v, id);
        if (scrollView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.o2;
        AppCompatImageView imageView = ViewBindings.findChildViewById(v, id);
        if (imageView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.Q2;
        LinearLayoutCompat compatLayout = ViewBindings.findChildViewById(v, id);
        if (compatLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.U2;
        LinearLayout listLayout = ViewBindings.findChildViewById(v, id);
        if (listLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.G3;
        ObnetixPinView pinView = ViewBindings.findChildViewById(v, id);
        if (pinView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.p4;
        // The view under p4 must be an ObnetixTextview; any other type throws ClassCastException
        // at this assignment.
        ObnetixTextview textView = ViewBindings.findChildViewById(v, id);
        if (textView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.G4;
        AppCompatTextView label1 = ViewBindings.findChildViewById(v, id);
        if (label1 == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        // v5 is read as an AppCompatTextView here, whereas ButtonPanelBinding reads the same ID as
        // an ObnetixTextview; each lookup searches only the tree passed to bind.
        id = R.id.v5;
        AppCompatTextView label2 = ViewBindings.findChildViewById(v, id);
        if (label2 == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.D5;
        AppCompatTextView label3 = ViewBindings.findChildViewById(v, id);
        if (label3 == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.E5;
        AppCompatTextView label4 = ViewBindings.findChildViewById(v, id);
        if (label4 == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.F5;
        AppCompatTextView label5 = ViewBindings.findChildViewById(v, id);
        if (label5 == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.G5;
        AppCompatTextView label6 = ViewBindings.findChildViewById(v, id);
        if (label6 == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.H5;
        AppCompatTextView label7 = ViewBindings.findChildViewById(v, id);
        if (label7 == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.I5;
        AppCompatTextView label8 = ViewBindings.findChildViewById(v, id);
        if (label8 == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.O5;
        AppCompatTextView label9 = ViewBindings.findChildViewById(v, id);
        if (label9 == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        // v is cast to FrameLayout twice, filling both root and frameLayout. A root of any other
        // type throws ClassCastException after all sixteen lookups.
        return new PinScreenBinding((FrameLayout) v, constraintLayout, (FrameLayout) v, scrollView, imageView, compatLayout, listLayout, pinView, textView, label1, label2, label3, label4, label5, label6, label7, label8, label9);
    }
}
