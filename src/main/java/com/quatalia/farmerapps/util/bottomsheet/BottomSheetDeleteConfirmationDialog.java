/*
 * Builds a delete confirmation sheet whose title and message travel in the fragment's arguments,
 * so onViewCreated reads them back rather than holding them in fields. The listener is a plain
 * field set by the caller after newInstance. It is not part of the arguments, so a sheet that the
 * system recreates has none, and its delete button then only closes the sheet.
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
 * Asks before something is deleted (a picture, a document, a bank account, a record): a title, the
 * question, a delete button and a cancel button. Delete closes the sheet and calls the listener;
 * cancel and the close icon only close it.
 */
public class BottomSheetDeleteConfirmationDialog extends RoundedBottomSheetDialogFragment {

    /**
     * Stays null until a listener is set. The delete click checks for null and, in that case, only
     * dismisses.
     */
    private View.OnClickListener deleteListener;

    /**
     * The keys "title" and "message" must match the ones read in onViewCreated. A null or empty
     * title keeps the layout's own title text.
     */
    public static BottomSheetDeleteConfirmationDialog newInstance(String title, String message) {
        BottomSheetDeleteConfirmationDialog dialog = new BottomSheetDeleteConfirmationDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    /** Called by the delete button. */
    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Has the same effect as setDeleteListener. Both write the one field, so whichever is called
     * last wins.
     */
    public void setOnConfirmListener(View.OnClickListener confirmListener) {
        setDeleteListener(confirmListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_delete_confirmation_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sheet created without newInstance has no arguments. The empty Bundle makes both
        // getString calls return null instead of failing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        Button btnDelete = view.findViewById(R.id.btnDelete);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        ImageView ivClose = view.findViewById(R.id.ivClose);

        String title = args.getString("title");
        // An empty or null title leaves the layout's default title in place rather than hiding the
        // view.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // The message is set even when it is null, which leaves the view with empty text.
        tvMessage.setText(args.getString("message"));
        // The sheet is dismissed before the listener runs, and the listener receives the delete
        // button as v.
        btnDelete.setOnClickListener(v -> {
            dismiss();
            if (deleteListener != null) {
                deleteListener.onClick(v);
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());
        ivClose.setOnClickListener(v -> dismiss());
    }
}
