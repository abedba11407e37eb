package com.quatalia.farmerapps.util.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

/**
 * A bottom sheet with a title, a message and one action button. The action runs the save listener
 * (if any) and closes the sheet; the close icon only closes it. Subclasses add a second button.
 */
public class BottomSheetMessageDialog extends RoundedBottomSheetDialogFragment {

    protected static final String ARG_TITLE = "title";
    protected static final String ARG_MESSAGE = "message";
    protected static final String ARG_ACTION = "action";

    View.OnClickListener saveListener;
    View.OnClickListener cancelListener;

    public static BottomSheetMessageDialog newInstance(String title, String message, String actionText) {
        BottomSheetMessageDialog dialog = new BottomSheetMessageDialog();
        dialog.setArguments(arguments(title, message, actionText));
        return dialog;
    }

    protected static Bundle arguments(String title, String message, String actionText) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        bundle.putString(ARG_ACTION, actionText);
        return bundle;
    }

    public void setSaveListener(View.OnClickListener saveListener) {
        this.saveListener = saveListener;
    }

    /** Whether the sheet shows a cancel button beside the action. */
    protected boolean hasCancelButton() {
        return false;
    }

    /** Runs when the action button is pressed, before the sheet closes. */
    protected void onAction(View view) {
        if (saveListener != null) saveListener.onClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_message_confirmation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        Button btnAction = view.findViewById(R.id.btnAction);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        String title = args.getString(ARG_TITLE);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvMessage.setText(args.getString(ARG_MESSAGE));
        String action = args.getString(ARG_ACTION);
        if (!TextUtils.isEmpty(action)) btnAction.setText(action);

        btnCancel.setVisibility(hasCancelButton() ? View.VISIBLE : View.GONE);
        btnCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            dismiss();
        });
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        btnAction.setOnClickListener(v -> {
            onAction(v);
            dismiss();
        });
    }
}
