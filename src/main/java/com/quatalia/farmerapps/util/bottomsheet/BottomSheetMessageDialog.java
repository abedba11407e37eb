/*
 * Shows a one-button message sheet. Its title, message and button label are stored in the
 * fragment's arguments by newInstance and read back in onViewCreated. The listener lives only in a
 * field set after creation, so it must be set on each new instance before that instance is shown.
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
 * A message from the bottom of the screen with one button (labelled by the caller). The button
 * closes the sheet and calls the listener, if set; the close icon only closes it. An empty title
 * is hidden.
 */
public class BottomSheetMessageDialog extends RoundedBottomSheetDialogFragment {

    /**
     * A null value means the button only dismisses the sheet.
     */
    private View.OnClickListener saveListener;

    /**
     * Any of the three strings may be null. A null title hides the title view, and a null button
     * text keeps the layout's label.
     */
    public static BottomSheetMessageDialog newInstance(String title, String message, String buttonText) {
        BottomSheetMessageDialog dialog = new BottomSheetMessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("buttonText", buttonText);
        dialog.setArguments(args);
        return dialog;
    }

    /** Called by the button. */
    public void setSaveListener(View.OnClickListener saveListener) {
        this.saveListener = saveListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_message_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, the empty Bundle makes every getString call return null, so the code
        // takes the "empty" branches below.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        Button btnAction = view.findViewById(R.id.btnAction);
        ImageView ivClose = view.findViewById(R.id.ivClose);

        String title = args.getString("title");
        // An empty title is removed with GONE, so no blank line sits above the message. The delete
        // sheet keeps its default title instead.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvMessage.setText(args.getString("message"));
        String buttonText = args.getString("buttonText");
        // An empty label keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(buttonText)) {
            btnAction.setText(buttonText);
        }
        // The sheet is dismissed first, then the listener is called with the button view.
        btnAction.setOnClickListener(v -> {
            dismiss();
            if (saveListener != null) {
                saveListener.onClick(v);
            }
        });
        ivClose.setOnClickListener(v -> dismiss());
    }
}
