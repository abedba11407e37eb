/*
 * Shows the farmer's premiums from PremiumPresenter. showPremiums fills the shared premiums list
 * read by PremiumAdapter, while the other view callbacks (showError, showEmpty, showNoInternet,
 * showHttpError) all end in showMessage. showMessage hides the spinner, empties the list and shows
 * the text in tvEmpty. Each row shows the certificate standard and holder, the validity range, the
 * net volume, the farmer's premium as currency, and the disbursement status.
 */
package com.quatalia.farmerapps.ui.premium;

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
import com.quatalia.farmerapps.data.model.MivoTia;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import certificate.AnalyticsTracker;
import mivotia.PremiumPresenter;
import mivotia.PremiumView;

/**
 * The farmer's premiums (GET farmer-premium): per certificate its standard, holder, validity,
 * net volume, the farmer's premium and its disbursement status.
 */
public class PremiumActivity extends BaseActivity implements PremiumView {

    PremiumPresenter presenter;
    AnalyticsTracker tracker;

    private View progressBar;
    private TextView tvEmpty;
    /**
     * Shared by showPremiums and showMessage, which rewrite it, and by PremiumAdapter, which reads
     * it by position.
     */
    private final List<MivoTia> premiums = new ArrayList<>();
    private PremiumAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, PremiumActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        getActivityComponent().injectPremiumActivity(this);
        if (tracker != null) tracker.attach(this);

        setupToolbar(getString(R.string.premium));

        progressBar = findViewById(R.id.progressBar);
        tvEmpty = findViewById(R.id.tvEmpty);
        RecyclerView rvPremium = findViewById(R.id.rvPremium);
        rvPremium.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PremiumAdapter();
        rvPremium.setAdapter(adapter);

        // Attached only after the views and adapter exist, since loadPremiums may deliver results
        // into them.
        presenter.attachView(this);
        presenter.loadPremiums();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached so the presenter stops calling into a destroyed screen.
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPremiums(List<MivoTia> list) {
        progressBar.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        premiums.clear();
        // The list must not be null, or addAll throws.
        premiums.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorTitle, String errorMessage) {
        // An empty title shows just the message. For example, ("", "Timeout") shows "Timeout",
        // while ("Error", "Timeout") shows "Error", then "Timeout" on the next line.
        showMessage(StringUtils.isEmptyText(errorTitle) ? errorMessage : errorTitle + "\n" + errorMessage);
    }

    @Override
    public void showEmpty() {
        showMessage(getString(R.string.lbl_premium_not_avaible));
    }

    @Override
    public void showNoInternet() {
        showMessage(getString(R.string.no_internet_connection));
    }

    @Override
    public void showHttpError(int errorTitle, int errorMessage) {
        // Both resource ids are resolved to strings first and then take the same path as
        // showError.
        showError(getString(errorTitle), getString(errorMessage));
    }

    private void showMessage(String message) {
        progressBar.setVisibility(View.GONE);
        // Clearing the list keeps rows from an earlier load from showing behind the message.
        premiums.clear();
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(message);
    }

    private class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_premium, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MivoTia premium = premiums.get(position);
            // The certificate is shown as "standard - holder", with a dash for each missing part.
            holder.tvPremiumCertificate.setText(StringUtils.orDash(premium.certStandar()) + " - " + StringUtils.orDash(premium.certHolder()));
            // Both ends are reformatted from yyyy-MM-dd to dd MMM yyyy. A missing end is turned
            // into a dash before convertDate sees it.
            holder.tvPremiumValidity.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", StringUtils.orDash(premium.validityStart()))
                    + " - " + DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", StringUtils.orDash(premium.validityEnd())));
            // The net volume and the premium are formatted as strings by the NumberUtil and
            // CurrencyUtil helpers.
            holder.tvPremiumNetto.setText(NumberUtil.formatNumberString(premium.netto()));
            holder.tvPremiumValue.setText(CurrencyUtil.formatDefaultCurrencyAmount(premium.premiumFarmer()));
            holder.tvPremiumStatus.setText(StringUtils.orDash(premium.disburseStatus()));
        }

        @Override
        public int getItemCount() {
            return premiums.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvPremiumCertificate;
            final TextView tvPremiumValidity;
            final TextView tvPremiumNetto;
            final TextView tvPremiumValue;
            final TextView tvPremiumStatus;

            ViewHolder(View view) {
                super(view);
                tvPremiumCertificate = view.findViewById(R.id.tvPremiumCertificate);
                tvPremiumValidity = view.findViewById(R.id.tvPremiumValidity);
                tvPremiumNetto = view.findViewById(R.id.tvPremiumNetto);
                tvPremiumValue = view.findViewById(R.id.tvPremiumValue);
                tvPremiumStatus = view.findViewById(R.id.tvPremiumStatus);
            }
        }
    }
}
