/*
 * Binds the sections_layout tree: a root ConstraintLayout, a LinearLayout and five included
 * sub-layouts, each wrapped in its own nested binding. bind finds the root view of each included
 * section by ID and throws NullPointerException naming the first one absent. It passes each such
 * view to the matching nested binding's bind before building this object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

public final class SectionsLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TwoButtonsBinding2 headerSection;
    /**
     * Filled from the view under V0, which bind holds as firstSectionView.
     */
    public final TenTextsBinding containerDescription;
    public final TransactionDetailBinding secondSection;
    public final IconTextBinding thirdSection;
    public final IconTwoTextBinding footerSection;
    public final LinearLayout listLayout;
    /**
     * Not looked up by ID: bind passes the root view again, so this is the same object as root.
     */
    public final ConstraintLayout containerLayout;

    /**
     * The parameter order differs from the field order: listLayout comes second, before the five
     * nested bindings, and bind passes the root again as the last argument.
     */
    public SectionsLayoutBinding(ConstraintLayout root, TwoButtonsBinding2 headerSection, LinearLayout listLayout, TenTextsBinding containerDescription, TransactionDetailBinding secondSection, IconTextBinding thirdSection, IconTwoTextBinding footerSection, ConstraintLayout containerLayout) {
        this.root = root;
        this.headerSection = headerSection;
        this.listLayout = listLayout;
        this.containerDescription = containerDescription;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.footerSection = footerSection;
        this.containerLayout = containerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SectionsLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout parameters and is never attached.
        return inflate(layoutInflater, null, false);
    }

    public static SectionsLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, otherwise addView throws.
        View root = layoutInflater.inflate(R.layout.sections_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SectionsLayoutBinding bind(@NonNull View v) {

        int id;

        id = R.id.U0;
        // Each included section is found as a plain View and handed to its nested binding's bind,
        // so its children are resolved there and not here. Lookups run in the order U0, a1 for the
        // list, then V0 to Y0.
        View headerSectionView = ViewBindings.findChildViewById(v, id);
        if (headerSectionView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        TwoButtonsBinding2 headerSection = TwoButtonsBinding2.bind(headerSectionView);

        id = R.id.a1;
        LinearLayout listLayout = ViewBindings.findChildViewById(v, id);
        if (listLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));

        id = R.id.V0;
        View firstSectionView = ViewBindings.findChildViewById(v, id);
        if (firstSectionView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        TenTextsBinding containerDescription = TenTextsBinding.bind(firstSectionView);

        id = R.id.W0;
        View secondSectionView = ViewBindings.findChildViewById(v, id);
        if (secondSectionView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        TransactionDetailBinding secondSection = TransactionDetailBinding.bind(secondSectionView);

        id = R.id.X0;
        View thirdSectionView = ViewBindings.findChildViewById(v, id);
        if (thirdSectionView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        IconTextBinding thirdSection = IconTextBinding.bind(thirdSectionView);

        id = R.id.Y0;
        View footerSectionView = ViewBindings.findChildViewById(v, id);
        if (footerSectionView == null) throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        IconTwoTextBinding footerSection = IconTwoTextBinding.bind(footerSectionView);

        // v fills both root and containerLayout; it must be a ConstraintLayout, or the cast throws
        // after all six lookups.
        return new SectionsLayoutBinding((ConstraintLayout) v, headerSection, listLayout, containerDescription, secondSection, thirdSection, footerSection, (ConstraintLayout) v);
    }
}
