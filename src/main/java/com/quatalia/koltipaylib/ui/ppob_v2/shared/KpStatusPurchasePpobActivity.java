/*
 * Shows the result screen after a PPOB payment and opens the full transaction detail on request. A
 * caller builds the launch intent with createIntent; onCreate reads the status and payment model
 * back from it, fills the labels, and keeps the transaction id, PPOB type and order id. Tapping
 * the detail button shows a loading dialog and asks the injected presenter for the detail. The
 * presenter then calls back into the view methods here, which dismiss the shared dialog and either
 * open the detail screen or show an alert.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.shared;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.BaseHistoryDetailModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpDetailTransactionV2PpobActivity;
import com.quatalia.koltipaylib.util.DateUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import javax.inject.Inject;

import ppob.DashboardPresenter;
import ppob.KpPpobPlnStatusView;

public class KpStatusPurchasePpobActivity extends KpBaseActivity implements KpPpobPlnStatusView {

    @BindView(R2.id.ga)
    TextView tvStatus;
    @BindView(R2.id.T2)
    ImageView imgHeader;
    @BindView(R2.id.va)
    TextView tvTotalAmount;
    @BindView(R2.id.l9)
    TextView tvHeaderTotalAmount;
    @BindView(R2.id.Ca)
    TextView tvTransaction;
    @BindView(R2.id.S9)
    TextView tvPhoneNumber;
    @BindView(R2.id.W9)
    TextView tvPurchase;
    @BindView(R2.id.ha)
    TextView tvStatusTrx;
    @BindView(R2.id.P8)
    TextView tvDate;
    @BindView(R2.id.la)
    TextView tvTime;

    @Inject
    DashboardPresenter presenter;

    /**
     * Kept from the payment model so detailPage can send them to the presenter after onCreate
     * returns.
     */
    private String transactionId;
    private String typePpob;
    private String orderId;
    /**
     * Comes from the application component and supplies the currency prefix for amounts.
     */
    KpRepository appSettings;

    /**
     * Turns a "yyyy-MM-dd" date into "dd MMMM yyyy" with a spelled-out month. If parsing or
     * formatting throws anything, it returns the raw input so the label still shows something.
     */
    private String formatDate(String rawDate) {
        try {
            return DateUtil.formatDate("dd MMMM yyyy", DateUtil.parseDate("yyyy-MM-dd", rawDate));
        } catch (Exception e) {
            e.printStackTrace();
            return rawDate;
        }
    }

    /**
     * The bundle keys "status" and "model" must match the keys onCreate reads. A status other than
     * "success" or "timeout" makes onCreate show the failure layout.
     */
    public static Intent createIntent(Context context, KpPaymentModel kpPaymentModel, String status) {
        Intent intent = new Intent(context, KpStatusPurchasePpobActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putParcelable("model", kpPaymentModel);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onTransactionsLoaded(ListTransactionPpobModel listTransactionPpobModel) {

    }

    /**
     * Any request failure shows the same fixed alert text; the error message and code passed in
     * are not shown.
     */
    @Override
    public void onRequestError(String error, int errorCode) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s), getResources().getString(R.string.q), null).show();
    }

    @Override
    public void onDetailLoaded(BaseHistoryDetailModel baseHistoryDetailModel) {
        KpDialogFactory.dismissCurrent();
        // A detail without a parent status code, or with a null or empty parent order id, gets an
        // alert instead of the detail screen.
        if (baseHistoryDetailModel.getCodeTransactionStatusParent() == null ||
                baseHistoryDetailModel.getOrderIdParent() == null ||
                baseHistoryDetailModel.getOrderIdParent().isEmpty()
        ) {
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s), getResources().getString(R.string.w5), null).show();
        } else {
            Intent intent = new Intent(this, KpDetailTransactionV2PpobActivity.class);
            // The whole detail model goes to the next screen under "ppobDetail", so it must be
            // loaded and checked first.
            intent.putExtra("ppobDetail", baseHistoryDetailModel);
            startActivity(intent);
        }
    }

    @OnClick(R2.id.C)
    public void closePage() {
        finish();
    }

    /**
     * The loading dialog shown here stays open until onRequestError, onTransactionsError or
     * onDetailLoaded dismisses it. The three ids are set in onCreate and stay null when
     * there is no model or the status is neither success nor timeout.
     */
    @OnClick(R2.id.F)
    public void detailPage() {
        KpDialogFactory.showLoading(this, getResources().getString(R.string.P0));
        presenter.getTransactionDetail("payment", transactionId, typePpob, orderId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView, because presenter is null until the component
        // fills it.
        getComponent().injectKpStatusPurchasePpobActivity(this);
        setContentView(R.layout.f0);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        presenter.attachView(this);

        appSettings = AlreDexApp.getAppComponent().getComponent();

        setStatusBar(Color.WHITE, "dark");
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().hide();
        }
        setStatusBar(Color.WHITE, "dark");

        String status = getIntent().getStringExtra("status");
        KpPaymentModel kpPaymentModel = getIntent().getParcelableExtra("model");

        // The success and timeout branches fill the same labels from the model. Timeout sets only
        // the header image and leaves the status title as the layout defines it.
        if (status.equals("success")) {
            tvStatus.setText(getString(R.string.o4));
            imgHeader.setBackground(getResources().getDrawable(R.drawable.G0));


            if (kpPaymentModel != null) {
                // If formatNumber throws NumberFormatException for the total, both amount labels
                // keep their layout text and the rest of the screen is still filled.
                try {
                    String nominalFormatted = appSettings.getCurrency() + " " +
                            KpUtils.formatNumber(kpPaymentModel.getTotalAmount());
                    tvHeaderTotalAmount.setText(nominalFormatted);
                    tvTotalAmount.setText(nominalFormatted);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                tvTransaction.setText(kpPaymentModel.getTransactionId());
                tvPurchase.setText(kpPaymentModel.getLabel());
                tvPhoneNumber.setText(kpPaymentModel.getCustomerNumber());
                tvStatusTrx.setText(getString(R.string.o4));

                String transactionDate = kpPaymentModel.getTransactionDate();
                // A "-" date means there is no date to show, so the date and time labels are left
                // unchanged.
                if (!transactionDate.equals("-")) {
                    // split into date and time parts
                    String[] dateTimes = transactionDate.trim().split("\\s+");
                    if (dateTimes.length > 1) {
                        tvDate.setText(
                                formatDate(dateTimes[0])
                        );
                        tvTime.setText(dateTimes[1]);
                    }
                }

                // These ids are set only when a model is present, and detailPage reads them later.
                transactionId = kpPaymentModel.getTransactionId();
                typePpob = kpPaymentModel.getTypePpob();
                orderId = kpPaymentModel.getOrderId();

            } else {
                // A success status without a model is shown the same way as a failure, with "-"
                // placeholders.
                tvStatus.setText(R.string.H5);
                imgHeader.setBackground(getResources().getDrawable(R.drawable.q));
                tvTotalAmount.setText("-");
                tvTransaction.setText("-");
                tvPhoneNumber.setText("-");
            }
        } else if (status.equals("timeout")) {
            imgHeader.setBackground(getResources().getDrawable(R.drawable.q));

            if (kpPaymentModel != null) {
                try {
                    String nominalFormatted = appSettings.getCurrency() + " " +
                            KpUtils.formatNumber(kpPaymentModel.getTotalAmount());
                    tvHeaderTotalAmount.setText(nominalFormatted);
                    tvTotalAmount.setText(nominalFormatted);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                tvTransaction.setText(kpPaymentModel.getTransactionId());
                tvPurchase.setText(kpPaymentModel.getLabel());
                tvPhoneNumber.setText(kpPaymentModel.getCustomerNumber());
                tvStatusTrx.setText(getString(R.string.o4));

                String transactionDate = kpPaymentModel.getTransactionDate();
                if (!transactionDate.equals("-")) {
                    String[] dateTimes = transactionDate.trim().split("\\s+");
                    if (dateTimes.length > 1) {
                        tvDate.setText(
                                formatDate(dateTimes[0])
                        );
                        tvTime.setText(dateTimes[1]);
                    }
                }

                transactionId = kpPaymentModel.getTransactionId();
                typePpob = kpPaymentModel.getTypePpob();
                orderId = kpPaymentModel.getOrderId();

            } else {
                // A timeout without a model falls back to the same failure layout.
                tvStatus.setText(R.string.H5);
                imgHeader.setBackground(getResources().getDrawable(R.drawable.q));
                tvTotalAmount.setText("-");
                tvTransaction.setText("-");
                tvPhoneNumber.setText("-");
            }

        } else {
            // Any other status string ends here, and the three detail ids stay unset.
            tvStatus.setText(R.string.H5);
            imgHeader.setBackground(getResources().getDrawable(R.drawable.q));
            tvTotalAmount.setText("-");
            tvTransaction.setText("-");
            tvPhoneNumber.setText("-");
        }

    }

    @Override
    protected void onDestroy() {
        // Detaching first stops presenter callbacks from reaching this activity after it is
        // destroyed.
        presenter.detachView();
        super.onDestroy();
        // progressDialog is a static field shared through KpDialogFactory, so a loading dialog
        // still open from detailPage is cancelled here and does not outlive the activity.
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }


    @Override
    public void onTransactionsError(String error) {
        KpDialogFactory.dismissCurrent();
        // Unlike onRequestError, this alert shows the error text exactly as the presenter gives
        // it.
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s), error, null).show();
    }
}
