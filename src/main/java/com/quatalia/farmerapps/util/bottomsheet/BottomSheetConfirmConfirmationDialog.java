/*
 * Asks the user to confirm or decline from a bottom sheet. Title, message and the confirm label
 * travel in the fragment arguments from newInstance. The two click listeners are plain fields set
 * by the caller. onViewCreated binds the texts, hides an empty title, and keeps the layout's own
 * label when no confirm text is given.
 */
package com.quatalia.farmerapps.util.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

/**
 * A question asked from the bottom of the screen: a title, a message, the confirming button
 * (labelled by the caller) and a second button that declines. Each button calls its listener, if
 * set, and closes the sheet; the close icon only closes it.
 */
public class BottomSheetConfirmConfirmationDialog extends RoundedBottomSheetDialogFragment {

    /**
     * Fields, not arguments: they exist only on this instance and are not restored if the sheet is
     * recreated. Null means the button just closes the sheet.
     */
    private View.OnClickListener saveListener;
    private View.OnClickListener okListener;

    /**
     * saveButtonText may be null or empty; either keeps the layout's label on the confirm button.
     */
    public static BottomSheetConfirmConfirmationDialog newInstance(String title, String message, String saveButtonText) {
        BottomSheetConfirmConfirmationDialog dialog = new BottomSheetConfirmConfirmationDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("saveButtonText", saveButtonText);
        dialog.setArguments(args);
        return dialog;
    }

    /** Called by the confirming button. */
    public void setSaveListener(View.OnClickListener saveListener) {
        this.saveListener = saveListener;
    }

    /** Called by the declining button. */
    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_confirm_confirmation_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An instance made without newInstance gets an empty Bundle: title hidden, message blank,
        // default confirm label.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        Button btnSave = view.findViewById(R.id.btnSave);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView ivClose = view.findViewById(R.id.ivClose);

        String title = args.getString("title");
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvMessage.setText(args.getString("message"));
        String saveButtonText = args.getString("saveButtonText");
        if (!TextUtils.isEmpty(saveButtonText)) {
            btnSave.setText(saveButtonText);
        }

        // dismiss runs before the listener, and the clicked button view is passed on to it.
        btnSave.setOnClickListener(v -> {
            dismiss();
            if (saveListener != null) {
                saveListener.onClick(v);
            }
        });
        // The declining button keeps the same order: close first, then call okListener if set.
        btnOk.setOnClickListener(v -> {
            dismiss();
            if (okListener != null) {
                okListener.onClick(v);
            }
        });
        // The close icon calls neither listener, so the caller is told nothing when the sheet is
        // closed this way.
        ivClose.setOnClickListener(v -> dismiss());
    }
}
