/*
 * Collects a phone number and an operator name, then opens BuyPulsaActivity and closes itself. The
 * type extra received at start sets the title and is passed on both through createIntent and in a
 * bundle with the phone number and operator. It implements PpobPulsaView, but all its callbacks
 * are empty and it declares no presenter.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PpobMobileModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;

import java.util.List;

public class InputPhoneNumberActivity extends BaseActivity implements PpobPulsaView {
    @BindView(R.id.edPhoneNumber)
    TextInputEditText edPhoneNumber;
    @BindView(R.id.edOperator)
    TextInputEditText edOperator;
    String type;

    /**
     * Unlike the operator picker in BuyPulsaActivity, choosing an operator here only fills the
     * field and loads nothing.
     */
    public void showOperatorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pilih Operator");
        final String[] operators = {"telkomsel", "tri", "xl", "axis", "indosat"};
        builder.setItems(operators, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                edOperator.setText(operators[i]);
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.btnNext)
    public void next() {
        // The checks run in order, so only the first empty field gets an error mark.
        if (TextUtils.isEmpty(edPhoneNumber.getText().toString())) {
            edPhoneNumber.setError("Nomor Telepon Harus Terisi");
        } else if (TextUtils.isEmpty(edOperator.getText().toString())) {
            edOperator.setError("Nomor Telepon Harus Terisi");
        } else {
            // createIntent and the bundle both set "type"; putExtras writes the bundle's value
            // over it, and both hold the same string.
            Intent intent = BuyPulsaActivity.createIntent(this, type);
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", edPhoneNumber.getText().toString());
            bundle.putString("provider", edOperator.getText().toString());
            bundle.putString("type", type);
            intent.putExtras(bundle);
            // Calling finish before startActivity removes this screen from the back stack, and the
            // new activity still opens.
            finish();
            startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectInputPhoneNumberActivity(this);
        setContentView(R.layout.activity_input_phone_number);
        ButterKnife.bind(this);
        edOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOperatorDialog();
            }
        });
        // When an action bar exists, type must be non-null; values other than "pulsa" and "paket"
        // leave the title unchanged.
        type = getIntent().getStringExtra("type");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            if(type.equals("pulsa")) {
                setTitle("Pulsa");
            } else if (type.equals("paket")) {
                setTitle("Paket Data");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // No task flags are set here, so the menu opens on top of this screen instead of
            // replacing the task.
            Intent intent = MenuPpobActivity.newIntent(this);

            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMember(MemberModel response) {

    }

    @Override
    public void showPulsaList(List<PpobMobileModel.PpobMobileData.PpobMobileProduct> data) {

    }

    @Override
    public void showError(String error) {

    }
}
