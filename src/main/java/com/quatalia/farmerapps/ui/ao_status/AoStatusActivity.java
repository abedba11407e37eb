/*
 * Screen that lists AO entries. On creation it attaches both presenters and analytics, shows a
 * loader and progress dialog, and asks for a token refresh. When the token arrives through
 * showIdToken, the AO list is requested in the current app language. The presenter then reports
 * back through showAoList, showEmptyList, showError or showNoInternet. Tapping an entry opens
 * AoDetailActivity with that entry.
 */
package com.quatalia.farmerapps.ui.ao_status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Ao;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocaleHelper;

import java.util.List;

import javax.inject.Inject;

import app.profile4.TokenView;
import app.profile4.TokenPresenter;

import ao.AoView;
import ao.AoDetailPresenter;

import certificate.AnalyticsTracker;

public class AoStatusActivity extends BaseActivity implements AoView, TokenView {
    @BindView(R.id.main_container)
    RelativeLayout mContainer;

    @BindView(R.id.rvAo)
    RecyclerView rvAo;

    @BindView(R.id.pb_loader)
    ProgressBar mLoader;

    @BindView(R.id.txt_message)
    TextView mLblMessage;

    @BindView(R.id.layEmpty)
    LinearLayout layEmptyList;

    @BindView(R.id.iv_message)
    ImageView mIvMessage;

    @Inject
    AnalyticsTracker analytics;

    @Inject
    AoDetailPresenter aoDetailPresenter;

    @Inject
    TokenPresenter aoPresenter;

    @Inject
    AoAdapter aoAdapter;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, AoStatusActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the presenters, adapter and analytics fields below are used.
        getActivityComponent().injectAoStatusActivity(this);
        setContentView(R.layout.activity_ao_list);
        ButterKnife.bind(this);
        aoDetailPresenter.attachView(this);
        aoPresenter.attachView(this);
        analytics.attach(this);

        if (getSupportActionBar() != null) {
            // 4 is ActionBar.DISPLAY_HOME_AS_UP. setDisplayOptions replaces every display flag, so
            // the next line turns the title back on.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(getResources().getString(R.string.ao_status_activity_title));
        }

        aoAdapter.setOnItemClickListener(this::openAoDetail);
        rvAo.setHasFixedSize(true);
        rvAo.setLayoutManager(new LinearLayoutManager(this));
        rvAo.setAdapter(aoAdapter);

        mLoader.setVisibility(View.VISIBLE);
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
        // The list is not fetched here; it is requested from showIdToken once the token refresh
        // succeeds.
        aoPresenter.refreshToken();
        analytics.logEvent("AO List", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        aoDetailPresenter.detachView();
        aoPresenter.detachView();
        analytics.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the detail presenter on each resume; both presenters are detached only in
        // onDestroy.
        aoDetailPresenter.attachView(this);
    }

    @Override
    public void showError(String message) {
        mLoader.setVisibility(View.GONE);
        layEmptyList.setVisibility(View.VISIBLE);
        mLoader.setVisibility(View.GONE);
        mLblMessage.setText(message);
        mIvMessage.setImageResource(R.drawable.im_error_general);
    }

    @Override
    public void showNoInternet() {
        // The snackbar's retry action calls onRetryClicked.
        DialogFactory.showSnackbar(mContainer,
                getString(R.string.check_internet_connection_message),
                this::onRetryClicked);
    }

    /**
     * A retry calls getAoList directly, without refreshing the token again.
     */
    private void onRetryClicked(View view) {
        String language = LocaleHelper.getLanguage2(this);
        mLoader.setVisibility(View.VISIBLE);
        aoDetailPresenter.getAoList(language);
    }

    @Override
    public void showAoList(List<Ao> aoList) {
        aoAdapter.setAoList(aoList);
        layEmptyList.setVisibility(View.GONE);
        mLoader.setVisibility(View.GONE);
        rvAo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyList() {
        layEmptyList.setVisibility(View.VISIBLE);
        mLoader.setVisibility(View.GONE);
        mIvMessage.setImageResource(R.drawable.im_empty_ao_status);
        rvAo.setVisibility(View.GONE);
    }

    /**
     * viewId is not used. The tapped Ao is passed as a Parcelable extra under the key "ao".
     */
    private void openAoDetail(int viewId, Ao model) {
        Intent intent = AoDetailActivity.newIntent(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ao", model);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showAoDetails(Ao ao) {
        // ignore
    }

    @Override
    public void showIdToken(String idToken) {
        DialogFactory.dismissProgressDialog();
        String language = LocaleHelper.getLanguage2(this);
        aoDetailPresenter.getAoList(language);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
