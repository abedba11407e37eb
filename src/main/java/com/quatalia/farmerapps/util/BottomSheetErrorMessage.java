/*
 * Shows an error in a bottom sheet built from a title and a message carried in the fragment
 * arguments. newInstance stores both texts, onCreateView inflates the layout, and onViewCreated
 * reads the texts back. It hides the title row when the title is empty, shows the red warning
 * icon, and makes both the action button and the close icon dismiss the sheet.
 */
package com.quatalia.farmerapps.util;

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

/**
 * An error from the bottom of the screen (a phone number that can't be used, a request that
 * failed): its title and description, and a button that closes it.
 */
public class BottomSheetErrorMessage extends RoundedBottomSheetDialogFragment {

    /**
     * The texts go into the arguments Bundle, not fields, so a sheet the system recreates shows
     * the same title and message.
     */
    public static BottomSheetErrorMessage newInstance(String title, String message) {
        BottomSheetErrorMessage sheet = new BottomSheetErrorMessage();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        sheet.setArguments(args);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_message_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sheet made without newInstance has no arguments; the empty Bundle gives null for both
        // keys, so the title is hidden and the message is blank.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        String title = args.getString("title");
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvMessage.setText(args.getString("message"));
        // The icon is set and made visible here whatever the layout's default is, so every sheet
        // of this class shows the warning.
        ivIcon.setImageResource(R.drawable.ic_warning_red);
        ivIcon.setVisibility(View.VISIBLE);
        Button btnAction = view.findViewById(R.id.btnAction);
        // Neither button reports anything back; the caller only sees the sheet close.
        btnAction.setOnClickListener(v -> dismiss());
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }
}
