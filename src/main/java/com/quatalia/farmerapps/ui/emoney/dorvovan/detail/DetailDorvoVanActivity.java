/*
 * Shows a user's DorvoVan balance loaded through an injected presenter, along with static terms
 * and how-to lists, an info dialog in the options menu, and links to the history and store
 * transaction screens. onCreate binds the views, injects and attaches the presenter, puts the
 * amount into a loading state and asks for the balance. The presenter answers through showDorvoVan
 * on success or showMessage on failure. showDorvoVan stores the point for the use button, and
 * onDestroy detaches the presenter.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.store.DorvoVanTransactionStoreActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list.HistoryDorvoVanActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.HtmlUtil;

import app.dorvovan.DorvoVanPresenter;
import app.dorvovan.DorvoVanView;

/**
 * Shows the current DorvoVan balance. The use button is enabled only once the presenter delivers
 * a point, so selectedPoint is set before the store flow can start.
 */
public class DetailDorvoVanActivity extends BaseActivity implements DorvoVanView {

    @BindView(R.id.tvDorvoVanTermAndCondition)
    TextView tvDorvoVanTermAndCondition;

    @BindView(R.id.tvDorvoVanHowToUse)
    TextView tvDorvoVanHowToUse;

    @BindView(R.id.tvAmount)
    TextView tvAmount;

    @BindView(R.id.btnUseDorvoVan)
    View btnUseDorvoVan;

    @BindView(R.id.slTvAmount)
    View slTvAmount;

    /**
     * Injected through the activity component in onCreate, so it is null before that call.
     */
    DorvoVanPresenter presenter;

    /**
     * Holds the most recent DorvoVan passed to showDorvoVan and stays null until the first
     * successful load.
     */
    DorvoVan selectedPoint;

    /**
     * Carries no extras, because the screen fetches its own data in onCreate.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DetailDorvoVanActivity.class);
    }

    /**
     * The button is disabled while loading so useDorvoVan cannot pass a null selectedPoint.
     */
    private void showAmountLoading() {
        btnUseDorvoVan.setEnabled(false);
        slTvAmount.setVisibility(View.VISIBLE);
        tvAmount.setVisibility(View.GONE);
    }

    /**
     * Leaves the button state alone, so each caller decides whether it becomes usable.
     */
    private void showAmountContent() {
        slTvAmount.setVisibility(View.GONE);
        tvAmount.setVisibility(View.VISIBLE);
    }


    @Override
    public void showDorvoVan(DorvoVan dorvoVan) {
        showAmountContent();
        btnUseDorvoVan.setEnabled(true);
        selectedPoint = dorvoVan;
        setAmountText(dorvoVan);
    }

    private void setAmountText(DorvoVan dorvoVan) {

        // dorvoVan must be non-null, or getAmount throws.
        tvAmount.setText(CurrencyUtil.formatDefaultCurrencyAmount(dorvoVan.getAmount()));
    }

    @Override
    public void showMessage(String errorMessage) {
        // The loading placeholder is hidden, but the button stays disabled. After a failed first
        // load, the user sees the empty amount view and cannot start the store flow.
        showAmountContent();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorvovan_detail);
        // Binding must come before any view access, including showAmountLoading further down.
        ButterKnife.bind(this);
        getActivityComponent().injectDetailDorvoVanActivity(this);
        // Attaching before fetchDorvoVan ensures a callback always has a view to reach.
        presenter.attachView(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle("DorvoVan");
        tvDorvoVanTermAndCondition.setText(HtmlUtil.toSpanned("<ul>\n" +
                "\t<li>Kolti poin hanya bisa digunakan untuk ditukarkan dengan alat perkebunan.</li>\n" +
                "\t<li>Kolti poin tidak bisa ditukarkan dalam bentuk uang tunai.</li>\n" +
                "</ul>"));
        tvDorvoVanHowToUse.setText(HtmlUtil.toSpanned("<ul>\n" +
                "\t<li>Pilih tombol gunakan kolti poin</li>\n" +
                "\t<li>Pilih toko terdekat, yang nantinya akan menjadi tempat Anda mengambil alat perkebunan.</li>\n" +
                "\t<li>Pilih alat perkebunan dan sesuaikan dengan jumlah kolti poin Anda.</li>\n" +
                "\t<li>Pilih ajukan penggunaan kolti poin.</li>\n" +
                "\t<li>Tunggu hingga ada pemberitahuan bahwa alat perkebunan Anda siap diambil di toko.</li>\n" +
                "\t<li>Ambil alat perkebunan di toko dengan membawa ID Petani Anda.</li>\n" +
                "</ul>"));
        // The loading state is set before the fetch, so the button is already disabled when a
        // result or error arrives.
        showAmountLoading();
        presenter.fetchDorvoVan();


    }

    @Override
    protected void onDestroy() {
        // Detaching before super stops presenter callbacks from touching views after the activity
        // is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Show icons of overflow menu items
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_dorvovan_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // After back navigation the item still falls through to the super call through the
                // shared return.
                onBackPressed();
                break;
            case R.id.action_info:
                DialogFactory.createSimpleInfoDialog(
                        this,
                        "DorvoVan",
                        "DorvoVan adalah program untuk petani sertifikasi yang bersumber dari akumulasi nilai premium yang didapatkan petani tiap periode. Dan dapat ditukarkan dengan alat perkebunan untuk memajukan usaha perkebunan petani.",
                        null
                ).show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.layHistoryDorvoVanUse)
    void showHistoryDorvoVanUse() {
        Intent intent = new Intent(this, HistoryDorvoVanActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnUseDorvoVan)
    void useDorvoVan() {
        // Passes the DorvoVan object received from the presenter to the store screen's intent
        // factory.
        Intent intent = DorvoVanTransactionStoreActivity.newIntent(this, selectedPoint);
        startActivity(intent);
    }
}
