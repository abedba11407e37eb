package com.quatalia.koltipaylib.ui.ppob_v2.history;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.ElectricityBill;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.BaseHistoryDetailModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailBpjsModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailCableTvModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailEWalletModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailElectricityModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailElectricityPostpaidModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailInternetModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailPdamModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailPhoneModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailPhonePostpaidModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailTelkomModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.bpjs.KpPayBpjsV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.ewallet.KpEWalletV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.internet.KpInternetV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.pdam.KpPayPdamActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpBuyPlnV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpDetailPlnPostpaidAdapter;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpStringUtils;
import com.quatalia.koltipaylib.util.KpUtils;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import billing.PaymentProvider;
import status.TransactionStatus;

/**
 * Screen detail riwayat transaksi PPOB v2.
 */
public class KpDetailTransactionV2PpobActivity extends KpBaseActivity {

    /**
     * These labels are chosen in onCreate by language and must be set before the switch reads
     * them.
     */
    String labelPhoneNumber;
    String labelBillAmount;
    String labelPhonePostpaid;
    String labelCustomerId;
    String labelPlnPostpaid;
    String labelTotalContribution;
    String labelBpjsNumber;
    String labelPdamNumber;
    String labelTopUpEWallet;
    String   languageCode;
    String detailTitle;
    String getDataText;
    /**
     * ButterKnife fills the bound views in onCreate. They are null until ButterKnife.bind runs.
     */
    @BindView(4943)
    Button btnBuyAgain;
    @BindView(5005)
    Button btnShare;
    @BindView(5228)
    TextView dateTransaction;
    @BindView(5690)
    TextView labelNmrPelanngan;
    @BindView(5855)
    LinearLayout lyBottomBar;
    @BindView(5864)
    LinearLayout lyCommitId;
    @BindView(5868)
    LinearLayout lyDatePeriod;
    @BindView(5872)
    LinearLayout lyEWalletHistory;
    @BindView(5876)
    LinearLayout lyFee;
    @BindView(5880)
    LinearLayout lyHarga;
    @BindView(5884)
    LinearLayout lyHistoryTopUpAmount;
    @BindView(5891)
    LinearLayout lyInternetCable;
    @BindView(5892)
    LinearLayout lyJumlahBulan;
    @BindView(5893)
    LinearLayout lyKodeInput;
    @BindView(5896)
    LinearLayout lyKwh;
    @BindView(5904)
    LinearLayout lyName;
    @BindView(6310)
    LinearLayout sepDatePeriod;
    @BindView(6311)
    LinearLayout sepFee;
    @BindView(6312)
    LinearLayout sepHarga;
    @BindView(6313)
    LinearLayout sepJumlahBulan;
    @BindView(5926)
    LinearLayout lyPlnPostpaid;
    @BindView(6314)
    LinearLayout sepLyplnPostpaid;
    @BindView(5943)
    LinearLayout lyTarifDaya;
    @BindView(6315)
    LinearLayout sepName;
    @BindView(5948)
    LinearLayout lyTotalPeserta;
    @BindView(6317)
    LinearLayout sepTarifDaya;
    @BindView(6318)
    LinearLayout sepTotalPeserta;
    @BindView(5950)
    LinearLayout lyTransactionHistory;
    @BindView(6249)
    RecyclerView rvDetailPlnPostaid;
    @BindView(6573)
    TextView tvDatePeriod;
    @BindView(6575)
    TextView tvDenom;
    @BindView(6593)
    TextView tvEWalletOperatorHistory;
    @BindView(6638)
    TextView tvLabelPayment;
    @BindView(6629)
    TextView tvJumlahBulan;
    @BindView(6640)
    TextView tvLayanan;
    @BindView(6761)
    TextView tvTotalPeserta;
    @BindView(6748)
    TextView tvTitleLayanan;
    @BindView(6737)
    TextView tvTarifDaya;
    /**
     * The adapter is created only in the electricity_postpaid branch and stays null for every
     * other type.
     */
    KpDetailPlnPostpaidAdapter plnPostpaidAdapter;
    @BindView(6121)
    TextView paymentStatus;
    @BindView(6137)
    TextView price;

    /** Service fee ppob. */
    @BindView(6320)
    TextView serviceFee;

    /** Total harga. */
    @BindView(6504)
    TextView totalPrice;

    /** Nomor transaksi. */
    @BindView(6507)
    TextView transactionNumber;

    @BindView(6626)
    TextView tvInternetCable;
    @BindView(6631)
    TextView tvKodeInput;
    @BindView(6634)
    TextView tvKwh;
    /** Label harga. */
    @BindView(6636)
    TextView LabelHarga;

    @BindView(6650)
    TextView tvMyntAccount;

    @BindView(6651)
    TextView tvMyntName;

    /** Nama Pelanggan. */
    @BindView(6652)
    TextView tvName;

    @BindView(6556)
    TextView tvCommitId;

    @BindView(6674)
    TextView tvPaymentMethod;

    /** Nomor Pelanggan. */
    @BindView(6571)
    TextView tvCustomerNumber;

    /**
     * Activity-result launchers must be registered before the activity reaches STARTED.
     * Registering in a field initializer meets that rule.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onPermissionResult
            );

    /**
     * The repository supplies the language and currency symbol. It is assigned in onCreate from
     * the app component, not by the inject call.
     */
    KpRepository config;
    // =========================================================================
    // RECEIPT SAVE
    // =========================================================================

    public static Bitmap captureView(View view) {
        // The bitmap takes the view's current width and height, so the view must already be laid
        // out. Bitmap.createBitmap throws IllegalArgumentException when either size is 0, and in
        // shareReceipt that lands in the failure dialog.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        // Painting the background first, or white when there is none, keeps transparent pixels
        // from turning black once MediaStore.insertImage saves the bitmap as a JPEG.
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // The view draws after the background so its content sits on top of it.
        view.draw(canvas);
        return bitmap;
    }


    private void onPermissionResult(Map<String, Boolean> result) {
        // Sharing goes ahead if at least one requested permission was granted. An all-denied or
        // empty result does nothing and shows no message.
        if (result.containsValue(true)) {
            shareReceipt();
        }
    }

    // =========================================================================
    // BUY AGAIN — masing-masing method menerima PPOB model yang sudah di-cast
    // =========================================================================

    private void buyPhonePulsaAgain(HistoryDetailPhoneModel ppob, View v) {
        // Only the text "true", in any case, selects the data package flow. Null or any other
        // value buys pulsa, since Boolean.parseBoolean returns false for them.
        String serviceType = Boolean.parseBoolean(ppob.getFieldPaketData()) ? "data_package" : "pulsa";
        startActivity(KpBuyPulsaActivity.createIntentWithPhoneNumber(this, serviceType, ppob.getCustomerNumber()));
    }

    private void buyTelkomAgain(HistoryDetailTelkomModel ppob, View v) {
        // Telkom, internet and cable TV all reopen KpInternetV2Activity with their product ID and
        // customer number.
        startActivity(KpInternetV2Activity.createIntent(this, ppob.getProductId(), ppob.getCustomerNumber()));
    }

    private void buyPhonePostpaidAgain(HistoryDetailPhonePostpaidModel ppob, View v) {
        // Postpaid phone reopens its pay screen with the fixed service key "tagihan_telepon".
        startActivity(KpPayMobilePostpaidActivity.createIntentWithPhone(this, "tagihan_telepon", ppob.getCustomerNumber()));
    }

    private void buyElectricityAgain(HistoryDetailElectricityModel ppob, View v) {
        // Prepaid and postpaid electricity share KpBuyPlnV2Activity and differ only in the mode
        // string passed.
        startActivity(KpBuyPlnV2Activity.createIntent(this, "electricity", ppob.getCustomerNumber()));
    }

    private void buyElectricityPostpaidAgain(HistoryDetailElectricityPostpaidModel ppob, View v) {
        startActivity(KpBuyPlnV2Activity.createIntent(this, "electricity_postpaid", ppob.getCustomerNumber()));
    }

    private void buyEWalletAgain(HistoryDetailEWalletModel ppob, View v) {
        // The e-wallet operator is passed back so the top-up screen can start on the same
        // provider.
        startActivity(KpEWalletV2Activity.createIntent(this, ppob.getOperator(), ppob.getCustomerNumber()));
    }

    private void buyBpjsAgain(HistoryDetailBpjsModel ppob, View v) {
        startActivity(KpPayBpjsV2Activity.createIntent(this, ppob.getCustomerNumber()));
    }

    private void buyPdamAgain(HistoryDetailPdamModel ppob, View v) {
        // PDAM needs the operator code as well as the customer number to repeat the payment.
        startActivity(KpPayPdamActivity.createIntent(this, ppob.getOperatorCode(), ppob.getCustomerNumber()));
    }

    private void buyInternetAgain(HistoryDetailInternetModel ppob, View v) {
        startActivity(KpInternetV2Activity.createIntent(this, ppob.getProductId(), ppob.getCustomerNumber()));
    }

    private void buyCableTvAgain(HistoryDetailCableTvModel ppob, View v) {
        startActivity(KpInternetV2Activity.createIntent(this, ppob.getProductId(), ppob.getCustomerNumber()));
    }

    // =========================================================================
    // SHARE / SAVE
    // =========================================================================

    private void shareReceipt() {
        try {
            // The timestamp uses the device's default time zone and locale, and second precision
            // alone can repeat within one second, so a random suffix is added below.
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

            Random rand = new Random();
            // nextInt(100000) gives 0 to 99999, which always fits the five-digit padding below.
            int r = rand.nextInt(100000);

            // The suffix is zero-padded to five digits, e.g. r = 42 gives
            // "Receipt_<yyyyMMdd_HHmmss>_00042". It is used as the title of the stored image.
            String randomString = "Receipt_" + timestamp + "_" + String.format("%05d", r);
            // Only lyTransactionHistory is captured, so anything outside it, such as the bottom
            // bar, is not in the receipt image.
            Bitmap bitmap = captureView(lyTransactionHistory);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            // insertImage returns null when the image cannot be stored. Uri.parse(null) then
            // throws NullPointerException, which the catch below turns into the
            // share_receipt_failed dialog instead of sharing with no stream.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, randomString, null));
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, "Select"));
        } catch (Exception e) {
            // Every failure in the block above ends here, whether it is the capture, the
            // MediaStore insert or starting the chooser. The user sees one generic message, and
            // the exception itself is not logged.
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title),
                    getResources().getString(R.string.share_receipt_failed), null).show();
        }
    }

    // =========================================================================
    // LIFECYCLE
    // =========================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpDetailTransactionV2PpobActivity(this);
        setContentView(R.layout.activity_kp_detail_transaction_v2_ppob);
        // Binding must follow setContentView, since ButterKnife looks the bound views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // config must be assigned before the language check below and before any branch prepends
        // the currency symbol.
        config=AlreDexApp.getAppComponent().getComponent();
        this.languageCode = config.getLanguage();
        // Any language other than "id" or "in" gets English labels, including a null language,
        // because equalsIgnoreCase(null) is false. "in" is the older Java code for Indonesian, so
        // both are accepted.
        if (!"id".equalsIgnoreCase(this.languageCode) && !"in".equalsIgnoreCase(this.languageCode)) {
            detailTitle = "Transaction Detail";
            getDataText = "Get Data";
            labelPhoneNumber = "Phone Number";
            labelBillAmount = "Amount of Bill";
            labelPhonePostpaid = "Phone Postpaid";
            labelCustomerId = "Customer ID/Meter";
            labelPlnPostpaid = "PLN Postpaid";
            labelTotalContribution = "Total Amount of Contribution";
            labelBpjsNumber = "BPJS Number";
            labelPdamNumber = "PDAM Number";
            labelTopUpEWallet = "Top Up E-Wallet";
        } else {
            detailTitle = "Detail Transaksi";
            // Only this Indonesian label comes from resources. The English one is a literal.
            getDataText = getResources().getString(R.string.get_data);
            labelPhoneNumber = "Nomor Telpon";
            labelBillAmount = "Jumlah Tagihan";
            labelPhonePostpaid = "Tagihan Telepon";
            labelCustomerId = "ID Pelanggan/Meter";
            labelPlnPostpaid = "Tagihan PLN";
            labelTotalContribution = "Total Jumalah Iuran";
            labelBpjsNumber = "Nomor BPJS";
            labelPdamNumber = "Nomor PDAM";
            labelTopUpEWallet = "Top Up E-Wallet";
        }
        // The commit ID row is hidden for every type, even though each branch still fills
        // tvCommitId.
        lyCommitId.setVisibility(View.GONE);
        try {
            // When there is no action bar, getSupportActionBar() returns null, the call throws,
            // and the status bar is styled white with dark content instead.
            getSupportActionBar().hide();
        } catch (NullPointerException npe) {
            setStatusBar(Color.WHITE, "dark");
        }

        // A missing "ppobDetail" extra makes data null, and the next line then throws
        // NullPointerException before anything is shown.
        BaseHistoryDetailModel data =
                getIntent().getParcelableExtra("ppobDetail");

        // The switch below throws NullPointerException if this key is null. An unrecognised key
        // falls to the default dialog.
        String parentKey = data.getTypePpobParent(); // e.g. "telkom", "mobile", etc.

        // The share listener is attached before the switch, so it exists in every branch,
        // including the default one.
        btnShare.setOnClickListener(this::onShareButtonClick);

        // Each case casts data to its own subclass. The intent must carry the model class matching
        // its parent key, or the cast throws ClassCastException.
        switch (parentKey) {

            case "mobile": {
                HistoryDetailPhoneModel ppob = (HistoryDetailPhoneModel) data;
                // Text colour and background always come from the response code, even when the
                // label text below comes from getStatusTrx.
                TransactionStatus status = TransactionStatus.fromCode(ppob.getResponseCode());

                // The server's status text is preferred over the code's label. This branch,
                // ewallet, mobile_postpaid and both electricity branches pass it through
                // formatName first; the others only capitalise it.
                String rawStatus = ppob.getStatusTrx() != null
                        ? KpStringUtils.formatName(ppob.getStatusTrx())
                        : status.getLabel(this);
                String displayStatus = KpStringUtils.capitalizeWords(rawStatus);

                paymentStatus.setText(displayStatus);
                paymentStatus.setTextColor(status.getColor());
                paymentStatus.setBackground(
                        getResources().getDrawable(status.getBackgroundRes()));

                // Pending transactions hide the bottom bar, and the buy-again listener is only
                // attached when it is shown.
                if (status.isPending()) {
                    lyBottomBar.setVisibility(LinearLayout.GONE);
                } else {
                    lyBottomBar.setVisibility(LinearLayout.VISIBLE);
                    btnBuyAgain.setOnClickListener(v -> buyPhonePulsaAgain(ppob, v));
                }

                String paymentDateTime = KpUtils.formatTimestamp(ppob.getCreatedAtPpob());
                dateTransaction.setText(paymentDateTime);

                transactionNumber.setText(ppob.getTransactionId());

                tvLayanan.setText(ppob.getLabel());
                // The plus sign is added here in front of the formatted customer number. The
                // ewallet branch does the same.
                tvCustomerNumber.setText("+" + KpUtils.formatPhoneNumber(ppob.getCustomerNumber()));

                tvPaymentMethod.setText(
                        KpStringUtils.capitalizeFirst(ppob.getPaymentMethodPpob()));

                // Price, fee and total have no null fallback in this branch, mobile_postpaid or
                // electricity. A null or non-numeric value throws from Double.parseDouble and
                // stops onCreate, while the other branches show 0 for null.
                String harga = KpUtils.formatNumber(Double.parseDouble(ppob.getPriceProduct()));
                // The currency symbol from the repository is prepended with no separator.
                price.setText(config.getCurrency() + harga);
                lyHarga.setVisibility(LinearLayout.VISIBLE);
                // Branches that show a row also hide the separator next to it where that separator
                // is not wanted. Rows a branch never touches keep the visibility set in the
                // layout.
                sepHarga.setVisibility(LinearLayout.GONE);

                String serviceFeeValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getFeePpob()));
                serviceFee.setText(config.getCurrency() + serviceFeeValue);
                sepFee.setVisibility(LinearLayout.GONE);
                lyFee.setVisibility(LinearLayout.VISIBLE);

                String totalAmountValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getTotalAmount()));
                totalPrice.setText(config.getCurrency() + totalAmountValue);

                tvMyntAccount.setText(ppob.getAccountNumberDestination());
                tvMyntName.setText(ppob.getAccountNameDestination());
                tvCommitId.setText(ppob.getCommitId());
                break;
            }

            case "telkom": {
                HistoryDetailTelkomModel ppob = (HistoryDetailTelkomModel) data;
                TransactionStatus status = TransactionStatus.fromCode(ppob.getResponseCode());

                String rawStatus = ppob.getStatusTrx() != null
                        ? ppob.getStatusTrx()
                        : status.getLabel(this);
                String displayStatus = KpStringUtils.capitalizeWords(rawStatus);

                paymentStatus.setText(displayStatus);
                paymentStatus.setTextColor(status.getColor());
                paymentStatus.setBackground(
                        getResources().getDrawable(status.getBackgroundRes()));

                transactionNumber.setText(ppob.getTransactionId());

                String paymentDateTime = KpUtils.formatTimestamp(ppob.getCreatedAtPpob());
                dateTransaction.setText(paymentDateTime);

                if (status.isPending()) {
                    lyBottomBar.setVisibility(LinearLayout.GONE);
                } else {
                    lyBottomBar.setVisibility(LinearLayout.VISIBLE);
                    btnBuyAgain.setOnClickListener(v -> buyTelkomAgain(ppob, v));
                }

                tvTitleLayanan.setText(R.string.title_internet_cable);
                tvLayanan.setText(R.string.service_internet_cable);

                lyInternetCable.setVisibility(LinearLayout.VISIBLE);
                String internetType = ppob.getLabel();
                tvInternetCable.setText(internetType);

                labelNmrPelanngan.setText(getString(R.string.label_telkom_number));
                tvCustomerNumber.setText(ppob.getCustomerNumber());

                lyName.setVisibility(LinearLayout.VISIBLE);
                tvName.setText(ppob.getCustomerName());

                lyDatePeriod.setVisibility(LinearLayout.VISIBLE);
                tvDatePeriod.setText(KpStringUtils.formatPeriodRange(ppob.getBillPeriod()));

                tvPaymentMethod.setText(
                        KpStringUtils.capitalizeWords(ppob.getPaymentMethod()));

                String amountValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getAmount() == null ? "0" : ppob.getAmount()));
                price.setText(config.getCurrency() + amountValue);

                String feeValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getFee() == null ? "0" : ppob.getFee()));
                serviceFee.setText(config.getCurrency() + feeValue);

                String fee2Value = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getTotalAmount() == null ? "0" : ppob.getTotalAmount()));
                totalPrice.setText(config.getCurrency() + fee2Value);

                tvMyntAccount.setText(ppob.getAccountNumber());
                tvMyntName.setText(ppob.getAccountName());
                tvCommitId.setText(ppob.getCommitId());
                break;
            }

            case "bpjs_kesehatan": {
                HistoryDetailBpjsModel ppob = (HistoryDetailBpjsModel) data;
                TransactionStatus status = TransactionStatus.fromCode(ppob.getResponseCode());

                String rawStatus = ppob.getStatusTrx() != null
                        ? ppob.getStatusTrx()
                        : status.getLabel(this);
                String displayStatus = KpStringUtils.capitalizeWords(rawStatus);

                paymentStatus.setText(displayStatus);
                paymentStatus.setTextColor(status.getColor());
                paymentStatus.setBackground(
                        getResources().getDrawable(status.getBackgroundRes()));

                transactionNumber.setText(ppob.getTransactionId());

                String paymentDateTime = KpUtils.formatTimestamp(ppob.getCreatedAtPpob());
                dateTransaction.setText(paymentDateTime);

                if (status.isPending()) {
                    lyBottomBar.setVisibility(LinearLayout.GONE);
                } else {
                    lyBottomBar.setVisibility(LinearLayout.VISIBLE);
                    btnBuyAgain.setOnClickListener(v -> buyBpjsAgain(ppob, v));
                }

                tvLayanan.setText(R.string.service_bpjs);
                tvCustomerNumber.setText(ppob.getCustomerNumber());
                labelNmrPelanngan.setText(labelBpjsNumber);

                lyName.setVisibility(LinearLayout.VISIBLE);
                tvName.setText(ppob.getName());

                tvPaymentMethod.setText(
                        KpStringUtils.capitalizeWords(ppob.getPaymentMethodPpob()));

                String amountPpobValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getAmountPpob() == null ? "0" : ppob.getAmountPpob()));
                price.setText(config.getCurrency() + amountPpobValue);
                lyHarga.setVisibility(LinearLayout.VISIBLE);

                String feePpobValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getFeePpob() == null ? "0" : ppob.getFeePpob()));
                serviceFee.setText(config.getCurrency() + feePpobValue);

                String totalAmountValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getTotalAmount() == null ? "0" : ppob.getTotalAmount()));
                totalPrice.setText(config.getCurrency() + totalAmountValue);

                tvMyntAccount.setText(ppob.getAccountNumberDestination());
                tvMyntName.setText(ppob.getAccountNameDestination());
                tvCommitId.setText(ppob.getCommitId());
                break;
            }

            case "ewallet": {
                HistoryDetailEWalletModel ppob = (HistoryDetailEWalletModel) data;
                TransactionStatus status = TransactionStatus.fromCode(ppob.getResponseCode());

                String rawStatus = ppob.getStatusTrx() != null
                        ? KpStringUtils.formatName(ppob.getStatusTrx())
                        : status.getLabel(this);
                String displayStatus = KpStringUtils.capitalizeWords(rawStatus);

                paymentStatus.setText(displayStatus);
                paymentStatus.setTextColor(status.getColor());
                paymentStatus.setBackground(
                        getResources().getDrawable(status.getBackgroundRes()));

                transactionNumber.setText(ppob.getTransactionId());

                // E-wallet history takes its date from getCreatedAt, not getCreatedAtPpob as the
                // other types do.
                String paymentDateTime = KpUtils.formatTimestamp(ppob.getCreatedAt());
                dateTransaction.setText(paymentDateTime);

                if (status.isPending()) {
                    lyBottomBar.setVisibility(LinearLayout.GONE);
                } else {
                    lyBottomBar.setVisibility(LinearLayout.VISIBLE);
                    btnBuyAgain.setOnClickListener(v -> buyEWalletAgain(ppob, v));
                }

                tvLayanan.setText(labelTopUpEWallet);

                lyEWalletHistory.setVisibility(LinearLayout.VISIBLE);
                // The operator string is mapped through PaymentProvider so its label, not the raw
                // operator value, is displayed.
                PaymentProvider operatorEWallet = PaymentProvider.fromName(ppob.getOperator());
                tvEWalletOperatorHistory.setText(operatorEWallet.getLabel());

                labelNmrPelanngan.setText(labelPhoneNumber);
                tvCustomerNumber.setText("+" + KpUtils.formatPhoneNumber(ppob.getCustomerNumber()));

                lyName.setVisibility(LinearLayout.VISIBLE);
                tvName.setText(ppob.getCustomerName());

                lyHistoryTopUpAmount.setVisibility(LinearLayout.VISIBLE);
                // The top-up denomination uses formatAmount, while every other amount on this
                // screen uses formatNumber.
                String denomValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getDenom() == null ? "0" : ppob.getDenom()));
                tvDenom.setText(config.getCurrency() + denomValue);

                // The payment method is a fixed resource string here and for pdam, not a value
                // from the model.
                tvPaymentMethod.setText(getString(R.string.payment_method_default));

                String emoneyAmountText = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getAmount() == null ? "0" : ppob.getAmount()));
                price.setText(config.getCurrency() + emoneyAmountText);
                lyHarga.setVisibility(LinearLayout.VISIBLE);

                String feeValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getFee() == null ? "0" : ppob.getFee()));
                serviceFee.setText(config.getCurrency() + feeValue);
                sepFee.setVisibility(LinearLayout.GONE);
                lyFee.setVisibility(LinearLayout.VISIBLE);

                String totalAmountValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getTotalAmount() == null ? "0" : ppob.getTotalAmount()));
                totalPrice.setText(config.getCurrency() + totalAmountValue);

                tvMyntAccount.setText(ppob.getEmoneyAccount());
                tvMyntName.setText(ppob.getCustomerName());
                // E-wallet has no commit ID, so a dash is set.
                tvCommitId.setText("-");
                break;
            }

            case "pdam": {
                HistoryDetailPdamModel ppob = (HistoryDetailPdamModel) data;
                TransactionStatus status = TransactionStatus.fromCode(ppob.getResponseCode());

                String rawStatus = ppob.getStatusTrx() != null
                        ? ppob.getStatusTrx()
                        : status.getLabel(this);
                String displayStatus = KpStringUtils.capitalizeWords(rawStatus);

                paymentStatus.setText(displayStatus);
                paymentStatus.setTextColor(status.getColor());
                paymentStatus.setBackground(
                        getResources().getDrawable(status.getBackgroundRes()));

                transactionNumber.setText(ppob.getTransactionId());

                String paymentDateTime = KpUtils.formatTimestamp(ppob.getCreatedAtPpob());
                dateTransaction.setText(paymentDateTime);

                if (status.isPending()) {
                    lyBottomBar.setVisibility(LinearLayout.GONE);
                } else {
                    lyBottomBar.setVisibility(LinearLayout.VISIBLE);
                    btnBuyAgain.setOnClickListener(v -> buyPdamAgain(ppob, v));
                }

                tvLayanan.setText(R.string.service_pdam);
                labelNmrPelanngan.setText(labelPdamNumber);
                tvCustomerNumber.setText(ppob.getCustomerNumber());

                lyName.setVisibility(LinearLayout.VISIBLE);
                tvName.setText(ppob.getDataName());

                lyDatePeriod.setVisibility(LinearLayout.VISIBLE);
                // A null period shows "-" instead of being passed to formatPeriodRange. Telkom,
                // internet and tv_cable pass their period through with no such check.
                String dataBlth = ppob.getDataBlth() != null
                        ? KpStringUtils.formatPeriodRange(ppob.getDataBlth())
                        : "-";
                tvDatePeriod.setText(dataBlth);

                tvPaymentMethod.setText(getString(R.string.payment_method_default));

                String amountPpobValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getAmountPpob() == null ? "0" : ppob.getAmountPpob()));
                price.setText(config.getCurrency() + amountPpobValue);

                String feePpobValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getFeePpob() == null ? "0" : ppob.getFeePpob()));
                serviceFee.setText(config.getCurrency() + feePpobValue);

                // PDAM reads its total from getTotalAmountPpob, unlike the getTotalAmount used by
                // the other types.
                String totalAmountPpobValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getTotalAmountPpob() == null ? "0" : ppob.getTotalAmountPpob()));
                totalPrice.setText(config.getCurrency() + totalAmountPpobValue);

                tvMyntAccount.setText(ppob.getAccountNumberDestination());
                tvMyntName.setText(ppob.getAccountNameDestination());
                tvCommitId.setText(ppob.getCommitId());
                break;
            }

            case "mobile_postpaid": {
                HistoryDetailPhonePostpaidModel ppob = (HistoryDetailPhonePostpaidModel) data;
                // Postpaid types relabel the price row as the bill amount. electricity_postpaid
                // does the same further down.
                LabelHarga.setText(labelBillAmount);
                TransactionStatus status = TransactionStatus.fromCode(ppob.getResponseCode());

                String rawStatus = ppob.getStatusTrx() != null
                        ? KpStringUtils.formatName(ppob.getStatusTrx())
                        : status.getLabel(this);
                String displayStatus = KpStringUtils.capitalizeWords(rawStatus);

                paymentStatus.setText(displayStatus);
                paymentStatus.setTextColor(status.getColor());
                paymentStatus.setBackground(
                        getResources().getDrawable(status.getBackgroundRes()));

                if (status.isPending()) {
                    lyBottomBar.setVisibility(LinearLayout.GONE);
                } else {
                    lyBottomBar.setVisibility(LinearLayout.VISIBLE);
                    btnBuyAgain.setOnClickListener(v -> buyPhonePostpaidAgain(ppob, v));
                }

                String paymentDateTime = KpUtils.formatTimestamp(ppob.getCreatedAtPpob());
                dateTransaction.setText(paymentDateTime);

                tvPaymentMethod.setText(
                        KpStringUtils.capitalizeFirst(ppob.getPaymentMethodPpob()));

                transactionNumber.setText(ppob.getTransactionId());

                tvLayanan.setText(labelPhonePostpaid);

                lyName.setVisibility(LinearLayout.VISIBLE);
                sepName.setVisibility(LinearLayout.GONE);
                tvName.setText(ppob.getCustomerName());

                lyDatePeriod.setVisibility(LinearLayout.VISIBLE);
                sepDatePeriod.setVisibility(LinearLayout.GONE);

                // Postpaid periods are formatted with formatMonthYearRange, and prepaid-style
                // periods with formatPeriodRange.
                String billPeriod = ppob.getBillPeriode() != null
                        ? KpStringUtils.formatMonthYearRange(ppob.getBillPeriode())
                        : "-";
                tvDatePeriod.setText(billPeriod);

                // This model exposes the number as getCustomerNo, not getCustomerNumber.
                tvCustomerNumber.setText(ppob.getCustomerNo());

                tvPaymentMethod.setText(
                        KpStringUtils.capitalizeFirst(ppob.getPaymentMethodPpob()));

                String amountPpobValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getAmountPpob()));
                price.setText(config.getCurrency() + amountPpobValue);
                lyHarga.setVisibility(LinearLayout.VISIBLE);

                String feePpobValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getFeePpob()));
                serviceFee.setText(config.getCurrency() + feePpobValue);
                sepFee.setVisibility(LinearLayout.GONE);
                lyFee.setVisibility(LinearLayout.VISIBLE);

                String totalAmountValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getTotalAmount()));
                totalPrice.setText(config.getCurrency() + totalAmountValue);

                tvMyntAccount.setText(ppob.getAccountNumberDestination());
                tvMyntName.setText(ppob.getAccountNameDestination());
                tvCommitId.setText(ppob.getCommitId());
                break;
            }

            case "internet_service": {
                HistoryDetailInternetModel ppob = (HistoryDetailInternetModel) data;
                TransactionStatus status = TransactionStatus.fromCode(ppob.getResponseCode());

                String rawStatus = ppob.getStatusTrx() != null
                        ? ppob.getStatusTrx()
                        : status.getLabel(this);
                String displayStatus = KpStringUtils.capitalizeWords(rawStatus);

                paymentStatus.setText(displayStatus);
                paymentStatus.setTextColor(status.getColor());
                paymentStatus.setBackground(
                        getResources().getDrawable(status.getBackgroundRes()));

                transactionNumber.setText(ppob.getTransactionId());

                String paymentDateTime = KpUtils.formatTimestamp(ppob.getCreatedAtPpob());
                dateTransaction.setText(paymentDateTime);

                if (status.isPending()) {
                    lyBottomBar.setVisibility(LinearLayout.GONE);
                } else {
                    lyBottomBar.setVisibility(LinearLayout.VISIBLE);
                    btnBuyAgain.setOnClickListener(v -> buyInternetAgain(ppob, v));
                }

                tvTitleLayanan.setText(R.string.title_internet_cable);
                tvLayanan.setText(R.string.service_internet_cable);

                lyInternetCable.setVisibility(LinearLayout.VISIBLE);
                String label = ppob.getLabel();
                tvInternetCable.setText(label);

                labelNmrPelanngan.setText(getString(R.string.label_customer_id));
                tvCustomerNumber.setText(ppob.getCustomerNumber());

                lyName.setVisibility(LinearLayout.VISIBLE);
                sepName.setVisibility(LinearLayout.GONE);
                tvName.setText(ppob.getCustomerName());

                lyDatePeriod.setVisibility(LinearLayout.VISIBLE);
                tvDatePeriod.setText(KpStringUtils.formatPeriodRange(ppob.getBillPeriod()));

                tvPaymentMethod.setText(
                        KpStringUtils.capitalizeWords(ppob.getPaymentMethod()));

                String amountValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getAmount() == null ? "0" : ppob.getAmount()));
                price.setText(config.getCurrency() + amountValue);

                String feeValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getFee() == null ? "0" : ppob.getFee()));
                serviceFee.setText(config.getCurrency() + feeValue);

                String fee2Value = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getTotalAmount() == null ? "0" : ppob.getTotalAmount()));
                totalPrice.setText(config.getCurrency() + fee2Value);

                tvMyntAccount.setText(ppob.getAccountNumber());
                tvMyntName.setText(ppob.getAccountName());
                tvCommitId.setText(ppob.getCommitId());
                break;
            }

            case "tv_cable": {
                HistoryDetailCableTvModel ppob = (HistoryDetailCableTvModel) data;
                TransactionStatus status = TransactionStatus.fromCode(ppob.getResponseCode());

                String rawStatus = ppob.getStatusTrx() != null
                        ? ppob.getStatusTrx()
                        : status.getLabel(this);
                String displayStatus = KpStringUtils.capitalizeWords(rawStatus);

                paymentStatus.setText(displayStatus);
                paymentStatus.setTextColor(status.getColor());
                paymentStatus.setBackground(
                        getResources().getDrawable(status.getBackgroundRes()));

                transactionNumber.setText(ppob.getTransactionId());

                String paymentDateTime = KpUtils.formatTimestamp(ppob.getCreatedAtPpob());
                dateTransaction.setText(paymentDateTime);

                if (status.isPending()) {
                    lyBottomBar.setVisibility(LinearLayout.GONE);
                } else {
                    lyBottomBar.setVisibility(LinearLayout.VISIBLE);
                    btnBuyAgain.setOnClickListener(v -> buyCableTvAgain(ppob, v));
                }

                tvTitleLayanan.setText(R.string.title_internet_cable);
                tvLayanan.setText(R.string.service_internet_cable);

                lyInternetCable.setVisibility(LinearLayout.VISIBLE);
                tvInternetCable.setText(ppob.getLabel());

                labelNmrPelanngan.setText(getString(R.string.label_customer_id));
                tvCustomerNumber.setText(ppob.getCustomerNumber());

                lyName.setVisibility(LinearLayout.VISIBLE);
                tvName.setText(ppob.getCustomerName());

                lyDatePeriod.setVisibility(LinearLayout.VISIBLE);
                tvDatePeriod.setText(KpStringUtils.formatPeriodRange(ppob.getBillPeriod()));

                tvPaymentMethod.setText(
                        KpStringUtils.capitalizeWords(ppob.getPaymentMethod()));

                String amountValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getAmount() == null ? "0" : ppob.getAmount()));
                price.setText(config.getCurrency() + amountValue);

                String feeValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getFee() == null ? "0" : ppob.getFee()));
                serviceFee.setText(config.getCurrency() + feeValue);

                String totalValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getTotalAmount() == null ? "0" : ppob.getTotalAmount()));
                totalPrice.setText(config.getCurrency() + totalValue);

                tvMyntAccount.setText(ppob.getAccountNumber());
                tvMyntName.setText(ppob.getAccountName());
                tvCommitId.setText(ppob.getCommitId());
                break;
            }

            case "electricity": {
                HistoryDetailElectricityModel ppob = (HistoryDetailElectricityModel) data;
                lyTarifDaya.setVisibility(LinearLayout.VISIBLE);
                labelNmrPelanngan.setText(labelCustomerId);

                lyName.setVisibility(LinearLayout.VISIBLE);
                sepName.setVisibility(LinearLayout.GONE);
                tvName.setText(ppob.getDataSubscriberName());

                lyKwh.setVisibility(LinearLayout.VISIBLE);
                tvKwh.setText(ppob.getDataJmlKwh());

                // This has no null fallback, unlike the postpaid branch. With segmentation "R1"
                // and power "1300" it shows "R1/1300 VA", and a null part appears as the text
                // "null".
                String tarifDaya = ppob.getDataSubscriberSegmentation() + "/" + ppob.getDataPower() + " VA";
                tvTarifDaya.setText(tarifDaya);

                TransactionStatus status = TransactionStatus.fromCode(ppob.getResponseCode());

                String rawStatus = ppob.getStatusTrx() != null
                        ? KpStringUtils.formatName(ppob.getStatusTrx())
                        : status.getLabel(this);
                String displayStatus = KpStringUtils.capitalizeWords(rawStatus);

                paymentStatus.setText(displayStatus);
                paymentStatus.setTextColor(status.getColor());
                paymentStatus.setBackground(
                        getResources().getDrawable(status.getBackgroundRes()));

                if (status.isPending()) {
                    lyBottomBar.setVisibility(LinearLayout.GONE);
                } else {
                    lyBottomBar.setVisibility(LinearLayout.VISIBLE);
                    btnBuyAgain.setOnClickListener(v -> buyElectricityAgain(ppob, v));
                }

                String paymentDateTime = KpUtils.formatTimestamp(ppob.getCreatedAtPpob());
                dateTransaction.setText(paymentDateTime);

                transactionNumber.setText(ppob.getTransactionId());

                tvLayanan.setText(ppob.getLabel());
                tvCustomerNumber.setText(ppob.getCustomerNumber());

                tvPaymentMethod.setText(
                        KpStringUtils.capitalizeFirst(ppob.getPaymentMethodPpob()));

                String priceValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getPrice()));
                price.setText(config.getCurrency() + priceValue);
                lyHarga.setVisibility(LinearLayout.VISIBLE);

                String feeValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getFeePpob()));
                serviceFee.setText(config.getCurrency() + feeValue);
                sepFee.setVisibility(LinearLayout.GONE);
                lyFee.setVisibility(LinearLayout.VISIBLE);

                String totalValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getTotalAmount()));
                totalPrice.setText(config.getCurrency() + totalValue);

                // The input-code row showing the token is made visible only for prepaid
                // electricity.
                lyKodeInput.setVisibility(LinearLayout.VISIBLE);
                tvKodeInput.setText(ppob.getToken());

                tvMyntAccount.setText(ppob.getAccountNumberDestination());
                tvMyntName.setText(ppob.getAccountNameDestination());
                tvCommitId.setText(ppob.getCommitId());
                break;
            }

            case "electricity_postpaid": {
                HistoryDetailElectricityPostpaidModel ppob =
                        (HistoryDetailElectricityPostpaidModel) data;

                // The list is created outside the try so the adapter below always gets a non-null
                // list, even when parsing fails.
                ArrayList<ElectricityBill> bills = new ArrayList<>();

                // Any exception while reading the bills is logged to Sentry and the screen carries
                // on. bills then holds only the entries added before the failure, possibly none,
                // and the rest of the branch still runs.
                try {
                    // A null bill list throws NullPointerException here, which the catch below
                    // also absorbs, leaving bills empty.
                    if (!ppob.getBills().isEmpty()) {
                        List<HistoryDetailElectricityPostpaidModel.BillsItem> billsList =
                                ppob.getBills();
                        for (int i = 0; i < billsList.size(); i++) {
                            HistoryDetailElectricityPostpaidModel.BillsItem item = billsList.get(i);
                            // Each item's lists run side by side: their j-th entries are one bill.
                            for (int j = 0; j < item.getBillPeriod().size(); j++) {
                                String billPeriod        = item.getBillPeriod().get(j);
                                String dueDate           = item.getDueDate().get(j);
                                String totalElectricityBill = item.getTotalElectricityBill().get(j);
                                String penaltyFee        = item.getPenaltyFee().get(j);
                                ElectricityBill bill = new ElectricityBill(
                                        billPeriod, dueDate, totalElectricityBill, penaltyFee);
                                bills.add(bill);
                            }
                        }
                    }
                } catch (Exception e) {
                    SentryLogcatAdapter.e(">>>", "DETAIL", e);
                }

                // The RecyclerView gets its layout manager and adapter even with zero bills, so an
                // empty list simply renders no rows.
                rvDetailPlnPostaid.setLayoutManager(new LinearLayoutManager(this));
                plnPostpaidAdapter = new KpDetailPlnPostpaidAdapter(this, bills);
                rvDetailPlnPostaid.setAdapter(plnPostpaidAdapter);

                TransactionStatus status = TransactionStatus.fromCode(ppob.getResponseCode());

                String rawStatus = ppob.getStatusTrx() != null
                        ? KpStringUtils.formatName(ppob.getStatusTrx())
                        : status.getLabel(this);
                String displayStatus = KpStringUtils.capitalizeWords(rawStatus);

                paymentStatus.setText(displayStatus);
                paymentStatus.setTextColor(status.getColor());
                paymentStatus.setBackground(
                        getResources().getDrawable(status.getBackgroundRes()));

                if (status.isPending()) {
                    lyBottomBar.setVisibility(LinearLayout.GONE);
                } else {
                    lyBottomBar.setVisibility(LinearLayout.VISIBLE);
                    btnBuyAgain.setOnClickListener(v -> buyElectricityPostpaidAgain(ppob, v));
                }

                String paymentDateTime = KpUtils.formatTimestamp(ppob.getCreatedAtPpob());
                dateTransaction.setText(paymentDateTime);

                transactionNumber.setText(ppob.getTransactionId());

                lyTarifDaya.setVisibility(LinearLayout.VISIBLE);

                // segmentation is an Object, so the concatenation below uses its toString().
                Object segmentation = ppob.getSubscriberSegmentation();
                String power      = ppob.getPowerPln();
                // Each part falls back to "-" on its own, e.g. "R1" and "1300" give "R1/1300 VA",
                // a null segmentation gives "-/1300 VA", and a null power gives "R1/-".
                String tarifDaya  = (segmentation != null ? segmentation : "-")
                        + "/" + (power != null ? power + " VA" : "-");
                tvTarifDaya.setText(tarifDaya);

                tvLayanan.setText(labelPlnPostpaid);
                tvCustomerNumber.setText(ppob.getCustomerNumber());

                lyDatePeriod.setVisibility(LinearLayout.VISIBLE);
                // A null summary shows "-" instead of being formatted.
                String blthSummary = ppob.getBlthSummary() != null
                        ? KpStringUtils.formatMonthYearRange(ppob.getBlthSummary())
                        : "-";
                tvDatePeriod.setText(blthSummary);

                lyName.setVisibility(LinearLayout.VISIBLE);
                tvName.setText(ppob.getSubscriberName());
                labelNmrPelanngan.setText(labelCustomerId);
                LabelHarga.setText(labelBillAmount);
                tvPaymentMethod.setText(
                        KpStringUtils.capitalizeFirst(ppob.getPaymentMethodPpob()));

                String amountValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getDataAmount() == null ? "0" : ppob.getDataAmount()));
                price.setText(config.getCurrency() + amountValue);
                lyHarga.setVisibility(LinearLayout.VISIBLE);

                String feePpobValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getFeePpob() == null ? "0" : ppob.getFeePpob()));
                serviceFee.setText(config.getCurrency() + feePpobValue);
                sepFee.setVisibility(LinearLayout.GONE);
                lyFee.setVisibility(LinearLayout.VISIBLE);

                String totalAmountValue = KpUtils.formatNumber(
                        Double.parseDouble(ppob.getTotalAmount() == null ? "0" : ppob.getTotalAmount()));
                totalPrice.setText(config.getCurrency() + totalAmountValue);

                tvMyntAccount.setText(ppob.getAccountNumberDestination());
                // The account name shown is the subscriber name, not a destination account name as
                // in most other types.
                tvMyntName.setText(ppob.getSubscriberName());
                tvCommitId.setText(ppob.getCommitId());
                break;
            }

            default: {
                // Closing this dialog finishes the activity, so an unsupported type never leaves a
                // half-filled screen open.
                KpDialogFactory.showAlertDialog(this,
                        getResources().getString(R.string.dialog_title),
                        getString(R.string.transaction_type_not_supported),
                        this::onDialogClose
                ).show();
                break;
            }
        }
    }

    // =========================================================================
    // EVENT HANDLERS
    // =========================================================================

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing on the home button still lets the superclass handle the item, and its return
        // value is what is reported.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void onShareButtonClick(View v) {
        // This path calls shareReceipt directly; it does not go through permissionLauncher.
        shareTransaction();
    }

    private void onDialogClose(View v) {
        finish();
    }

    private void shareTransaction() {
        shareReceipt();
    }

    // =========================================================================
    // BUTTER KNIFE TAP HANDLER
    // =========================================================================

    @OnClick(4937)
    public void back() {
        // The bound view acts like the system back button, so any back handling in the base
        // activity also applies.
        onBackPressed();
    }
}
