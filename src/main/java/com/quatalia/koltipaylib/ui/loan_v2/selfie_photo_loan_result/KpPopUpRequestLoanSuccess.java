/*
 * Shows a full-screen loan-request success dialog with a fixed title and subtitle, and ends the
 * host activity however it is closed. The close button, dismiss, dismissAllowingStateLoss and
 * onDismiss each call finish on the activity instead of the usual DialogFragment teardown, so
 * cancelling with back, which ends in onDismiss, also closes the whole flow.
 */
package com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan_result;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatalia.koltipaylib.R;

public class KpPopUpRequestLoanSuccess extends DialogFragment {
    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // -1 is MATCH_PARENT for both width and height, and the transparent window background
            // lets the layout's own background show.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.kp_popup_request_loan_success, container, false);

        TextView txtTitle = v.findViewById(R.id.txtTitle);
        TextView txtSubTitle = v.findViewById(R.id.txtSubTitle);
        Button btnOtpSubmit = v.findViewById(R.id.btnClose);

        // Title and subtitle are literal strings rather than resources, so they do not follow the
        // app language setting used elsewhere.
        String title = "Pengajuan Pinjaman Berhasil";
        String subTitle = "Kami akan melakukan verifikasi data diri anda maksimal 2x24 jam pada jam kerja.";

        txtTitle.setText(title);
        txtSubTitle.setText(subTitle);

        btnOtpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().finish();
            }
        });
        return v;
    }

    @Override
    public void dismiss() {
        requireActivity().finish();
    }

    @Override
    public void dismissAllowingStateLoss() {
        requireActivity().finish();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        requireActivity().finish();
    }
}
