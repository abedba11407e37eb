/*
 * Shows payment methods as rows with a name, an icon and a radio button, and keeps one method as
 * the selection. setItems supplies the list and setOnSelectListener the callback. Tapping either a
 * row or its radio button stores that method, redraws every row so only its radio is checked, then
 * passes the method to the listener. The selection is held by object identity, not by list
 * position.
 */
package com.quatalia.farmerapps.util.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.listener.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.payment.PaymentMethod;

import java.util.List;

public class PaymentMethodPickerAdapter extends RecyclerView.Adapter<PaymentMethodPickerAdapter.ViewHolder> {
    private List<PaymentMethod> paymentMethods;
    private ItemClickListener<PaymentMethod> listener;
    /**
     * Null until the first tap, so no radio starts checked; it is compared with == in
     * onBindViewHolder, so it must be the very instance held in the list.
     */
    private PaymentMethod selectedMethod;

    public PaymentMethodPickerAdapter() {
    }

    private void onItemClicked(PaymentMethod item, View view) {
        selectedMethod = item;
        // notifyDataSetChanged rebinds all rows, which unchecks the previously chosen radio and
        // checks this one.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    private void onRadioClicked(PaymentMethod item, View view) {
        selectedMethod = item;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPaymentMethod)
        TextView tvPaymentMethod;
        @BindView(R.id.ivPaymentMethod)
        ImageView ivPaymentMethod;
        @BindView(R.id.rbChecked)
        RadioButton rbChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentMethod paymentMethod = getItem(position);
        holder.itemView.getContext();
        // Reference comparison: an equal but separate PaymentMethod object would not show as
        // checked.
        holder.rbChecked.setChecked(paymentMethod == selectedMethod);
        holder.tvPaymentMethod.setText(paymentMethod.getName());
        holder.ivPaymentMethod.setImageResource(paymentMethod.getResourceId());

        holder.itemView.setOnClickListener((view) -> onItemClicked(paymentMethod, view));
        // The radio gets its own listener so that a tap directly on it follows the same path as a
        // tap on the row.
        holder.rbChecked.setOnClickListener((view) -> onRadioClicked(paymentMethod, view));
    }

    public PaymentMethod getItem(int position) {
        return paymentMethods.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows and getItem, which needs a
        // list, is not reached through binding.
        return paymentMethods == null ? 0 : paymentMethods.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_picker, parent, false));
    }

    public void setItems(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setOnSelectListener(ItemClickListener<PaymentMethod> listener) {
        this.listener = listener;
    }
}
