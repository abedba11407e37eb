/*
 * Shows the user's buy-item addresses and lets the user delete, edit, set as primary or add one,
 * then returns the chosen address to the caller. The presenter reloads the list on every onResume,
 * so changes made on the detail screen appear on return. Each presenter result is an ApiResource
 * whose status picks the UI state: loading the list uses a shimmer, while delete and set-primary
 * use a progress dialog and reload the list on success. The selection goes back as Gson JSON under
 * the "data" extra with RESULT_OK, either from the Next button or from toolbar home.
 */
package com.quatalia.farmerapps.ui.buyitem.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetConfirmConfirmationDialog;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;

import certificate.AnalyticsTracker;

import java.util.List;

import javax.inject.Inject;

public class BuyItemAddressActivity extends BaseActivity implements AddressView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layoutShimmer) View layoutShimmer;
    @BindView(R.id.rvAddress) RecyclerView rvAddress;

    @Inject
    AddressPresenter presenter;

    @Inject
    AnalyticsTracker sessionStore;

    /**
     * Null until the first successful load, and replaced by a new adapter on each load.
     */
    BuyItemAddressAdapter addressAdapter;
    @BindView(R.id.btnNext) View btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_item_address);
        // The layout is set first, then injection must run before attachView, and bind runs after
        // setContentView so the views exist.
        getActivityComponent().injectBuyItemAddressActivity(this);
        presenter.attachView(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(getString(R.string.address));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Stays disabled until the adapter reports a selection through onSelect.
        btnNext.setEnabled(false);
    }

    @Override
    public void onSetPrimaryResult(ApiResource<Boolean> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                dismissLoading();
                presenter.loadAddresses();
                break;
            case ERROR:
                dismissLoading();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                dismissLoading();
                MessageUtil.showError(this, result);
                break;
        }
    }

    @Override
    public void onDeleteAddressResult(ApiResource<Boolean> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                dismissLoading();
                presenter.loadAddresses();
                break;
            case ERROR:
                dismissLoading();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                dismissLoading();
                MessageUtil.showError(this, result);
                break;
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BuyItemAddressActivity.class);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_buy_item_address, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // If the list never loaded, the screen finishes without setting a result, so the
                // caller gets the default cancelled result.
                if (addressAdapter == null) {
                    finish();
                } else {
                    BuyItemAddressResponse selectedAddress = addressAdapter.getSelectedAddress();
                    if (selectedAddress == null) {
                        // With a list loaded but nothing selected, the user stays on this screen
                        // after a toast.
                        Toast.makeText(this, getResources().getString(R.string.please_select_address), Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        // The whole response object is serialized, so the caller must parse "data"
                        // back with Gson.
                        intent.putExtra("data", new Gson().toJson(selectedAddress));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.action_new_address:
                // The new address shows up after returning, because onResume reloads the list.
                startActivity(BuyItemAddressDetailActivity.newIntent(this));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so this is the first load as well as each refresh.
        presenter.loadAddresses();
    }

    @Override
    public void onAddressesResult(ApiResource<List<BuyItemAddressResponse>> result) {
        switch (result.getStatus()) {
            // SUCCESS, ERROR and EXCEPTION switch from the shimmer to the list. LOADING switches back to the
            // shimmer.
            case SUCCESS:
                showContent();
                // getData is passed straight to a fresh adapter, so any earlier selection is
                // reset.
                showAddresses(result.getData());
                break;
            case ERROR:
                showContent();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showShimmer();
                break;
            case EXCEPTION:
                showContent();
                MessageUtil.showError(this, result);
                break;
        }
    }

    public void showAddresses(List<BuyItemAddressResponse> addresses) {
        // A new layout manager and adapter are set on every call, replacing the old list state.
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new BuyItemAddressAdapter();
        addressAdapter.setAddresses(addresses);
        addressAdapter.setListener(new BuyItemAddressAdapter.AddressActionListener<BuyItemAddressResponse>() {
            @Override
            public void onDelete(BuyItemAddressResponse response) {
                BottomSheetDeleteConfirmationDialog dialog = BottomSheetDeleteConfirmationDialog.newInstance(getString(R.string.delete_confirmation), getString(R.string.message_warning_delete_address));
                // Deletion happens only after confirmation in the bottom sheet; the presenter
                // reports back through onDeleteAddressResult.
                dialog.setDeleteListener(view -> confirmDelete(response, view));
                dialog.show(getSupportFragmentManager(), "");
            }

            @Override
            public void onEdit(BuyItemAddressResponse response) {
                Intent intent = BuyItemAddressDetailActivity.newIntentWithAddress(BuyItemAddressActivity.this, response);
                startActivity(intent);
            }

            @Override
            public void onSetPrimary(BuyItemAddressResponse response) {
                BottomSheetConfirmConfirmationDialog dialog = BottomSheetConfirmConfirmationDialog.newInstance(getString(R.string.set_as_primary_address), getString(R.string.message_warning_set_primary_address), "Yes");
                // The positive button is labelled "Yes"; confirming sends the address id to the
                // presenter, which answers through onSetPrimaryResult.
                dialog.setSaveListener(view -> confirmSetPrimary(response, view));
                dialog.show(getSupportFragmentManager(), "");
            }

            private void confirmDelete(BuyItemAddressResponse response, View v) {
                presenter.deleteAddress(response.getId());
            }

            private void confirmSetPrimary(BuyItemAddressResponse response, View v) {
                presenter.setPrimaryAddress(response.getId());
            }

            @Override
            public void onSelect(BuyItemAddressResponse response) {
                // Any selection enables Next.
                btnNext.setEnabled(true);
            }
        });
        rvAddress.setAdapter(addressAdapter);
    }

    private void showLoading() {
        // The progress dialog can be cancelled by the user; dismissLoading closes it through the
        // same factory.
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void dismissLoading() {
        DialogFactory.dismissProgressDialog();
    }

    private void showContent() {
        // The shimmer and the list are always shown one at a time: this shows the list and
        // showShimmer does the reverse.
        layoutShimmer.setVisibility(View.GONE);
        rvAddress.setVisibility(View.VISIBLE);
    }

    private void showShimmer() {
        layoutShimmer.setVisibility(View.VISIBLE);
        rvAddress.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnNext)
    void goToNext() {
        // Next can be enabled only from the adapter's onSelect, so addressAdapter is set whenever
        // this click arrives.
        BuyItemAddressResponse selectedAddress = addressAdapter.getSelectedAddress();

        // With no selection the click does nothing.
        if (selectedAddress == null) return;

        Intent intent = new Intent();
        intent.putExtra("data", new Gson().toJson(selectedAddress));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
