/*
 * Runs the store picker screen. onCreate restores the DorvoVan from the intent, shows a loading
 * view and asks the presenter for stores. The presenter answers through the view interface with
 * either showStoreList, which builds a fresh adapter and swaps the loading view for the list, or
 * showError, which also hides the loading view and shows a toast. The DorvoVan read in onCreate is
 * kept in a field so that each store tap can pass it on together with the chosen store.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStore;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product.DorvoVanTransactionProductActivity;

import java.util.List;

import koltipointstore.DorvoVanTransactionStorePresenter;
import koltipointstore.DorvoVanTransactionStoreView;

/**
 * Lists stores for the DorvoVan passed in. Choosing one opens the product screen for that store
 * together with the same DorvoVan.
 */
public class DorvoVanTransactionStoreActivity extends BaseActivity implements DorvoVanTransactionStoreView {

    @BindView(R.id.rvStore) RecyclerView rvStore;
    @BindView(R.id.slRvStore) View slRvStore;

    DorvoVanTransactionStorePresenter presenter;
    DorvoVan dorvoVan;
    DorvoVanTransactionStoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorvovan_transaction_store);
        // Views are bound before injection and attachView, so a presenter callback that arrives
        // early finds them in place.
        ButterKnife.bind(this);
        // Fills the presenter field, so this must run before attachView.
        getActivityComponent().injectDorvoVanTransactionStoreActivity(this);
        presenter.attachView(this);

        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle("Pilih Toko");
        dorvoVan = new Gson().fromJson(getIntent().getStringExtra("data"), DorvoVan.class);

        // The loading view stays up until the presenter calls showStoreList or showError, and both
        // of them switch to the content.
        showLoading();
        presenter.loadStores();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts like back, and the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showStoreList(List<DorvoVanStore> storeList) {
        showContent();

        // A new adapter is built for each result, so a later call replaces the list instead of
        // adding to it.
        adapter = new DorvoVanTransactionStoreAdapter();
        adapter.setStores(storeList);
        adapter.setOnItemClickListener(this::openProductActivity);

        rvStore.setLayoutManager(new LinearLayoutManager(this));
        rvStore.setAdapter(adapter);
    }

    @Override
    public void showError(String message) {
        // Hides the loading view even on failure, which leaves the list visible under the toast
        // (empty if nothing was loaded).
        showContent();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void openProductActivity(DorvoVanStore store) {
        // dorvoVan is the object parsed in onCreate, not a fresh copy read from the intent.
        startActivity(DorvoVanTransactionProductActivity.createIntent(
                this,
                dorvoVan,
                store
        ));
    }

    private void showLoading() {
        slRvStore.setVisibility(View.VISIBLE);
        rvStore.setVisibility(View.GONE);
    }

    private void showContent() {
        slRvStore.setVisibility(View.GONE);
        rvStore.setVisibility(View.VISIBLE);
    }

    /**
     * Pairs with onCreate: the DorvoVan travels as a JSON string under the key "data".
     */
    public static Intent newIntent(Context context, DorvoVan dorvoVan) {
        Intent intent = new Intent(context, DorvoVanTransactionStoreActivity.class);
        intent.putExtra("data", new Gson().toJson(dorvoVan));
        return intent;
    }

}
