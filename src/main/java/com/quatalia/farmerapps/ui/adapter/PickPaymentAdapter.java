/*
 * Shows payment methods as single-choice radio rows and reports the one picked. The starting
 * choice comes from an id given with setSelectedId, which binding turns into a position; the first
 * tap clears that id, and from then on the tapped position alone decides which row is checked.
 * Every tap redraws all rows so the old choice unchecks.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.PaymentMethod;
import com.quatalia.farmerapps.util.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class PickPaymentAdapter extends RecyclerView.Adapter<PickPaymentAdapter.MyViewHolder> {

    public interface OnPaymentSelectedListener {
        void onPaymentSelected(int viewId, PaymentMethod method);
    }

    private OnPaymentSelectedListener listener;
    private Context context;
    /**
     * Position of the checked row, -1 while nothing is chosen.
     */
    private int selectedIndex = -1;
    /**
     * Method id to preselect, matched against method.id() while binding and set to null by a tap.
     * Example: with selectedId 3 and ids [1, 3, 5], binding position 1 sets selectedIndex to 1 and
     * checks that row.
     */
    private Integer selectedId = 0;

    private List<PaymentMethod> methods = new ArrayList<>();

    /**
     * notifyDataSetChanged rebinds every row, so the previously checked button is unchecked before
     * the listener hears of the new choice.
     */
    private void onMethodClicked(int position, PaymentMethod method, View view) {

        selectedIndex = position;
        selectedId = null;
        notifyDataSetChanged();

        if (listener != null) {
            listener.onPaymentSelected(view.getId(), method);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        PaymentMethod method = methods.get(position);
        if (selectedId != null && selectedId.equals(method.id())) {
            selectedIndex = position;
        }

        // The "in" language code shows methodNameIn; any other language shows methodName.
        if ("in".equalsIgnoreCase(LocaleHelper.getLanguage2(context))) {
            holder.radioButton.setText(method.methodNameIn());
        } else {
            holder.radioButton.setText(method.methodName());
        }


        // setChecked runs on every bind, so a recycled button drops the checked state of its
        // previous row.
        holder.radioButton.setChecked(selectedIndex == position);
        holder.radioButton.setOnClickListener(view -> onMethodClicked(position, method, view));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pick_payment, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference; with null, getItemCount reports zero rows.
     */
    public void setMethods(List<PaymentMethod> methods) {
        this.methods = methods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return methods != null ? methods.size() : 0;
    }

    public void setListener(OnPaymentSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Does not redraw by itself; call it before setMethods, or the id applies only to rows bound
     * afterwards.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radioButton)
        RadioButton radioButton;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
