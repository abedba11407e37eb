/*
 * Shows a bottom-sheet list of payment methods and reports the one the user taps. newInstance
 * packs the methods and the preselected id into the fragment arguments, onCreate unpacks them into
 * fields, and onCreateView hands both to a PickPaymentAdapter whose tap callback routes through
 * onPaymentSelected. The listener is held only in a field and not in the arguments, so it must be
 * set with setPaymentListener after construction and again if the framework recreates the
 * fragment.
 */
package com.quatalia.farmerapps.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.PaymentMethod;
import com.quatalia.farmerapps.ui.adapter.PickPaymentAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogPickPayment extends RoundedBottomSheetDialogFragment{
    public interface OnPaymentSelectedListener {
        void onPaymentPicked(PaymentMethod selectedMethod);
    }
    private List<PaymentMethod> paymentMethods;
    private int selectedId;
    private OnPaymentSelectedListener paymentListener;
    PickPaymentAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Notifies the listener, if one is set, before dismissing, so the callback runs while the
     * dialog still exists; a tap with no listener just closes the sheet.
     */
    private void onPaymentSelected(int position, PaymentMethod method){
        if (paymentListener != null) paymentListener.onPaymentPicked(method);
        dismiss();
    }
    public static DialogPickPayment newInstance(List<PaymentMethod> paymentMethods, Integer selected) {
        DialogPickPayment f = new DialogPickPayment();

        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList accepts only that type; the
        // caller's list itself is not stored.
        ArrayList<PaymentMethod> parcelablePayments = new ArrayList<>(paymentMethods);
        args.putParcelableArrayList("paymentList", parcelablePayments);
        // A null preselection is stored as 0 so onCreate can always read it back with getInt.
        if (selected == null) {
            args.putInt("id", 0);
        }else{
            args.putInt("id", selected);
        }

        f.setArguments(args);

        return f;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading from the arguments rather than from newInstance's parameters lets these values
        // survive recreation of the fragment.
        selectedId = getArguments().getInt("id");
        paymentMethods = getArguments().getParcelableArrayList("paymentList");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pick_payment, container, false);

        recyclerView = view.findViewById(R.id.rvPayment);
        adapter = new PickPaymentAdapter();
        adapter.setListener((position, method) -> DialogPickPayment.this.onPaymentSelected(position, method));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // selectedId and paymentMethods were filled in onCreate, which the fragment lifecycle runs
        // before onCreateView.
        adapter.setSelectedId(selectedId);
        adapter.setMethods(paymentMethods);

        return view;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void setPaymentListener(OnPaymentSelectedListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
