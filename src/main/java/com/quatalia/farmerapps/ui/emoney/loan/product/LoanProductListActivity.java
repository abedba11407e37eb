/*
 * Shows a list of loan products with search, filter, sort and a grid or list layout. Picking a
 * product's buy action opens a quantity dialog, and confirming it starts the tenor registration
 * screen with the product, quantity and total price. loadProducts is the one refresh path: it
 * shows the progress layout, resets the endless scroll state, clears the adapter and fills it with
 * three fixed LoanProduct entries. Presenter callbacks switch the progress, empty and list layouts
 * and report favorite results through snackbars. onCreate must run setupRecyclerView before
 * loadProducts, because loadProducts calls resetState on the scroll listener that
 * setupRecyclerView creates.
 */
package com.quatalia.farmerapps.ui.emoney.loan.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import certificate.AnalyticsTracker;
import app.data.ApiRepository;
import scroll.EndlessScrollListener;
import app.market.product.ProductListView;
import app.market.product.ProductSearchPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.ProductCategory;
import com.quatalia.farmerapps.ui.adapter.LoanProductAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.cart.CartActivity;
import com.quatalia.farmerapps.ui.emoney.loan.register.LoanRegTenorActivity;
import com.quatalia.farmerapps.ui.product.ProductDetailActivity;
import com.quatalia.farmerapps.ui.product.ProductFilterDialog;
import com.quatalia.farmerapps.ui.product.ProductListActivity;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.ViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LoanProductListActivity extends BaseActivity implements ProductListView {
  @BindView(R.id.main_container) LinearLayout mContainer;
  final String TAG = ProductListActivity.class.getSimpleName();
  @BindView(R.id.pull_refresh) SwipeRefreshLayout refreshLayout;
  @BindView(R.id.etSearchProduct) EditText etSearchProduct;
  @BindView(R.id.tvFilter) TextView tvFilter;
  @BindView(R.id.tvSort) TextView tvSort;
  @BindView(R.id.tvViewGrid) TextView tvViewGrid;
  @BindView(R.id.tvViewList) TextView tvViewList;
  @BindView(R.id.rvProducts) RecyclerView rvProducts;
  @BindView(R.id.layEmpty) LinearLayout layEmpty;
  @BindView(R.id.layProgress) LinearLayout layProgress;
  @BindView(R.id.layProcessSell) RelativeLayout layProcessSell;
  @BindView(R.id.btnProcessSell) Button btnProcessSell;
  @BindView(R.id.tvSellSumCaption) TextView tvSellSumCaption;
  @BindView(R.id.tvSellSumRupiah) TextView tvSellSumRupiah;
  @BindView(R.id.ivFiltered) ImageView ivFiltered;
  @BindView(R.id.btnSearch) ImageButton btnSearch;

  @Inject ProductSearchPresenter presenter;
  @Inject LoanProductAdapter adapter;
  @Inject AnalyticsTracker analytics;

  private List<ProductCategory> categories;
  final String addToCartTag = "add_product_to_cart";
  /**
   * Layout selector: 1 gives a two-column grid in setupRecyclerView, and any other value gives the
   * padded vertical list.
   */
  private int viewMode = 0;
  private final String emptySearchDefault = "";
  private String searchQuery = emptySearchDefault;
  private final String emptyFilterDefault = "";
  private boolean onSale = false;
  /**
   * Category filter from the filter dialog; applyFilter treats only values above 0 as an active
   * category, so 0 means no category.
   */
  private Integer categoryUid = 0;
  private String sortField = "DateCreated";
  private String sortOrder = "DESC";
  /**
   * Used both as the visible threshold given to EndlessScrollListener and as the multiplier that
   * turns a page number into pageOffset.
   */
  private final int pageSize = 10;
  /**
   * Reset to 0 by every loadProducts; showEmptyProducts clears the list and shows the empty layout
   * only while this is still 0 or less, so an empty later page keeps the rows already shown.
   */
  private int pageOffset = 0;
  private int sortIndex = 0;
  private double minPrice = 0;
  private double maxPrice = 0;
  /**
   * Fixed count written into the cart badge by updateCartBadge.
   */
  private final int badgeCount = 8;
  private TextView cartBadge;
  private EndlessScrollListener scrollListener;
  private final double defaultPrice = 0.0;
  /**
   * Read from the "actionMode" intent extra in onCreate (default 0), then passed to
   * adapter.setSpacing and to every LoanDialogCart this screen opens.
   */
  private int actionMode = 0;
  final Calendar calendar = Calendar.getInstance();

  /**
   * Stays "IDR" unless onCreate can resolve a currency from the signed-in user's phone number.
   */
  private String currencySymbol = "IDR";


  /**
   * Retry target for the network snackbar. A negative position reloads categories and the product
   * list instead of touching a favorite. Otherwise an empty Favorite() value sends the product to
   * processProduct to add it, and a non-empty one sends it to removeProduct.
   */
  private void toggleFavorite(int position, Product product, View lay) {
    if (position < 0) {
      presenter.loadCategories();
      loadProducts();
    } else {
      if (TextUtils.isEmpty(product.Favorite())) {
        // not yet a favorite
        presenter.processProduct(product, position);
      } else {
        presenter.removeProduct(product, position);
      }
    }
  }

  /**
   * The index from the single-choice dialog is stored in sortIndex so the dialog reopens with it
   * checked. Each index maps to a field and direction: for example which = 3 gives SalePrice ASC
   * and which = 0 gives DateCreated DESC. An index outside 0 to 3 keeps the previous field and
   * order.
   */
  private void onSortSelected(DialogInterface dialog, int which) {
    sortIndex = which;
    switch (which) {
      case 0:
        sortField = "DateCreated";
        sortOrder = "DESC";
        break;
      case 1:
        sortField = "DateCreated";
        sortOrder = "ASC";
        break;
      case 2:
        sortField = "SalePrice";
        sortOrder = "DESC";
        break;
      case 3:
        sortField = "SalePrice";
        sortOrder = "ASC";
        break;
    }
    loadProducts();
    dialog.dismiss();
  }

  private void loadProducts(){
    showLoading();
    // Resets the page count kept by the endless listener so scrolling starts again from page 0;
    // throws if setupRecyclerView has not yet created scrollListener.
    scrollListener.resetState();
    adapter.setProducts(new ArrayList<>());
    pageOffset = 0;
    // fixed sample products
    List<LoanProduct> products = new ArrayList<>();
    // The list content comes from these three entries, built with id, uid, name and price, so the
    // search text, filter and sort values are not read here.
    LoanProduct product = LoanProduct.create(0, "sabun", "Sabun", 1000.0);
    LoanProduct product1 = LoanProduct.create(1, "sikat", "Sikat gigi", 1400.0);
    LoanProduct product2 = LoanProduct.create(2, "pasta", "Pasta gigi", 4600.0);
    products.add(product);
    products.add(product1);
    products.add(product2);
    // Drops any loading placeholder that loadPage may have added before the new rows are appended.
    adapter.removeLoadingItem();
    adapter.addProducts(products);
    layProgress.setVisibility(View.GONE);
    layEmpty.setVisibility(View.GONE);
    refreshLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Called by the endless listener. The offset is page times pageSize, so page 2 gives 20. The
   * loading row is posted because RecyclerView does not accept adapter changes while it is
   * dispatching a scroll callback.
   */
  private void loadPage(int page) {
    pageOffset = (page) * pageSize;
    rvProducts.post(new Runnable() {
      @Override public void run() {
        adapter.addLoadingItem();
      }
    });
  }


  private void setupRecyclerView() {
    // Removes the previous listener before attaching a new one, otherwise both would fire
    // onLoadMore after a layout switch.
    if (scrollListener != null) rvProducts.removeOnScrollListener(scrollListener);
    if (viewMode == 1) {
      GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
      rvProducts.setLayoutManager(layoutManager);
      rvProducts.setPadding(0,0,0,0);
      scrollListener = new EndlessScrollListener(layoutManager, pageSize) {
        @Override
        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
          loadPage(page);
        }
      };
    } else {
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      rvProducts.setLayoutManager(layoutManager);
      // List mode gets 16 dp of horizontal padding, converted to pixels; grid mode sets it back to
      // zero.
      int margin = ViewUtil.dpToPx(16);
      rvProducts.setPadding(margin, 0, margin, 0);
      scrollListener = new EndlessScrollListener(layoutManager, pageSize) {
        @Override
        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
          loadPage(page);
        }
      };
    }

    rvProducts.setAdapter(adapter);
    rvProducts.addOnScrollListener(scrollListener);
    // Tells the adapter which item layout to use, matching the layout manager chosen above.
    adapter.setLayoutType(viewMode);
  }

  private void showAddToCartDialog(LoanProduct product) {
    // Both branches take product.getPrice(), so actionMode does not change the price given to the
    // dialog.
    final double price = actionMode == 1 ? product.getPrice() : product.getPrice();
    LoanDialogCart cartDialog = LoanDialogCart.newInstance(product.getName(), "", 12, price, actionMode);
    cartDialog.setListener(new LoanDialogCart.LoanDialogCartListener() {
      @Override
      public void onQuantityChanged(double totalPrice, int quantity) {
        if (actionMode == 1) {

        } else {

        }
      }

      @Override
      public void onUpdateRequested(double totalPrice, int quantity, boolean cartExists) {
        hideKeyboard();

        Intent intent = LoanRegTenorActivity.createIntent(LoanProductListActivity.this);
        intent.putExtra("PRODUCT", product);
        intent.putExtra("JUMLAH", quantity);
        intent.putExtra("HARGA", totalPrice);
        startActivity(intent);
      }
    });

    cartDialog.show(getSupportFragmentManager(), addToCartTag);
  }

  private void showLoading() {
    layProgress.setVisibility(View.VISIBLE);
    layEmpty.setVisibility(View.GONE);
    refreshLayout.setVisibility(View.GONE);
  }

  /**
   * cartBadge is null until onCreateOptionsMenu has found it, so a call before the menu exists
   * does nothing.
   */
  private void updateCartBadge() {
    if (cartBadge != null) {
      cartBadge.setText(String.valueOf(badgeCount));
      if (cartBadge.getVisibility() != View.VISIBLE) {
        cartBadge.setVisibility(View.VISIBLE);
      }
    }
  }

  private void hideKeyboard() {
    // Hides the keyboard 100 ms later through a Handler on the calling thread's looper instead of
    // at once.
    new Handler().postDelayed(new Runnable() {
      public void run() {
        ViewUtil.hideKeyboard(LoanProductListActivity.this);
      }
    }, 100);
  }

  /**
   * Stores the dialog's choices, then shows the filter marker if any criterion differs from its
   * default. For example category 0, min 0, max 5000 still shows the marker. INVISIBLE keeps the
   * marker's space in the layout.
   */
  private void applyFilter(ProductFilterDialog dialog, int catUid, double min, double max, boolean onSale) {
    categoryUid = catUid;
    minPrice = min;
    maxPrice = max;
    this.onSale = onSale;

    if (catUid > 0 || min > 0 || max > 0 || onSale) {
      ivFiltered.setVisibility(View.VISIBLE);
    } else {
      ivFiltered.setVisibility(View.INVISIBLE);
    }

    loadProducts();
    dialog.dismiss();
  }

  /**
   * Dispatches adapter clicks by the clicked view's id. The buy button opens the quantity dialog,
   * and the product row opens ProductDetailActivity in "view" mode with the product uid and the
   * category list last delivered by the presenter.
   */
  private void onProductAction(int id, LoanProduct product, int pos) {
    if (id == R.id.iv_favorite) {
      // favorites are not handled in this list
    } else if (id == R.id.btn_buy) {
      showAddToCartDialog(product);
    } else if (id == R.id.lay_product) {
      Intent intent = ProductDetailActivity.createIntent(this);
      Bundle bundle = new Bundle();
      bundle.putString("mode", "view");
      bundle.putString("uid", product.getProductUid());
      bundle.putParcelableArrayList("cat", (ArrayList<? extends Parcelable>) categories);
      intent.putExtras(bundle);
      startActivity(intent);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before setContentView and ButterKnife binding, so presenter, adapter and
    // analytics are set before any view code uses them.
    getActivityComponent().injectLoanProductListActivity(this);
    setContentView(R.layout.activity_loan_product_list);
    ButterKnife.bind(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setElevation(0.0f);
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(getString(R.string.dashboard_btn_market));
    presenter.attachView(this);
    analytics.attach(this);
    analytics.logEvent("Marketplace", null);

    String currencyCode = "USD";
    Currency c = Currency.getInstance(currencyCode);
    CountryCodePicker ccp = new CountryCodePicker(this);

    // Derives the currency from the user's phone number: the picker resolves the country from the
    // full number, CountryUtils maps its dial code to a currency code, and the symbol is taken for
    // the default locale. With no user or an empty number, currencySymbol keeps its default.
    ApiRepository apiRepository = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
    if (apiRepository.getUser() != null) {
      String number = apiRepository.getUser().handphone();
      if (!TextUtils.isEmpty(number)) {
        ccp.setFullNumber(number);
        String currency = CountryUtils.getCurrencyForDialCode(ccp.getSelectedCountryCode());
        c = Currency.getInstance(currency);
        currencySymbol = c.getSymbol(Locale.getDefault());
      }
    }

    // Must be read before adapter.setSpacing and before any cart dialog uses actionMode.
    actionMode = getIntent().getIntExtra("actionMode", 0);

    setupViews();

    adapter.setSpacing(actionMode);

    adapter.setLocale(LocaleHelper.getLanguage2(this));
    adapter.setCurrency(currencySymbol);
    tvFilter.setText(getString(R.string.product_lbl_filter));
    tvSort.setText(getString(R.string.product_lbl_sort));
    tvViewGrid.setText(getString(R.string.product_lbl_view_grid));
    tvViewList.setText(getString(R.string.product_lbl_view_list));

    adapter.setOnItemClickListener((id, item, pos) -> {
      onProductAction(id, item, pos);
    });

    // Pull-to-refresh runs the same full reload as the first load.
    refreshLayout.setOnRefreshListener(() -> {
      loadProducts();
    });
    setupRecyclerView();
    loadProducts();
  }
  /**
   * MenuBuilder is a library-internal class, hence the lint suppression; making optional icons
   * visible lets overflow items show their icons.
   */
  @SuppressLint("RestrictedApi")
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    if (menu instanceof MenuBuilder) {
      ((MenuBuilder) menu).setOptionalIconsVisible(true);
    }
    getMenuInflater().inflate(R.menu.menu_market, menu);

    // add badge
    final MenuItem alertMenuItem = menu.findItem(R.id.action_see_cart);
    // A custom action view does not trigger onOptionsItemSelected by itself, so its click is
    // forwarded through onCartMenuClick.
    View rootView = alertMenuItem.getActionView();

    cartBadge = rootView.findViewById(R.id.cart_badge);
    updateCartBadge();
    rootView.setOnClickListener(v->{
      onCartMenuClick(alertMenuItem, v);
    });
    return super.onCreateOptionsMenu(menu);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    analytics.detach();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Every item other than the cart finishes the activity, including the home or up button.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.action_see_cart) {
            startActivity(CartActivity.newIntent(this));
    }else {
      finish();
    }

    return true;
  }

  private void setupViews() {
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, LoanProductListActivity.class);
  }

  /**
   * The snackbar action calls toggleFavorite with the same product and position as the failed
   * request.
   */
  @Override public void showNetworkRetry(Product product, int posistion) {
    DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), view -> {
      toggleFavorite(posistion, product, view);
    });
  }

  @Override public void showError(String messageId) {
    Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
  }

  @Override public void showProcessError(String message) {
    DialogFactory.showSnackbar(mContainer, message, null);
  }

  @Override public void onRemoveSuccess(Product product, int position) {
    DialogFactory.showSnackbar(mContainer, getString(R.string.remove_from_fave), null);
  }

  @Override public void showRemoveError(String message) {
    DialogFactory.showSnackbar(mContainer, message, null);
  }

  @Override public void onProcessSuccess(Product product, int position) {
    DialogFactory.showSnackbar(mContainer, getString(R.string.added_to_fave), null);
  }

  /**
   * Only ends the loading state. It removes the loading row, stops the refresh spinner and shows
   * the list, but does not add the given products to the adapter.
   */
  @Override public void showProducts(List<Product> products) {
    if (adapter.getItemCount() > 0) {
      // The posted removal only happens when the adapter already holds items, so a first, empty
      // load posts nothing.
      rvProducts.post(new Runnable() {
        @Override public void run() {
          adapter.removeLoadingItem();
        }
      });
    }
    refreshLayout.setRefreshing(false);
    layProgress.setVisibility(View.GONE);
    layEmpty.setVisibility(View.GONE);
    refreshLayout.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.tvFilter)
  void filterClick(View v) {
    // Passes the current filter values so the dialog opens with them preselected; its listener
    // sends the result to applyFilter, which reloads and dismisses it.
    ProductFilterDialog dialog = new ProductFilterDialog();
    FragmentManager manager = getSupportFragmentManager();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("categories", (ArrayList<? extends Parcelable>) categories);
    bundle.putInt("categoryUid", categoryUid);
    bundle.putDouble("minPrice", minPrice);
    bundle.putDouble("maxPrice", maxPrice);
    bundle.putBoolean("onSale", onSale);
    dialog.setArguments(bundle);
    dialog.setFilterListener((catUid, min, max, onSale) -> applyFilter(dialog, catUid, min, max, onSale));
    dialog.show(manager, ProductFilterDialog.TAG);
  }

  @OnClick(R.id.btnSearch)
  void searchClick() {
    // Only acts when a query is set. Clearing the field with setText also fires onSearchChanged,
    // which itself calls loadProducts.
    if (!TextUtils.isEmpty(searchQuery)) {
      searchQuery = emptySearchDefault;
      etSearchProduct.setText(emptySearchDefault);
      btnSearch.setImageResource(R.drawable.ic_search);
      loadProducts();
    }
  }

  /**
   * Grid and list buttons swap visibility so only the mode not in use is offered, and
   * setupRecyclerView rebuilds the layout manager and scroll listener.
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

  @OnClick(R.id.tvSort)
  void sortProduct() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.product_sort_title);
    // sortIndex preselects the last choice; the option labels come from R.array.sort_options, in
    // the same order as the cases in onSortSelected.
    builder.setSingleChoiceItems(R.array.sort_options, sortIndex,
        (dialog, which) -> onSortSelected(dialog, which)
    );
    builder.show();
  }

  @Override protected void onResume() {
    super.onResume();

  }

  @Override
  public void showErrorMessage(int errorMessageRes) {
    Toast.makeText(this, errorMessageRes, Toast.LENGTH_SHORT).show();
  }

  private void onCartMenuClick(MenuItem item, View v) {
    onOptionsItemSelected(item);
  }

  /**
   * On a later page (pageOffset above 0) only the loading row is removed, so rows already shown
   * stay visible.
   */
  @Override public void showEmptyProducts() {
    if (adapter.getItemCount() > 0) {
      rvProducts.post(new Runnable() {
        @Override public void run() {
          adapter.removeLoadingItem();
        }
      });
    }
    if (pageOffset <= 0) {
      adapter.setProducts(new ArrayList<>());
      layProgress.setVisibility(View.GONE);
      layEmpty.setVisibility(View.VISIBLE);
      refreshLayout.setVisibility(View.GONE);
    }
  }

  @Override public void showCategoryError(String message) {

  }
  /**
   * Stores an empty list so later bundles for the filter dialog and detail screen get a list
   * instead of null.
   */
  @Override public void showEmptyCategories() {
    categories = new ArrayList<>();
  }

  @Override public void showCategories(List<ProductCategory> categories) {
    this.categories = categories;
  }

  /**
   * Runs after each edit: it switches the button between clear and search icons, stores the text
   * and reloads the list on every change.
   */
  @OnTextChanged(value = R.id.etSearchProduct, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onSearchChanged(CharSequence text) {
    if (text.toString().length() > 0){
      btnSearch.setImageResource(R.drawable.ic_search_clear);
    }else{
      btnSearch.setImageResource(R.drawable.ic_search);
    }
    searchQuery = text.toString();
    loadProducts();
  }

}
