/*
 * Shows one loan product passed in as JSON, lets the user choose a quantity no larger than the
 * product's stock, and shows the running subtotal. The plus and minus buttons and typing in the
 * quantity field all write into the shared product field. refreshDisplay then redraws the quantity
 * and subtotal from that field. Closing or pressing back returns the product, with its chosen
 * quantity, as JSON under the same "product" key with RESULT_OK.
 */
package com.quatalia.farmerapps.ui.loan.productdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

public class LoanProductDetailActivity extends BaseActivity {

    @BindView(R.id.btnMinus)
    Button btnMinus;
    @BindView(R.id.btnPlus)
    Button btnPlus;
    @BindView(R.id.etQty)
    CurrencyEditText etQty;
    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvProductDesc)
    TextView tvProductDesc;
    @BindView(R.id.tvSubTotal)
    TextView tvSubTotal;

    AnalyticsTracker presenter;

    LoanProviderResponse.ProductDetail product;

    /**
     * The extra key "product" must match the one read in onCreate and written in close.
     */
    public static Intent newIntent(Context context, LoanProviderResponse.ProductDetail product){
        Intent intent = new Intent(context,LoanProductDetailActivity.class);
        intent.putExtra("product",new Gson().toJson(product));
        return intent;
    }

    private void bindProduct(LoanProviderResponse.ProductDetail product){
        this.product = product;
        Glide.with(ivProductImage.getContext()).load(product.getImage()).into(ivProductImage);
        tvProductName.setText(product.getName());
        tvProductPrice.setText("@ " + CurrencyUtil.formatDefaultCurrencyAmount(product.getSalePrice()));
        // This text is set before the watcher is added, so it does not trigger a quantity update.
        etQty.setText(NumberUtil.formatNumber(product.getQtySelected()));

        etQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LoanProviderResponse.ProductDetail product = LoanProductDetailActivity.this.product;
                // The cast drops any fraction, so a value of 2.7 becomes 2.
                int quantity = (int)etQty.getNumericValue();


                // Caps typed input at the stock, so with 10 in stock a typed 15 becomes 10.
                if(quantity>product.getQuantity())
                    quantity = product.getQuantity();

                product.setQtySelected(quantity);

                // When the value was capped, refreshDisplay writes the capped number back, which
                // fires this watcher again. On that pass the values match, so the else branch sets
                // the subtotal.
                if(quantity!=etQty.getNumericValue()){
                    refreshDisplay();
                } else {
                    // A sale price of "2500" with quantity 3 gives a subtotal of 7500.
                    tvSubTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(Double.parseDouble(StringUtils.orDefault(product.getSalePrice(),"0")) * quantity));
                }

                // Rewriting the text moves the cursor, so it is put back at the end to let typing
                // continue.
                etQty.setSelection(etQty.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvProductDesc.setText(HtmlUtil.toSpanned(""));

        // Runs after the watcher is registered, so its setText also passes through the cap check.
        refreshDisplay();
    }

    @OnClick({R.id.btnPlus})
    void plusQty(){
        // Pressing plus at the stock limit does nothing.
        if(product.getQtySelected()<product.getQuantity()){
            product.setQtySelected(product.getQtySelected()+1);
            refreshDisplay();
        }
    }


    @OnClick({R.id.btnMinus})
    void minusQty(){
        if(product.getQtySelected()>0)
            product.setQtySelected(product.getQtySelected()-1);

        // Clamps a negative selected quantity that came in with the product data, so the displayed
        // value never goes below 0.
        if(product.getQtySelected()<0)
            product.setQtySelected(0);

        refreshDisplay();
    }

    private void refreshDisplay(){
        etQty.setText(NumberUtil.formatNumber(product.getQtySelected()));
        double subTotal = Double.parseDouble(StringUtils.orDefault(product.getSalePrice(),"0")) * product.getQtySelected();
        tvSubTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(subTotal));
    }

    @OnClick({R.id.ivClose})
    void close(){
        Intent intent = new Intent();
        intent.putExtra("product",new Gson().toJson(product));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_product_detail);
        getActivityComponent().injectLoanProductDetailActivity(this);
        ButterKnife.bind(this);
        // This has to come after ButterKnife.bind, because etQty is null until then, and before
        // bindProduct writes text into the field.
        CurrencyUtil.configureCurrencyEditText(etQty);

        LoanProviderResponse.ProductDetail product = new Gson().fromJson(getIntent().getStringExtra("product"), LoanProviderResponse.ProductDetail.class);
        bindProduct(product);
    }

    @Override
    public void onBackPressed() {
        // Back goes through close, so the chosen quantity is returned instead of being discarded.
        close();
    }
}
