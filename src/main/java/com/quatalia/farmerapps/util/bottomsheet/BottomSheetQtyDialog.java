/*
 * A bottom sheet that shows a title and an editable quantity taken from its arguments, and
 * rewrites the typed quantity as it changes so it stays at or below a maximum. Arguments are read
 * once the view is bound, then each edit goes through textChanged; the close icon and the action
 * button both dismiss the sheet.
 */
package com.quatalia.farmerapps.util.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import com.quatalia.farmerapps.util.StringUtils;

public class BottomSheetQtyDialog extends RoundedBottomSheetDialogFragment {

    /**
     * Upper bound for the typed quantity, read from the "maxQty" argument, which Bundle.getInt
     * gives as 0 when the key is absent.
     */
    int maxQty;
    int qty;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etQty)
    EditText etQty;

    @BindView(R.id.btnAction)
    Button btnAction;

    @OnClick(R.id.btnAction)
    void save(View view) {
        String temp = etQty.getText().toString();
        int newQty = Integer.parseInt(StringUtils.isEmptyText(temp)?"0":temp);
        dismiss();
    }

    @OnClick(R.id.ivClose)
    void ok() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_qty_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Arguments must be set before the sheet is shown, since getArguments() is used without a
        // null check.
        String title = getArguments().getString("title");
        qty = getArguments().getInt("qty");
        maxQty = getArguments().getInt("maxQty");

        // With no title or an empty one, the layout's own title text stays.
        if (!TextUtils.isEmpty(title))tvTitle.setText(title);

        etQty.setText(String.valueOf(qty));
        // Puts the cursor after the last digit so typing continues at the end.
        etQty.setSelection(etQty.getText().length());

    }

    @OnTextChanged(R.id.etQty)
    void textChanged() {

        String temp = etQty.getText().toString();
        // Empty text is read as 0. Digits beyond int range are treated as maxQty.
        int newQty;
        try {
            newQty = Integer.parseInt(StringUtils.isEmptyText(temp)?"0":temp);
        } catch (NumberFormatException e) {
            newQty = maxQty;
        }
        // With maxQty 10, typing "25" gives 10 and the field becomes "10".
        if(newQty>maxQty) newQty = maxQty;

        // Only rewrites text that differs from its normal form, such as "007" becoming "7";
        // setText fires this listener again, and without the check it would recurse.
        if(!String.valueOf(newQty).equalsIgnoreCase(etQty.getText().toString())){
            etQty.setText(String.valueOf(newQty));
            etQty.setSelection(etQty.getText().length());
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
