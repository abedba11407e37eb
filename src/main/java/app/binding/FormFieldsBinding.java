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

/**
 * View binding for the form layout: title, subtitle, action button, four text fields and eight
 * option chips. Every child is required, and a missing one aborts bind with the id of the first
 * view not found.
 */
public final class FormFieldsBinding implements ViewBinding {
    @NonNull
    public final ObnetixMaterialButton actionButton;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final AppCompatTextView chipEight;

    @NonNull
    public final AppCompatTextView chipFive;

    @NonNull
    public final AppCompatTextView chipFour;

    @NonNull
    public final AppCompatTextView chipOne;

    @NonNull
    public final AppCompatTextView chipSeven;

    @NonNull
    public final AppCompatTextView chipSix;

    @NonNull
    public final AppCompatTextView chipThree;

    @NonNull
    public final AppCompatTextView chipTwo;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ObnetixEditText fieldFour;

    @NonNull
    public final ObnetixEditText fieldOne;

    @NonNull
    public final ObnetixEditText fieldThree;

    @NonNull
    public final ObnetixEditText fieldTwo;

    @NonNull
    public final LinearLayoutCompat optionsRow;

    @NonNull
    public final HorizontalScrollView optionsScroll;

    /**
     * rootFrame and bottomFrame hold the same view, the inflated root.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ObnetixTextview subtitleText;

    @NonNull
    public final ObnetixTextview titleText;

    public FormFieldsBinding(@NonNull FrameLayout rootFrame, @NonNull ConstraintLayout contentLayout,
            @NonNull ObnetixTextview titleText, @NonNull ObnetixMaterialButton actionButton,
            @NonNull ObnetixTextview subtitleText, @NonNull FrameLayout bottomFrame,
            @NonNull ObnetixEditText fieldOne, @NonNull ObnetixEditText fieldTwo,
            @NonNull ObnetixEditText fieldThree, @NonNull ObnetixEditText fieldFour,
            @NonNull HorizontalScrollView optionsScroll,
            @NonNull LinearLayoutCompat optionsRow, @NonNull AppCompatTextView chipOne,
            @NonNull AppCompatTextView chipTwo, @NonNull AppCompatTextView chipThree,
            @NonNull AppCompatTextView chipFour, @NonNull AppCompatTextView chipFive,
            @NonNull AppCompatTextView chipSix, @NonNull AppCompatTextView chipSeven,
            @NonNull AppCompatTextView chipEight) {
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.bottomFrame = bottomFrame;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.optionsScroll = optionsScroll;
        this.optionsRow = optionsRow;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
        this.chipFive = chipFive;
        this.chipSix = chipSix;
        this.chipSeven = chipSeven;
        this.chipEight = chipEight;
    }

    @NonNull
    public static FormFieldsBinding bind(@NonNull View rootView) {
        // Each lookup runs only if all earlier ones succeeded. The exception names the earliest
        // missing view in this order, not every missing one.
        int id = R.id.a;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.G;
            ObnetixTextview titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.I;
                ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.H;
                    ObnetixTextview subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // The root is cast here, after the first four lookups. A root that is not
                        // a FrameLayout throws ClassCastException at this point instead of a
                        // missing-view error. No lookup happens here, so id is unchanged.
                        FrameLayout bottomFrame = (FrameLayout) rootView;
                        id = R.id.j1;
                        ObnetixEditText fieldOne = ViewBindings.findChildViewById(rootView, id);
                        if (fieldOne != null) {
                            id = R.id.k1;
                            ObnetixEditText fieldTwo = ViewBindings.findChildViewById(rootView, id);
                            if (fieldTwo != null) {
                                id = R.id.l1;
                                ObnetixEditText fieldThree = ViewBindings.findChildViewById(rootView, id);
                                if (fieldThree != null) {
                                    id = R.id.m1;
                                    ObnetixEditText fieldFour = ViewBindings.findChildViewById(rootView, id);
                                    if (fieldFour != null) {
                                        id = R.id.B1;
                                        HorizontalScrollView optionsScroll = ViewBindings.findChildViewById(rootView, id);
                                        if (optionsScroll != null) {
                                            id = R.id.R2;
                                            LinearLayoutCompat optionsRow = ViewBindings.findChildViewById(rootView, id);
                                            if (optionsRow != null) {
                                                // The eight chip lookups run in field order, chipOne
                                                // to chipEight. Reordering them changes which view a
                                                // missing-view error reports.
                                                id = R.id.b4;
                                                AppCompatTextView chipOne = ViewBindings.findChildViewById(rootView, id);
                                                if (chipOne != null) {
                                                    id = R.id.i4;
                                                    AppCompatTextView chipTwo = ViewBindings.findChildViewById(rootView, id);
                                                    if (chipTwo != null) {
                                                        id = R.id.c4;
                                                        AppCompatTextView chipThree = ViewBindings.findChildViewById(rootView, id);
                                                        if (chipThree != null) {
                                                            id = R.id.d4;
                                                            AppCompatTextView chipFour = ViewBindings.findChildViewById(rootView, id);
                                                            if (chipFour != null) {
                                                                id = R.id.e4;
                                                                AppCompatTextView chipFive = ViewBindings.findChildViewById(rootView, id);
                                                                if (chipFive != null) {
                                                                    id = R.id.f4;
                                                                    AppCompatTextView chipSix = ViewBindings.findChildViewById(rootView, id);
                                                                    if (chipSix != null) {
                                                                        id = R.id.g4;
                                                                        AppCompatTextView chipSeven = ViewBindings.findChildViewById(rootView, id);
                                                                        if (chipSeven != null) {
                                                                            id = R.id.h4;
                                                                            AppCompatTextView chipEight = ViewBindings.findChildViewById(rootView, id);
                                                                            if (chipEight != null) {
                                                                                return new FormFieldsBinding((FrameLayout) rootView, contentLayout, titleText,
                                                                                        actionButton, subtitleText, bottomFrame, fieldOne, fieldTwo, fieldThree,
                                                                                        fieldFour, optionsScroll, optionsRow, chipOne, chipTwo, chipThree, chipFour,
                                                                                        chipFive, chipSix, chipSeven, chipEight);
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

        // Reached only on a null lookup. getResourceName turns the stored id into a readable name
        // for the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot build layout params, so the layout root's own
        // layout_* attributes are not applied. Use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand keeps bind working on the inflated root. With
        // attachToParent true, a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.j, parent, false);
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
