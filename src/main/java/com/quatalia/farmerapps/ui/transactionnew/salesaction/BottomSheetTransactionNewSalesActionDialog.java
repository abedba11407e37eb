/*
 * A confirmation bottom sheet that shows a title and message and offers Yes, No and close actions.
 * newInstance stores the two texts in the arguments Bundle, onCreateView inflates the layout, and
 * onViewCreated binds the views and copies the texts into them. Yes runs the caller's optional
 * listener and then dismisses, while No and the close icon only dismiss. The listener is held in a
 * plain field, not in the arguments, so the caller sets it after creating the dialog.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

public class BottomSheetTransactionNewSalesActionDialog extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    private View.OnClickListener actionClickListener;

    /**
     * The keys "title" and "message" must match the ones read back in onViewCreated.
     */
    public static BottomSheetTransactionNewSalesActionDialog newInstance(String title, String message) {
        BottomSheetTransactionNewSalesActionDialog fragment = new BottomSheetTransactionNewSalesActionDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the setText calls, because tvTitle and tvMessage stay null
        // until ButterKnife assigns them.
        ButterKnife.bind(this, view);

        String title = getArguments().getString("title");
        String message = getArguments().getString("message");

        // A null or empty title keeps the layout's own text instead of blanking it, and the
        // message is handled the same way.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
    }

    @OnClick(R.id.btnYes)
    void yes(View v) {
        if (actionClickListener != null) {
            actionClickListener.onClick(v);
        }
        dismiss();
    }

    @OnClick({R.id.ivClose, R.id.btnNo})
    void close() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Passing null is allowed, and yes then skips the callback.
     */
    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_transaction_new_sales_action_dialog, container, false);
    }
}
