package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.finance.presentation.widget.DepositStatusView;
import com.obnetix.sdk.main.feature.finance.presentation.widget.LoanStatusFinanceView;

/**
 * Binding untuk kartu ringkasan keuangan.
 *
 * Root: CardView, berisi status deposito, status pembiayaan,
 * enam ikon, tiga baris dan lima teks.
 */
public final class FinanceSummaryBinding implements ViewBinding {
    /**
     * The root field is named cardRoot rather than rootView, and getRoot returns it.
     */
    @NonNull public final CardView cardRoot;

    /**
     * A ConstraintLayout Barrier is itself a View in the hierarchy. It is looked up like the
     * others and is required.
     */
    @NonNull public final Barrier barrier;
    @NonNull public final ConstraintLayout layoutOne;
    @NonNull public final ConstraintLayout layoutTwo;
    @NonNull public final DepositStatusView depositStatus;
    @NonNull public final AppCompatImageView iconOne;
    @NonNull public final AppCompatImageView iconTwo;
    @NonNull public final AppCompatImageView iconThree;
    @NonNull public final AppCompatImageView iconFour;
    @NonNull public final AppCompatImageView iconFive;
    @NonNull public final AppCompatImageView iconSix;
    @NonNull public final LinearLayoutCompat rowOne;
    @NonNull public final LinearLayoutCompat rowTwo;
    @NonNull public final LinearLayoutCompat rowThree;
    @NonNull public final LoanStatusFinanceView loanStatus;
    @NonNull public final AppCompatTextView textOne;
    @NonNull public final AppCompatTextView textTwo;
    @NonNull public final AppCompatTextView textThree;
    @NonNull public final AppCompatTextView textFour;
    @NonNull public final AppCompatTextView textFive;

    /**
     * Takes twenty arguments in field order. Several share a type: six AppCompatImageView, five
     * AppCompatTextView, three LinearLayoutCompat and two ConstraintLayout. Swapped arguments of
     * the same type still compile.
     */
    public FinanceSummaryBinding(
            @NonNull CardView cardRoot,
            @NonNull Barrier barrier,
            @NonNull ConstraintLayout layoutOne,
            @NonNull ConstraintLayout layoutTwo,
            @NonNull DepositStatusView depositStatus,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree,
            @NonNull AppCompatImageView iconFour,
            @NonNull AppCompatImageView iconFive,
            @NonNull AppCompatImageView iconSix,
            @NonNull LinearLayoutCompat rowOne,
            @NonNull LinearLayoutCompat rowTwo,
            @NonNull LinearLayoutCompat rowThree,
            @NonNull LoanStatusFinanceView loanStatus,
            @NonNull AppCompatTextView textOne,
            @NonNull AppCompatTextView textTwo,
            @NonNull AppCompatTextView textThree,
            @NonNull AppCompatTextView textFour,
            @NonNull AppCompatTextView textFive) {
        this.cardRoot      = cardRoot;
        this.barrier       = barrier;
        this.layoutOne     = layoutOne;
        this.layoutTwo     = layoutTwo;
        this.depositStatus = depositStatus;
        this.iconOne       = iconOne;
        this.iconTwo       = iconTwo;
        this.iconThree     = iconThree;
        this.iconFour      = iconFour;
        this.iconFive      = iconFive;
        this.iconSix       = iconSix;
        this.rowOne        = rowOne;
        this.rowTwo        = rowTwo;
        this.rowThree      = rowThree;
        this.loanStatus    = loanStatus;
        this.textOne       = textOne;
        this.textTwo       = textTwo;
        this.textThree     = textThree;
        this.textFour      = textFour;
        this.textFive      = textFive;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return cardRoot;
    }

    /**
     * Lookups run in field order: barrier, the two layouts, deposit status, six icons, three rows,
     * loan status and five texts. The first missing id throws NullPointerException with its
     * resource name, and later ids are not checked.
     */
    @NonNull
    public static FinanceSummaryBinding bind(@NonNull View rootView) {
        int id;

        // findChildViewById searches the children of rootView, so an id set on rootView itself is
        // not found.
        id = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_one;
        ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
        if (layoutOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_two;
        ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
        if (layoutTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // The result is assigned to a typed local. A view with this id but of another class throws
        // ClassCastException here, not a NullPointerException.
        id = R.id.deposit_status;
        DepositStatusView depositStatus = ViewBindings.findChildViewById(rootView, id);
        if (depositStatus == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon_one;
        AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
        if (iconOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon_two;
        AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
        if (iconTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon_three;
        AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
        if (iconThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon_four;
        AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
        if (iconFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon_five;
        AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
        if (iconFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon_six;
        AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
        if (iconSix == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.row_one;
        LinearLayoutCompat rowOne = ViewBindings.findChildViewById(rootView, id);
        if (rowOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.row_two;
        LinearLayoutCompat rowTwo = ViewBindings.findChildViewById(rootView, id);
        if (rowTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.row_three;
        LinearLayoutCompat rowThree = ViewBindings.findChildViewById(rootView, id);
        if (rowThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.loan_status;
        LoanStatusFinanceView loanStatus = ViewBindings.findChildViewById(rootView, id);
        if (loanStatus == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_one;
        AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_two;
        AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_three;
        AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
        if (textThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_four;
        AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
        if (textFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_five;
        AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
        if (textFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the layout root is not a CardView. This is checked last,
        // after all nineteen children are found.
        return new FinanceSummaryBinding(
                (CardView) rootView,
                barrier, layoutOne, layoutTwo, depositStatus,
                iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix,
                rowOne, rowTwo, rowThree, loanStatus,
                textOne, textTwo, textThree, textFour, textFive);
    }
}
