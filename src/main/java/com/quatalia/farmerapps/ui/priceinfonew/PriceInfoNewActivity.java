/*
 * Shows a screen of price entries with a horizontal row of commodity filters above them. On
 * creation it injects and attaches the presenters, shows both loading views and asks
 * priceInfoPresenter to load prices. Results arrive through the PriceView callbacks: showPrices
 * swaps the loaders for the lists and builds both adapters, and showError does the same swap and
 * shows a toast. Picking a filter narrows the price list to one commodity. The list given to
 * showPrices stays captured by the filter listener.
 */
package com.quatalia.farmerapps.ui.priceinfonew;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.filter.FilterCount;
import com.quatalia.farmerapps.data.model.priceinfo.PriceInfo;
import com.quatalia.farmerapps.ui.adapter.FilterCountAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.StringUtils;

import price.PricePresenter;
import price.PriceView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PriceInfoNewActivity extends BaseActivity implements PriceView {

  @BindView(R.id.rvFilter)
  RecyclerView rvFilter;
  /**
   * Not bound by ButterKnife; a new instance is created on each call to bindPriceInfos.
   */
  FilterCountAdapter filterAdapter;
  @BindView(R.id.rvPriceInfo)
  RecyclerView rvPriceInfo;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.layoutLoading)
  View layoutLoading;
  @BindView(R.id.layoutFilterLoading)
  View layoutFilterLoading;
  @Inject
  PricePresenter priceInfoPresenter;
  @Inject
  AnalyticsTracker filterPresenter;
  PriceInfoNewAdapter priceInfoAdapter;

  /**
   * Each loading view and its list are toggled as a pair, so exactly one of the two is visible
   * after any of these helpers.
   */
  private void showPriceInfoList() {
    layoutLoading.setVisibility(View.GONE);
    rvPriceInfo.setVisibility(View.VISIBLE);
  }

  private void showFilterList() {
    layoutFilterLoading.setVisibility(View.GONE);
    rvFilter.setVisibility(View.VISIBLE);
  }

  /**
   * Always filters the full list, not the previous result. The name match ignores case, and an
   * entry with a null commodity matches the empty name it is counted under.
   */
  private void filterByCommodity(List<PriceInfo> priceInfos, FilterCount filterCount) {
    // A fresh list is handed to the adapter each time, and notifyDataSetChanged redraws every row.
    List<PriceInfo> p = new ArrayList<>();
    for (PriceInfo priceInfo : priceInfos) {
      if (priceInfo != null
          && filterCount.getName().equalsIgnoreCase(StringUtils.orEmpty(priceInfo.getCommodity()))) {
        p.add(priceInfo);
      }
    }

    priceInfoAdapter.setPriceInfos(p);
    priceInfoAdapter.notifyDataSetChanged();
  }

  /**
   * Builds one filter per distinct commodity with its count as text. For example, commodities
   * rice, corn, rice give filters rice with "2" and corn with "1". Counting is case-sensitive but
   * filtering ignores case, so "Rice" and "rice" become two filters that each show both groups.
   */
  private void bindPriceInfos(final List<PriceInfo> priceInfos) {
    List<FilterCount> filterCounts = new ArrayList<>();

    // Count entries per commodity, keeping first-seen order
    Map<String, Integer> commodityCount = new LinkedHashMap<>();
    for (PriceInfo priceInfo : priceInfos) {
      if (priceInfo != null) {
        int count = 0;
        if (commodityCount.containsKey(StringUtils.orEmpty(priceInfo.getCommodity()))) {
          count = commodityCount.get(StringUtils.orEmpty(priceInfo.getCommodity()));
        }
        commodityCount.put(StringUtils.orEmpty(priceInfo.getCommodity()), count + 1);
      }
    }

    for (String commodity : commodityCount.keySet()) {
      // The commodity is passed as both of the first two arguments, and the count is passed as a
      // string.
      filterCounts.add(new FilterCount(commodity, commodity, String.valueOf(commodityCount.get(commodity))));
    }

    // Layout managers and adapters are rebuilt here, so a second call to showPrices replaces all
    // earlier filter and list state.
    rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    filterAdapter = new FilterCountAdapter();
    filterAdapter.setShowCount(true);
    filterAdapter.setFilterCounts(filterCounts);
    // The lambda keeps this call's priceInfos, so a selection always filters the list from the
    // latest bind.
    filterAdapter.setOnFilterSelectedListener(filterCount -> {
      filterByCommodity(priceInfos, filterCount);
    });
    rvFilter.setAdapter(filterAdapter);

    rvPriceInfo.setLayoutManager(new LinearLayoutManager(this));
    priceInfoAdapter = new PriceInfoNewAdapter();
    rvPriceInfo.setAdapter(priceInfoAdapter);

    // Preselect the first commodity and show its entries
    if (!filterCounts.isEmpty()) {
      // This only marks position 0 as selected and does not invoke the listener, so the loop below
      // applies the same commodity match by hand.
      filterAdapter.setSelectedPosition(0);
    }
    // Without a non-null entry there is no filter at position 0, and nothing is shown.
    List<PriceInfo> p = new ArrayList<>();
    for (PriceInfo priceInfo : priceInfos) {
      if (priceInfo != null && !filterCounts.isEmpty()
          && filterAdapter.getItem(0).getName().equalsIgnoreCase(StringUtils.orEmpty(priceInfo.getCommodity()))) {
        p.add(priceInfo);
      }
    }

    priceInfoAdapter.setPriceInfos(p);
    priceInfoAdapter.notifyDataSetChanged();
  }

  private void showFilterLoading() {
    layoutFilterLoading.setVisibility(View.VISIBLE);
    rvFilter.setVisibility(View.GONE);
  }

  private void showLoading() {
    layoutLoading.setVisibility(View.VISIBLE);
    rvPriceInfo.setVisibility(View.GONE);
  }

  @Override
  public void showError(String message) {
    // Hides both loaders so the screen does not stay on the spinners; the lists keep whatever
    // content they had.
    showPriceInfoList();
    showFilterList();
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_price_info_new);
    // Views must be bound before the toolbar and loading views are touched below.
    ButterKnife.bind(this);

    // Injection fills the presenter fields, so it has to run before attach.
    getActivityComponent().injectPriceInfoNewActivity(this);

    priceInfoPresenter.attach(this);
    filterPresenter.attach(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    setTitle(getString(R.string.price_info));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

    // The loaders are shown before loadPrices so that a later showPrices or showError can replace
    // them.
    showLoading();
    showFilterLoading();
    priceInfoPresenter.loadPrices();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Only priceInfoPresenter is detached here.
    priceInfoPresenter.detach();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The toolbar's up arrow behaves like the back key; the call still falls through to super.
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showPrices(List<PriceInfo> priceInfos) {
    showPriceInfoList();
    showFilterList();
    bindPriceInfos(priceInfos);
  }
}
