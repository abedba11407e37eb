package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.lang.reflect.Type;

/**
 * Result screen for a merchant-to-member transfer. It parses the response from the "json" extra
 * and shows one of three states: success, timeout or failure.
 */
public class KpStatusTransferMerchantToMemberActivity extends KpBaseActivity {

    @BindView(R2.id.ly_detail)
     View lyDetail;

    @BindView(R2.id.ly_error)
     View lyError;

    @BindView(R2.id.error_code)
     TextView errorCode;

    @BindView(R2.id.note)
     TextView note;


    @BindView(R2.id.tv_status)
     TextView tvStatus;

    @BindView(R2.id.img_header)
     ImageView imgHeader;



    KpRepository alreDexCore;

    /**
     * The response travels as a JSON string extra, and onCreate parses it back with the same
     * generic type.
     */
    public static Intent newIntent(Context context, AlredexCommonResponse<TransferMerchantToMemberResponse> response) {
        Intent intent = new Intent(context, KpStatusTransferMerchantToMemberActivity.class);
        intent.putExtra("json", JsonUtil.toJson(response));
        return intent;
    }


    @BindView(R2.id.tv_account_phone)
     TextView tvAccountPhone;

    @BindView(R2.id.tv_account_name)
     TextView tvAccountName;

    @BindView(R2.id.tv_transaction_id)
     TextView tvTransactionId;

    @BindView(R2.id.tv_transaction_type)
     TextView tvTransactionType;

    @BindView(R2.id.tv_transaction_date)
     TextView tvTransactionDate;

    @BindView(R2.id.tv_nominal)
     TextView tvNominal;

    @BindView(R2.id.tv_transfer_charge)
     TextView tvTransferCharge;

    @BindView(R2.id.tv_total)
     TextView tvTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.kp_activity_status_transfer_merchant_to_member);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().hide();
        }

        alreDexCore = AlreDexApp.getAppComponent().getRepository();

        String keyJson = getIntent().getStringExtra("json");
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic argument, so data deserializes as
        // TransferMerchantToMemberResponse rather than as a map.
        Type type = new TypeToken<AlredexCommonResponse<TransferMerchantToMemberResponse>>() {
        }.getType();
        AlredexCommonResponse<TransferMerchantToMemberResponse> response = gson.fromJson(keyJson, type);

        // data is read before branching. The success and timeout branches dereference it, and the
        // failure branch never touches it.
        TransferMerchantToMemberResponse data = response.getData();

        // Success is checked before timeout, so if both flags were set the success layout wins.
        if (response.isSuccess()) {

            lyDetail.setVisibility(View.VISIBLE);
            lyError.setVisibility(View.GONE);
            tvStatus.setText(R.string.transfer_success);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_success));


            tvAccountPhone.setText(getString(R.string.format_account_phone, data.getPhone()));
            tvAccountName.setText(data.getAccountName());
            // Success shows the commit id and commit time. The timeout branch shows the inquiry id
            // and inquiry time instead.
            tvTransactionId.setText(data.getCommitId());
            tvTransactionType.setText(data.getServiceName());
            tvTransactionDate.setText(data.getCommitedAt());

            // Amount and charge arrive as strings, so a null or non-numeric value throws here.
            // Example: "50000" and "2500" give a total of 52500.
            tvNominal.setText(KpUtils.formatCurrency(Double.parseDouble(data.getAmount())));
            tvTransferCharge.setText(KpUtils.formatCurrency(Double.parseDouble(data.getCharge())));

            double total = Double.parseDouble(data.getAmount()) + Double.parseDouble(data.getCharge());
            tvTotal.setText(KpUtils.formatCurrency(total));

        } else if (response.isTimeout()) {

            lyDetail.setVisibility(View.VISIBLE);
            lyError.setVisibility(View.GONE);
            // Timeout keeps the detail layout visible but shows the server message as the status,
            // with the failure icon.
            tvStatus.setText(response.getMessage());
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));

            tvAccountPhone.setText(getString(R.string.format_account_phone, data.getPhone()));
            tvAccountName.setText(data.getAccountName());
            tvTransactionId.setText(data.getInquiryId());
            tvTransactionType.setText(data.getServiceName());
            tvTransactionDate.setText(data.getInquiredAt());

            tvNominal.setText(KpUtils.formatCurrency(Double.parseDouble(data.getAmount())));
            tvTransferCharge.setText(KpUtils.formatCurrency(Double.parseDouble(data.getCharge())));

            double total = Double.parseDouble(data.getAmount()) + Double.parseDouble(data.getCharge());
            tvTotal.setText(KpUtils.formatCurrency(total));

        } else {
            // Failure hides the details and shows only the response code and message.
            lyDetail.setVisibility(View.GONE);
            lyError.setVisibility(View.VISIBLE);
            tvStatus.setText(R.string.transfer_failed);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.ic_failed));
            errorCode.setText(response.getResponseCode());
            note.setText(response.getMessage());
        }
    }

    @OnClick(R2.id.btn_close)
    public void closePage() {
        // Close returns to the repository's launch class, and CLEAR_TOP removes the screens above
        // it in the stack.
        Intent intent = new Intent(this, alreDexCore.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
