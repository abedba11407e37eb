/*
 * Shows a policy's disbursement history as an offset-paged list: it reads the policy id from the
 * launching intent, asks the presenter for the first page, and receives each page back through
 * showDisbursementHistory. The first page (offset 0) builds the list, layout manager and an
 * endless-scroll listener. Later pages are requested by that listener through loadMore and are
 * appended by a task posted to the list. The fields hasMore, isLoading and offset are shared by
 * the scroll callback and the presenter callback. The presenter is attached in setupViews before
 * loadData and detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.miberia.disbursementhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.miberia.disbuesementdetail.MibeRiaDisbursementDetailActivity;
import com.quatalia.farmerapps.util.ToastUtil;

import java.util.List;

import certificate.AnalyticsTracker;

import app.disbursement2.DisbursementHistoryPresenter;
import app.disbursement2.DisbursementHistoryView;

import app.local.AppPreferences;

import scroll.EndlessScrollListener;

public class MibeRiaDisbursementHistoryActivity extends BaseActivity implements DisbursementHistoryView {

    /**
     * Extra key shared by createIntent and readIntentExtras; both must use the same name or
     * policyId arrives null.
     */
    private static final String KEY_POLICY_ID = "POLICY_ID";

    AnalyticsTracker sessionPresenter;

    DisbursementHistoryPresenter presenter;

    @BindView(R.id.lyEmpty) LinearLayout lyEmpty;

    @BindView(R.id.lyContent) LinearLayout lyContent;

    @BindView(R.id.rvDisbursement) RecyclerView rvDisbursement;

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.layoutLoading) View layoutLoading;

    private MibeRiaDisbursementHistoryAdapter adapter;

    /**
     * Set false once a page returns fewer than pageSize rows; the scroll listener then stops
     * requesting pages.
     */
    private boolean hasMore = true;

    int pageSize = 10;

    /**
     * Row offset of the most recently requested page; loadMore adds pageSize to it, and a failed
     * next-page load takes pageSize back off.
     */
    int offset = 0;

    int totalCount = 0;

    /**
     * True while a next-page request is in flight; it blocks a second loadMore and is cleared in
     * appendItems or on error.
     */
    boolean isLoading = false;

    private String policyId = "";
    private String policyOwnerId;
    private EndlessScrollListener scrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_disbursement_history);
        ButterKnife.bind(this);
        // presenter and sessionPresenter are supplied by this injection, so it has to run before
        // setupViews uses them.
        getActivityComponent().injectMibeRiaDisbursementHistoryActivity(this);

        readIntentExtras();
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    private void readIntentExtras() {
        // Stays null if the activity was started without the extra that createIntent adds.
        policyId = getIntent().getStringExtra(KEY_POLICY_ID);
    }

    private void setupViews() {
        presenter.attachView(this);
        sessionPresenter.attach(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(getResources().getString(R.string.miberia_tab_disbursement_history));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // The adapter gets its list only when the first page arrives in showDisbursements.
        adapter=new MibeRiaDisbursementHistoryAdapter();

        loadData();
    }

    public static Intent createIntent(Context context, String policyId) {
        Intent intent = new Intent(context, MibeRiaDisbursementHistoryActivity.class);
        intent.putExtra(KEY_POLICY_ID, policyId);
        return intent;
    }

    private void loadData() {
        // Restarts paging from the first page, so showDisbursements takes its first-page branch
        // when the reply comes back.
        hasMore=true;

        showLoading();

        offset=0;
        policyOwnerId=AppPreferences.getDefaultInstance().getFarmerId();
        presenter.loadDisbursementHistory(pageSize,offset,policyOwnerId,policyId);
    }

    @Override
    public void showDisbursementHistory(ApiResource<List<DisbursementHistoryModel>> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                showContent();
                showDisbursements(resource.getData());
                break;
            case ERROR:
                showContent();
                // Only a failed next-page load is rolled back: with pageSize 10, a loadMore that
                // moved offset from 10 to 20 returns it to 10 and drops the spinner row, so the
                // next scroll asks for the same page again. A failed first load only shows the
                // toast.
                if (isLoading) {
                    isLoading = false;
                    offset = offset - pageSize;
                    adapter.removeLoadingItem();
                }
                ToastUtil.showSimpleToast(this, resource.getMessage(this));
                break;
        }
    }

    private void showDisbursements(List<DisbursementHistoryModel> data) {

        // Clears the spinner row added by loadMore before the new rows are counted or appended.
        adapter.removeLoadingItem();

        // A short page ends paging: 7 rows with pageSize 10 sets hasMore false, while exactly 10
        // rows keeps it true and lets another request go out.
        if(data.isEmpty()){
            hasMore = false;
        }else if(data.size() < pageSize){
            hasMore = false;
        }else{
            hasMore = true;
        }

        // Offset 0 means this is the first page, so the list, layout manager, click listener and
        // scroll listener are built here; later pages only append.
        if(offset<=0){
            if(data.isEmpty()){
                lyEmpty.setVisibility(View.VISIBLE);
                lyContent.setVisibility(View.GONE);
            }else{
                lyEmpty.setVisibility(View.GONE);
                lyContent.setVisibility(View.VISIBLE);
            }

            showContent();
            LinearLayoutManager layoutManager=new LinearLayoutManager(this);
            rvDisbursement.setLayoutManager(layoutManager);

            // The adapter keeps this list, and later pages and markers are added into it.
            adapter.setItems(data);
            adapter.setOnItemClickListener(item-> openDetail(item));

            scrollListener = new EndlessScrollListener(layoutManager,pageSize,offset) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Skips the request when the last page was short or one is already running, so
                    // only one page request runs at a time.
                    if(hasMore){
                        if (isLoading) {
                            return;
                        }
                        loadMore();
                    }
                }
            };
            rvDisbursement.addOnScrollListener(scrollListener);
            rvDisbursement.setAdapter(adapter);
        }else{
            // The append is posted to the RecyclerView's queue rather than done inside the
            // callback, and isLoading is cleared only when that task runs.
            rvDisbursement.post(()->appendItems(data));
        }

        if(!hasMore){
            // The end marker is also posted, so it is queued after any append posted just above
            // and lands after the last rows.
            rvDisbursement.post(()->showEndOfPage());
        }
    }

    private void loadMore() {
        // offset advances before the request so the reply is handled as a later page;
        // showDisbursementHistory undoes this on error.
        isLoading=true;
        offset=offset+pageSize;
        adapter.addLoadingItem();

        presenter.loadDisbursementHistory(pageSize,offset,policyOwnerId,policyId);
    }

    private void appendItems(List<DisbursementHistoryModel> data) {
        isLoading=false;
        adapter.removeLoadingItem();
        adapter.addItems(data);
    }

    private void openDetail(DisbursementHistoryModel item) {
        startActivity(MibeRiaDisbursementDetailActivity.createIntent(MibeRiaDisbursementHistoryActivity.this, item.getId()));
    }

    private void showContent() {
        layoutLoading.setVisibility(View.GONE);
        rvDisbursement.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
        rvDisbursement.setVisibility(View.GONE);
    }

    private void showEndOfPage(){
        adapter.addEndOfPage();
    }
}
