/*
 * Shows a title and a message, passed in through fragment arguments, in a rounded bottom sheet
 * that the OK button and the close icon both dismiss. newInstance stores the two strings under
 * "title" and "message", and onViewCreated reads them back after binding the views. An empty or
 * null string leaves the text the layout already holds.
 */
package com.quatalia.farmerapps.ui.velbedor.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

public class VelbeDorMessageBottomSheetDialog extends RoundedBottomSheetDialogFragment {
    /**
     * Fragment arguments survive recreation of the fragment, unlike constructor fields, so the
     * strings are kept in the Bundle.
     */
    public static VelbeDorMessageBottomSheetDialog newInstance(String title, String message) {
        VelbeDorMessageBottomSheetDialog fragment = new VelbeDorMessageBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.btnOk)
    Button btnOk;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_velbedor_message, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Relies on the arguments set by newInstance; without them getArguments() returns null.
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        // TextUtils.isEmpty covers both null and "", so callers can pass "" to keep the layout's
        // text, as the cart screen does.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
    }

    @OnClick({R.id.btnOk, R.id.ivClose})
    void ok() {
        dismiss();
    }
}
