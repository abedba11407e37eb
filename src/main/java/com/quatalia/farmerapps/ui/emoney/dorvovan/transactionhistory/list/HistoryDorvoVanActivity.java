/*
 * Shows the user's transaction history as a list, with a loading view in place until the presenter
 * answers. onCreate binds views and injects the presenter before attaching it and asking it to
 * load, because the presenter's callbacks use both. The presenter then calls either
 * showTransactions or showError, and each of them hides the loading view and reveals the list.
 * Tapping a row opens the detail screen for that transaction.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.detail.DorvoVanHistoryDetailActivity;
import app.dalletia.DorvoVanPresenter;
import app.dalletia.DorvoVanView;

import java.util.List;

import javax.inject.Inject;

public class HistoryDorvoVanActivity extends BaseActivity implements DorvoVanView {

  @BindView(R.id.rvHistory)
  RecyclerView rvHistory;
  @BindView(R.id.slRvHistory)
  View slRvHistory;

  HistoryDorvoVanAdapter adapter;

  @Inject
  DorvoVanPresenter presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dorvovan_history_used);
    // Must follow setContentView, since the bindings look up views in the inflated layout and a
    // missing required view fails with an exception.
    ButterKnife.bind(this);
    // Fills the presenter field, so it must run before attachView below or that call hits a null
    // presenter.
    getActivityComponent().injectHistoryDorvoVanActivity(this);
    // The action bar is null when the theme provides none, and the setup is then skipped.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle("Riwayat Penggunaan");

    // Attaching before loading lets the presenter deliver results to this view.
    presenter.attachView(this);
    // Loading is shown before the request, so a result that arrives at once is not hidden
    // afterwards.
    showLoading();
    presenter.loadTransactions();
  }

  /**
   * Each call builds a new layout manager and adapter, replacing whatever was shown before.
   */
  @Override public void showTransactions(List<DorvoVanTransaction> transactions) {
    showList();
    rvHistory.setLayoutManager(new LinearLayoutManager(this));
    adapter = new HistoryDorvoVanAdapter();
    adapter.setTransactions(transactions);
    adapter.setItemClickListener(this::openTransactionDetail);
    rvHistory.setAdapter(adapter);
  }

  /**
   * The list is revealed even on error, so an empty list replaces the loading view behind the
   * toast.
   */
  @Override public void showError(String error) {
    showList();
    Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
  }

  private void showList() {
    slRvHistory.setVisibility(View.GONE);
    rvHistory.setVisibility(View.VISIBLE);
  }

  private void openTransactionDetail(DorvoVanTransaction transaction) {
    startActivity(DorvoVanHistoryDetailActivity.createIntent(this, transaction));
  }

  private void showLoading() {
    slRvHistory.setVisibility(View.VISIBLE);
    rvHistory.setVisibility(View.GONE);
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // The home button acts like Back, and the item still goes to super, whose result is returned.
    if (menuItem.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(menuItem);
  }
}
