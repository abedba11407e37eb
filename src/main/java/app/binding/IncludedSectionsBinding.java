package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with six included sections, each wrapped in its own binding. contentLayout
 * is the root itself.
 */
public final class IncludedSectionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardButtonBinding sectionThree;

    @NonNull
    public final MultiIconCardBinding sectionFour;

    @NonNull
    public final FinanceSummaryBinding sectionFive;

    @NonNull
    public final CardImagesBinding sectionSix;

    @NonNull
    public final CardImageButtonBinding sectionOne;

    @NonNull
    public final ImageLoadingCardBinding sectionTwo;

    @NonNull
    public final ConstraintLayout rootLayout;

    public IncludedSectionsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CardImageButtonBinding sectionOne,
            @NonNull ImageLoadingCardBinding sectionTwo,
            @NonNull CardButtonBinding sectionThree,
            @NonNull MultiIconCardBinding sectionFour,
            @NonNull FinanceSummaryBinding sectionFive,
            @NonNull CardImagesBinding sectionSix) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
    }

    @NonNull
    public static IncludedSectionsBinding bind(@NonNull View rootView) {
        // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before
        // any lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        // Each section is found by its include id and bound at once with its own bind. Anything
        // that bind throws propagates before later sections are looked up.
        int id = R.id.J2;
        View sectionOneView = ViewBindings.findChildViewById(rootView, id);
        if (sectionOneView != null) {
            CardImageButtonBinding sectionOne = CardImageButtonBinding.bind(sectionOneView);

            id = R.id.K2;
            View sectionTwoView = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwoView != null) {
                ImageLoadingCardBinding sectionTwo = ImageLoadingCardBinding.bind(sectionTwoView);

                id = R.id.M2;
                View sectionThreeView = ViewBindings.findChildViewById(rootView, id);
                if (sectionThreeView != null) {
                    CardButtonBinding sectionThree = CardButtonBinding.bind(sectionThreeView);

                    id = R.id.N2;
                    View sectionFourView = ViewBindings.findChildViewById(rootView, id);
                    if (sectionFourView != null) {
                        MultiIconCardBinding sectionFour = MultiIconCardBinding.bind(sectionFourView);

                        id = R.id.O2;
                        View sectionFiveView = ViewBindings.findChildViewById(rootView, id);
                        if (sectionFiveView != null) {
                            FinanceSummaryBinding sectionFive = FinanceSummaryBinding.bind(sectionFiveView);

                            id = R.id.P2;
                            View sectionSixView = ViewBindings.findChildViewById(rootView, id);
                            if (sectionSixView != null) {
                                CardImagesBinding sectionSix = CardImagesBinding.bind(sectionSixView);
                                return new IncludedSectionsBinding(rootLayout, rootLayout, sectionOne,
                                        sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when an include lookup returned null, and id holds that section's id.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
