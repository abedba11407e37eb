/*
 * Lets the user pick products from one store and checks their total against the DorvoVan balance.
 * onCreate decodes the DorvoVan, the store and an optional earlier selection from Gson JSON
 * extras, then asks the presenter for categories and products. The presenter answers through
 * showCategories, showProducts or the two error methods, which swap loading placeholders for
 * lists. transactionProducts is the shared state: updateTotal turns it into the total bar, the
 * cart badge and the submit button's enabled state. goToCart passes it on.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProduct;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProductCategory;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStore;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransactionProduct;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart.DorvoVanTransactionCartActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.NumberUtil;

import app.veltavex.DorvoVanPresenter;
import app.veltavex.DorvoVanView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Product picker for one store. The chosen lines in transactionProducts are checked against the
 * DorvoVan balance and then handed to the cart screen.
 */
public class DorvoVanTransactionProductActivity extends BaseActivity implements DorvoVanView {

    @Inject
    DorvoVanPresenter presenter;

    @BindView(R.id.slRvProductCategory)
    View slRvProductCategory;

    @BindView(R.id.slRvProduct)
    View slRvProduct;

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;

    @BindView(R.id.rvProductCategory)
    RecyclerView rvProductCategory;

    @BindView(R.id.tvStoreName)
    TextView tvStoreName;

    @BindView(R.id.tvCountProduct)
    TextView tvCountProduct;

    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @BindView(R.id.layTotal)
    View layTotal;

    @BindView(R.id.layError)
    View layError;

    @BindView(R.id.btnSubmit)
    View btnSubmit;

    /**
     * Stays null until onCreateOptionsMenu inflates the menu. updateTotal can run from onCreate
     * before that, so updateCartBadge checks for null and the badge is synced later.
     */
    TextView cartBadge;

    DorvoVan dorvoVan;
    DorvoVanStore store;

    DorvoVanTransactionProductCategoryAdapter categoryAdapter;
    DorvoVanTransactionProductAdapter productAdapter;
    /**
     * onCreate replaces this list outright when a "dataTransaction" extra is present. Entries are
     * matched to products by id, ignoring case.
     */
    List<DorvoVanTransactionProduct> transactionProducts = new ArrayList<>();

    private void showProductLoading() {
        slRvProduct.setVisibility(View.VISIBLE);
        rvProduct.setVisibility(View.GONE);
    }

    /**
     * For example, 0 hides the badge, 7 shows "7" and 150 shows "99+". Visibility is set only when
     * it actually changes.
     */
    private void updateCartBadge(int badgeCount) {
        if (cartBadge != null) {
            if (badgeCount == 0) {
                if (cartBadge.getVisibility() != View.GONE) {
                    cartBadge.setVisibility(View.GONE);
                }
            } else {
                if (badgeCount > 99) {
                    cartBadge.setText("99+");
                } else {
                    cartBadge.setText(String.valueOf(badgeCount));
                }
                if (cartBadge.getVisibility() != View.VISIBLE) {
                    cartBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sums the subtotal and quantity of every selected line. With no selection it hides the total
     * bar and clears the badge, but leaves the submit button as it was.
     */
    void updateTotal() {
        if (transactionProducts.isEmpty()) {
            layTotal.setVisibility(View.GONE);
            updateCartBadge(0);
        } else {
            layTotal.setVisibility(View.VISIBLE);
            double total = 0;
            int countProduct = 0;
            for (DorvoVanTransactionProduct product : transactionProducts) {
                total += product.getSubTotal();
                // The compound assignment narrows the sum back to int after each line.
                countProduct += product.getQty();
            }
            tvCountProduct.setText("PILIH " + NumberUtil.formatNumber(countProduct) + " BARANG");
            tvTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(total));
            // The balance arrives as a string and is parsed on every call, so a non-numeric amount
            // throws NumberFormatException. A total equal to the balance is allowed: with "50000",
            // a total of 50000 keeps submit enabled and 50001 disables it.
            if (total > Double.parseDouble(dorvoVan.getAmount())) {
                layError.setVisibility(View.VISIBLE);
                btnSubmit.setEnabled(false);
            } else {
                layError.setVisibility(View.GONE);
                btnSubmit.setEnabled(true);
            }
            updateCartBadge(countProduct);
        }
    }

    /**
     * Both objects travel as Gson JSON under "dataDorvoVan" and "dataStore". onCreate reads the
     * same keys, so rename both sides together.
     */
    public static Intent createIntent(Context context, DorvoVan dorvoVan, DorvoVanStore store) {
        Intent intent = new Intent(context, DorvoVanTransactionProductActivity.class);
        intent.putExtra("dataDorvoVan", new Gson().toJson(dorvoVan));
        intent.putExtra("dataStore", new Gson().toJson(store));
        return intent;
    }

    /**
     * Adds the current selection as a JSON list so onCreate can restore it, for example when
     * returning from the cart with the picks intact.
     */
    public static Intent createIntentWithTransaction(Context context,
                                                     DorvoVan dorvoVan,
                                                     DorvoVanStore store,
                                                     List<DorvoVanTransactionProduct> products) {
        final Intent intent = createIntent(context, dorvoVan, store);
        intent.putExtra("dataTransaction", new Gson().toJson(products));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dorvovan_transaction_product);
        ButterKnife.bind(this);
        getActivityComponent().injectDorvoVanTransactionProductActivity(this);
        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle("Pilih Barang");

        // Both extras are required, because bindStore and updateTotal dereference store and
        // dorvoVan.
        dorvoVan = new Gson().fromJson(getIntent().getStringExtra("dataDorvoVan"), DorvoVan.class);
        store = new Gson().fromJson(getIntent().getStringExtra("dataStore"), DorvoVanStore.class);

        // Placeholders go up before each request, so the lists stay hidden until the matching
        // presenter callback or error arrives.
        showCategoryLoading();
        presenter.loadCategories();

        showProductLoading();
        presenter.loadProducts();

        bindStore(store);

        // A missing or empty extra skips the restore. This updateTotal call runs before the menu
        // exists, so only the total bar and button are set here.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dataTransaction"))) {
            final Type listType = new TypeToken<List<DorvoVanTransactionProduct>>() {}.getType();
            transactionProducts = new Gson().fromJson(getIntent().getStringExtra("dataTransaction"), listType);
            updateTotal();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Forces icons to show in the overflow menu. setOptionalIconsVisible is a restricted
        // AppCompat API, hence the SuppressLint.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_dorvovan_transaction_product, menu);

        MenuItem cartItem = menu.findItem(R.id.action_see_cart);
        // The cart item uses a custom action view, which does not dispatch to
        // onOptionsItemSelected by itself. The listener below routes its clicks there.
        TextView textView = cartItem.getActionView().findViewById(R.id.tvBadgeCartCount);
        cartBadge = textView;
        // Runs again now that cartBadge exists, so a restored selection shows its count on the
        // badge.
        updateTotal();

        cartItem.getActionView().setOnClickListener(v -> onCartClicked(cartItem, v));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_see_cart && btnSubmit.isEnabled()) {
            goToCart();
        }
        return super.onOptionsItemSelected(item);
    }

    private void onCartClicked(MenuItem item, View v) {
        // The clicked view is unused; the item alone picks the branch.
        onOptionsItemSelected(item);
    }

    private void showCategoryLoading() {
        slRvProductCategory.setVisibility(View.VISIBLE);
        rvProductCategory.setVisibility(View.GONE);
    }

    private void showCategoryList() {
        slRvProductCategory.setVisibility(View.GONE);
        rvProductCategory.setVisibility(View.VISIBLE);
    }

    private void showProductList() {
        slRvProduct.setVisibility(View.GONE);
        rvProduct.setVisibility(View.VISIBLE);
    }

    private void bindStore(DorvoVanStore store) {
        // Distance is shown exactly as the store model returns it, in brackets after the name.
        tvStoreName.setText(store.getName() + " (" + store.getDistance() + ")");
    }

    /**
     * Highlights the tapped category, then reloads products. No category is passed to the
     * presenter from here.
     */
    private void onCategorySelected(Integer position) {
        categoryAdapter.setSelectedPosition(position);
        categoryAdapter.notifyDataSetChanged();
        presenter.loadProducts();
    }

    private void showAddProductDialog(DorvoVanProduct product) {
        // Starts the dialog at 1.0 for a new product, or at the quantity already chosen. If
        // several lines share the id, the last one wins.
        Double qty = 1.0;
        for (DorvoVanTransactionProduct transactionProduct: transactionProducts) {
            if (transactionProduct.getId().equalsIgnoreCase(product.getId())) {
                qty = transactionProduct.getQty();
            }
        }
        final DorvoVanTransactionAddProductDialog dialog = DorvoVanTransactionAddProductDialog.newInstance(product, qty);
        dialog.setListener(new ProductQuantityListener(this, product));
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Reached both from the submit button and from the cart menu item.
     */
    @OnClick(R.id.btnSubmit)
    void goToCart() {
        startActivity(DorvoVanTransactionCartActivity.getStartIntent(this, dorvoVan, store, transactionProducts));
    }

    @Override
    public void showCategoryError(String Message) {
        // On failure the placeholder is still replaced by the list, which may be empty, so the
        // screen does not stay stuck loading.
        showCategoryList();
        Toast.makeText(this, Message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProductError(String Message) {
        showProductList();
        Toast.makeText(this, Message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProducts(List<DorvoVanProduct> products) {
        showProductList();

        // A new adapter is built on every load, so each category change fully replaces the product
        // list rather than appending to it.
        productAdapter = new DorvoVanTransactionProductAdapter();
        productAdapter.setProducts(products);
        productAdapter.setOnAddListener(this::showAddProductDialog);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setAdapter(productAdapter);
    }

    @Override
    public void showCategories(List<DorvoVanProductCategory> categories) {
        showCategoryList();

        categoryAdapter = new DorvoVanTransactionProductCategoryAdapter();
        categoryAdapter.setCategories(categories);
        categoryAdapter.setOnItemClickListener(this::onCategorySelected);
        // Categories scroll horizontally, above the vertical product list.
        rvProductCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvProductCategory.setAdapter(categoryAdapter);
    }
}
