/*
 * Bottom sheet that lists payment methods for picking one. The methods arrive as a JSON string
 * under the argument key "data". onViewCreated binds the views, parses that string into the
 * methods list and only then builds the RecyclerView, whose adapter receives the list and reports
 * taps to onMethodSelected. The close icon dismisses the sheet.
 */
package com.quatalia.farmerapps.util.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.payment.PaymentMethod;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import java.lang.reflect.Type;
import java.util.List;

public class PaymentMethodPickerBottomSheetDialog extends RoundedBottomSheetDialogFragment {
    List<PaymentMethod> methods;
    PaymentMethodPickerAdapter adapter;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvPaymentMethod)
    RecyclerView rvPaymentMethod;

    public PaymentMethodPickerBottomSheetDialog() {
    }

    private void onMethodSelected(PaymentMethod item) {
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPaymentMethod.setLayoutManager(layoutManager);
        adapter = new PaymentMethodPickerAdapter();
        adapter.setItems(methods);
        adapter.setOnSelectListener(this::onMethodSelected);
        rvPaymentMethod.setAdapter(adapter);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_payment_method_picker_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setupRecyclerView, which uses rvPaymentMethod.
        ButterKnife.bind(this, view);
        // The anonymous TypeToken subclass keeps the generic List<PaymentMethod> type at run time,
        // so Gson builds PaymentMethod elements instead of generic maps.
        Type listType = new TypeToken<List<PaymentMethod>>() {
        }.getType();
        // Parsed before setupRecyclerView hands the list to the adapter; if this ends up null, the
        // adapter shows no rows.
        methods = (new Gson()).fromJson(getArguments().getString("data"), listType);
        setupRecyclerView();
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }
}
