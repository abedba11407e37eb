/*
 * Shows one kiosk's products in a paged list or two-column grid, with search text, a filter
 * dialog, a sort dialog and pull-to-refresh. Each control updates this activity's fields and then
 * calls reloadProducts, which clears the adapter and asks the injected presenter for the first
 * page. Later pages are requested by an EndlessScrollListener through loadPage. The presenter
 * answers through the ProductListView callbacks, which append products, swap in the empty or error
 * panel, or update one product's favourite state. onCreate must run updateLayoutManager before the
 * first reloadProducts, because reloading resets the scroll listener that method creates.
 */
package com.quatalia.farmerapps.ui.kiosk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Kiosk;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.ProductCategory;
import com.quatalia.farmerapps.ui.adapter.ProductAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.product.ProductFilterDialog;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.ViewUtil;

import app.market.product.ProductListView;
import app.market.product.ProductSearchPresenter;

import certificate.AnalyticsTracker;

import scroll.EndlessScrollListener;

import app.data.ApiRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the presenter's view. The presenter is attached in onCreate and detached in onDestroy,
 * so its callbacks reach this activity only between those two calls.
 */
public class KioskProductListActivity extends BaseActivity implements ProductListView {
  @BindView(R.id.main_container) LinearLayout mContainer;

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
  @BindView(R.id.txt_message) TextView mLblMessage;
  @BindView(R.id.iv_message) ImageView mIvMessage;

  @Inject ProductSearchPresenter presenter;
  @Inject ProductAdapter productAdapter;
  @Inject AnalyticsTracker analytics;

  /**
   * Comes from the intent extra "data" in onCreate, and its traderID is sent with every product
   * request, so callers must supply that extra.
   */
  Kiosk kiosk;

  final String tag = KioskProductListActivity.class.getSimpleName();
  final String addToCartKey = "add_product_to_cart";

  // 0 = list, 1 = grid
  private int viewMode = 0;
  private final String blankSearchQuery = "";
  private final String blankFilterValue = "";
  private final String blankLabel = "";
  /**
   * Holds the last text seen from the search box. onSearchChanged compares against it so that
   * unchanged text does not trigger a second reload.
   */
  private String searchQuery = blankSearchQuery;
  /**
   * The category, price and sale fields are set only by applyFilter. A zero or false value counts
   * as "not set" when the filter indicator is shown.
   */
  private int categoryUid = 0;
  private boolean onSale = false;
  private double minPrice = 0;
  private double maxPrice = 0;
  /**
   * These defaults equal sort option 0, which sortIndex also starts at, so the first load and the
   * dialog's pre-checked item agree.
   */
  private String sortField = "DateCreated";
  private String sortOrder = "DESC";
  /**
   * Used both as the request size and as the scroll listener's page size, so page numbers and
   * offsets stay in step.
   */
  private final int pageSize = 50;
  /**
   * Offset of the latest request. showEmptyProducts treats 0 as "first page", for example, while
   * loadPage(2) sets it to 100.
   */
  private int currentOffset = 0;
  private int sortIndex = 0;
  private EndlessScrollListener endlessScrollListener;

  private List<ProductCategory> categories;
  private final int spacing = 8;
  private final double unusedPrice = 0d;
  private int sortMode = 0;
  private final Calendar calendar = Calendar.getInstance();
  /**
   * Kept only when the user has no stored phone number; otherwise onCreate replaces it with the
   * symbol of the currency for the phone's country.
   */
  private String currencySymbol = "IDR";

  /**
   * Stores the choices from ProductFilterDialog, updates the filter indicator, reloads from the
   * first page and then closes the dialog.
   */
  private void applyFilter(ProductFilterDialog dialog, int categoryUid, double minPrice, double maxPrice, boolean onSale) {
    this.categoryUid = categoryUid;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.onSale = onSale;

    // The indicator shows as soon as any one criterion is set. For example, a max price of 0 with
    // category 0 and no sale keeps it hidden.
    if(categoryUid > 0 || minPrice > 0 || maxPrice > 0 || onSale) {
      ivFiltered.setVisibility(View.VISIBLE);
    } else {
      ivFiltered.setVisibility(View.INVISIBLE);
    }

    reloadProducts();

    dialog.dismiss();
  }

  /**
   * Maps the chosen row of R.array.sort_options to a field and order: 0 newest first, 1 oldest
   * first, 2 price high to low, 3 price low to high. Any other index keeps the previous sort but
   * still reloads.
   */
  private void applySort(DialogInterface dialog, int which) {
    sortIndex = which;

    switch (which) {
      case 3:
        sortField = "SalePrice";
        sortOrder = "ASC";
        break;

      case 2:
        sortField = "SalePrice";
        sortOrder = "DESC";
        break;

      case 1:
        sortField = "DateCreated";
        sortOrder = "ASC";
        break;

      case 0:
        sortField = "DateCreated";
        sortOrder = "DESC";
        break;
    }

    reloadProducts();

    dialog.dismiss();
  }

  /**
   * The order matters here. The scroll listener is reset so its page count restarts, the adapter
   * is emptied, and the offset returns to 0 before page zero is requested. Without the reset,
   * later scrolling would ask for pages past the new data.
   */
  private void reloadProducts() {
    showLoading();

    endlessScrollListener.resetState();
    productAdapter.setProducts(new ArrayList<Product>());
    currentOffset = 0;
    presenter.loadProducts(kiosk.traderID(), pageSize, currentOffset, sortField, sortOrder);
  }

  /**
   * Called by the scroll listener. With pageSize 50, page 3 gives offset 150. The loading footer
   * is added via post so the adapter is not changed inside the scroll callback.
   */
  private void loadPage(int page) {
    currentOffset = page * pageSize;
    rvProducts.post(new Runnable() {
      @Override
      public void run() {
        productAdapter.addLoadingItem();
      }
    });

    presenter.loadProducts(kiosk.traderID(), pageSize, currentOffset, sortField, sortOrder);
  }

  /**
   * Rebuilds the layout manager and a matching scroll listener for the current viewMode. The
   * adapter is set again each time, and it is told the mode so it can choose item layouts.
   */
  private void updateLayoutManager() {
    if(viewMode == 1) {
      // Grid mode uses two columns with no padding. List mode uses one column with 16dp padding on
      // every side.
      GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
      rvProducts.setLayoutManager(gridLayoutManager);
      rvProducts.setPadding(0,0,0,0);
      endlessScrollListener = new EndlessScrollListener(gridLayoutManager, pageSize) {
        @Override
        public void onLoadMore(int page, int totalItemsCount, RecyclerView rv) {
          loadPage(page);
        }
      };
    } else {
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
      rvProducts.setLayoutManager(linearLayoutManager);
      rvProducts.setPadding(ViewUtil.dpToPx(16),ViewUtil.dpToPx(16),ViewUtil.dpToPx(16),ViewUtil.dpToPx(16));
      endlessScrollListener = new EndlessScrollListener(linearLayoutManager, pageSize) {
        @Override
        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
          loadPage(page);
        }
      };
    }

    rvProducts.setAdapter(productAdapter);
    rvProducts.addOnScrollListener(endlessScrollListener);

    productAdapter.setLayoutMode(viewMode);
  }

  /**
   * Shows only the progress panel. The list stays hidden until showProducts makes the refresh
   * layout visible again.
   */
  private void showLoading() {
    layProgress.setVisibility(View.VISIBLE);
    layEmpty.setVisibility(View.GONE);
    refreshLayout.setVisibility(View.GONE);
  }

  /**
   * Shows the error panel with the given text. The refresh layout's visibility is left as it was.
   */
  @Override
  public void showError(String message) {
    layProgress.setVisibility(View.GONE);

    layEmpty.setVisibility(View.VISIBLE);
    mLblMessage.setText(message);
    mIvMessage.setImageResource(R.drawable.im_error_general);
  }

  @Override
  public void onRemoveSuccess(Product product, int position) {
    // Clears the favourite mark on the product at that position, and a snackbar confirms the
    // change.
    productAdapter.replaceProduct(Product.setFavorite(product, null), position);
    DialogFactory.showSnackbar(mContainer, getString(R.string.remove_from_fave), null);
  }

  @Override
  public void onProcessSuccess(Product product, int position) {
    // Marks the product as a favourite using its own ProductUid, then replaces it in place so only
    // that row changes.
    productAdapter.replaceProduct(Product.setFavorite(product, product.ProductUid()), position);
    DialogFactory.showSnackbar(mContainer, getString(R.string.added_to_fave), null);
  }

  @Override
  public void showEmptyProducts() {
    // Any loading footer from a page request is removed first. The empty panel appears only when
    // the request was for the first page; an empty later page just ends the paging.
    if(productAdapter.getItemCount() > 0) {
      rvProducts.post(new Runnable() {
        @Override
        public void run() {
          productAdapter.removeLoadingItem();
        }
      });
    }

    if(currentOffset <= 0) {
      productAdapter.setProducts(new ArrayList<Product>());

      layProgress.setVisibility(View.GONE);
      layEmpty.setVisibility(View.VISIBLE);
      refreshLayout.setVisibility(View.GONE);

      mIvMessage.setImageResource(R.drawable.im_empty_product);
      mLblMessage.setText(R.string.no_data_available);
    }
  }

  /**
   * Opens the filter dialog pre-filled with the current category list and filter values. The
   * listener captures the dialog so applyFilter can dismiss it.
   */
  @OnClick(R.id.tvFilter)
  void filterClick(View view) {
    ProductFilterDialog filterDialog = new ProductFilterDialog();

    FragmentManager fragmentManager = getSupportFragmentManager();

    Bundle arguments = new Bundle();
    arguments.putParcelableArrayList("categories", (ArrayList<? extends Parcelable>)categories);
    arguments.putInt("categoryUid", categoryUid);
    arguments.putDouble("minPrice", minPrice);
    arguments.putDouble("maxPrice", maxPrice);
    arguments.putBoolean("onSale", onSale);
    filterDialog.setArguments(arguments);
    filterDialog.setFilterListener((selectedCategory, selectedMin, selectedMax, selectedOnSale) -> applyFilter(filterDialog, selectedCategory, selectedMin, selectedMax, selectedOnSale));

    filterDialog.show(fragmentManager, ProductFilterDialog.TAG);
  }

  /**
   * Injection happens before ButterKnife binds the views, and both happen before the presenter is
   * attached, so callbacks always find bound views.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActivityComponent().injectKioskProductListActivity(this);
    setContentView(R.layout.activity_product_kiosk);
    ButterKnife.bind(this);

    if(getSupportActionBar() != null) {
      getSupportActionBar().setElevation(0);
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    setTitle(getString(R.string.kiosk_product_list));

    presenter.attachView(this);
    analytics.attach(this);

    Currency.getInstance("USD");
    CountryCodePicker ccp = new CountryCodePicker(this);
    // The currency symbol is derived from the user's phone number: the picker parses the number,
    // its country dial code is mapped to a currency code, and that currency's symbol is formatted
    // for the default locale.
    ApiRepository apiRepository = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
    if(apiRepository.getUser() != null) {
      String handphone = apiRepository.getUser().handphone();
      if(!TextUtils.isEmpty(handphone)) {
        ccp.setFullNumber(handphone);
        currencySymbol = Currency.getInstance(CountryUtils.getCurrencyForDialCode(ccp.getSelectedCountryCode())).getSymbol(Locale.getDefault());
      }
    }

    kiosk = getIntent().getParcelableExtra("data");

    sortMode = 3;
    // Sets the adapter's access mode, language and currency before the first load so the first
    // rows are drawn with them.
    productAdapter.setAccessMode(3);
    productAdapter.setLanguageCode(LocaleHelper.getLanguage2(this));
    productAdapter.setCurrency(currencySymbol);

    tvFilter.setText(getString(R.string.product_lbl_filter));
    tvSort.setText(getString(R.string.product_lbl_sort));
    tvViewGrid.setText(getString(R.string.product_lbl_view_grid));
    tvViewList.setText(getString(R.string.product_lbl_view_list));

    // A pull-to-refresh restarts from the first page. showProducts turns the spinner off again.
    refreshLayout.setOnRefreshListener(() -> reloadProducts());

    // This must come before reloadProducts below, which calls resetState on the listener this
    // method creates.
    updateLayoutManager();
    analytics.logEvent("Kiosk/CVC Product List", "TraderID: " + kiosk.traderID());

    reloadProducts();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    analytics.detach();
  }

  /**
   * The button icon tracks whether the box has text. Any new, different text reloads from page
   * zero.
   */
  @OnTextChanged(value = R.id.etSearchProduct, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onSearchChanged(CharSequence s) {
    if(s.toString().length() > 0) {
      btnSearch.setImageResource(R.drawable.ic_search_clear);
    } else {
      btnSearch.setImageResource(R.drawable.ic_search);
    }

    // When searchClick clears the query, it blanks searchQuery before clearing the box. The
    // resulting callback then matches here and returns, so only one reload runs.
    if(s.toString().equals(searchQuery)) {
      return;
    }

    searchQuery = s.toString();
    reloadProducts();
  }

  @Override
  public void showNetworkRetry(Product changedProduct, int position) {}

  @Override
  public void showProcessError(String errorMessage) {
    DialogFactory.showSnackbar(mContainer, errorMessage, null);
  }

  @Override
  public void showRemoveError(String errorMessage) {
    DialogFactory.showSnackbar(mContainer, errorMessage, null);
  }

  @Override
  public void showEmptyCategories() {
    categories = new ArrayList<>();
  }

  @Override
  public void showCategories(List<ProductCategory> categories) {
    this.categories = categories;
  }

  @Override
  public void showCategoryError(String errorMessage) {}

  /**
   * Appends rather than replaces, so successive pages add up. reloadProducts is what clears the
   * old rows. The loading footer is removed via post so it runs after any pending add.
   */
  @Override
  public void showProducts(List<Product> products) {
    if(productAdapter.getItemCount() > 0) {
      rvProducts.post(new Runnable() {
        @Override
        public void run() {
          productAdapter.removeLoadingItem();
        }
      });
    }
    refreshLayout.setRefreshing(false);

    productAdapter.addProducts(products);

    layProgress.setVisibility(View.GONE);
    layEmpty.setVisibility(View.GONE);
    refreshLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Same as showError, but the message comes from a string resource.
   */
  @Override
  public void showErrorMessage(int resId) {
    layProgress.setVisibility(View.GONE);

    layEmpty.setVisibility(View.VISIBLE);
    mLblMessage.setText(resId);
    mIvMessage.setImageResource(R.drawable.im_error_general);
  }

  /**
   * Does nothing while the query is already empty; otherwise it clears the query and the box, then
   * reloads.
   */
  @OnClick(R.id.btnSearch)
  void searchClick() {
    if(!TextUtils.isEmpty(searchQuery)) {
      searchQuery = blankSearchQuery;
      etSearchProduct.setText(blankLabel);
      btnSearch.setImageResource(R.drawable.ic_search);

      reloadProducts();
    }
  }

  /**
   * Hides the button for the mode now shown and shows the one that switches back.
   */
  @OnClick(R.id.tvViewGrid)
  void setViewModeGrid() {
    tvViewGrid.setVisibility(View.GONE);
    tvViewList.setVisibility(View.VISIBLE);

    viewMode = 1;
    updateLayoutManager();
  }

  @OnClick(R.id.tvViewList)
  void setViewModeList() {
    tvViewGrid.setVisibility(View.VISIBLE);
    tvViewList.setVisibility(View.GONE);

    viewMode = 0;
    updateLayoutManager();
  }

  /**
   * The current sortIndex is pre-checked, and picking a row applies it at once without a confirm
   * button.
   */
  @OnClick(R.id.tvSort)
  void sortProduct() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.product_sort_title);
    builder.setSingleChoiceItems(R.array.sort_options, sortIndex, (dialog, which) -> applySort(dialog, which));
    builder.show();
  }

  /**
   * The returned intent has no extras. Callers must add the kiosk under "data", since onCreate
   * reads it from there.
   */
  public static Intent createIntent(Context from) {
    return new Intent(from, KioskProductListActivity.class);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Every menu item, including the home-as-up arrow set in onCreate, closes the activity.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    finish();
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
  }
}
