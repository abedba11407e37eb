/*
 * Lists the agri-input product categories and lets the farmer pick one. The presenter pushes
 * ApiResource states into showHomeCategories, which drives the spinner, the empty/error text and
 * the shared categories list that CategoryAdapter reads. A tap on a row goes through openCategory,
 * which writes the category into AppPreferences before starting MyFarmDalleMexListActivity.
 * onCreate must inject before touching tracker or presenter, attach the view before fetching, and
 * set up the views and adapter before the first callback can arrive.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dallemex.AgriInputHomeCategory;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.list.MyFarmDalleMexListActivity;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.local.AppPreferences;
import app.seed.ItemListPresenter;
import app.solvoto.AgriInputHomePresenter;
import app.solvoto.AgriInputHomeView;
import certificate.AnalyticsTracker;

/**
 * Home of the agri-input inventory (opened from the menu and deep links): the product categories
 * of the farmer's commodities. Picking one stores it as the last category in AppPreferences, which
 * the inventory list (MyFarmDalleMexListActivity) and the add screens read, and opens that list.
 */
public class AgriInputHomeActivity extends BaseActivity implements AgriInputHomeView {

    AnalyticsTracker tracker;
    AgriInputHomePresenter presenter;
    ItemListPresenter farmPresenter;

    private View layoutLoading;
    private TextView tvEmpty;
    /**
     * Shared between showHomeCategories, which replaces its contents, and CategoryAdapter, which
     * reads it by position. It is final, so the adapter never sees a different list object.
     */
    private final List<AgriInputHomeCategory> categories = new ArrayList<>();
    private CategoryAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, AgriInputHomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agri_input_home);
        // Injection fills tracker and presenter; the presenter calls below would throw
        // NullPointerException if they ran first.
        getActivityComponent().injectAgriInputHomeActivity(this);
        if (tracker != null) tracker.attach(this);
        // Attached before fetchHomeCategories so the results have a view to reach.
        presenter.attachView(this);

        setupToolbar(getString(R.string.agri_input_inventory));

        layoutLoading = findViewById(R.id.layoutLoading);
        tvEmpty = findViewById(R.id.tvEmpty);
        RecyclerView rvCategory = findViewById(R.id.rvCategory);
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CategoryAdapter();
        rvCategory.setAdapter(adapter);

        // Fetched last, because showHomeCategories touches layoutLoading, tvEmpty and adapter, all
        // of which must exist by then.
        presenter.fetchHomeCategories();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after super.onDestroy(), once the screen no longer needs
        // callbacks.
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back. The call still falls through to super's return
        // value.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showHomeCategories(ApiResource<List<AgriInputHomeCategory>> resource) {
        // LOADING shows the spinner, SUCCESS replaces the list, and any other status is shown as
        // an error text taken from the resource.
        switch (resource.getStatus()) {
            case LOADING:
                layoutLoading.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                break;
            case SUCCESS:
                layoutLoading.setVisibility(View.GONE);
                categories.clear();
                // Null data counts as an empty result, so the list is cleared and the empty text
                // appears.
                if (resource.getData() != null) categories.addAll(resource.getData());
                adapter.notifyDataSetChanged();
                // For example, 3 categories hide tvEmpty, while 0 show no_data_available. The text
                // is set even when hidden, which resets any earlier error message.
                tvEmpty.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
                tvEmpty.setText(R.string.no_data_available);
                break;
            default:
                layoutLoading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                // The categories list is left untouched here, so rows from an earlier success stay
                // on screen under the message.
                tvEmpty.setText(resource.getMessage(this));
                break;
        }
    }

    private void openCategory(AgriInputHomeCategory category) {
        AppPreferences preferences = AppPreferences.getDefaultInstance();
        // All four values are stored before the list screen starts, because that screen reads them
        // from preferences rather than from the intent.
        preferences.setAgriInputDistributionLastHeadline(category);
        preferences.setAgriInputDistributionLastProductCategoryId(category.getProductCategoryId());
        preferences.setAgriInputDistributionLastProductCategoryName(category.getProductCategoryValue());
        preferences.setAgriInputDistributionLastProductCategoryUom(category.getUom());
        startActivity(MyFarmDalleMexListActivity.createIntent(this));
    }

    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agri_input_home_category, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The click lambda captures this position's category. A recycled row gets a new
            // listener when it is rebound, so a tap always opens the category shown.
            AgriInputHomeCategory category = categories.get(position);
            // A missing category name shows a dash, while a missing commodity name shows nothing.
            holder.tvCategoryName.setText(StringUtils.orDash(category.getProductCategoryValue()));
            holder.tvCommodityName.setText(StringUtils.orEmpty(category.getCommodityName()));
            holder.itemView.setOnClickListener(v -> openCategory(category));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvCategoryName;
            final TextView tvCommodityName;

            ViewHolder(View view) {
                super(view);
                tvCategoryName = view.findViewById(R.id.tvCategoryName);
                tvCommodityName = view.findViewById(R.id.tvCommodityName);
            }
        }
    }
}
