/*
 * Collects a phone number and an operator for a pulsa or paket purchase, then hands both to
 * KpBuyPulsaActivity. onCreate reads the "type" extra, which sets the toolbar title and is passed
 * on to the next screen unchanged. Tapping the operator field opens a fixed list dialog that
 * writes the chosen name into that field. next checks that neither field is empty, builds the
 * intent, finishes this screen and starts the next one. Of the PpobView callbacks, only showError
 * acts: it shows a generic error alert. The toolbar home button restarts the home screen in a
 * cleared task.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.ppob.PpobView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.mobile.KpInquiryMobileData;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.alredex_home_v2.KpActivityHomeAlredex;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

public class KpInputPhoneNumberActivity extends KpBaseActivity implements PpobView {

    @BindView(R2.id.ed_phone_number)
    TextInputEditText edPhoneNumber;

    @BindView(R2.id.ed_operator)
    TextInputEditText edOperator;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected through the base class component before the layout is set and
        // the views are bound.
        getComponent().injectKpInputPhoneNumberActivity(this);
        setContentView(R.layout.kp_activity_ppob_input_phone_number);
        // Binding must come after setContentView, because it looks up views in the inflated
        // layout; until it runs, edPhoneNumber and edOperator are null.
        ButterKnife.bind(this);
        // type is read once and kept for next(). Any value other than "pulsa" or "paket" leaves
        // the toolbar title unset.
        type = getIntent().getStringExtra("type");
        setStatusBar(Color.WHITE, "dark");
        if (type.equals("pulsa"))
            setupToolbar("Pulsa");
        else
        if (type.equals("paket")) {
            setupToolbar("Paket Data");
        }
        // The operator is chosen through the dialog, so the text always comes from the fixed list
        // below.
        edOperator.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                showOperatorDialog();
            }
        });
    }

    public void showOperatorDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pilih Operator");
        // The tapped entry is written into the field as it stands, in lowercase, and becomes the
        // "provider" extra. Changing these spellings changes what the next screen receives.
        final String operators[] = {"telkomsel", "tri", "xl", "axis", "indosat"};
        builder.setItems(operators, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped row in operators, so it maps directly to the
                // name.
                edOperator.setText(operators[which]);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    @Override
    public void showProducts(List<PpobMobileModel.Data.ProductList> products) {

    }

    @Override
    public void showInquiry(KpInquiryModel<KpInquiryMobileData> inquiryMobileDataKpInquiryModel) {

    }

    @Override
    public void showPaymentResult(KpPaymentModel<Object> paymentModelKpPaymentModel, String orderId) {

    }

    @Override
    public void showRemainingAttempts(String jsonObject) {

    }

    @Override
    public void showMessage6(String message6) {

    }

    @Override
    public void showInfo(String infoResponse) {

    }

    @Override
    public void showError(String message, int errCode) {
        // Closes whatever dialog KpDialogFactory currently holds before showing the alert. message
        // and errCode are not used; the title and text always come from the fixed error strings.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this,
                getResources().getString(R.string.kp_error_title),
                getResources().getString(R.string.kp_error_message),
                null).show();

    }

    @Override
    public void showResponseError(String message, String code) {

    }

    @Override
    public void showMemberInfo(MemberModel member) {

    }

    @Override
    public void showOperator(GuessOperatorResponse response) {

    }

    @Override
    public void showRecentTransactions(List<PpobRecentTrxModel.Data> data) {

    }

    @Override
    public void showMoreRecentTransactions(List<PpobRecentTrxModel.Data> data) {

    }

    @Override
    public void setPinRequired(boolean required) {

    }

    @Override
    public void showTransactionResult(JsonObject jsonObject, String s) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so home becomes the only
        // activity. The call still falls through to super afterwards.
        if(item.getItemId() == android.R.id.home){
            Intent intent = new Intent(this, KpActivityHomeAlredex.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.next)
    public void next(){
        // The fields are checked in order, phone number first. Only the first empty field gets the
        // required error, and nothing is launched. No length check is done here.
        if (TextUtils.isEmpty(edPhoneNumber.getText().toString()))
            edPhoneNumber.setError(getResources().getString(R.string.kp_field_required));
        else if (TextUtils.isEmpty(edOperator.getText().toString()))
            edOperator.setError(getResources().getString(R.string.kp_field_required));
        else {
            // type goes both into createIntentWithType and into the bundle under "type". putExtras
            // merges the bundle's three keys into the intent.
            Intent intent = KpBuyPulsaActivity.createIntentWithType(this, type);
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", edPhoneNumber.getText().toString());
            bundle.putString("provider", edOperator.getText().toString());
            bundle.putString("type", type);
            intent.putExtras(bundle);
            // Finishing before starting removes this screen from the back stack, so going back
            // from the next screen does not return here.
            finish();
            startActivity(intent);
        }
    }

}
