/*
 * Binds a finance summary card so callers get typed, final references to a barrier, two constraint
 * layouts, deposit and loan status views, six images, three linear rows and five text views. Only
 * bind is provided, so the CardView tree must already be inflated before it is passed in. bind
 * resolves nineteen children in a fixed order and stops at the first missing id with a
 * NullPointerException naming it. It casts the root to CardView last. Several field names differ
 * from the ids they are filled from, so the id in bind, not the field name, tells which view a
 * field holds.
 */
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
     * The view passed to bind, cast; it is not a child found inside it.
     */
    @NonNull public final CardView cardRoot;

    /**
     * Constraint helper found under the barrier id; bind requires it like any visible child.
     */
    @NonNull public final Barrier barrier;
    /**
     * Filled from the view under layout_one.
     */
    @NonNull public final ConstraintLayout layoutBalance;
    @NonNull public final ConstraintLayout layoutTwo;
    @NonNull public final DepositStatusView depositStatusView;
    /**
     * Filled from icon_one.
     */
    @NonNull public final AppCompatImageView ivBg;
    /**
     * Filled from icon_two.
     */
    @NonNull public final AppCompatImageView ivBalanceIcon;
    @NonNull public final AppCompatImageView iconThree;
    @NonNull public final AppCompatImageView iconFour;
    @NonNull public final AppCompatImageView iconFive;
    @NonNull public final AppCompatImageView iconSix;
    /**
     * Filled from row_one, the first of the three rows.
     */
    @NonNull public final LinearLayoutCompat llcOtherMenu;
    @NonNull public final LinearLayoutCompat rowTwo;
    @NonNull public final LinearLayoutCompat rowThree;
    @NonNull public final LoanStatusFinanceView loanStatusView;
    /**
     * Filled from text_one.
     */
    @NonNull public final AppCompatTextView balanceCurrency;
    /**
     * Filled from text_two.
     */
    @NonNull public final AppCompatTextView tvBalance;
    @NonNull public final AppCompatTextView textThree;
    @NonNull public final AppCompatTextView textFour;
    @NonNull public final AppCompatTextView textFive;

    /**
     * Twenty views of only seven distinct types arrive by position, with six image views and five
     * text views in runs. Swapping two arguments of the same type compiles and silently binds the
     * wrong view, so the order here must keep matching the call at the end of bind.
     */
    public FinanceSummaryBinding(
            @NonNull CardView cardRoot,
            @NonNull Barrier barrier,
            @NonNull ConstraintLayout layoutBalance,
            @NonNull ConstraintLayout layoutTwo,
            @NonNull DepositStatusView depositStatusView,
            @NonNull AppCompatImageView ivBg,
            @NonNull AppCompatImageView ivBalanceIcon,
            @NonNull AppCompatImageView iconThree,
            @NonNull AppCompatImageView iconFour,
            @NonNull AppCompatImageView iconFive,
            @NonNull AppCompatImageView iconSix,
            @NonNull LinearLayoutCompat llcOtherMenu,
            @NonNull LinearLayoutCompat rowTwo,
            @NonNull LinearLayoutCompat rowThree,
            @NonNull LoanStatusFinanceView loanStatusView,
            @NonNull AppCompatTextView balanceCurrency,
            @NonNull AppCompatTextView tvBalance,
            @NonNull AppCompatTextView textThree,
            @NonNull AppCompatTextView textFour,
            @NonNull AppCompatTextView textFive) {
        this.cardRoot      = cardRoot;
        this.barrier       = barrier;
        this.layoutBalance     = layoutBalance;
        this.layoutTwo     = layoutTwo;
        this.depositStatusView = depositStatusView;
        this.ivBg       = ivBg;
        this.ivBalanceIcon       = ivBalanceIcon;
        this.iconThree     = iconThree;
        this.iconFour      = iconFour;
        this.iconFive      = iconFive;
        this.iconSix       = iconSix;
        this.llcOtherMenu        = llcOtherMenu;
        this.rowTwo        = rowTwo;
        this.rowThree      = rowThree;
        this.loanStatusView    = loanStatusView;
        this.balanceCurrency       = balanceCurrency;
        this.tvBalance       = tvBalance;
        this.textThree     = textThree;
        this.textFour      = textFour;
        this.textFive      = textFive;
    }

    /**
     * Returns the card typed as CardView, narrower than the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return cardRoot;
    }

    @NonNull
    public static FinanceSummaryBinding bind(@NonNull View rootView) {
        // One local reused so each throw names the id that was just searched.
        int id;

        // Lookups run in a fixed order and stop at the first miss. For example, if both icon_three
        // and text_five are absent, the message names icon_three and text_five is never searched.
        id = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_one;
        ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
        if (layoutBalance == null) {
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

        id = R.id.deposit_status;
        // findChildViewById is generic, so the cast to the custom type happens at this assignment;
        // a different view type under deposit_status throws ClassCastException here rather than
        // the missing-view error.
        DepositStatusView depositStatusView = ViewBindings.findChildViewById(rootView, id);
        if (depositStatusView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // icon_one to icon_six feed ivBg, ivBalanceIcon, iconThree, iconFour, iconFive and
        // iconSix, in that order.
        id = R.id.icon_one;
        AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
        if (ivBg == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon_two;
        AppCompatImageView ivBalanceIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivBalanceIcon == null) {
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

        // row_one feeds llcOtherMenu, while row_two and row_three keep matching names.
        id = R.id.row_one;
        LinearLayoutCompat llcOtherMenu = ViewBindings.findChildViewById(rootView, id);
        if (llcOtherMenu == null) {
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
        // As with the deposit view, the type is checked only by the implicit cast at this
        // assignment.
        LoanStatusFinanceView loanStatusView = ViewBindings.findChildViewById(rootView, id);
        if (loanStatusView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        // text_one and text_two feed balanceCurrency and tvBalance, while text_three to text_five
        // keep matching names.
        id = R.id.text_one;
        AppCompatTextView balanceCurrency = ViewBindings.findChildViewById(rootView, id);
        if (balanceCurrency == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_two;
        AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
        if (tvBalance == null) {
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

        // The CardView cast runs only after all nineteen lookups succeed, so a wrong root type
        // surfaces as ClassCastException, not as a missing-view error.
        return new FinanceSummaryBinding(
                (CardView) rootView,
                barrier, layoutBalance, layoutTwo, depositStatusView,
                ivBg, ivBalanceIcon, iconThree, iconFour, iconFive, iconSix,
                llcOtherMenu, rowTwo, rowThree, loanStatusView,
                balanceCurrency, tvBalance, textThree, textFour, textFive);
    }
}
