/*
 * Binds a ConstraintLayout root that contains six included sections, turning each section's view
 * into its own nested binding object. bind casts the root, then for each section finds the
 * included view by id and, if present, calls that section binding's bind on it before moving on,
 * so a nested bind can fail with its own error partway through. If a section view is absent, the
 * id reached so far is reported in the thrown exception. The class offers no inflate, so it is
 * used on a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import androidx.viewbinding.ViewBinding;

public final class IncludedSectionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardButtonBinding layoutNotRegistered;

    @NonNull
    public final MultiIconCardBinding layoutOngoing;

    @NonNull
    public final FinanceSummaryBinding layoutRegistered;

    @NonNull
    public final CardImagesBinding layoutRejected;

    @NonNull
    public final CardImageButtonBinding layoutError;

    @NonNull
    public final ImageLoadingCardBinding layoutLoading;

    @NonNull
    public final ConstraintLayout rootLayout;

    public IncludedSectionsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CardImageButtonBinding layoutError,
            @NonNull ImageLoadingCardBinding layoutLoading,
            @NonNull CardButtonBinding layoutNotRegistered,
            @NonNull MultiIconCardBinding layoutOngoing,
            @NonNull FinanceSummaryBinding layoutRegistered,
            @NonNull CardImagesBinding layoutRejected) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.layoutError = layoutError;
        this.layoutLoading = layoutLoading;
        this.layoutNotRegistered = layoutNotRegistered;
        this.layoutOngoing = layoutOngoing;
        this.layoutRegistered = layoutRegistered;
        this.layoutRejected = layoutRejected;
    }

    @NonNull
    public static IncludedSectionsBinding bind(@NonNull View rootView) {
        // Cast first, before any lookup: a root that is not a ConstraintLayout throws
        // ClassCastException even if every section exists.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        // Sections map to fields by id: J2 to layoutError, K2 to layoutLoading,
        // sdk_widget_not_registered to layoutNotRegistered, sdk_widget_section_four to
        // layoutOngoing, O2 to layoutRegistered and P2 to layoutRejected.
        int id = R.id.J2;
        View sectionOneView = ViewBindings.findChildViewById(rootView, id);
        if (sectionOneView != null) {
            // Each nested binding is built as soon as its view is found, so a section missing one
            // of its own children throws from that bind before later sections are looked up.
            CardImageButtonBinding layoutError = CardImageButtonBinding.bind(sectionOneView);

            id = R.id.K2;
            View sectionTwoView = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwoView != null) {
                ImageLoadingCardBinding layoutLoading = ImageLoadingCardBinding.bind(sectionTwoView);

                id = R.id.sdk_widget_not_registered;
                View sectionThreeView = ViewBindings.findChildViewById(rootView, id);
                if (sectionThreeView != null) {
                    CardButtonBinding layoutNotRegistered = CardButtonBinding.bind(sectionThreeView);

                    id = R.id.sdk_widget_section_four;
                    View sectionFourView = ViewBindings.findChildViewById(rootView, id);
                    if (sectionFourView != null) {
                        MultiIconCardBinding layoutOngoing = MultiIconCardBinding.bind(sectionFourView);

                        id = R.id.O2;
                        View sectionFiveView = ViewBindings.findChildViewById(rootView, id);
                        if (sectionFiveView != null) {
                            FinanceSummaryBinding layoutRegistered = FinanceSummaryBinding.bind(sectionFiveView);

                            id = R.id.P2;
                            View sectionSixView = ViewBindings.findChildViewById(rootView, id);
                            if (sectionSixView != null) {
                                CardImagesBinding layoutRejected = CardImagesBinding.bind(sectionSixView);
                                // rootLayout is passed for both rootLayout and contentLayout, so
                                // both fields refer to the same view.
                                return new IncludedSectionsBinding(rootLayout, rootLayout, layoutError,
                                        layoutLoading, layoutNotRegistered, layoutOngoing, layoutRegistered, layoutRejected);
                            }
                        }
                    }
                }
            }
        }

        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
