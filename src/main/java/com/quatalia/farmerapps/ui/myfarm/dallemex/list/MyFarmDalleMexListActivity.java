/*
 * Shows a stock summary and a history list for one product category within the commodity of the
 * last stored headline, and lets the user pick another category. onCreate injects two presenters
 * and attaches this activity as the view of both. It then restores the headline, category id,
 * category name and unit from AppPreferences. onResume, pull-to-refresh and a new category choice
 * each go through loadSeedData, which relabels the views and starts two requests.
 * seedListPresenter answers in showSummary and productCategoryPresenter answers in
 * showDalleMexList. Each answer arrives as an ApiResource whose LOADING, SUCCESS or ERROR status
 * drives what the screen shows. The category list is fetched only on the first tap of the category
 * field and then reused.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexHeadline;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexList;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexProductCategory;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSummary;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.AgriInputAddActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.detail.MyFarmDalleMexDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.productcategory.BottomSheetDalleMexProductCategoryDialog;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import app.local.AppPreferences;
import app.seeds.DalleMexView;
import app.seeds.DalleMexPresenter;
import certificate.AnalyticsTracker;

import java.util.List;

public class MyFarmDalleMexListActivity extends BaseActivity implements DalleMexView, dallemex.DalleMexView {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.rvHistory)
  RecyclerView rvHistory;
  @BindView(R.id.layoutLoading)
  View layoutLoading;
  @BindView(R.id.tvDalleMexDateStock)
  TextView tvDalleMexDateStock;
  @BindView(R.id.tvLabelDalleMexStockName)
  TextView tvLabelDalleMexStockName;
  @BindView(R.id.tvLabelDalleMexHistory)
  TextView tvLabelDalleMexHistory;
  @BindView(R.id.tvDalleMexStock)
  TextView tvDalleMexStock;
  @BindView(R.id.tvDalleMexStockUom)
  TextView tvDalleMexStockUom;
  @BindView(R.id.tvDalleMexTotalPlanted)
  TextView tvDalleMexTotalPlanted;
  @BindView(R.id.tvDalleMexTotalPlantedUom)
  TextView tvDalleMexTotalPlantedUom;
  @BindView(R.id.tvDalleMexTotalUnplanted)
  TextView tvDalleMexTotalUnplanted;
  @BindView(R.id.tvDalleMexTotalUnplantedUom)
  TextView tvDalleMexTotalUnplantedUom;
  @BindView(R.id.tvDalleMexTotalReceived)
  TextView tvDalleMexTotalReceived;
  @BindView(R.id.tvDalleMexTotalReceivedUom)
  TextView tvDalleMexTotalReceivedUom;
  @BindView(R.id.btnAdd)
  Button btnAdd;
  @BindView(R.id.layoutBottom)
  View layoutBottom;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.etDalleMexProductCategory)
  EditText etDalleMexProductCategory;
  @BindView(R.id.tvDalleMexCommodity)
  TextView tvDalleMexCommodity;

  /**
   * Read from preferences in onCreate; its commodity id goes with every summary and history
   * request, and its commodity name is read without a null check, so a headline must be stored
   * before this screen opens.
   */
  DalleMexHeadline headline;
  /**
   * Category id and name are restored from preferences, replaced by onProductCategorySelected and
   * written back there, so the choice survives a restart.
   */
  String productCategoryId;
  String productCategoryValue;
  /**
   * Restored from preferences, then overwritten and saved again by every successful summary.
   */
  String uom;

  AnalyticsTracker diComponent;
  DalleMexPresenter seedListPresenter;
  dallemex.DalleMexPresenter productCategoryPresenter;

  /**
   * Replaced by a fresh adapter on every successful history load.
   */
  MyFarmDalleMexListAdapter historyAdapter;

  /**
   * Stays null until the first successful summary; add() does nothing until then.
   */
  DalleMexSummary summary;
  /**
   * Null until the first successful category load; after that the dialog reuses this list without
   * fetching again.
   */
  List<DalleMexProductCategory> productCategories;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_farm_seed_distribution_list);

    // Must run before attachView, because that call uses the presenter fields, which are assigned
    // nowhere else in this class.
    getActivityComponent().injectMyFarmDalleMexListActivity(this);

    productCategoryPresenter.attachView(this);
    seedListPresenter.attachView(this);

    // Fills every @BindView field through the generated binding class, so views may be touched
    // only after this call.
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(getString(R.string.agri_input_inventory));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

    // The whole screen state comes from preferences rather than from Intent extras; createIntent
    // adds no extras.
    headline = AppPreferences.getDefaultInstance().getAgriInputDistributionLastHeadline();
    productCategoryId = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryId();
    productCategoryValue = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryName();
    uom = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryUom();
    tvDalleMexCommodity.setText(headline.getCommodityName());
    swipeRefreshLayout.setOnRefreshListener(this::refreshData);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    productCategoryPresenter.detachView();
    seedListPresenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) onBackPressed();
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so the data is reloaded when the user returns from the add or detail
    // screen.
    loadSeedData();
  }

  @OnClick(R.id.btnAdd)
  void add() {
    // A tap before any summary has loaded is ignored.
    if (summary != null) {
      startActivity(AgriInputAddActivity.createIntent(this));
    }
  }

  @OnClick(R.id.etDalleMexProductCategory)
  void productCategoryClicked() {
    // On the first tap the presenter loads the categories, and showProductCategories opens the
    // dialog on success; after an error the list stays null, so the next tap tries again.
    if (productCategories == null) {
      productCategoryPresenter.loadProductCategories();
    } else {
      showProductCategoryDialog();
    }
  }

  private void showProductCategoryDialog() {
    // Wraps the current selection so the dialog receives the category that is already chosen.
    DalleMexProductCategory category = new DalleMexProductCategory();
    category.setProductCategoryId(productCategoryId);
    category.setProductCategoryValue(productCategoryValue);
    BottomSheetDalleMexProductCategoryDialog dialog = BottomSheetDalleMexProductCategoryDialog.newInstance(productCategories, category);
    dialog.setListener(this::onProductCategorySelected);
    dialog.show(getSupportFragmentManager(), "");
  }

  private void showHistoryList() {
    rvHistory.setVisibility(View.VISIBLE);
    layoutLoading.setVisibility(View.GONE);
  }

  private void refreshData() {
    // Stops the pull spinner at once; loading progress is shown by layoutLoading through the
    // LOADING callbacks instead.
    swipeRefreshLayout.setRefreshing(false);
    loadSeedData();
  }

  private void openDalleMexDetail(DalleMexList list) {
    startActivity(MyFarmDalleMexDetailActivity.createIntent(this, list.getDalleMexId()));
  }

  private void onProductCategorySelected(DalleMexProductCategory productCategory) {
    // The unit is not changed here; it is updated by the next successful summary for this
    // category.
    productCategoryId = productCategory.getProductCategoryId();
    productCategoryValue = productCategory.getProductCategoryValue();
    AppPreferences.getDefaultInstance().setAgriInputDistributionLastProductCategoryId(productCategoryId);
    AppPreferences.getDefaultInstance().setAgriInputDistributionLastProductCategoryName(productCategoryValue);
    loadSeedData();
  }

  private void loadSeedData() {
    // orEmpty keeps these labels free of a null value while no category has been chosen.
    tvLabelDalleMexStockName.setText(getString(R.string.value_stock, StringUtils.orEmpty(productCategoryValue)));
    btnAdd.setText(getString(R.string.add_value_use, StringUtils.orEmpty(productCategoryValue)));
    tvLabelDalleMexHistory.setText(getString(R.string.value_history, StringUtils.orEmpty(productCategoryValue)));
    etDalleMexProductCategory.setText(productCategoryValue);
    // Two independent requests; both switch the same rvHistory and layoutLoading pair, so the
    // callback that arrives last decides which of the two is visible.
    seedListPresenter.loadSummary(productCategoryId, headline.getCommodityId());
    productCategoryPresenter.loadDalleMexList(productCategoryId, headline.getCommodityId());
  }

  private void showLoading() {
    rvHistory.setVisibility(View.GONE);
    layoutLoading.setVisibility(View.VISIBLE);
  }

  @Override
  public void showSummary(ApiResource<DalleMexSummary> response) {
    switch (response.getStatus()) {
      case SUCCESS:
        bindSummary(response.getData());
        break;
      case ERROR:
        // Hides the loading layout so the screen does not stay stuck in its loading state after a
        // failed request.
        showHistoryList();
        Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
        break;
      case LOADING:
        showLoading();
        break;
    }
  }

  private void bindSummary(DalleMexSummary data) {
    this.summary = data;
    uom = data.getUom();

    // Saved so that onCreate can restore the unit on the next launch.
    AppPreferences.getDefaultInstance().setAgriInputDistributionLastProductCategoryUom(data.getUom());
    // Stamps the current selection onto the summary object kept in the summary field.
    data.setProductCategoryId(productCategoryId);
    data.setProductCategoryValue(productCategoryValue);

    // A missing amount becomes "0" and parses to 0.0, which hides the bottom bar, as does "0.00";
    // a value such as "12.5" shows it.
    if (Double.parseDouble(StringUtils.orDefault(data.getSeedStockAmount(), "0")) == 0) {
      layoutBottom.setVisibility(View.GONE);
    } else {
      layoutBottom.setVisibility(View.VISIBLE);
    }

    tvDalleMexStock.setText(NumberUtil.formatNumberString(data.getSeedStockAmount()));
    // Only visibility depends on the date being empty; the converted text is set in both cases.
    if (StringUtils.isEmptyText(data.getDateStock())) {
      tvDalleMexDateStock.setVisibility(View.GONE);
    } else {
      tvDalleMexDateStock.setVisibility(View.VISIBLE);
    }
    // Converts the server pattern yyyy-MM-dd into the display pattern dd MMM yyyy.
    tvDalleMexDateStock.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", data.getDateStock()));
    tvDalleMexTotalPlanted.setText(NumberUtil.formatNumberString(data.getSeedPlantedAmount()));
    tvDalleMexTotalUnplanted.setText(NumberUtil.formatNumberString(data.getSeedUnplantedAmount()));
    tvDalleMexTotalReceived.setText(NumberUtil.formatNumberString(data.getSeedReceivedAmount()));

    // All amounts share the single unit of the summary.
    tvDalleMexStockUom.setText(StringUtils.orEmpty(data.getUom()));
    tvDalleMexTotalPlantedUom.setText(StringUtils.orEmpty(data.getUom()));
    tvDalleMexTotalUnplantedUom.setText(StringUtils.orEmpty(data.getUom()));
    tvDalleMexTotalReceivedUom.setText(StringUtils.orEmpty(data.getUom()));
    tvDalleMexTotalReceivedUom.setText(StringUtils.orEmpty(data.getUom()));
  }

  @Override
  public void showDalleMexList(ApiResource<List<DalleMexList>> response) {
    switch (response.getStatus()) {
      case SUCCESS:
        showHistoryList();
        setupHistoryAdapter(response.getData());
        break;
      case ERROR:
        showHistoryList();
        Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
        break;
      case LOADING:
        showLoading();
        break;
    }
  }

  /**
   * Uses a modal progress dialog instead of layoutLoading, because this load is started by a tap
   * and ends by opening the dialog.
   */
  @Override
  public void showProductCategories(ApiResource<List<DalleMexProductCategory>> response) {
    switch (response.getStatus()) {
      case SUCCESS:
        hideLoadingDialog();
        productCategories = response.getData();
        showProductCategoryDialog();
        break;
      case ERROR:
        hideLoadingDialog();
        Toast.makeText(this, response.getMessage(this), Toast.LENGTH_SHORT).show();
        break;
      case LOADING:
        showLoadingDialog();
        break;
    }
  }

  /**
   * Builds a new layout manager and a new adapter on every call instead of updating the existing
   * ones. The value label lets the rows show the category name, and a tapped row opens its detail
   * screen by id.
   */
  public void setupHistoryAdapter(List<DalleMexList> historyList) {
    LinearLayoutManager petaniTerdekatLinearLayoutManager = new LinearLayoutManager(this);
    rvHistory.setLayoutManager(petaniTerdekatLinearLayoutManager);
    historyAdapter = new MyFarmDalleMexListAdapter();
    historyAdapter.setValueLabel(productCategoryValue);
    historyAdapter.setItems(historyList);
    historyAdapter.setItemClickListener(this::openDalleMexDetail);
    rvHistory.setAdapter(historyAdapter);
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, MyFarmDalleMexListActivity.class);
  }

  private void hideLoadingDialog() {
    DialogFactory.dismissProgressDialog();
  }

  private void showLoadingDialog() {
    // The progress dialog is cancelable, so the user can dismiss it while the categories are still
    // loading.
    DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
  }
}
