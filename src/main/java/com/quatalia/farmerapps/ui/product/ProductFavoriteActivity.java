/*
 * Lists favorite products in a pull-to-refresh list and lets the user open a product or remove it
 * from favorites. onCreate injects the presenter, binds the views and attaches itself as the
 * presenter's view. It then works out a currency symbol from the user's phone dial code,
 * configures the adapter and refresh listener, and asks the presenter for categories and products.
 * The presenter answers through the ProductListView callbacks further down, which switch between
 * the progress, empty and list layouts and update adapter rows. Received categories are kept so
 * they can be handed to the detail screen, and the presenter is detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.product;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.ProductCategory;
import com.quatalia.farmerapps.ui.adapter.ProductAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.ViewUtil;

import app.data.ApiRepository;
import app.market.product.ProductListPresenter;
import app.market.product.ProductListView;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ProductFavoriteActivity extends BaseActivity implements ProductListView {

    final String tag = ProductFavoriteActivity.class.getSimpleName();

    @Inject
    ProductListPresenter presenter;

    @BindView(R.id.main_container)
    LinearLayout mContainer;

    @BindView(R.id.pull_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.etSearchProduct)
    EditText etSearchProduct;

    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;

    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    @BindView(R.id.layProgress)
    LinearLayout layProgress;

    @BindView(R.id.btnSearch)
    ImageButton btnSearch;

    ProductAdapter adapter;

    /**
     * Stays null until showCategories or showEmptyCategories runs, so opening a product before
     * categories arrive passes a null list to the detail screen.
     */
    private List<ProductCategory> productCategories;

    private final int categoryId = 0;
    private final String keyword = "";
    private final String sellerUid = "";
    private final String productCode = "";
    private final boolean onSaleOnly = false;
    private final Integer brandId = 0;
    private final String sortBy = "DateCreated";
    private final String sortOrder = "DESC";
    private final int pageSize = 10;

    /**
     * Reset to 0 by reloadProducts; showEmptyProducts switches to the empty layout only while this
     * is 0 or less.
     */
    private int loadedCount = 0;
    private final int offset = 0;
    private final double minPrice = 0.0;
    private final double maxPrice = 0.0;

    /**
     * Default shown by the adapter; onCreate replaces it only when a user with a non-empty phone
     * number is found.
     */
    private String currencySymbol = "IDR";

    /**
     * Explicit intent with no extras; this screen needs no input.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ProductFavoriteActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because the presenter is used a few lines later and is null
        // until this fills it.
        getActivityComponent().injectProductFavoriteActivity(this);

        setContentView(R.layout.activity_product_fav);
        // Binds the @BindView fields, so it must follow setContentView, which creates the views
        // they look up.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.account_btn_favorite));

        // Attached before any load request so the presenter's callbacks have a view to reach.
        presenter.attachView(this);

        Currency c = Currency.getInstance("USD");
        // Used only to split the stored phone number into a country dial code.
        CountryCodePicker ccp = new CountryCodePicker(this);

        BoilerplateApplication application = BoilerplateApplication.getInstance( BoilerplateApplication.appContext );
        ApiRepository apiManager = application.getApplicationComponent().getApiRepository();
        if (apiManager.getUser() != null) {
            String phone = apiManager.getUser().handphone();
            if (!TextUtils.isEmpty(phone)) {
                ccp.setFullNumber(phone);
                // CountryUtils maps the selected dial code to a currency code, and its symbol for
                // the device locale replaces the default; Currency.getInstance throws if the code
                // is null or unknown.
                currencySymbol = Currency.getInstance(CountryUtils.getCurrencyForDialCode(ccp.getSelectedCountryCode())).getSymbol( Locale.getDefault());
            }
        }

        setupViews();

        // The adapter is fully configured here, before setupRecyclerView attaches it to the list.
        adapter.setLanguageCode(LocaleHelper.getLanguage2(this));
        adapter.setCurrency(currencySymbol);
        adapter.setShowFavorite(true);
        adapter.setOnItemActionListener((actionId, product, position) -> {
            onItemAction(actionId, product, position);
        });

        // Pulling to refresh runs the same full reload as the first load.
        refreshLayout.setOnRefreshListener(() -> {
            reloadProducts();
        });

        setupRecyclerView();

        presenter.loadCategories();
        reloadProducts();
    }

    /**
     * Dispatches on the id of the tapped view inside a product row.
     */
    private void onItemAction(int actionId, Product product, int position) {
        if (actionId == R.id.btn_buy) {
            Toast.makeText(this, "Buy coming soon", Toast.LENGTH_SHORT).show();
        }
        else if (actionId == R.id.iv_delete_favorite) {
            // A null or empty favorite id means there is nothing to remove, so a toast is shown
            // instead of the confirmation dialog.
            if (!TextUtils.isEmpty(product.Favorite())) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.menu_delete)
                        .setMessage(getString(R.string.remove_fav_warning_msg))
                        .setPositiveButton(R.string.dialog_action_ok, (dialog, which) -> removeFavoriteConfirmed(product, position, dialog, which))
                        .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dismissDialog(dialog, which))
                        .show();
            }
            else {
                Toast.makeText(this, R.string.invalid_product_id, Toast.LENGTH_SHORT).show();
            }
        }
        else if (actionId == R.id.lay_product) {
            // Opens the detail screen in view mode with the product uid and the cached category
            // list.
            Intent intent = ProductDetailActivity.createIntent(this);
            Bundle extras = new Bundle();
            extras.putString("mode", "view");
            extras.putString("uid", product.ProductUid());
            extras.putParcelableArrayList("cat", (ArrayList<ProductCategory>) productCategories);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    /**
     * Starts the removal and closes the dialog right away, without waiting for the result.
     */
    private void removeFavoriteConfirmed(Product product, int position, DialogInterface dialog, int which) {
        presenter.removeProduct(product, position);
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void setupViews() {
    }

    /**
     * A negative position means the failed request was a list load, so both loads are retried;
     * otherwise the removal of that row is retried, but only if the product still has a favorite
     * id.
     */
    private void onRetryFavorite(int position, Product product, View view) {
        if (position < 0) {
            presenter.loadCategories();
            reloadProducts();
        }
        else {
            if (!TextUtils.isEmpty(product.Favorite()))
                presenter.removeProduct(product, position);
        }
    }

    /**
     * Shows the progress layout, empties the adapter and resets the count before the request, so
     * stale rows never mix with the new results.
     */
    private void reloadProducts() {
        showLoading();
        adapter.setProducts(new ArrayList<>());
        loadedCount = 0;
        presenter.loadProducts();
    }

    /**
     * Exactly one of the three containers is visible at a time; this picks the progress one.
     */
    private void showLoading() {
        layProgress.setVisibility(View.VISIBLE);
        layEmpty.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvProducts.setLayoutManager(layoutManager);

        // 16 dp on every side, converted to pixels for the current screen density.
        rvProducts.setPadding(ViewUtil.dpToPx(16), ViewUtil.dpToPx(16), ViewUtil.dpToPx(16), ViewUtil.dpToPx(16));

        rvProducts.setAdapter(adapter);
        adapter.setLayoutMode(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        presenter.detachView();
    }

    /**
     * Every item except action_see_cart, including the home/up button, closes the screen; the
     * event is always reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != R.id.action_see_cart) {
            finish();
        }
        return true;
    }

    @Override
    public void onProcessSuccess(Product product, int position) {
        // Replaces the row with a copy whose favorite id is set to its own product uid, then
        // confirms with a snackbar.
        adapter.replaceProduct(Product.setFavorite(product, product.ProductUid()), position);
        DialogFactory.showSnackbar(mContainer, getString(R.string.added_to_fave), null);
    }

    @Override
    public void showProcessError(String message) {
        DialogFactory.showSnackbar(mContainer, message, null);
    }

    @Override
    public void onRemoveSuccess(Product product, int position) {
        // Passes a copy with the favorite id cleared to the adapter's removeProduct, together with
        // the row position.
        adapter.removeProduct(Product.setFavorite(product, null), position);
        DialogFactory.showSnackbar(mContainer, getString(R.string.remove_from_fave), null);
    }

    @Override
    public void showRemoveError(String message) {
        DialogFactory.showSnackbar(mContainer, message, null);
    }

    @Override
    public void showNetworkRetry(Product product, int position) {
        // The snackbar action reruns the failed operation through onRetryFavorite with the same
        // product and position.
        DialogFactory.showSnackbar(mContainer,
                getString(R.string.check_internet_connection_message), view -> {
                    onRetryFavorite(position, product, view);
                });

    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProducts(List<Product> products) {
        // Remove the loading item.
        if(adapter.getItemCount() > 0)
            rvProducts.post(new Runnable() {
                @Override
                public void run() {
                    adapter.removeLoadingItem();
                }
            });

        // Stops the pull-to-refresh spinner and makes the list the only visible container.
        refreshLayout.setRefreshing(false);
        adapter.addProducts(products);

        layProgress.setVisibility(View.GONE);
        layEmpty.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyProducts() {
        // Remove the loading item.
        if(adapter.getItemCount() > 0)
            rvProducts.post(new Runnable() {
                @Override
                public void run() {
                    adapter.removeLoadingItem();
                }
            });

        // With rows already loaded, an empty page leaves the list as it is; the empty layout
        // appears only when nothing was loaded.
        if(loadedCount <= 0) {
            adapter.setProducts(new ArrayList<>());

            layProgress.setVisibility(View.GONE);
            layEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCategories(List<ProductCategory> productCategories) {
        // Kept for the detail screen; the list itself does not display categories.
        this.productCategories = productCategories;
    }

    @Override
    public void showEmptyCategories() {
        this.productCategories = new ArrayList<>();
    }

    @Override
    public void showCategoryError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
