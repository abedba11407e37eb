/*
 * Shows a bottom sheet that lists every payment stored under one bulk uid, followed by a payment
 * count and amount summary. onCreateView reads the uidBulky, uidPayment and isPartial arguments,
 * queries KpEPayment for the list and hands it to KpPaymentDetailListAdapter, then calls
 * updateSummary. updateSummary queries totals either for the whole bulk or for the single payment.
 * Errors in either step are printed and leave the affected views unfilled; the sheet still opens.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentDetailListAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class KpPaymentDetailBottomSheet extends BottomSheetDialogFragment {

    /**
     * ButterKnife binds these views in onCreateView, so they can be used only after
     * ButterKnife.bind has run.
     */
    @BindView(R2.id.rv_payment)
    RecyclerView rvPayment;
    @BindView(R2.id.ll_content)
    LinearLayout ll_content;

    @BindView(R2.id.img_close)
    ImageView img_close;
    @BindView(R2.id.tv_count_payment)
    TextView tv_count_payment;
    @BindView(R2.id.tv_val_total_payment)
    TextView tv_val_total_payment;

    /**
     * onCreateView copies these from the fragment arguments and updateSummary reads them, so the
     * arguments must be set before the view is created.
     */
    private boolean isPartial;
    private String bulkyUid;
    private String paymentUid;


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.bottom_sheet_payment_detail, container, false);
        ButterKnife.bind(this, view);
        // The Bundle is used directly, so the caller must set arguments with these three keys. A
        // missing isPartial reads as false, which narrows the summary to the single payment.
        Bundle bundle = getArguments();
        bulkyUid = bundle.getString("uidBulky");
        paymentUid = bundle.getString("uidPayment");
        isPartial = bundle.getBoolean("isPartial");

        img_close.setOnClickListener(v -> closeSheet(v));

        try {
            List<KpEPayment> pays;
            // The list always covers the whole bulk whatever isPartial is; only the summary
            // narrows to one payment.
            String where = " where uidBulky =" + sqlQuote(bulkyUid) + " ";
            pays = KpEPayment.findAllWhere(where, false);

            rvPayment.setLayoutManager(new LinearLayoutManager(view.getContext()));
            KpPaymentDetailListAdapter adapter = new KpPaymentDetailListAdapter(requireContext(), "bottomView", true);
            rvPayment.setAdapter(adapter);
            adapter.addAll(pays);

            // This runs after the list is filled. An exception from the query above skips it, and
            // the summary views keep their layout defaults.
            updateSummary();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    private void closeSheet(View view) {
            this.dismiss();
    }

    /**
     * DatabaseUtils.sqlEscapeString wraps the text in single quotes and doubles any inner quotes,
     * so the result can be spliced into a where clause.
     */
    private static String sqlQuote(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }


    private void updateSummary(){
        try{
            String where = " where uidBulky = " + sqlQuote(bulkyUid) + " ";

            // a partial payment is summarised over the whole bulk, otherwise only the single payment
            if(!isPartial){
                where = " where uid = " + sqlQuote(paymentUid) + ";";
            }

            // The result is read by the keys countId, TotalPaid and TotalPaidCash. If TotalPaid or
            // TotalPaidCash is missing, requireNonNull throws, and the outer catch swallows it
            // before any rows are built.
            HashMap<String, Object> resultSummary = KpEPayment.sumPaymentTotals(where);

            tv_count_payment.setText(String.format(getString(R.string.label_payment_count),  " (" + (resultSummary != null ? resultSummary.get("countId") : 0) + ") "));
            String TotalPaid = resultSummary != null ? Objects.requireNonNull(resultSummary.get("TotalPaid")).toString() : "0";
            TotalPaid = KpUtils.formatDecimal(new BigDecimal(TotalPaid));

            String TotalPaidCash = resultSummary != null ? Objects.requireNonNull(resultSummary.get("TotalPaidCash")).toString() : "0";
            TotalPaidCash = KpUtils.formatDecimal(new BigDecimal(TotalPaidCash));
            // The displayed total is paid minus cash: TotalPaid 150000 and TotalPaidCash 50000
            // show "Rp. " plus formatDecimal(100000). A failure here is caught locally, so the
            // three rows below are still built.
            try {
                String tvTotal = Objects.requireNonNull(resultSummary.get("TotalPaid")).toString();
                tvTotal = KpUtils.formatDecimal(
                        new BigDecimal(tvTotal).subtract(new BigDecimal(Objects.requireNonNull(resultSummary.get("TotalPaidCash")).toString())));
                tv_val_total_payment.setText(String.format("Rp. %s", tvTotal));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clearing first keeps repeated calls from stacking rows. The loop builds the subtotal
            // row, a service charge row showing "-", and the cash deduction row in red with a
            // leading minus.
            ll_content.removeAllViews();
            for(int i = 0; i < 3; i++) {
                View item = getLayoutInflater().inflate(R.layout.item_payment_field, ll_content, false);
                TextView tvLabel = item.findViewById(R.id.tv_val_field_type);
                TextView tvValue = item.findViewById(R.id.tv_val_field_name);

                if(i==0){
                    tvLabel.setText(getString(R.string.label_subtotal));
                    tvValue.setText(String.format("Rp. %s", TotalPaid));
                }else if(i==1){
                    tvLabel.setText(getString(R.string.label_service_charge));
                    tvValue.setText("-");
                }else if(i==2){
                    tvLabel.setText(getString(R.string.label_cash_deduction));
                    tvValue.setTextColor(Color.parseColor("#ff0000"));
                    tvValue.setText("- " + String.format("Rp. %s", TotalPaidCash));
                }
                ll_content.addView(item);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns a sheet with no arguments; the caller attaches the Bundle that onCreateView reads
     * before showing it.
     */
    public static KpPaymentDetailBottomSheet newInstance() {
        return new KpPaymentDetailBottomSheet();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
