/*
 * Shows the detail of one submission transaction loaded through the injected presenter, which this
 * activity serves as its view. onCreate binds the views, attaches the presenter and asks it to
 * load. The result comes back through showTransaction or showError, and both stop the refresh
 * spinner. bindTransaction fills the screen and keeps the transaction in a field. The call and
 * status handlers read that field and do nothing until the first load succeeds. Pull-to-refresh
 * repeats the same load, and onDestroy detaches the view.
 */
package com.quatalia.farmerapps.ui.velbedor.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorStatus;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransaction;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransactionDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.velbedor.status.VelbeDorStatusBottomSheetDialog;
import com.quatalia.farmerapps.ui.velbedor.summary.VelbeDorSummaryAdapter;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.premium.ui2.PremiumTransactionPresenter;
import app.premium.ui2.PremiumTransactionView;

public class VelbeDorDetailActivity extends BaseActivity implements PremiumTransactionView {
    PremiumTransactionPresenter presenter;
    certificate.AnalyticsTracker navigator;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.layoutStatus)
    View layoutStatus;
    @BindView(R.id.tvTransactionStatus)
    TextView tvTransactionStatus;
    @BindView(R.id.tvTotalPoint)
    TextView tvTotalPoint;
    @BindView(R.id.tvPointLeft)
    TextView tvPointLeft;
    @BindView(R.id.tvTransactionNumber)
    TextView tvTransactionNumber;
    @BindView(R.id.tvTransactionDate)
    TextView tvTransactionDate;
    @BindView(R.id.tvTransactionUserName)
    TextView tvTransactionUserName;
    @BindView(R.id.tvKiosName)
    TextView tvKiosName;
    @BindView(R.id.tvKiosPhoneNo)
    TextView tvKiosPhoneNo;
    @BindView(R.id.tvKiosAddress)
    TextView tvKiosAddress;
    @BindView(R.id.tvKiosDistance)
    TextView tvKiosDistance;
    @BindView(R.id.layoutKios)
    View layoutKios;
    @BindView(R.id.layoutInfoWebSubmit)
    View layoutInfoWebSubmit;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    VelbeDorSummaryAdapter productAdapter;

    /**
     * Null until the first showTransaction; set by bindTransaction and read by callKios and
     * openStatus.
     */
    VelbeDorTransaction transaction;

    public static Intent createIntent(Context context){

        return new Intent(context, VelbeDorDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velbedor_detail);
        // Views must be bound before the presenter is asked to load, because its callbacks write
        // straight into them.
        ButterKnife.bind(this);
        // Runs before presenter.attachView below, which dereferences the presenter field.
        getActivityComponent().injectVelbeDorDetailActivity(this);

        presenter.attachView(this);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.submission_detail));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Starts the first load; the answer arrives through showTransaction or showError.
        presenter.loadTransaction();
        setupSwipeRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void showTransaction(VelbeDorTransaction transaction) {
        // Clears the spinner whether this load came from onCreate or from a pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
        bindTransaction(transaction);
    }

    private void bindTransaction(VelbeDorTransaction transaction){
        // Kept so the click handlers can act on the latest loaded transaction.
        this.transaction = transaction;
        tvTransactionStatus.setText(VelbeDorStatus.getStatusString(this, transaction.getStatus()));
        tvTotalPoint.setText(CurrencyUtil.formatDefaultCurrencyValue(transaction.getTotal()));
        tvTransactionUserName.setText(transaction.getTransactionUserName());
        tvKiosName.setText(transaction.getKiosName());
        tvKiosAddress.setText(transaction.getKiosAddress());
        tvKiosPhoneNo.setText(transaction.getKiosPhoneNo());
        tvKiosDistance.setText(transaction.getKiosDistance());
        tvTransactionNumber.setText(transaction.getTransactionNumber());
        // Pattern gives day, short month name, year and 24-hour time.
        tvTransactionDate.setText(DateUtil.formatTimestamp("dd MMM yyyy HH:mm", transaction.getTransactionDate()));
        tvPointLeft.setText(CurrencyUtil.formatDefaultCurrencyValue(transaction.getPointLeft()));

        layoutStatus.setBackgroundColor(VelbeDorStatus.getStatusColor(this, transaction.getStatus()));

        // Each reload rebuilds the product list from the transaction's details.
        showProducts(transaction.getListDetail());

        // The whole kiosk block is hidden when the transaction carries no kiosk name.
        if(StringUtils.isEmptyText(transaction.getKiosName())){
            layoutKios.setVisibility(View.GONE);
        } else {
            layoutKios.setVisibility(View.VISIBLE);
        }

        // The web-submit notice needs both conditions, compared case-insensitively: status "new"
        // and web-submit status "updated"; anything else hides it.
        if(StringUtils.orEmpty(transaction.getStatus()).equalsIgnoreCase("new") && StringUtils.orEmpty(transaction.getStatusWebSubmit()).equalsIgnoreCase("updated")){
            layoutInfoWebSubmit.setVisibility(View.VISIBLE);
        } else {
            layoutInfoWebSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String message) {
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.layoutCallKios)
    void callKios(){
        // Ignored until a transaction has loaded.
        if(transaction == null) return;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The kiosk number is appended to a tel: URI; ACTION_DIAL opens the dialer with it filled
        // in rather than placing the call.
        intent.setData(Uri.parse("tel:"+transaction.getKiosPhoneNo()));
        startActivity(intent);
    }

    @OnClick(R.id.layoutStatus)
    void openStatus(){
        if(transaction == null) return;
        List<VelbeDorStatus> statuses = new ArrayList<>();

        // Flips to true once the current step is reached; every later entry in the list counts as
        // completed.
        boolean passCurrent = false;

        VelbeDorStatus completed = new VelbeDorStatus();
        completed.setStatus("completed");
        completed.setDate(transaction.getStatusCompleteDate());
        statuses.add(completed);

        VelbeDorStatus ready = new VelbeDorStatus();
        ready.setStatus("ready");
        ready.setDate(transaction.getStatusReadyDate());
        statuses.add(ready);

        VelbeDorStatus process = new VelbeDorStatus();
        process.setStatus("process");
        process.setDate(transaction.getStatusProcessDate());
        statuses.add(process);

        VelbeDorStatus newSubmission = new VelbeDorStatus();
        newSubmission.setStatus("new");
        newSubmission.setDate(transaction.getStatusNewDate());
        statuses.add(newSubmission);

        // The list runs from the last step to the first, so every step after the current one is already done
        for(VelbeDorStatus status : statuses){
            // Example: status "ready" gives completed as uncompleted, ready as current, and
            // process and new as completed. A status matching no step, or null, matches nothing,
            // so all four stay uncompleted.
            if(status.getStatus().equalsIgnoreCase(transaction.getStatus())){
                status.setCondition("current");
                passCurrent = true;
            } else {
                if(passCurrent){
                    status.setCondition("completed");
                } else {
                    status.setCondition("uncompleted");
                }
            }
        }

        // The dialog gets the four steps in the order built above, newest first.
        VelbeDorStatusBottomSheetDialog dialog = VelbeDorStatusBottomSheetDialog.newInstance(statuses);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Each call sets a new layout manager and a new adapter, replacing the previous list rather
     * than updating it.
     */
    public void showProducts(List<VelbeDorTransactionDetail> products) {
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new VelbeDorSummaryAdapter();
        productAdapter.setDetails(products);
        rvProduct.setAdapter(productAdapter);
    }


    private void setupSwipeRefresh(){

        // A pull runs the same presenter load as onCreate; the spinner is stopped by whichever
        // callback answers.
        swipeRefreshLayout.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadTransaction();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow acts as back; the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
