/*
 * Binds a form layout rooted in a FrameLayout that holds a ConstraintLayout, title and subtitle
 * texts, a button, four edit fields, a horizontal scroll view with an options row, and eight small
 * text views. bind runs eighteen id lookups in one nested chain, each guarded by a null check, and
 * builds the binding only when all succeed; otherwise it throws naming the first id that failed.
 * The root itself is not looked up but cast and stored twice, as rootFrame and clRegisterAmarBank.
 * Both inflate overloads create R.layout.activity_amar_register detached and pass the result to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;
import androidx.viewbinding.ViewBinding;

public final class FormFieldsBinding implements ViewBinding {
    @NonNull
    public final ObnetixMaterialButton actionButton;

    @NonNull
    public final FrameLayout clRegisterAmarBank;

    /**
     * Filled from R.id.h4, the last lookup in bind, so it is only reached when every other view
     * was found.
     */
    @NonNull
    public final AppCompatTextView tvAmarBankStep1;

    @NonNull
    public final AppCompatTextView tvAmarBankStep2;

    @NonNull
    public final AppCompatTextView tvAmarBankStep3;

    @NonNull
    public final AppCompatTextView tvAmarBankStep4;

    @NonNull
    public final AppCompatTextView tvAmarBankStep5;

    @NonNull
    public final AppCompatTextView tvAmarBankStep6;

    @NonNull
    public final AppCompatTextView chipThree;

    @NonNull
    public final AppCompatTextView chipTwo;

    /**
     * Comes from the first lookup in bind, R.id.a; if the layout lacks it, the error names R.id.a
     * whatever else is missing.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ObnetixEditText etAmarBankEmail;

    @NonNull
    public final ObnetixEditText etAmarBankPhone;

    @NonNull
    public final ObnetixEditText etAmarBankPassword;

    @NonNull
    public final ObnetixEditText etAmarBankConfirmationPassword;

    /**
     * Searched under the root like every other lookup, not under horizontalScrollViewAmarBank, so
     * it is found wherever it sits below the root.
     */
    @NonNull
    public final LinearLayoutCompat optionsRow;

    @NonNull
    public final HorizontalScrollView horizontalScrollViewAmarBank;

    /**
     * rootFrame and clRegisterAmarBank hold the same view, the inflated root.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ObnetixTextview subtitleText;

    @NonNull
    public final ObnetixTextview titleText;

    /**
     * Parameters come in bind's lookup order, not field declaration order. Several share a type,
     * such as the eight AppCompatTextView and four ObnetixEditText parameters, so a swapped
     * argument in bind still compiles but stores the wrong view in a field.
     */
    public FormFieldsBinding(@NonNull FrameLayout rootFrame, @NonNull ConstraintLayout contentLayout,
            @NonNull ObnetixTextview titleText, @NonNull ObnetixMaterialButton actionButton,
            @NonNull ObnetixTextview subtitleText, @NonNull FrameLayout clRegisterAmarBank,
            @NonNull ObnetixEditText etAmarBankPhone, @NonNull ObnetixEditText etAmarBankConfirmationPassword,
            @NonNull ObnetixEditText etAmarBankPassword, @NonNull ObnetixEditText etAmarBankEmail,
            @NonNull HorizontalScrollView horizontalScrollViewAmarBank,
            @NonNull LinearLayoutCompat optionsRow, @NonNull AppCompatTextView tvAmarBankStep4,
            @NonNull AppCompatTextView chipTwo, @NonNull AppCompatTextView chipThree,
            @NonNull AppCompatTextView tvAmarBankStep3, @NonNull AppCompatTextView tvAmarBankStep2,
            @NonNull AppCompatTextView tvAmarBankStep6, @NonNull AppCompatTextView tvAmarBankStep5,
            @NonNull AppCompatTextView tvAmarBankStep1) {
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.clRegisterAmarBank = clRegisterAmarBank;
        this.etAmarBankPhone = etAmarBankPhone;
        this.etAmarBankConfirmationPassword = etAmarBankConfirmationPassword;
        this.etAmarBankPassword = etAmarBankPassword;
        this.etAmarBankEmail = etAmarBankEmail;
        this.horizontalScrollViewAmarBank = horizontalScrollViewAmarBank;
        this.optionsRow = optionsRow;
        this.tvAmarBankStep4 = tvAmarBankStep4;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.tvAmarBankStep3 = tvAmarBankStep3;
        this.tvAmarBankStep2 = tvAmarBankStep2;
        this.tvAmarBankStep6 = tvAmarBankStep6;
        this.tvAmarBankStep5 = tvAmarBankStep5;
        this.tvAmarBankStep1 = tvAmarBankStep1;
    }

    @NonNull
    public static FormFieldsBinding bind(@NonNull View rootView) {
        // Each id is assigned just before its lookup, so on any failure id holds the one that
        // returned null and the throw below reports it; views found earlier are dropped.
        int id = R.id.a;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            // The title (G), button (I) and subtitle (H) lookups come before the edit fields, so
            // their failures are reported ahead of any edit-field failure.
            id = R.id.G;
            ObnetixTextview titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.I;
                ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.H;
                    ObnetixTextview subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // The root is cast rather than looked up, so id is not changed here and
                        // this step cannot trigger the missing-view error; a root that is not a
                        // FrameLayout throws ClassCastException instead.
                        FrameLayout clRegisterAmarBank = (FrameLayout) rootView;
                        id = R.id.j1;
                        // The four edit fields are looked up as j1, k1, l1, m1, that is phone,
                        // confirmation password, password, email; each must stay paired with the
                        // constructor parameter of the same name.
                        ObnetixEditText etAmarBankPhone = ViewBindings.findChildViewById(rootView, id);
                        if (etAmarBankPhone != null) {
                            id = R.id.k1;
                            ObnetixEditText etAmarBankConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
                            if (etAmarBankConfirmationPassword != null) {
                                id = R.id.l1;
                                ObnetixEditText etAmarBankPassword = ViewBindings.findChildViewById(rootView, id);
                                if (etAmarBankPassword != null) {
                                    id = R.id.m1;
                                    ObnetixEditText etAmarBankEmail = ViewBindings.findChildViewById(rootView, id);
                                    if (etAmarBankEmail != null) {
                                        id = R.id.B1;
                                        // The scroll view and the options row are required like
                                        // any other view; if B1 is found but R2 is not, the error
                                        // names R2.
                                        HorizontalScrollView horizontalScrollViewAmarBank = ViewBindings.findChildViewById(rootView, id);
                                        if (horizontalScrollViewAmarBank != null) {
                                            id = R.id.R2;
                                            LinearLayoutCompat optionsRow = ViewBindings.findChildViewById(rootView, id);
                                            if (optionsRow != null) {
                                                // The eight chip lookups run in field order, tvAmarBankStep4
                                                // to tvAmarBankStep1. Reordering them changes which view a
                                                // missing-view error reports.
                                                id = R.id.b4;
                                                AppCompatTextView tvAmarBankStep4 = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAmarBankStep4 != null) {
                                                    id = R.id.i4;
                                                    AppCompatTextView chipTwo = ViewBindings.findChildViewById(rootView, id);
                                                    if (chipTwo != null) {
                                                        id = R.id.c4;
                                                        AppCompatTextView chipThree = ViewBindings.findChildViewById(rootView, id);
                                                        if (chipThree != null) {
                                                            id = R.id.d4;
                                                            AppCompatTextView tvAmarBankStep3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAmarBankStep3 != null) {
                                                                id = R.id.e4;
                                                                AppCompatTextView tvAmarBankStep2 = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvAmarBankStep2 != null) {
                                                                    id = R.id.f4;
                                                                    // tvAmarBankStep6 (f4) is looked up before
                                                                    // tvAmarBankStep5 (g4) and tvAmarBankStep1 (h4), so
                                                                    // a layout missing all three reports f4.
                                                                    AppCompatTextView tvAmarBankStep6 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvAmarBankStep6 != null) {
                                                                        id = R.id.g4;
                                                                        AppCompatTextView tvAmarBankStep5 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvAmarBankStep5 != null) {
                                                                            id = R.id.h4;
                                                                            AppCompatTextView tvAmarBankStep1 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvAmarBankStep1 != null) {
                                                                                // Only reached when all eighteen lookups succeed;
                                                                                // the root is passed twice, once as rootFrame and
                                                                                // once as clRegisterAmarBank.
                                                                                return new FormFieldsBinding((FrameLayout) rootView, contentLayout, titleText,
                                                                                        actionButton, subtitleText, clRegisterAmarBank, etAmarBankPhone, etAmarBankConfirmationPassword, etAmarBankPassword,
                                                                                        etAmarBankEmail, horizontalScrollViewAmarBank, optionsRow, tvAmarBankStep4, chipTwo, chipThree, tvAmarBankStep3,
                                                                                        tvAmarBankStep2, tvAmarBankStep6, tvAmarBankStep5, tvAmarBankStep1);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup in the chain returns null. For example, with the email field
        // absent, the chain stops at R.id.m1 and the message ends with that id's
        // package:type/entry name.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and attached separately, so bind runs on the
        // layout's own root rather than on the parent, which inflate with attachToRoot true would
        // return. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_amar_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
