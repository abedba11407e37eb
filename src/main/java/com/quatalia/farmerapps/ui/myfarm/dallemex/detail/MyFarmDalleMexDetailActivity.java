/*
 * Shows one recorded use of the last chosen product category, loaded by the id in the intent, and
 * offers refresh, edit and delete. onCreate labels the screen from AppPreferences, then asks the
 * presenter for the detail. showDetail toggles the loading overlay and passes data to bindDetail,
 * which stores it and fills every field and the picture grid. update opens AgriInputAddActivity in
 * edit mode with the stored detail. A confirmed delete sends that detail to
 * presenter.submitDistribution, whose result arrives in showSubmitResult and returns to the list
 * screen on success.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexDetail;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSubmit;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.AgriInputAddActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.list.MyFarmDalleMexListActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

import app.local.AppPreferences;
import app.dallemex.DalleMexPresenter;
import app.dallemex.DalleMexView;
import certificate.AnalyticsTracker;

public class MyFarmDalleMexDetailActivity extends BaseActivity implements DalleMexView {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.tvDalleMexLastUpdate) TextView tvDalleMexLastUpdate;
    @BindView(R.id.tvDalleMexStock) TextView tvDalleMexStock;
    @BindView(R.id.tvDalleMexFarm) TextView tvDalleMexFarm;
    @BindView(R.id.tvDalleMexCommodity) TextView tvDalleMexCommodity;
    @BindView(R.id.tvDalleMexDate) TextView tvDalleMexDate;
    @BindView(R.id.tvDalleMexSeason) TextView tvDalleMexSeason;
    @BindView(R.id.tvDalleMexSeedPlanted) TextView tvDalleMexSeedPlanted;
    @BindView(R.id.tvDalleMexSeedUnplanted) TextView tvDalleMexSeedUnplanted;
    @BindView(R.id.tvDalleMexReason) TextView tvDalleMexReason;
    @BindView(R.id.layoutDalleMexDetailReason) View layoutDalleMexDetailReason;
    @BindView(R.id.tvDalleMexReasonDetail) TextView tvDalleMexReasonDetail;
    @BindView(R.id.tvDalleMexRemarks) TextView tvDalleMexRemarks;
    @BindView(R.id.rvPicture) RecyclerView rvPicture;

    @BindView(R.id.layoutLoading) View layoutLoading;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.cvBottom) View cvBottom;

    @BindView(R.id.tvLabelTitleUse) TextView tvLabelTitleUse;
    @BindView(R.id.tvLabelNumberPlanted) TextView tvLabelNumberPlanted;
    @BindView(R.id.tvLabelNumberCannotPlanted) TextView tvLabelNumberCannotPlanted;
    @BindView(R.id.tvLabelDalleMexReason) TextView tvLabelDalleMexReason;
    @BindView(R.id.tvLabelPicturePlanted) TextView tvLabelPicturePlanted;
    @BindView(R.id.tvLabelTitleUom) TextView tvLabelTitleUom;

    @BindView(R.id.tvNumberPlantedUom) TextView tvNumberPlantedUom;
    @BindView(R.id.tvNumberUnplantedUom) TextView tvNumberUnplantedUom;

    /**
     * Injected in onCreate; loadDetail and submitDistribution both report back through the
     * DalleMexView callbacks in this class.
     */
    DalleMexPresenter presenter;

    AnalyticsTracker sessionHelper;

    /**
     * Set only by bindDetail; update and onDeleteConfirmed both use it, so both expect a detail to
     * have been loaded.
     */
    DalleMexDetail detail;

    /**
     * Read from the id extra that createIntent writes; every reload uses it.
     */
    String dalleMexId;

    MyFarmDalleMexPictureAdapter pictureAdapter;

    String productCategoryId;
    String productCategoryValue;
    String uom;

    /**
     * The id is the only extra, and onCreate reads it back under the same key.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, MyFarmDalleMexDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm_seed_distribution_detail);
        // Injection comes before attach because presenter is null until this call.
        getActivityComponent().injectMyFarmDalleMexDetailActivity(this);
        presenter.attach(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // Labels come from the last product category stored in AppPreferences, not from the loaded
        // detail.
        productCategoryId = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryId();
        productCategoryValue = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryName();
        uom = AppPreferences.getDefaultInstance().getAgriInputDistributionLastProductCategoryUom();

        setTitle(getString(R.string.detail));
        tvLabelTitleUse.setText(getString(R.string.value_use, productCategoryValue));
        tvLabelNumberPlanted.setText(getString(R.string.number_of_value_planted, productCategoryValue));
        tvLabelNumberCannotPlanted.setText(getString(R.string.number_of_value_cannot_be_planted, productCategoryValue));
        tvLabelDalleMexReason.setText(getString(R.string.reasons_why_value_cannot_be_planted, productCategoryValue));
        tvLabelPicturePlanted.setText(getString(R.string.pictures_of_value_planted, productCategoryValue));
        // The same unit string appears beside the use title and beside both the planted and the
        // unplanted amounts.
        tvLabelTitleUom.setText(uom);

        tvNumberPlantedUom.setText(uom);
        tvNumberUnplantedUom.setText(uom);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // unpack arguments
        dalleMexId = getIntent().getStringExtra("id");

        // The first load shows the full-screen overlay through the LOADING case of showDetail.
        loadDetail();

        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        setupPictureList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onRefresh() {
        // The swipe spinner stops at once; progress for the reload shows in the layoutLoading
        // overlay instead.
        swipeRefreshLayout.setRefreshing(false);
        loadDetail();
    }

    private void loadDetail() {
        presenter.loadDetail(dalleMexId);
    }

    @Override
    public void showDetail(ApiResource<DalleMexDetail> resource) {
        // On ERROR any detail bound earlier stays on screen; only the overlay is hidden and a
        // toast shown.
        switch (resource.getStatus()) {
            case SUCCESS :
                hideContentLoading();
                bindDetail(resource.getData());
                break;
            case ERROR :
                hideContentLoading();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING :
                showContentLoading();
                break;
        }
    }

    @Override
    public void showSubmitResult(ApiResource<Boolean> resource) {
        // Unlike showDetail, this uses the cancelable progress dialog instead of the layoutLoading
        // overlay.
        switch (resource.getStatus()) {
            case SUCCESS :
                dismissDialog();
                Intent intent = MyFarmDalleMexListActivity.createIntent(this);
                // With CLEAR_TOP, if the list screen is already in this task, the activities above
                // it, this one included, are finished instead of staying on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case ERROR :
                dismissDialog();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING :
                showLoading();
                break;
        }
    }

    private void bindDetail(DalleMexDetail detail) {
        this.detail = detail;

        // The bottom card is made visible only here, once a detail has been bound.
        cvBottom.setVisibility(View.VISIBLE);

        tvDalleMexFarm.setText(StringUtils.orEmpty(detail.getFarmName()));
        tvDalleMexCommodity.setText(StringUtils.orEmpty(detail.getCommodityName()));
        tvDalleMexStock.setText(NumberUtil.formatNumberString(detail.getSeedStockAmount()));
        // Each date string is parsed with the first pattern and reformatted with the second; the
        // season uses only year and month.
        tvDalleMexLastUpdate.setText(DateUtil.convertDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", detail.getLastUpdated()));
        tvDalleMexDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", detail.getDateActivity()));
        tvDalleMexSeason.setText(DateUtil.convertDate("yyyy-MM", "MMMM yyyy", detail.getSeasonActivity()));
        tvDalleMexSeedPlanted.setText(NumberUtil.formatNumberString(detail.getSeedPlantedAmount()));
        tvDalleMexSeedUnplanted.setText(NumberUtil.formatNumberString(detail.getSeedUnplantedAmount()));
        List<String> strings = new ArrayList<>();
        // Reason values are joined with a comma and a space, so reasons A and B show as "A, B",
        // and an empty list shows nothing.
        for (DalleMexSubmit.Reason reason : detail.getReason()) {
            strings.add(reason.getDetailReasonValue());
        }
        tvDalleMexReason.setText(StringUtil.join(strings, ", "));
        tvDalleMexReasonDetail.setText(StringUtils.orEmpty(detail.getOtherReason()));
        tvDalleMexRemarks.setText(StringUtils.orEmpty(detail.getRemarks()));

        // Replaces the adapter's picture list and redraws the whole grid.
        pictureAdapter.setPictures(detail.getPhoto());
        pictureAdapter.notifyDataSetChanged();

        // The other-reason block is hidden whenever that text is empty, and shown again on a later
        // bind that has it.
        if (StringUtils.isEmptyText(detail.getOtherReason())) {
            layoutDalleMexDetailReason.setVisibility(View.GONE);
        } else {
            layoutDalleMexDetailReason.setVisibility(View.VISIBLE);
        }
    }

    private void showContentLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    private void hideContentLoading() {
        layoutLoading.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnUpdate)
    void update() {
        // The flag is set on the stored detail itself, so it stays set after the edit screen
        // opens.
        detail.setUpdate(true);
        startActivity(AgriInputAddActivity.createEditIntent(this, detail));
    }

    @OnClick(R.id.btnDelete)
    void delete() {
        // The dialog has an empty title and the are-you-sure message; the delete only happens
        // through the listener set below.
        BottomSheetDeleteConfirmationDialog dialog = BottomSheetDeleteConfirmationDialog.newInstance("", getString(R.string.are_you_sure));
        dialog.setDeleteListener(this::onDeleteConfirmed);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(View view) {
        // The stored detail goes to submitDistribution, and its result comes back in
        // showSubmitResult.
        presenter.submitDistribution(detail);
    }

    private void setupPictureList() {
        // Pictures are laid out three per row.
        rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter = new MyFarmDalleMexPictureAdapter();
        rvPicture.setAdapter(pictureAdapter);
    }

    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void dismissDialog() {
        DialogFactory.dismissProgressDialog();
    }
}
