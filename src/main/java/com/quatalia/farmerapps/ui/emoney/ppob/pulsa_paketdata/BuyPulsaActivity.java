/*
 * Lets the user pick a mobile product for a typed phone number: choosing an operator from a dialog
 * asks the injected presenter for that operator's products, and the result comes back through
 * showPulsaList or showError, both of which close the progress dialog opened before the request.
 * showPulsaList splits the products into two lists, each with its own adapter, and toggles between
 * them with two tab buttons. The "type" extra read in onCreate picks which tab shows first and is
 * also handed to both adapters. The phone number is read when the list arrives, not when the
 * dialog opens.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PpobMobileModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view; the adapters and the type field are only set once onCreate and a
 * product load have run.
 */
public class BuyPulsaActivity extends BaseActivity implements PpobPulsaView {
    @BindView(R.id.edPhoneNumber)
    TextInputEditText edPhoneNumber;
    @BindView(R.id.edOperator)
    TextInputEditText edOperator;
    @BindView(R.id.recyclerViewPulsa)
    RecyclerView recyclerViewPulsa;
    @BindView(R.id.recyclerViewPaketData)
    RecyclerView recyclerViewPaketData;
    @BindView(R.id.lyNodata)
    LinearLayout noTrans;
    @BindView(R.id.btnPulsa)
    TextView btnPulsa;
    @BindView(R.id.linePulsa)
    View linePulsa;
    @BindView(R.id.btnPaketData)
    TextView btnPaketData;
    @BindView(R.id.linePaketData)
    View linePaketData;
    @Inject
    PpobPulsaPresenter presenter;
    PulsaAdapter pulsaAdapter;
    PaketDataAdapter paketDataAdapter;
    /**
     * Holds the "type" extra; null when the intent carried none, which makes showPulsaList open on
     * the data-package tab.
     */
    String type;
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, BuyPulsaActivity.class);

        // A null type is left out of the extras, so getStringExtra later returns null rather than
        // a stored null.
        if (type != null) {
            intent.putExtra("type", type);
        }

        return intent;
    }

    public void showOperatorDialog() {
        // An empty phone field blocks the dialog, so no product request is made without a number
        // to pass to the adapters.
        if (edPhoneNumber.getText().toString().equals("")) {
            Toast.makeText(this, "Nomor Telepon Harus Terisi", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Pilih Operator");
            // The chosen entry's text is sent unchanged as the operator key to loadProducts and
            // shown in the operator field.
            final String[] operators = {"telkomsel", "tri", "xl", "axis", "indosat"};
            builder.setItems(operators, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    edOperator.setText(operators[i]);
                    // The progress dialog is not cancelable and stays up until showPulsaList or
                    // showError dismisses it.
                    DialogFactory.showProgressDialog(BuyPulsaActivity.this, "Mengambil Data", false);
                    presenter.loadProducts(operators[i]);
                    dialogInterface.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void showError(String error) {
        DialogFactory.dismissProgressDialog();
        // The error text is ignored; the user sees only a fixed message.
        Toast.makeText(this, "Fail", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first so presenter is set before attachView and before any operator
        // click can call loadProducts.
        getActivityComponent().injectBuyPulsaActivity(this);
        setContentView(R.layout.activity_buy_pulsa_paket_data);
        // Binding has to follow setContentView, or the @BindView fields would find no views.
        ButterKnife.bind(this);
        presenter.attachView(this);
        type = getIntent().getStringExtra("type");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Pulsa & Paket Data");
        }

        edOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOperatorDialog();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = MenuPpobActivity.newIntent(this);
            // NEW_TASK with CLEAR_TASK drops this screen and everything under it, so Back from the
            // menu does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMember(MemberModel response) {

    }

    @Override
    public void showPulsaList(List<PpobMobileModel.PpobMobileData.PpobMobileProduct> data) {
        DialogFactory.dismissProgressDialog();
        List<PpobMobileModel.PpobMobileData.PpobMobileProduct> datapulsa = new ArrayList<>();
        List<PpobMobileModel.PpobMobileData.PpobMobileProduct> datapaketdata = new ArrayList<>();

        // Products whose field is exactly "false" go to the pulsa grid; e.g. fields "false",
        // "true", "false" give two grid items and one list item. Any other value lands in neither
        // list.
        for (int i = 0;i<data.size(); i++) {
            if (data.get(i).getFieldPaketData().equals("false")) {
                datapulsa.add(data.get(i));
            }
        }
        recyclerViewPulsa.setLayoutManager(new GridLayoutManager(this, 2));
        // The phone number is captured now, so edits made after the list loads do not reach the
        // adapters until another operator is chosen.
        pulsaAdapter = new PulsaAdapter(this, datapulsa, edPhoneNumber.getText().toString(), type);
        recyclerViewPulsa.setAdapter(pulsaAdapter);
        // A second pass collects the "true" products for the data-package list.
        for (int i = 0;i<data.size(); i++) {
            if (data.get(i).getFieldPaketData().equals("true")) {
                datapaketdata.add(data.get(i));
            }
        }
        recyclerViewPaketData.setLayoutManager(new LinearLayoutManager(this));
        paketDataAdapter = new PaketDataAdapter(this, datapaketdata, edPhoneNumber.getText().toString(), type);
        recyclerViewPaketData.setAdapter(paketDataAdapter);
        // Only the exact type "pulsa" opens on the pulsa tab; null or any other value opens on
        // data packages.
        if("pulsa".equals(type)) {
            recyclerViewPulsa.setVisibility(View.VISIBLE);
            recyclerViewPaketData.setVisibility(View.GONE);
            btnPulsa.setTextColor(getResources().getColor(R.color.primary_dark));
            linePulsa.setBackgroundColor(getResources().getColor(R.color.primary_dark));
            btnPaketData.setTextColor(getResources().getColor(R.color.quantum_black_100));
            linePaketData.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            recyclerViewPulsa.setVisibility(View.GONE);
            recyclerViewPaketData.setVisibility(View.VISIBLE);
            btnPulsa.setTextColor(getResources().getColor(R.color.quantum_black_100));
            linePulsa.setBackgroundColor(getResources().getColor(R.color.white));
            btnPaketData.setTextColor(getResources().getColor(R.color.primary_dark));
            linePaketData.setBackgroundColor(getResources().getColor(R.color.primary_dark));
        }

        // Listeners are set on every load; setOnClickListener replaces the previous one, so
        // repeated loads do not stack handlers.
        btnPulsa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerViewPulsa.setVisibility(View.VISIBLE);
                recyclerViewPaketData.setVisibility(View.GONE);
                btnPulsa.setTextColor(getResources().getColor(R.color.primary_dark));
                linePulsa.setBackgroundColor(getResources().getColor(R.color.primary_dark));
                btnPaketData.setTextColor(getResources().getColor(R.color.quantum_black_100));
                linePaketData.setBackgroundColor(getResources().getColor(R.color.white));

            }
        });

        btnPaketData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerViewPulsa.setVisibility(View.GONE);
                recyclerViewPaketData.setVisibility(View.VISIBLE);
                btnPulsa.setTextColor(getResources().getColor(R.color.quantum_black_100));
                linePulsa.setBackgroundColor(getResources().getColor(R.color.white));
                btnPaketData.setTextColor(getResources().getColor(R.color.primary_dark));
                linePaketData.setBackgroundColor(getResources().getColor(R.color.primary_dark));
            }
        });
    }
}
