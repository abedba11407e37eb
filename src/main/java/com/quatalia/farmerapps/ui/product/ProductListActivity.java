/*
 * Shows the marketplace product list, which is loaded in pages through an injected presenter and
 * can be searched, filtered, sorted and switched between list and grid layouts. Results come back
 * through the ProductListView callbacks, which fill the injected adapter and switch between the
 * progress, empty and list panels. Search, filter, sort, pull-to-refresh and network retry all go
 * through reloadProducts, which restarts paging from offset zero. The endless scroll listener
 * calls loadPage for later pages, and both paths share the query fields and offset. onCreate must
 * attach the presenter and build the scroll listener before the first load, and onDestroy detaches
 * the presenter.
 */
package com.quatalia.farmerapps.ui.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import certificate.AnalyticsTracker;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.ProductCategory;
import com.quatalia.farmerapps.ui.adapter.ProductAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.cart.CartActivity;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.ViewUtil;

import app.data.ApiRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import scroll.EndlessScrollListener;

import app.market.product.ProductListView;
import app.market.product.ProductSearchPresenter;

/**
 * Implements ProductListView so the presenter can push product pages, empty results, categories,
 * errors and favorite outcomes back into this screen.
 */
public class ProductListActivity extends BaseActivity implements ProductListView {

    final String logTag = ProductListActivity.class.getSimpleName();

    final String addToCartAction = "add_product_to_cart";

    // 0 = list, 1 = grid
    private int viewMode = 0;

    private final String defaultSearch = "";
    /**
     * Holds the current text of the search box; onSearchChanged updates it after each edit and
     * searchClick clears it.
     */
    private String searchKeyword = "";
    private final String defaultFilter = "";

    /**
     * Filter state set by applyFilter and sent with every search; a category above 0, either price
     * above zeroPrice, or onSaleOnly counts as an active filter.
     */
    private boolean onSaleOnly = false;
    private Integer categoryUid = 0;
    private String sortColumn = "DateCreated";
    private String sortOrder = "DESC";
    /**
     * Each request asks for this many items, and loadPage turns a page number into an offset with
     * it, so page 2 starts at offset 20.
     */
    private final int pageSize = 10;
    /**
     * Offset of the last request; showEmptyProducts reads it to tell a search with no results at
     * all (offset 0) from a later page that came back empty.
     */
    private int offset = 0;
    /**
     * Position in R.array.sort_options, kept so the sort dialog opens with the current choice
     * already checked.
     */
    private int sortIndex = 0;
    private double minPrice = 0, maxPrice = 0, zeroPrice = 0;

    /**
     * Read from the "actionMode" intent extra (default 0) and passed to the adapter as its access
     * mode.
     */
    private int actionMode = 0;
    private final Calendar calendar = Calendar.getInstance();

    @BindView(R.id.main_container)
    LinearLayout mContainer;
    @BindView(R.id.pull_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.etSearchProduct)
    EditText etSearchProduct;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.tvViewGrid)
    TextView tvViewGrid;
    @BindView(R.id.tvViewList)
    TextView tvViewList;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;
    @BindView(R.id.layProgress)
    LinearLayout layProgress;
    @BindView(R.id.layProcessSell)
    RelativeLayout layProcessSell;
    @BindView(R.id.btnProcessSell)
    Button btnProcessSell;
    @BindView(R.id.tvSellSumCaption)
    TextView tvSellSumCaption;
    @BindView(R.id.tvSellSumRupiah)
    TextView tvSellSumRupiah;
    @BindView(R.id.ivFiltered)
    ImageView ivFiltered;
    @BindView(R.id.btnSearch)
    ImageButton btnSearch;

    @Inject
    ProductAdapter adapter;

    @Inject
    ProductSearchPresenter presenter;
    @Inject
    AnalyticsTracker analytics;

    private EndlessScrollListener scrollListener;
    private TextView cartBadge;

    private final int cartBadgeCount = 8;
    /**
     * Stays "IDR" unless onCreate can derive a currency from the dial code of the user's phone
     * number.
     */
    private String currencySymbol = "IDR";

    public static Intent createIntent(Context context) {
        return new Intent(context, ProductListActivity.class);
    }

    private List<ProductCategory> categories;

    private void prepareData() {
    }

    /**
     * Restarts the query from the first page: the scroll listener's page count is reset, the
     * adapter is emptied so the new first page is not appended to old results, and offset drops to
     * 0 before the presenter call. It needs scrollListener to exist, so it must run only after
     * setupRecyclerView.
     */
    private void reloadProducts() {
        showLoading();
        scrollListener.reset();
        adapter.setProducts(new ArrayList<>());
        offset = 0;
        presenter.searchProducts(
                defaultSearch,
                categoryUid,
                minPrice,
                maxPrice,
                searchKeyword,
                defaultFilter,
                onSaleOnly,
                pageSize,
                offset,
                sortColumn,
                sortOrder);
    }

    /**
     * Fetches one more page for endless scrolling; page 3 gives offset 3 * 10 = 30, and the same
     * query fields as reloadProducts are reused. Adding the loading row is posted so the adapter
     * is not changed inside the scroll callback that called onLoadMore.
     */
    private void loadPage(int page) {
        offset = page * pageSize;
        rvProducts.post(() -> adapter.addLoadingItem());

        presenter.searchProducts(
                defaultSearch,
                categoryUid,
                minPrice,
                maxPrice,
                searchKeyword,
                defaultFilter,
                onSaleOnly,
                pageSize,
                offset,
                sortColumn,
                sortOrder);
    }

    /**
     * Rebuilds the layout manager and endless scroll listener for the current viewMode. The old
     * listener is removed first, otherwise both listeners would call loadPage. Grid mode uses two
     * columns and no padding, and list mode uses 16dp side padding. The adapter's items are kept
     * and no reload is started.
     */
    private void setupRecyclerView() {
        if (scrollListener != null) {
            rvProducts.removeOnScrollListener(scrollListener);
        }
        if (viewMode == 1) {
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            rvProducts.setLayoutManager(manager);
            rvProducts.setPadding(0, 0, 0, 0);
            scrollListener = new EndlessScrollListener(manager, pageSize) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    loadPage(page);
                }
            };
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rvProducts.setLayoutManager(manager);
            rvProducts.setPadding(ViewUtil.dpToPx(16), 0, ViewUtil.dpToPx(16), 0);
            scrollListener = new EndlessScrollListener(manager, pageSize) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    loadPage(page);
                }
            };
        }

        rvProducts.setAdapter(adapter);
        rvProducts.addOnScrollListener(scrollListener);
        adapter.setLayoutMode(viewMode);
    }

    /**
     * Hides both the empty panel and the refresh layout that holds the list, until showProducts or
     * showEmptyProducts chooses which panel to show.
     */
    private void showLoading() {
        layProgress.setVisibility(View.VISIBLE);
        layEmpty.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(ProductListActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(@StringRes int resId) {
        Toast.makeText(ProductListActivity.this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * cartBadge stays null until onCreateOptionsMenu finds it, so a call made before the menu
     * exists does nothing.
     */
    private void updateCartBadge() {
        if (cartBadge != null) {
            cartBadge.setText(String.valueOf(cartBadgeCount));
            if (cartBadge.getVisibility() != View.VISIBLE) {
                cartBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the current categories and filter values so the dialog opens already filled in; the
     * dialog's listener sends the user's choice to applyFilter.
     */
    @OnClick(R.id.tvFilter)
    void filterClick(View view) {
        final ProductFilterDialog filterDialog = new ProductFilterDialog();
        FragmentManager manager = getSupportFragmentManager();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("categories", (ArrayList) categories);
        bundle.putInt("categoryUid", categoryUid);
        bundle.putDouble("minPrice", minPrice);
        bundle.putDouble("maxPrice", maxPrice);
        bundle.putBoolean("onSale", onSaleOnly);
        filterDialog.setArguments(bundle);

        filterDialog.setFilterListener((catUid, minP, maxP, ons) -> applyFilter(filterDialog, catUid, minP, maxP, ons));
        filterDialog.show(manager, ProductFilterDialog.TAG);
    }

    /**
     * Stores the chosen filter, sets the filtered marker and reloads from page one. For example,
     * category 0, min 0, max 5000 and not on sale shows the marker because 5000 > zeroPrice, while
     * all zeros and false hide it.
     */
    private void applyFilter(ProductFilterDialog dialog, int categoryUid, double minPrice, double maxPrice, boolean onSale) {
        this.categoryUid = categoryUid;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.onSaleOnly = onSale;

        if (this.categoryUid > 0 || this.minPrice > this.zeroPrice || this.maxPrice > this.zeroPrice || this.onSaleOnly) {
            ivFiltered.setVisibility(View.VISIBLE);
        } else {
            ivFiltered.setVisibility(View.INVISIBLE);
        }

        reloadProducts();
        dialog.dismiss();
    }

    /**
     * Injection comes before any use of the adapter or presenter, and ButterKnife.bind comes after
     * setContentView so the bound views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectProductListActivity(this);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0f);
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(getString(R.string.dashboard_btn_market));

        this.presenter.attachView(this);

        analytics.attach(this);
        analytics.trackScreen("Marketplace", null);

        Currency.getInstance("USD");
        String ccode;
        // Reads the dial code from the user's phone number with CountryCodePicker, maps it to a
        // currency code and takes that currency's symbol for the default locale. With no user or
        // an empty phone number the default stays.
        CountryCodePicker _ccp = new CountryCodePicker(this);
        ApiRepository repo = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        if (repo.getUser() != null) {
            String ph = repo.getUser().handphone();
            if (!TextUtils.isEmpty(ph)) {
                _ccp.setFullNumber(ph);
                ccode = CountryUtils.getCurrencyForDialCode(_ccp.getSelectedCountryCode());
                currencySymbol = Currency.getInstance(ccode).getSymbol(Locale.getDefault());
            }
        }

        int _actionMode = getIntent().getIntExtra("actionMode", 0);
        actionMode = _actionMode;
        prepareData();

        // The adapter is given its access mode, language and currency before the first load, so
        // rows are drawn with these values.
        adapter.setAccessMode(_actionMode);
        adapter.setLanguageCode(LocaleHelper.getLanguage2(this));
        adapter.setCurrency(currencySymbol);

        tvFilter.setText(getString(R.string.product_lbl_filter));
        tvSort.setText(getString(R.string.product_lbl_sort));
        tvViewGrid.setText(getString(R.string.product_lbl_view_grid));
        tvViewList.setText(getString(R.string.product_lbl_view_list));

        adapter.setOnItemActionListener((clickedView, product, position) -> handleProductAction(clickedView, product, position));

        // Pull-to-refresh runs the same first-page reload as a filter change; showProducts later
        // stops the refresh spinner.
        refreshLayout.setOnRefreshListener(this::reloadProducts);

        // Must come before reloadProducts, which resets scrollListener.
        setupRecyclerView();
        reloadProducts();
    }

    /**
     * setOptionalIconsVisible is a restricted MenuBuilder call that shows icons in the overflow
     * menu. The cart item uses a custom action view holding the badge, and such a view does not
     * pass clicks to onOptionsItemSelected, so the listener forwards them by hand.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        getMenuInflater().inflate(R.menu.menu_market, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_see_cart);
        View actionView = menuItem.getActionView();
        cartBadge = actionView.findViewById(R.id.cart_badge);
        updateCartBadge();

        actionView.setOnClickListener(v -> onCartClick(menuItem, v));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
        analytics.release();
    }

    /**
     * Only the cart item opens CartActivity; any other item, including the home-up arrow, finishes
     * the screen. It always reports the item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_see_cart) {
            Intent intent = CartActivity.newIntent(this);
            startActivity(intent);
        } else {
            finish();
        }

        return true;
    }

    /**
     * Runs after every edit, so each keystroke starts a new first-page search. The button icon
     * becomes a clear icon while there is text.
     */
    @OnTextChanged(value = R.id.etSearchProduct,  callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchChanged(CharSequence text) {
        if (text.toString().length() > 0) {
            btnSearch.setImageResource(R.mipmap.ic_product_types_clear);
        } else {
            btnSearch.setImageResource(R.mipmap.ic_product_types_search);
        }
        searchKeyword = text.toString();
        reloadProducts();
    }

    /**
     * The loading row is removed only when the adapter has items, and the new page is appended.
     * The reset in reloadProducts is what makes a first page replace old results rather than add
     * to them.
     */
    @Override
    public void showProducts(List<Product> products) {
        if (adapter.getItemCount() > 0) rvProducts.post(() -> adapter.removeLoadingItem());
        refreshLayout.setRefreshing(false);
        adapter.addProducts(products);
        layProgress.setVisibility(View.GONE);
        layEmpty.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With offset 0 the search found nothing, so the list is cleared and the empty panel shown.
     * With a later offset it only drops the loading row and keeps the products already shown.
     */
    @Override
    public void showEmptyProducts() {
        if (adapter.getItemCount() > 0) rvProducts.post(() -> adapter.removeLoadingItem());
        if (offset <= 0) {
            adapter.setProducts(new ArrayList<>());
            layProgress.setVisibility(View.GONE);
            layEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The button clears the search only while there is a keyword; with an empty keyword a tap does
     * nothing.
     */
    @OnClick(R.id.btnSearch)
    void searchClick() {
        if (!TextUtils.isEmpty(searchKeyword)) {
            searchKeyword = "";
            etSearchProduct.setText(searchKeyword);
            btnSearch.setImageResource(R.mipmap.ic_product_types_search);
            reloadProducts();
        }
    }

    /**
     * Each toggle hides its own label, shows the other one and rebuilds the recycler for the new
     * mode.
     */
    @OnClick(R.id.tvViewGrid)
    void setViewModeGrid() {
        tvViewGrid.setVisibility(View.GONE);
        tvViewList.setVisibility(View.VISIBLE);
        viewMode = 1;
        setupRecyclerView();
    }

    @OnClick(R.id.tvViewList)
    void setViewModeList() {
        tvViewGrid.setVisibility(View.VISIBLE);
        tvViewList.setVisibility(View.GONE);
        viewMode = 0;
        setupRecyclerView();
    }

    /**
     * Opens a single-choice dialog with sortIndex already checked; a choice goes to
     * applySortChoice.
     */
    @OnClick(R.id.tvSort)
    void sortProduct() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                ProductListActivity.this);
        builder.setTitle(R.string.product_sort_title);
        builder.setSingleChoiceItems(R.array.sort_options, sortIndex,
                (dialog, which) -> applySortChoice(dialog, which));
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The snackbar's action repeats the failed step through handleFavoriteClick; a negative
     * position stands for a failed load rather than a failed favorite change.
     */
    @Override
    public void showNetworkRetry(Product product, int position) {
        DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message),
                view -> handleFavoriteClick(position, product, view));
    }

    @Override
    public void showProcessError(String message) {
        DialogFactory.showSnackbar(mContainer, message, null);
    }

    @Override
    public void showRemoveError(String message) {
        DialogFactory.showSnackbar(mContainer, message, null);
    }

    @Override
    public void showEmptyCategories() {
        // An empty list here means the filter dialog and detail screen still get a category list
        // to pass on.
        categories = new ArrayList<>();
    }

    @Override
    public void showCategories(List<ProductCategory> _categories) {
        categories = _categories;
    }

    @Override
    public void showCategoryError(String message) {
    }

    /**
     * Clears the favorite value on the row, so the next tap on its heart adds it again.
     */
    @Override
    public void onRemoveSuccess(Product product, int position) {
        adapter.replaceProduct(Product.setFavorite(product, null), position);
        DialogFactory.showSnackbar(mContainer, getString(R.string.remove_from_fave), null);
    }

    private void onCartClick(MenuItem menu_cart, View menuView) {
        onOptionsItemSelected(menu_cart);
    }

    /**
     * Sends row clicks by view id. The favorite icon adds the product when Favorite() is empty and
     * removes it otherwise. The row itself opens the detail screen in "view" mode with the product
     * uid and the category list.
     */
    private void handleProductAction(int clickedView, Product product, int position) {
        if (clickedView == R.id.btn_buy) {
            Toast.makeText(this, "Buy coming soon", Toast.LENGTH_SHORT).show();
        } else if (clickedView == R.id.iv_favorite) {
            if (TextUtils.isEmpty(product.Favorite())) {
                presenter.processProduct(product, position);
            } else {
                presenter.removeProduct(product, position);
            }
        } else if (clickedView == R.id.lay_product) {
            Intent intent = ProductDetailActivity.createIntent(ProductListActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("mode", "view");
            bundle.putString("uid", product.ProductUid());
            bundle.putParcelableArrayList("cat", (ArrayList<ProductCategory>) categories);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Repeats the failed step: a negative position reloads categories and restarts the product
     * list, otherwise it repeats the add or remove decided by the product's current Favorite()
     * value.
     */
    private void handleFavoriteClick(int position, Product product, View view) {
        if (position < 0) {
            presenter.loadCategories();
            reloadProducts();
        } else if (TextUtils.isEmpty(product.Favorite())) {
            presenter.processProduct(product, position);
        } else {
            presenter.removeProduct(product, position);
        }
    }

    /**
     * Maps the dialog index to a column and direction; index 2, for example, gives SalePrice DESC.
     * An index outside 0–3 keeps the previous column and order but still stores the index and
     * reloads.
     */
    private void applySortChoice(DialogInterface dialog, int which) {
        sortIndex = which;
        switch (which) {
            case 0:
                // Date/Latest
                sortColumn = "DateCreated";
                sortOrder = "DESC";
                break;
            case 1:
                // Date/Oldest
                sortColumn = "DateCreated";
                sortOrder = "ASC";
                break;
            case 2:
                // Price/Highest
                sortColumn = "SalePrice";
                sortOrder = "DESC";
                break;
            case 3:
                // Price/Lowest
                sortColumn = "SalePrice";
                sortOrder = "ASC";
                break;
        }

        reloadProducts();
        dialog.dismiss();
    }

    /**
     * Sets the favorite value to the product's own uid, so Favorite() is no longer empty and the
     * next tap on the icon removes it.
     */
    @Override
    public void onProcessSuccess(Product product, int position) {
        adapter.replaceProduct(Product.setFavorite(product, product.ProductUid()), position);
        DialogFactory.showSnackbar(mContainer, getString(R.string.added_to_fave), null);
    }
}
