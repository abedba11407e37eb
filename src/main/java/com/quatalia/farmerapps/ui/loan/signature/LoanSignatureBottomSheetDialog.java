/*
 * Shows a non-cancelable bottom sheet in which the user draws a signature, and hands the drawn
 * bitmap to a listener the caller supplies. newInstance creates the sheet and onCreateView
 * inflates its layout. onViewCreated binds the views with ButterKnife, which also wires the close,
 * cancel and remove-sign clicks, then pins the sheet open and wires the save button by hand. The
 * bitmap reaches a listener only if setCallback was called before save runs.
 */
package com.quatalia.farmerapps.ui.loan.signature;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import com.quatalia.farmerapps.util.onclick.OnSingleClickListener;
import com.kyanogen.signatureview.SignatureView;

import app.common.listener.ItemClickListener;

public class LoanSignatureBottomSheetDialog extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.btnCancel)
    View btnCancel;
    @BindView(R.id.btnSave)
    View btnSave;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvRemoveSign)
    View tvRemoveSign;

    @BindView(R.id.signatureView)
    SignatureView signatureView;

    /**
     * Receiver of the signature bitmap; while it is null, save reads the canvas but passes the
     * result to nobody.
     */
    ItemClickListener<Bitmap> callback;
    /**
     * setCancelable(false) stops back presses and outside taps from dismissing the sheet, so it
     * closes only through close().
     */
    public static LoanSignatureBottomSheetDialog newInstance() {
        LoanSignatureBottomSheetDialog view = new LoanSignatureBottomSheetDialog();
        view.setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the lines below, because btnSave is null until this call
        // fills it.
        ButterKnife.bind(this, view);

        // Only a BottomSheetDialog exposes a behavior, so the sheet is forced open only in that
        // case.
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog d = (BottomSheetDialog) getDialog();
            final BottomSheetBehavior behavior = d.getBehavior();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // keep the sheet expanded whenever the user starts dragging it
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag snaps the sheet straight back to expanded, so swiping cannot
                    // collapse or hide it.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View sheet, float slideOffset) {

                }
            });
        }

        // Save is wired here through OnSingleClickListener instead of @OnClick, so the binding
        // class installs no listener for it.
        btnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                save();
            }
        });
    }

    @OnClick(R.id.tvRemoveSign)
    void removeSign(){
        // Only the drawing is wiped; the sheet stays open so the user can sign again.
        signatureView.clearCanvas();
    }

    void save(){
        // Whatever is on the canvas is passed on, whether or not anything has been drawn.
        Bitmap signature = signatureView.getSignatureBitmap();
        if (callback != null) {
            callback.onItemClick(signature);
        }
    }

    @OnClick({R.id.ivClose, R.id.btnCancel})
    void close() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void setCallback(ItemClickListener<Bitmap> c) {
        callback = c;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_loan_signature, container, false);
    }


}
