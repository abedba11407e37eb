/*
 * Shows a bottom sheet where the user picks one transaction from a list and hands the choice to a
 * listener. newInstance stores the list and an optional preselected item as JSON arguments.
 * onViewCreated binds the views, reads both values back and builds the adapter. Each tap in the
 * adapter updates selectedTransaction and the select button's enabled state. Pressing select
 * passes the adapter's current selection to the listener and dismisses the sheet.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.transaction;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexTransaction;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import java.lang.reflect.Type;
import java.util.List;

import app.common.listener.ItemClickListener;

public class BottomSheetDalleMexTransactionDialog extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnSelect)
    Button btnSelect;
    @BindView(R.id.rvItem)
    RecyclerView rvItem;
    DalleMexTransactionAdapter adapter;

    List<DalleMexTransaction> transactions;
    /**
     * Kept in step with the adapter through selectTransaction; its only use here is to decide
     * whether the select button is enabled.
     */
    DalleMexTransaction selectedTransaction;

    private ItemClickListener<DalleMexTransaction> selectionListener;

    public void setSelectionListener(ItemClickListener<DalleMexTransaction> listener) {
        this.selectionListener = listener;
    }

    /**
     * Called once after the views are bound, so a preselected item enables the button from the
     * start, and again after every tap in the adapter.
     */
    private void updateButtonState() {
        if (selectedTransaction != null) {
            btnSelect.setEnabled(true);
        } else {
            btnSelect.setEnabled(false);
        }
    }

    private void selectTransaction(DalleMexTransaction toggleTransaction) {
        selectedTransaction = toggleTransaction;
        updateButtonState();
    }

    /**
     * The "selectedItem" key is left out when there is no selection, so onViewCreated can test it
     * with containsKey. Gson writes a null list as "null", which reads back as null, and the
     * adapter then shows no rows.
     */
    public static BottomSheetDalleMexTransactionDialog newInstance(List<DalleMexTransaction> data, DalleMexTransaction selectedItem) {
        BottomSheetDalleMexTransactionDialog fragment = new BottomSheetDalleMexTransactionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(data));
        if (selectedItem != null) {
            bundle.putString("selectedItem", new Gson().toJson(selectedItem));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvItem.setLayoutManager(layoutManager);
        adapter = new DalleMexTransactionAdapter();
        adapter.setTransactions(transactions);
        adapter.setSelectedTransaction(selectedTransaction);
        // Sends every row or radio tap in the adapter to selectTransaction, so the button state
        // follows the selection.
        adapter.setSelectionListener(transaction -> selectTransaction(transaction));
        rvItem.setAdapter(adapter);
    }

    @OnClick(R.id.btnSelect)
    void filter() {
        // Reads the selection from the adapter rather than from the field; both are set by the
        // same tap. The sheet is dismissed even when no listener is set.
        if (selectionListener != null)
            selectionListener.onItemClick(adapter.getSelectedTransaction());
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(this.getContext(), this.getTheme());

        dialog.getBehavior().setState(3);
        // With the collapsed state skipped, dragging the sheet down hides it instead of stopping
        // part way.
        dialog.getBehavior().setSkipCollapsed(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_filter_seed_distribution_transaction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DalleMexTransaction objects instead of generic maps.
        Type type = new TypeToken<List<DalleMexTransaction>>() {
        }.getType();
        // Arguments are expected to come from newInstance; the selected item is a separate copy,
        // not one of the list's objects.
        transactions = new Gson().fromJson(getArguments().getString("data"), type);
        if (getArguments().containsKey("selectedItem")) {
            selectedTransaction = new Gson().fromJson(getArguments().getString("selectedItem"), DalleMexTransaction.class);
        }
        // Must come after the JSON is read, because setupRecyclerView passes both fields to the
        // adapter.
        setupRecyclerView();

        updateButtonState();
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    /**
     * Read by onCreateDialog when it builds the dialog, so this style sets the sheet's look.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
