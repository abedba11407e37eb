/*
 * Collects a phone number and an operator for a postpaid bill inquiry. Tapping the operator field
 * opens a picker, but only after a number has been entered. Choosing an entry fills the field,
 * stores its code, shows a progress dialog and asks the presenter for an inquiry.
 * showInquiryResult opens the confirmation screen with the result and that code as product id, and
 * showError shows the message; the member info callback does nothing on this screen.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import javax.inject.Inject;

public class PayMobilePostpaidActivity extends BaseActivity implements MobilePostpaidView {

    @Inject

    MobilePostpaidPresenter presenter;
    @BindView(R.id.edPhoneNumber)
    TextInputEditText edPhoneNumber;
    @BindView(R.id.edOperator)
    TextInputEditText edOperator;
    /**
     * Set in the picker just before the inquiry is sent and read in showInquiryResult, so it
     * always matches the last chosen operator.
     */
    String operatorCode;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lyNodata)
    LinearLayout lyNodata;

    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, PayMobilePostpaidActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return intent;
    }

    public void showOperatorPicker() {
        String phoneNumber = edPhoneNumber.getText().toString();
        // Only an empty field is rejected; spaces or a partial number pass on to the inquiry.
        if (phoneNumber.equals("")) {
            Toast.makeText(this, "Nomor Telepon Harus Terisi", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Set the dialog title
            builder.setTitle("Pilih Operator");
            // Parallel arrays: the clicked index selects both the displayed name and the code
            // sent, so they must keep the same length and order.
            final String[] operatorName = {"Telkomsel Halo"};
            final String[] operatorCodeArray = {"113"};
            builder.setItems(operatorName, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    edOperator.setText(operatorName[which]);
                    // The dialog is shown before the request so that showInquiryResult or
                    // showError has one to dismiss.
                    DialogFactory.showCancelableProgressDialog(PayMobilePostpaidActivity.this, "Mengambil Data");
                    operatorCode = operatorCodeArray[which];
                    presenter.getInquiry(edPhoneNumber.getText().toString(), operatorCodeArray[which]);
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void showMemberInfo(MemberModel model) {
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showInquiryResult(JsonObject model) {
        DialogFactory.dismissProgressDialog();
        // The operator code becomes the productID extra of the confirmation screen, which forwards
        // it on to the PIN screen.
        startActivity(ConfirmationPaymentMobilePostpaidActivity.newIntent(this, model, operatorCode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectPayMobilePostpaidActivity(this);
        setContentView(R.layout.activity_pay_mobile_postpaid);
        ButterKnife.bind(this);
        presenter.onAttach(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Tagihan Telepon");
        }
        getIntent().getStringExtra("type");

        // The operator field acts as a button, and the picker fills its text.
        edOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOperatorPicker();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow restarts the PPOB menu in a cleared task; super is still called for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = MenuPpobActivity.newIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

}
