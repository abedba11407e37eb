/*
 * Lets the user split a loan between a cash amount and a list of products, then passes the choice
 * on to the tenor screen. onCreate rebuilds the LoanProviderResponse from the JSON extra that
 * newIntent writes, and bindLoanResponse decides from the package type which of the cash field and
 * product list to show. Both the cash field and the product list feed refreshTotal, which shows
 * the running total and enables the next button. The shared loanProviderResponse carries the step
 * counter, selected cash and product quantities into LoanTenorActivity.
 */
package com.quatalia.farmerapps.ui.loan.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import mvp.BaseView;

import certificate.AnalyticsTracker;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.LoanProduct;
import com.quatalia.farmerapps.data.model.loan.LoanSummary;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.LoanUtil;
import com.quatalia.farmerapps.ui.loan.productdetail.LoanProductDetailActivity;
import com.quatalia.farmerapps.ui.loan.summarybottomsheet.LoanSummaryBottomSheetDialog;
import com.quatalia.farmerapps.ui.loan.tenor.LoanTenorActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanProductActivity extends BaseActivity implements BaseView {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvLoanStep)
    TextView tvLoanStep;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etLoanCash)
    CurrencyEditText etLoanCash;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvMax)
    TextView tvMax;
    @BindView(R.id.tvLoanProductInfo)
    TextView tvLoanProductInfo;

    @BindView(R.id.layoutCash)
    View layoutCash;

    @BindView(R.id.btnNext)
    Button btnNext;

    AnalyticsTracker loanHelper;
    LoanProductAdapter productAdapter;

    /**
     * Shared state for the whole screen: bindLoanResponse, the text and click handlers and
     * onActivityResult all read or change this one object, and goToDocument sends it forward.
     */
    LoanProviderResponse loanProviderResponse;

    /**
     * Request code for the product detail screen; onActivityResult only applies a returned
     * quantity when this code comes back with RESULT_OK.
     */
    private static final int REQ_OPEN_PRODUCT_DETAIL = 2;

    /**
     * Serializes the whole response to JSON under the "data" key, which is the same key onCreate
     * reads back.
     */
    public static Intent newIntent(Context c, LoanProviderResponse response) {
        Intent i = new Intent(c, LoanProductActivity.class);
        Gson gson = new Gson();
        i.putExtra("data", gson.toJson(response));
        return i;
    }

    /**
     * Runs after bindLoanResponse, so a cash amount the user picked earlier replaces the default
     * full cash amount that binding wrote into the field.
     */
    private void updateCashField() {
        if (loanProviderResponse.getCashSelected() != null) {
            etLoanCash.setText(NumberUtil.formatNumber(loanProviderResponse.getCashSelected()));
        } else {
            etLoanCash.setText(NumberUtil.formatNumber(loanProviderResponse.getTotalCashAmount()));
        }
    }

    private void updateStepIndicator() {
        // Moves the step counter forward by one each time the screen is created. The new value
        // stays in loanProviderResponse and goes on to the next screen, so if current step is 1
        // and max is 4, the label reads "2" of "4".
        loanProviderResponse.setCurrentStep(loanProviderResponse.getCurrentStep() + 1);
        progressBar.setProgress(loanProviderResponse.getCurrentStep());
        progressBar.setMax(loanProviderResponse.getMaxStep());

        tvLoanStep.setText(getString(R.string.value_of_value, String.valueOf(loanProviderResponse.getCurrentStep()), String.valueOf(loanProviderResponse.getMaxStep())));
        tvTitle.setText(R.string.loan);
        tvSubtitle.setText(R.string.next_choose_tenor);
    }

    private void refreshTotal() {
        // Adds the typed cash to the response's product-selected value. For example, 500000 cash
        // plus 0 gives 500000 and enables next, while 0 plus 0 disables it, so the user cannot go
        // on with nothing chosen.
        double total = etLoanCash.getNumericValue() + loanProviderResponse.getProductSelected();
        tvTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(total));
        if (total == 0) {
            btnNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
        }
    }

    /**
     * Clamps typed cash to the available cash amount. Calling setText inside this after-change
     * callback fires it again, but on that second pass the value equals the limit, so no further
     * text is set.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.etLoanCash)
    void cashChanged() {
        try {
            if (etLoanCash.getNumericValue() > loanProviderResponse.getTotalCashAmount()) {
                etLoanCash.setText(NumberUtil.formatNumber(loanProviderResponse.getTotalCashAmount()));
            }
            refreshTotal();
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.btnNext)
    void goToDocument() {
        // An empty field is replaced with "0" first, so the cash stored below is zero rather than
        // read from blank text.
        if (StringUtils.isEmptyText(etLoanCash.getText().toString())) {
            etLoanCash.setText("0");
        }
        // Stores the chosen cash on the shared response before it is handed to the tenor screen;
        // updateCashField uses this value if the screen is built again from that response.
        loanProviderResponse.setCashSelected(etLoanCash.getNumericValue());
        startActivity(LoanTenorActivity.newIntent(this, loanProviderResponse));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selected quantity is copied back. The returned product is matched to the local
        // list by product ID, and other fields edited on the detail screen are not applied.
        if (requestCode == REQ_OPEN_PRODUCT_DETAIL && resultCode == RESULT_OK) {
            LoanProviderResponse.ProductDetail product = new Gson().fromJson(data.getStringExtra("product"), LoanProviderResponse.ProductDetail.class);
            for (LoanProviderResponse.ProductDetail productDetail : loanProviderResponse.getProductDetail()) {
                if (productDetail.getProductId() == product.getProductId()) {
                    productDetail.setQtySelected(product.getQtySelected());
                }
            }
            // The list is redrawn and the total recomputed so the new quantity is shown and
            // counted at once.
            productAdapter.notifyDataSetChanged();
            refreshTotal();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_product);
        // Views must be bound before anything else touches them. Injection and toolbar setup
        // follow before the response is bound.
        ButterKnife.bind(this);
        getActivityComponent().injectLoanProductActivity(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(R.string.product);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        CurrencyUtil.applyLocaleToEditText(etLoanCash);
        Gson gson = new Gson();
        // Rebuilt from the "data" extra written by newIntent.
        loanProviderResponse = gson.fromJson(getIntent().getStringExtra("data"), LoanProviderResponse.class);

        // Order matters: binding fills the cash field with the full cash amount, the step
        // indicator then advances, and updateCashField last puts back any cash chosen earlier.
        bindLoanResponse(loanProviderResponse);
        updateStepIndicator();
        updateCashField();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow acts like the system back button, and the item is still passed
            // on to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setupProductList(List<LoanProviderResponse.ProductDetail> products) {
        // Products without a chosen quantity start with their full quantity
        for (LoanProviderResponse.ProductDetail productDetail : products) {
            if (productDetail.getQtySelected() == null) {
                productDetail.setQtySelected(productDetail.getQuantity());
            }
        }
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created on each call, and the total is refreshed at the end so it
        // matches the quantities set above.
        productAdapter = new LoanProductAdapter();
        productAdapter.setItems(products);
        productAdapter.setOnProductActionListener(new LoanProductAdapter.OnProductActionListener() {
            @Override
            public void onItemClicked(LoanProviderResponse.ProductDetail productDetail) {
                Intent intent = LoanProductDetailActivity.newIntent(LoanProductActivity.this, productDetail);
                startActivityForResult(intent, REQ_OPEN_PRODUCT_DETAIL);
            }

            @Override
            public void onItemChanged(LoanProviderResponse.ProductDetail productDetail) {
                // A quantity change inside a row only needs the total recomputed, not a new
                // screen.
                refreshTotal();
            }
        });
        rvProduct.setAdapter(productAdapter);
        refreshTotal();
    }

    @OnClick(R.id.ivExpand)
    void showSummary() {
        // Builds the bottom-sheet summary from the current field value rather than the stored cash
        // selection, so it reflects unsaved typing.
        LoanSummary loanSummary = new LoanSummary();
        loanSummary.setLoanPackageType(String.valueOf(loanProviderResponse.getLoanPackageType()));
        loanSummary.setCash(etLoanCash.getNumericValue());
        loanSummary.setPeriod(loanProviderResponse.getPeriod());
        loanSummary.setNoOfInstalment(loanProviderResponse.getNoOfInstalment());
        loanSummary.setMargin(loanProviderResponse.getMarginPercentage());
        loanSummary.setProvision(loanProviderResponse.getProvisionPercentage());
        loanSummary.setDelivery(loanProviderResponse.getDelivery());

        double totalProductAmount = 0;
        List<LoanProduct> prodList = new ArrayList<>();
        if (loanProviderResponse.getProductDetail()!= null) {
            for (LoanProviderResponse.ProductDetail productDetail : loanProviderResponse.getProductDetail()) {
                // Only checked products with a quantity above zero are counted. A missing sale
                // price counts as 0, so a product priced "12000" with quantity 3 adds 36000 to the
                // product total.
                if (productDetail.isChecked() && productDetail.getQtySelected() > 0) {
                    LoanProduct e = new LoanProduct();
                    e.setId(String.valueOf(productDetail.getProductId()));
                    e.setPrice(Double.parseDouble(StringUtils.orDefault(productDetail.getSalePrice(),"0")));
                    e.setQty(productDetail.getQtySelected());
                    e.setImage(productDetail.getImage());
                    prodList.add(e);
                    totalProductAmount += ((Double.parseDouble(StringUtils.orDefault(productDetail.getSalePrice(),"0"))) * productDetail.getQtySelected());
                }
            }
        }
        loanSummary.setTotalProductAmount(totalProductAmount);
        loanSummary.setProductList(prodList);

        LoanSummaryBottomSheetDialog sheet = LoanSummaryBottomSheetDialog.newInstance(loanSummary);
        sheet.show(getSupportFragmentManager(), "");

    }

    /**
     * Chooses the info text and layout from the package type. The isCode155 branch shows cash
     * only, isCode156 shows products only, and isCode157 shows both. If the type matches none of
     * them, the info text and visibility keep their layout defaults, though the max label is
     * always set.
     */
    public void bindLoanResponse(LoanProviderResponse response) {
        loanProviderResponse = response;

        if (LoanUtil.isCode157(String.valueOf(response.getLoanPackageType()))) {
            tvLoanProductInfo.setText(HtmlUtil.toSpanned(getString(R.string.loan_product_cash_and_product_info, CurrencyUtil.formatDefaultCurrencyValue(response.getTotalLoanAmount()))));
        } else if (LoanUtil.isCode155(String.valueOf(response.getLoanPackageType()))) {
            tvLoanProductInfo.setText(HtmlUtil.toSpanned(getString(R.string.loan_product_cash_only_info, CurrencyUtil.formatDefaultCurrencyValue(response.getTotalLoanAmount()))));
        } else if (LoanUtil.isCode156(String.valueOf(response.getLoanPackageType()))) {
            tvLoanProductInfo.setText(HtmlUtil.toSpanned(getString(R.string.loan_product_product_only_info, CurrencyUtil.formatDefaultCurrencyValue(response.getTotalLoanAmount()))));
        }
        tvMax.setText(getString(R.string.max_max_value, CurrencyUtil.formatDefaultCurrencyValue(response.getTotalLoanAmount())));

        if (LoanUtil.isCode155(String.valueOf(response.getLoanPackageType()))) {
            showCashLayout();
            hideProductList();
            // Starts the cash field at the full cash amount; updateCashField may replace this
            // later in onCreate.
            etLoanCash.setText(NumberUtil.formatNumber(response.getTotalCashAmount()));
        } else if (LoanUtil.isCode156(String.valueOf(response.getLoanPackageType()))) {
            hideCashLayout();
            showProductList();
            // The product list is only set up when products exist, so with an empty or null list
            // the adapter stays unset and the total is left to the cash field.
            if (response.getProductDetail()!= null && response.getProductDetail().size() > 0) {
                setupProductList(response.getProductDetail());
            }
        } else if (LoanUtil.isCode157(String.valueOf(response.getLoanPackageType()))) {
            showCashLayout();
            showProductList();
            etLoanCash.setText(NumberUtil.formatNumber(response.getTotalCashAmount()));
            if (response.getProductDetail()!= null && response.getProductDetail().size() > 0) {
                setupProductList(response.getProductDetail());
            }

        }
    }

    private void hideCashLayout() {
        layoutCash.setVisibility(View.GONE);
    }

    private void hideProductList() {
        rvProduct.setVisibility(View.GONE);
    }

    private void showCashLayout() {
        layoutCash.setVisibility(View.VISIBLE);
    }

    private void showProductList() {
        rvProduct.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
