/*
 * Shows a shopping cart for one store: the products, van and store arrive as Gson JSON extras, are
 * parsed in onCreate, and fill the product list, the price summary and the store header. Product
 * changes reported by the adapter recompute the summary from the same list the adapter holds.
 * Adding a product hands the current list to the product screen and finishes this one, so the cart
 * moves between screens only through intents. Submitting shows a progress dialog and asks the
 * presenter to submit, and the presenter's showTransaction or showError callback dismisses that
 * dialog.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStore;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransactionProduct;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product.DorvoVanTransactionProductActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.detail.DorvoVanHistoryDetailActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dorvovan.DorvoVanView;
import dorvovan.DorvoVanPresenter;

public class DorvoVanTransactionCartActivity extends BaseActivity implements DorvoVanView {
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvStoreAddress)
    TextView tvStoreAddress;
    @BindView(R.id.tvAddProduct)
    TextView tvAddProduct;
    @BindView(R.id.tvCountProduct)
    TextView tvCountProduct;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tvLabelTotal)
    TextView tvLabelTotal;
    @BindView(R.id.tvAdminFee)
    TextView tvAdminFee;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @Inject
    DorvoVanPresenter presenter;
    DorvoVanTransactionCartAdapter adapter;

    DorvoVan dorvoVan;
    DorvoVanStore store;
    List<DorvoVanTransactionProduct> products = new ArrayList<>();

    /**
     * Each argument becomes a JSON string under its own key, and onCreate reads the same three
     * keys back, so renaming a key on one side alone leaves the matching field null.
     */
    public static Intent getStartIntent(Context context, DorvoVan dorvoVan, DorvoVanStore store,
        List<DorvoVanTransactionProduct> products) {
        Intent intent = new Intent(context, DorvoVanTransactionCartActivity.class);
        intent.putExtra("dataTransactionProduct", new Gson().toJson(products));
        intent.putExtra("dataDorvoVan", new Gson().toJson(dorvoVan));
        intent.putExtra("dataStore", new Gson().toJson(store));

        return intent;
    }

    private void setupProductList(final List<DorvoVanTransactionProduct> products) {
        adapter = new DorvoVanTransactionCartAdapter();
        adapter.setProducts(products);
        // The listener captures the list passed in here, which is the same list updateSummary
        // totals, so changes to its items show up in the recount.
        adapter.setListener(product -> onProductChanged(products, product));

        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setAdapter(adapter);
    }

    private void showStoreInfo(DorvoVanStore store) {
        // The distance is shown as the store returns it, in parentheses after the name.
        tvStoreName.setText(store.getName() + " (" + store.getDistance() + ")");
        tvStoreAddress.setText(store.getAddress());
    }

    /**
     * Recomputes both counts and all three amounts from scratch on every call. For two products
     * with subtotals 10000 and 5000, both labels show 2, the total and the grand total read 15000
     * and the admin fee reads 0, each formatted by CurrencyUtil.
     */
    private void updateSummary(List<DorvoVanTransactionProduct> products) {
        tvCountProduct.setText("Daftar Barang (" + products.size() + ")");
        tvLabelTotal.setText("Total Harga (" + products.size() + " barang)");

        // The admin fee is always zero here
        Double total = 0d, adminFee = 0d;
        for (DorvoVanTransactionProduct product : products) {
            total += product.getSubTotal();
        }

        tvTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(total));
        tvAdminFee.setText(CurrencyUtil.formatDefaultCurrencyValue(adminFee));
        tvTotalAmount.setText(CurrencyUtil.formatDefaultCurrencyValue((total + adminFee)));
    }

    @Override
    public void showTransaction(DorvoVanTransaction dorvoVanTransaction) {
        DialogFactory.dismissProgressDialog();

        // The dialog opened by goToHistoryDetail is closed before the detail screen opens, and
        // this screen is not finished, so it stays on the back stack.
        startActivity(DorvoVanHistoryDetailActivity.createIntent(this, dorvoVanTransaction));
    }

    @OnClick(R.id.tvAddProduct)
    void addProduct() {
        // The current van, store and products go to the product screen and this cart is finished,
        // so going back from there does not return to this instance.
        startActivity(DorvoVanTransactionProductActivity.createIntentWithTransaction(this, dorvoVan, store, products));
        finish();
    }

    @Override public void showError(String message) {
        // Dismisses the submit progress dialog before the toast, so the submit button can be used
        // again.
        DialogFactory.dismissProgressDialog();

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnSubmit)
    void goToHistoryDetail() {
        DialogFactory.showCancelableProgressDialog(this, "Saving Cart");
        // Only the store and the product list are sent, and the van is used only when adding
        // products.
        presenter.submitTransaction(store, products);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dorvovan_transaction_cart);

        ButterKnife.bind(this);

        getActivityComponent().injectDorvoVanTransactionCartActivity(this);
        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle("Keranjang Belanja");

        // The anonymous TypeToken subclass keeps the generic element type. Without it, Gson would
        // build maps instead of DorvoVanTransactionProduct items.
        Type type = new TypeToken<List<DorvoVanTransactionProduct>>() {
        }.getType();

        // Parsing replaces the empty list the field starts with, so setupProductList and
        // updateSummary work on the list from the intent.
        products = new Gson().fromJson(getIntent().getStringExtra("dataTransactionProduct"), type);
        dorvoVan = new Gson().fromJson(getIntent().getStringExtra("dataDorvoVan"), DorvoVan.class);
        store = new Gson().fromJson(getIntent().getStringExtra("dataStore"), DorvoVanStore.class);

        // All three calls depend on the fields parsed just above, so they must come after the
        // parsing.
        setupProductList(products);
        updateSummary(products);
        showStoreInfo(store);
    }

    @Override protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The changed product itself is not used, and the summary is rebuilt from the whole list.
     */
    private void onProductChanged(final List<DorvoVanTransactionProduct> products, DorvoVanTransactionProduct product) {
        updateSummary(products);
    }
}
