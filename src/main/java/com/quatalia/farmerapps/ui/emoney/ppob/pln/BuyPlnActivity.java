/*
 * Screen for buying PLN electricity in one of two modes chosen by a radio group: token, which is
 * prepaid, and tagihan, which is a postpaid bill. In token mode, checkMeter asks the presenter for
 * "electricity" products. showProducts lists them in a two-column grid, and a tap runs a prepaid
 * inquiry. In tagihan mode, checkMeter runs a postpaid inquiry straight away with code "80".
 * Presenter callbacks close the progress dialog and open the matching confirmation screen, or show
 * a toast on error.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PpobPlnPrepaidModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class BuyPlnActivity extends BaseActivity implements PpobPaymentContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lyNumberTokenPln)
    TextInputLayout lyNumberTokenPln;
    @BindView(R.id.lyNumberTagihanPln)
    TextInputLayout lyNumberTagihanPln;
    @BindView(R.id.edNumberTokenPln)
    TextInputEditText edNumberTokenPln;
    @BindView(R.id.edNumberTagihanPln)
    TextInputEditText edNumberTagihanPln;
    @BindView(R.id.checkMeter)
    TextView checkMeter;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rbToken)
    RadioButton rbToken;
    @BindView(R.id.rbTagihan)
    RadioButton rbTagihan;
    @BindView(R.id.tvPilihNominal)
    TextView tvPilihNominal;
    @Inject
    PpobPaymentPresenter presenter;
    BuyPlnAdapter adapter;
    /**
     * Replaced by the presenter's list in showProducts and cleared on every mode switch, so the
     * grid empties when the user changes mode.
     */
    List<PpobPlnPrepaidModel.PpobPlnPrepaidData.PpobPlnPrepaidProduct> products = new ArrayList<>();
    /**
     * Written just before each inquiry and read when its asynchronous result comes back, which is
     * how the chosen product reaches the confirmation screen.
     */
    String productCode,productPrice,productName;
    @Override
    public void onPostpaidInquirySuccess(JsonObject billDetail) {
        DialogFactory.dismissProgressDialog();
        // productCode holds the code used for the postpaid inquiry that produced this result.
        startActivity(ConfirmationPaymentPlnPostpaidActivity.newIntent(this,billDetail,productCode));
    }

    @OnClick(R.id.checkMeter)
    public void checkMeter(){
        // Token mode only fetches the product list; no inquiry runs until a grid item is tapped.
        // If neither radio is checked, nothing happens.
        if(rbToken.isChecked()){
            DialogFactory.showProgressDialog(this, "Mengambil Data", false);
            presenter.loadProducts("electricity");
        }else if(rbTagihan.isChecked()){

            DialogFactory.showProgressDialog(this, "Mengambil Data", false);
            // Set before the call because onPostpaidInquirySuccess forwards productCode once the
            // response arrives.
            productCode = "80";
            presenter.inquiryPostpaid(edNumberTagihanPln.getText().toString(),"80");

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView because presenter is an injected field, and
        // ButterKnife.bind must come before the listener because rg is a bound view.
        getActivityComponent().injectBuyPlnActivity(this);
        setContentView(R.layout.activity_buy_pln);
        ButterKnife.bind(this);
        presenter.attachView(this);
        if (getSupportActionBar() != null) {
            // Value 4 is ActionBar.DISPLAY_HOME_AS_UP, which shows the up arrow that
            // onOptionsItemSelected handles as android.R.id.home.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("PLN");
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d("chk", "id" + checkedId);
                if (checkedId == R.id.rbToken) {
                    lyNumberTokenPln.setVisibility(View.VISIBLE);
                    lyNumberTagihanPln.setVisibility(View.GONE);
                    tvPilihNominal.setVisibility(View.VISIBLE);
                    // Clears the other mode's number and product list so stale input or products
                    // from the previous mode are not shown.
                    edNumberTagihanPln.getText().clear();
                    products.clear();
                    if(adapter != null)
                        adapter.notifyDataSetChanged();

                } else if (checkedId == R.id.rbTagihan) {
                    lyNumberTokenPln.setVisibility(View.GONE);
                    lyNumberTagihanPln.setVisibility(View.VISIBLE);
                    tvPilihNominal.setVisibility(View.GONE);
                    edNumberTokenPln.getText().clear();
                    products.clear();
                    if(adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showProducts(List<PpobPlnPrepaidModel.PpobPlnPrepaidData.PpobPlnPrepaidProduct> products) {
        DialogFactory.dismissProgressDialog();
        this.products = products;
        // A fresh two-column layout manager and adapter are built on every product load.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        if(rbToken.isChecked()){
            // The customer number is read from the field when the adapter is created, so edits
            // made after the list loads are not picked up by the adapter.
            adapter = new BuyPlnAdapter(this,this.products,edNumberTokenPln.getText().toString());
        }else if(rbTagihan.isChecked()) {
            adapter = new BuyPlnAdapter(this, this.products, edNumberTagihanPln.getText().toString());
        }
        // The listener's fourth argument is stored in productName and passed on to the prepaid
        // confirmation screen.
        adapter.setClickListener((customerNumber, productId, price,fee) -> {
            DialogFactory.showProgressDialog(this, "Mengambil Data", false);
            if(rbToken.isChecked()){
                productCode = productId;
                productPrice = price;
                productName = fee;
                presenter.inquiryPrepaid(customerNumber,productId);
            }else if(rbTagihan.isChecked()){
                 // The postpaid branch records "80" as productCode but sends the tapped productId
                 // to inquiryPostpaid.
                 productCode = "80";
                 productPrice = price;
                 productName = fee;
                 presenter.inquiryPostpaid(customerNumber,productId);
            }


        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showError(String errorMessage) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onInquiryResult(JsonObject result) {
        DialogFactory.dismissProgressDialog();
        // Only "00" counts as success. Any other response code shows a toast and leaves the user
        // on this screen to pick another product.
        String responseCode = result.get("response_code").getAsString();
        if(responseCode.equals("00")){
            startActivity(ConfirmationPaymentPlnPrepaidActivity.newIntent(this, result,productCode,productPrice,productName));

        }else{

            Toast.makeText(this, "Ada kesalahan sistem, mohon coba produk lainnya", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onMemberLoaded(MemberModel data) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Restarts the PPOB menu as the root of a new task, which clears this screen from
                // the back stack, and then still falls through to the superclass handler.
                Intent intent = MenuPpobActivity.newIntent(this);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
