/*
 * Shows a FAQ list with a call-center contact line and opens each answer in a bottom sheet.
 * onCreate binds views, injects the presenter, attaches this view, wires pull-to-refresh and asks
 * for the list. The presenter then reports through showFaqList and showFaqDetail, each carrying a
 * LOADING, SUCCESS or ERROR status that switches the shimmer, the list rows and toasts. Tapping a
 * row stores its position so that the detail callbacks can turn that row's spinner on and off
 * through the adapter.
 */
package com.quatalia.farmerapps.ui.miberia.faq;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaDetailModel;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.miberia.htmlviewer.BottomSheetMibeRiaGeneral;
import com.quatalia.farmerapps.util.LanguangeUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

import miberia.faq.FaqMibeRiaPresenter;
import miberia.faq.FaqMibeRiaView;

public class FaqMibeRiaActivity extends BaseActivity implements FaqMibeRiaView {

    /**
     * Assigned during injection in onCreate and attached to this view in setupToolbar; every load
     * call goes through it, so it must be set before loadFaqs runs.
     */
    FaqMibeRiaPresenter presenter;
    @BindView(R.id.layoutLoading)
    ShimmerFrameLayout layoutLoading;
    @BindView(R.id.lyEmpty)
    LinearLayout lyEmpty;
    @BindView(R.id.rvFaq)
    RecyclerView rvFaq;
    @BindView(R.id.ll_faq)
    LinearLayout llFaq;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Hidden together with the list while the shimmer placeholder runs, and shown again once the
     * list has loaded or failed.
     */
    @BindView(R.id.linearLayout3)
    LinearLayout lyHelp;

    BottomSheetMibeRiaGeneral bottomSheet;
    FaqMibeRiaAdapter adapter;

    /**
     * Row whose detail is being fetched; setDetailLoading passes it to the adapter so the spinner
     * appears on the tapped item.
     */
    private int selectedPosition = 0;

    /**
     * Swaps the shimmer placeholder for the list and help area; the shimmer animation is started
     * or stopped along with its visibility.
     */
    private void setLoadingState(boolean isLoading) {
        if (isLoading) {
            lyHelp.setVisibility(View.GONE);
            layoutLoading.startShimmer();
            layoutLoading.setVisibility(View.VISIBLE);
            llFaq.setVisibility(View.GONE);
        } else {
            lyHelp.setVisibility(View.VISIBLE);
            layoutLoading.stopShimmer();
            layoutLoading.setVisibility(View.GONE);
            llFaq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call is placed and no
     * call permission is needed; a null number becomes a bare "tel:" URI.
     */
    private void dialCallCenter(ApiResource<FaqMibeRiaModel> listApiResource, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + StringUtils.orEmpty(listApiResource.getData().getResults().getCallCenter())));
        startActivity(intent);
    }

    /**
     * The position is recorded before the request so that the LOADING callback that follows marks
     * the right row.
     */
    private void onFaqClick(FaqMibeRiaModel.ResultData.dataFaq item, int position) {
        selectedPosition = position;
        presenter.loadFaqDetail(item.getID());
    }

    /**
     * The swipe spinner is cleared at once, so any progress during the reload comes from the
     * shimmer shown for a LOADING status in showFaqList.
     */
    private void onRefresh() {
        refreshLayout.setRefreshing(false);
        presenter.loadFaqList("");
    }

    /**
     * Builds a new adapter on each successful load, which replaces the old one and drops any
     * per-row loading state it held.
     */
    private void populateFaqList(List<FaqMibeRiaModel.ResultData.dataFaq> data) {
        adapter = new FaqMibeRiaAdapter(this, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvFaq.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(this::onFaqClick);
        rvFaq.setAdapter(adapter);
    }

    /**
     * Also attaches the presenter to this view, so it has to run before any list request in
     * onCreate.
     */
    private void setupToolbar() {
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        // The single-argument fromHtml is the fallback for older releases; from Android N onward
        // the result is replaced by the FROM_HTML_MODE_LEGACY call.
        Spanned spanned = Html.fromHtml(getString(R.string.miberia_faq));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(getString(R.string.miberia_faq), Html.FROM_HTML_MODE_LEGACY);
        }
        // Only the Indonesian locale gets the HTML-parsed title; other locales show the raw string
        // resource.
        if (LanguangeUtil.isIndonesian())
            setTitle(spanned);
        else setTitle(getString(R.string.miberia_faq));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
    }

    @Override
    public void showFaqList(ApiResource<FaqMibeRiaModel> listApiResource) {
        switch (listApiResource.getStatus()) {
            case SUCCESS:
                setLoadingState(false);
                // The contact string is formatted with the institution name and call-center
                // number, each turned into an empty string when null, and then parsed as HTML.
                Spanned spanned = Html.fromHtml(getString(R.string.miberia_contact,
                        StringUtils.orEmpty(listApiResource.getData().getResults().getInstitutionName()),
                        StringUtils.orEmpty(listApiResource.getData().getResults().getCallCenter())));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(getString(R.string.miberia_contact,
                                    StringUtils.orEmpty(listApiResource.getData().getResults().getInstitutionName()),
                                    StringUtils.orEmpty(listApiResource.getData().getResults().getCallCenter())),
                            Html.FROM_HTML_MODE_LEGACY);
                }
                tvContact.setText(spanned);
                // The listener keeps this SUCCESS resource, so a tap dials the number from the
                // latest successful load.
                tvContact.setOnClickListener(v -> dialCallCenter(listApiResource, v));
                populateFaqList(listApiResource.getData().getResults().getData());
                break;
            case LOADING:
                setLoadingState(true);
                break;
            case ERROR:
                setLoadingState(false);
                Toast.makeText(this, listApiResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void showFaqDetail(ApiResource<FaqMibeRiaDetailModel> listApiResource) {
        switch (listApiResource.getStatus()) {
            case SUCCESS:
                setDetailLoading(false);
                // The title falls back through orDash and the content through orEmpty before both
                // go to the bottom sheet.
                bottomSheet = BottomSheetMibeRiaGeneral.newInstance(
                        StringUtils.orDash(listApiResource.getData().getResults().getTitle()),
                        StringUtils.orEmpty(listApiResource.getData().getResults().getContent())
                );
                bottomSheet.show(getSupportFragmentManager(), "");
                break;
            case LOADING:
                setDetailLoading(true);
                break;
            case ERROR:
                setDetailLoading(false);
                Toast.makeText(this, listApiResource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_faq);
        ButterKnife.bind(this);

        getActivityComponent().injectFaqMibeRiaActivity(this);
        setupToolbar();
        setupRefreshListener();
        loadFaqs();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back; the call still falls through to the superclass
        // result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadFaqs() {
        presenter.loadFaqList("");
    }

    /**
     * Plain launch intent; the screen needs no extras because it loads everything from the
     * presenter.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, FaqMibeRiaActivity.class);
    }

    /**
     * Sets both the adapter's global click lock and the selected row's spinner.
     */
    private void setDetailLoading(boolean isLoading) {
        adapter.setItemLoading(isLoading, selectedPosition);
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }
}
