/*
 * Lets a logged-in member buy mobile credit ("pulsa") or data packages ("paket data") for a phone
 * number, with one tab for each kind. onCreate requests member info, and showMemberInfo stores the
 * balance and account and asks for recent transactions. Typing a number triggers an operator
 * guess, showOperator loads that operator's products, and showProducts splits them into the two
 * lists. Tapping a product stores selectedProduct and requests an inquiry. showInquiry keeps
 * inquiryId, productId, price and fee and shows a confirmation sheet, and onFailure later sends
 * the payment with those stored values. Each step reads fields written by the step before it, so
 * the presenter callbacks must arrive in this order.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import app.ui.ppob.PpobPresenter;
import app.ui.ppob.PpobView;

import app.ui.merchant.OperatorPickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.mobile.KpInquiryMobileData;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.shared.KpStatusPurchasePpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpStringUtils;
import com.quatalia.koltipaylib.util.KpUtils;
import com.quatalia.koltipaylib.util.KpViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import billing.ResponseCode;

import app.payment4.PaymentCallback;

/**
 * Receives presenter results through PpobView and the PIN hash through PaymentCallback.onFailure.
 * Most callbacks dismiss whatever loading dialog KpDialogFactory is showing before they show their
 * own result.
 */
public class KpBuyPulsaActivity extends KpBaseActivity implements PpobView, PaymentCallback{

    /**
     * Assigned in onCreate from the app component; supplies the member token, currency, farmer id,
     * FCM token and trace ids.
     */
    KpRepository session;

    @BindView(R2.id.btn_pulsa)
    TextView btnPulsa;
    @BindView(R2.id.line_pulsa)
    View linePulsa;
    @BindView(R2.id.btn_paket_data)
    TextView btnPaketData;
    @BindView(R2.id.line_paket_data)
    View linePaketData;
    @BindView(R2.id.ed_phone_number)
    EditText edPhoneNumber;
    @BindView(R2.id.iv_operator)
    ImageView ivOperator;
    @BindView(R2.id.ed_operator)
    EditText edOperator;
    @BindView(R2.id.tv_operator)
    TextView tvOperator;
    @BindView(R2.id.recycler_view_recent_pulsa)
    RecyclerView recyclerViewRecentPulsa;
    @BindView(R2.id.recycler_view_recent_paketdata)
    RecyclerView recyclerViewRecentPaketData;
    @BindView(R2.id.recycler_view_pulsa)
    RecyclerView recyclerViewPulsa;
    @BindView(R2.id.recycler_view_paketdata)
    RecyclerView recyclerViewPaketData;
    @BindView(R2.id.tvRecentTitle)
    TextView tvRecentTitle;
    @BindView(R2.id.tv_title_buy)
    TextView tvTitleBuy;
    @BindView(R2.id.tv_recent_paket_data_title)
    TextView tvRecentPostPaidTitle;
    @BindView(R2.id.tv_paket_data_title)
    TextView tvPostPaidTitle;

    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.no_trans)
    LinearLayout noTrans;

    /**
     * Last balance from member info, compared with the inquiry total in onPurchaseConfirmClick; it
     * stays 0 until showMemberInfo runs, so any positive total counts as unaffordable before then.
     */
    int balance;

    /**
     * price and fee are numeric strings copied from the selected product in showInquiry and parsed
     * as doubles there; productType comes from the intent and is then overwritten by whichever tab
     * is shown.
     */
    String productId, price, fee, balanceText, productType, accountName, accountNumber;

    /**
     * Set only by a successful inquiry and sent with the payment in onFailure.
     */
    private String inquiryId;

    /**
     * Injected by getComponent().injectKpBuyPulsaActivity in onCreate, which has to happen before
     * attachView or any load call.
     */
    PpobPresenter presenter;
    private Unbinder unbinder;

    private KpPulsaAdapter pulsaAdapter;
    private KpPaketDataAdapter paketDataAdapter;
    private KpRecentPulsaAdapter recentPulsaAdapter;
    private KpRecentPulsaAdapter recentPaketDataAdapter;

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * which the result API requires. The callback takes the picked contact's _ID and, when
     * HAS_PHONE_NUMBER is positive, queries the phone table by CONTACT_ID and uses only the first
     * number found.
     */
    private final ActivityResultLauncher<Intent> contactPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @SuppressLint("Range")
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        // get the contact phone number
                        Intent data = result.getData();
                        Uri contactUri = data.getData();
                        // Reads the single contact row behind the URI the picker returned.
                        Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                        if (cursor.moveToFirst()) {
                            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                            // get phone number
                            if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                                // You know it has a number, so query it like this
                                Cursor phonesCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                                if (phonesCursor.moveToFirst()) {
                                    String number = phonesCursor.getString(phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    if (number != null && !number.isEmpty()) {
                                        // Strips everything but digits, so "+62 812-3456" becomes
                                        // "628123456". The text watcher then rewrites the leading
                                        // "62" to "0", giving "08123456".
                                        number = number.replaceAll("[^0-9]+", "");
                                        String dataValue = number;
                                        // setText fires textChangePhoneNumber, which normalizes
                                        // the prefix and may start an operator guess.
                                        edPhoneNumber.setText(dataValue);
                                    }
                                }
                                phonesCursor.close();
                            }
                        }
                        cursor.close();
                    }
                }
            }
    );

    /**
     * The "type" extra becomes productType in onCreate; "pulsa" opens the credit tab, and any
     * other value, including no extra at all, opens the data tab.
     */
    public static Intent createIntentWithType(Context context, String type) {
        Intent intent = new Intent(context, KpBuyPulsaActivity.class);
        if(type != null) {
            intent.putExtra("type", type);
        }
        return intent;
    }

    /**
     * The phone number is written into the field only after member info arrives, in
     * showMemberInfo, so the account number is known before any purchase made with it.
     */
    public static Intent createIntentWithPhoneNumber(Context context, String type, String phoneNumber) {
        Intent intent = new Intent(context, KpBuyPulsaActivity.class);
        if(type != null) {
            intent.putExtra("type", type);
        }
        if(phoneNumber != null) {
            intent.putExtra("phone_number", phoneNumber);
        }
        return intent;
    }

    /**
     * Adds a "balance" extra next to "type"; a null argument leaves that extra out.
     */
    public static Intent createIntentWithBalance(Context context, String type, String balance) {
        Intent intent = new Intent(context, KpBuyPulsaActivity.class);
        if(type != null) {
            intent.putExtra("type", type);
        }
        if(balance != null) {
            intent.putExtra("balance", balance);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.attachView below, and ButterKnife.bind has to
        // come after setContentView so the bound views exist.
        getComponent().injectKpBuyPulsaActivity(this);
        setContentView(R.layout.activity_kp_buy_pulsa);
        unbinder = ButterKnife.bind(this);
        session = AlreDexApp.getAppComponent().getComponent();
        presenter.attachView(this);
        productType = getIntent().getStringExtra("type");

        edOperator.setOnClickListener(this::onOperatorFieldClick);

        String token = session.loadToken("token_Member");
        // This loading dialog is dismissed by showMemberInfo or by one of the error callbacks.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        presenter.loadMemberInfo(token);

        recyclerViewRecentPulsa.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recentPulsaAdapter = new KpRecentPulsaAdapter(this, false);
        recyclerViewRecentPulsa.setAdapter(recentPulsaAdapter);

        // Tapping a recent transaction copies its customer number into the phone field, which then
        // goes through the usual text-change handling.
        recentPulsaAdapter.setItemClickListener(this::fillPhoneFromRecentPulsa);

        recyclerViewRecentPaketData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recentPaketDataAdapter = new KpRecentPulsaAdapter(this, false);
        recyclerViewRecentPaketData.setAdapter(recentPaketDataAdapter);

        recentPaketDataAdapter.setItemClickListener(this::fillPhoneFromRecentPaketData);
        // Must run after both recent adapters exist, because the tab click it performs calls
        // updateSectionTitles, which reads their item counts.
        setupTabs();

        // getSupportActionBar() can return null; the NullPointerException from hide() is caught
        // and the status bar is set to white with dark icons instead.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(Color.WHITE, "dark");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //when close/destroy call unbind
        if (KpDialogFactory.progressDialog!=null) KpDialogFactory.progressDialog.cancel();
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPinRequired(boolean required) {
        KpDialogFactory.dismissCurrent();
    }

    @OnClick(4937)
    public void back() { onBackPressed(); }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 79 is the request code passed in requestContactPermission. Only the first result is
        // checked, since READ_CONTACTS is the only permission requested.
        if (requestCode == 79) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                iVGetPhoneBook();
            } else {
                Toast.makeText(this, "can't get contact", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears the stored session, then opens the login screen after 500 ms.
     */
    private void onSessionExpiredConfirm(View _view) {
        AlreDexApp.getAppComponent().getComponent().clearSession();
        new Handler().postDelayed(this::openLoginScreen, 500);
    }

    @Override
    public void showInfo(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.alert_title),
                message, this::onSessionExpiredConfirm).show();
    }

    private void openLoginScreen() {
        Intent intent = new Intent(this, KpLoginActivity.class);
        // Clearing the task leaves no earlier screens behind the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION", "MEMBER");
        startActivity(intent);
    }

    @Override
    public void showError(String s, int i) {
        if (pulsaAdapter != null) pulsaAdapter.clearProducts();
        if (paketDataAdapter != null) paketDataAdapter.clearProducts();
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.alert_title), getResources().getString(R.string.error_general), null).show();
    }

    @Override
    public void showResponseError(String code, String s) {
        KpDialogFactory.dismissCurrent();
        // KpMessageUtil picks the text from the response code and the server message.
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.alert_title),
                KpMessageUtil.resolveMessage(this, code, s), null).show();
    }

    /**
     * The PIN dialog's forgot-PIN action; this screen offers no PIN reset.
     */
    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showMessage6(String s) {
        if (pulsaAdapter != null) pulsaAdapter.clearProducts();
        if (paketDataAdapter != null) paketDataAdapter.clearProducts();
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.alert_title), s, null).show();
    }

    @Override
    public void showMemberInfo(MemberModel data) {
        KpDialogFactory.dismissCurrent();
        // This balance gates the purchase in onPurchaseConfirmClick.
        balance = data.getDatas().getLast_balance();
        accountNumber = data.getDatas().getAccount_number();
        accountName = data.getDatas().getAccount_name();

        // A formatting failure is only logged, and the balance label keeps its previous text.
        try {
            balanceText = session.getCurrency() + " " + KpUtils.formatNumber(balance);
            tvBalance.setText(balanceText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The two requests differ only in the final flag; their results arrive in
        // showRecentTransactions and showMoreRecentTransactions.
        presenter.loadRecentTransactions(session.getFarmerId(), "mobile", data.getDatas().getAccount_number(), false);
        presenter.loadRecentTransactions(session.getFarmerId(), "mobile", data.getDatas().getAccount_number(), true);


        // hasExtra is checked first, so getStringExtra cannot return null in the isEmpty call.
        if (getIntent().hasExtra("phone_number") && !getIntent().getStringExtra("phone_number").isEmpty()) {
            String phoneNumber = getIntent().getStringExtra("phone_number");
            edPhoneNumber.setText(phoneNumber);
        }

    }

    @Override
    public void showProducts(List<PpobMobileModel.Data.ProductList> products) {
        KpDialogFactory.dismissCurrent();
        // Empties the old lists first; with an empty product list the loops below never run, so
        // nothing is rebuilt and the recent lists stay visible.
        if (pulsaAdapter != null) pulsaAdapter.clearProducts();
        if (paketDataAdapter != null) paketDataAdapter.clearProducts();

        List<PpobMobileModel.Data.ProductList> pulsaList = new ArrayList<>();
        List<PpobMobileModel.Data.ProductList> paketDataList = new ArrayList<>();

        for(int i=0; i<products.size(); i++) {
            PpobMobileModel.Data.ProductList product = products.get(i);
            if (products.get(i).getField_paket_data().equals("false")) {
                pulsaList.add(product);
            }

            recyclerViewPulsa.setLayoutManager(new GridLayoutManager(this, 2));

            String phoneNumber = edPhoneNumber.getText().toString();
            // Adds a leading zero when missing, e.g. "8123456" becomes "08123456".
            phoneNumber = phoneNumber.startsWith("0") ? phoneNumber : "0" + phoneNumber;

            pulsaAdapter = new KpPulsaAdapter(this, pulsaList, phoneNumber, productType);
            recyclerViewPulsa.setAdapter(pulsaAdapter);

            String finalPhoneNumber = phoneNumber;
            // The listener captures the number at this moment, so editing the field afterwards
            // does not change the number sent with the inquiry; checked exceptions are rethrown
            // unchecked.
            pulsaAdapter.setItemClickListener(product1 -> {
                try {
                    purchasePulsa(finalPhoneNumber, product1);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            recyclerViewRecentPulsa.setVisibility(View.GONE);
        }

        for(int i=0; i<products.size(); i++) {
            if (products.get(i).getField_paket_data().equals("true")) {
                paketDataList.add(products.get(i));
            }

            String phoneNumber = edPhoneNumber.getText().toString();
            phoneNumber = phoneNumber.startsWith("0") ? phoneNumber : "0" + phoneNumber;

            recyclerViewPaketData.setLayoutManager(new LinearLayoutManager(this));
            paketDataAdapter = new KpPaketDataAdapter(this, paketDataList, phoneNumber, productType);
            recyclerViewPaketData.setAdapter(paketDataAdapter);

            String finalPhoneNumber = phoneNumber;
            // The data list uses the same capture, and it also routes through loadInquiry.
            paketDataAdapter.setItemClickListener(productList -> {
                try {
                    purchasePaketData(finalPhoneNumber, productList);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });

            recyclerViewRecentPaketData.setVisibility(View.GONE);
        }

        // The titles depend on the adapters that were just rebuilt.
        updateSectionTitles();
    }

    @Override
    public void showOperator(GuessOperatorResponse data) {
        // Extract operator from response
        String operator = data.getOperator();

        ivOperator.setVisibility(View.GONE);
        tvOperator.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(operator)) {
            edOperator.setEnabled(false);
            int logoResId = KpViewUtil.getCarrierLogoRes(operator);

            if (logoResId > 0) {
                ivOperator.setBackgroundResource(logoResId);
                ivOperator.setVisibility(View.VISIBLE);
            } else {
                ivOperator.setVisibility(View.GONE);
                tvOperator.setText(KpStringUtils.capitalizeWords(operator));
                tvOperator.setVisibility(View.VISIBLE);
            }

            edOperator.setText(KpStringUtils.capitalizeWords(operator));

            presenter.loadProducts(operator.toLowerCase());
        } else {
            edOperator.setEnabled(true);
            if (pulsaAdapter != null) pulsaAdapter.clearProducts();
            if (paketDataAdapter != null) paketDataAdapter.clearProducts();
        }
    }

    @Override
    public void showPaymentResult(KpPaymentModel<Object> data, String trxType) {
        KpDialogFactory.dismissCurrent();
        Intent intent = KpStatusPurchasePpobActivity.createIntent(this, data, trxType);
        finish();
        startActivity(intent);
    }

    @Override
    public void showInquiry(KpInquiryModel<KpInquiryMobileData> data) {
        if (data.isStatus()) {
            inquiryId = data.getInquiryId();

            KpDialogFactory.dismissCurrent();

            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.bottom_sheet_confirm_pulsa);
            // Makes the sheet's default container transparent so the layout's own background
            // shows.
            View bottomSheetInternalSheet = mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheetInternalSheet.setBackgroundResource(android.R.color.transparent);

            TextView tvPhoneNumber = mBottomSheetDialog.findViewById(R.id.tv_phone_number);
            TextView tvTitle = mBottomSheetDialog.findViewById(R.id.tv_title);
            TextView tvPurchasePrice = mBottomSheetDialog.findViewById(R.id.tv_purchase_price);
            Button btnBatal = mBottomSheetDialog.findViewById(R.id.btn_batal);
            Button btnBeliSekarang = mBottomSheetDialog.findViewById(R.id.btn_beli_sekarang);

            String text = edPhoneNumber.getText().toString();
            text = text.startsWith("0") ? text : "0" + text;
            tvPhoneNumber.setText(text);
            // selectedProduct was set by purchasePulsa or purchasePaketData before the inquiry was
            // sent; the title uses the "Pulsa " prefix on both tabs.
            tvTitle.setText("Pulsa " + selectedProduct.getLabel());

            // for pin purchases
            productId = selectedProduct.getProduct_id();
            price = selectedProduct.getPrice();
            fee = selectedProduct.getFee();

            // For example, price "10000" and fee "1500" give 11500.0, which is then formatted
            // after the currency.
            double totalPrice = Double.parseDouble(price) + Double.parseDouble(fee);

            tvPurchasePrice.setText(session.getCurrency() + " " + KpUtils.formatNumber(totalPrice));


            btnBatal.setOnClickListener(_view -> dismissBottomSheet(mBottomSheetDialog, _view));
            // The confirm button checks the balance against this total before asking for the PIN.
            btnBeliSekarang.setOnClickListener(_view -> onPurchaseConfirmClick(totalPrice, mBottomSheetDialog, _view));

            mBottomSheetDialog.show();
        } else {
            ResponseCode responseCode = ResponseCode.fromCode(data.getResponseCode());
            String message = responseCode.getMessage(this);
            KpDialogFactory.dismissCurrent();
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.alert_title), message, null).show();
        }
    }

    private void fillPhoneFromRecentPulsa(PpobRecentTrxModel.Data element) {
        // fill phone number
        if (element.customerNumber != null && !element.getCustomerNumber().isEmpty()) {
            edPhoneNumber.setText(element.getCustomerNumber());
        }
    }

    private void fillPhoneFromRecentPaketData(PpobRecentTrxModel.Data element) {
        // fill phone number
        if (element.customerNumber != null && !element.getCustomerNumber().isEmpty()) {
            edPhoneNumber.setText(element.getCustomerNumber());
        }
    }

    @Override
    public void showTransactionResult(JsonObject result, String transactionType) {
        KpDialogFactory.dismissCurrent();
        Intent intent = KpStatusBuyPulsaPaketDataActivity.createIntentFromJson(this, result, transactionType);
        finish();
        startActivity(intent);
    }

    @Override
    public void showRecentTransactions(List<PpobRecentTrxModel.Data> data) {
        // This response fills the data tab's recent list, and showMoreRecentTransactions fills the
        // credit tab's.
        recentPaketDataAdapter.setItems(data);
        updateSectionTitles();
    }

    @Override
    public void showMoreRecentTransactions(List<PpobRecentTrxModel.Data> data) {
        recentPulsaAdapter.setItems(data);
        updateSectionTitles();
    }

    @OnTextChanged(R2.id.ed_phone_number)
    void textChangePhoneNumber() {
        String number = edPhoneNumber.getText().toString();

        if (number.startsWith("+62")) {
            // "+628123" becomes "08123", and the cursor moves to the end because setText resets
            // it.
            edPhoneNumber.setText(number.replace("+62", "0"));
            edPhoneNumber.setSelection(edPhoneNumber.getText().length());
            return;
        }

        if (number.startsWith("62")) {
            // only the country code prefix is replaced
            edPhoneNumber.setText("0" + number.substring(2));
            edPhoneNumber.setSelection(edPhoneNumber.getText().length());
            return;
        }

        if (number.length() == 4 || number.length()>=9) {
            // Every keystroke at 9 or more characters sends a new guess, e.g. "812345678" is sent
            // as "0812345678".
            number = number.startsWith("0") ? number : "0" + number;
            presenter.guessOperator(number);
        } else if(number.length() < 4){
            // reset view
            edOperator.setEnabled(true);
            ivOperator.setVisibility(View.GONE);
            tvOperator.setVisibility(View.GONE);

            if (pulsaAdapter != null) pulsaAdapter.clearProducts();
            if (paketDataAdapter != null) paketDataAdapter.clearProducts();
        }
    }

    public void showOperatorPicker() {
        // An empty phone number shows a toast. Otherwise each of the five labels the listener
        // accepts is echoed into the field and its lowercase form is passed to loadProducts; any
        // other label does nothing.
        if (edPhoneNumber.getText().toString().equals("")) {
            Toast.makeText(this, getResources().getString(R.string.phone_number_required), Toast.LENGTH_SHORT).show();
        } else {
            OperatorPickListener listener = new OperatorPickListener() {
                @Override
                public void onOperatorSelected(String operator) {
                    if (operator.equals("Telkomsel")) {
                        edOperator.setText("Telkomsel");
                        presenter.loadProducts("telkomsel");
                    } else if (operator.equals("Tri")) {
                        edOperator.setText("Tri");
                        presenter.loadProducts("tri");
                    } else if (operator.equals("XL")) {
                        edOperator.setText("XL");
                        presenter.loadProducts("xl");
                    } else if (operator.equals("Axis")) {
                        edOperator.setText("Axis");
                        presenter.loadProducts("axis");
                    } else if (operator.equals("Indosat")) {
                        edOperator.setText("Indosat");
                        presenter.loadProducts("indosat");
                    }
                }
            };

            KpDialogFactory.showOperatorPicker(this, listener).show();
        }
    }

    @OnClick(5467)
    public void iVGetPhoneBook() {
        // request permission,if not allowed
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // allowed
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);

            contactPickerLauncher.launch(intent);
        } else {
            // deny,request permission
            requestContactPermission();
        }
    }


    private void onOperatorFieldClick(View _view) {
        showOperatorPicker();
    }


    /**
     * Hides all four titles, wires the tab buttons, then uses performClick so the initial tab runs
     * its full handler.
     */
    private void setupTabs() {
        tvRecentTitle.setVisibility(View.GONE);
        tvTitleBuy.setVisibility(View.GONE);
        tvRecentPostPaidTitle.setVisibility(View.GONE);
        tvPostPaidTitle.setVisibility(View.GONE);

        btnPulsa.setOnClickListener(this::showPulsaTab);
        btnPaketData.setOnClickListener(this::showPaketDataTab);

        if ("pulsa".equals(productType)) {
            btnPulsa.performClick();
        } else {
            btnPaketData.performClick();
        }
    }

    private void showPulsaTab(View _view) {
        // Clearing the phone field fires the text watcher with an empty string, which unlocks the
        // operator field and empties both product lists.
        productType = "pulsa";

        recyclerViewPulsa.setVisibility(View.VISIBLE);
        recyclerViewRecentPulsa.setVisibility(View.VISIBLE);

        recyclerViewPaketData.setVisibility(View.GONE);
        recyclerViewRecentPaketData.setVisibility(View.GONE);

        edPhoneNumber.setText("");

        btnPulsa.setTextColor(getResources().getColor(R.color.tab_active));
        linePulsa.setBackgroundColor(getResources().getColor(R.color.tab_active));

        btnPaketData.setTextColor(getResources().getColor(R.color.tab_inactive_text));
        linePaketData.setBackgroundColor(getResources().getColor(R.color.tab_inactive_line));

        updateSectionTitles();
    }

    private void showPaketDataTab(View _view) {
        // The mirror of showPulsaTab; productType becomes "paket_data", which updateSectionTitles
        // treats as anything other than "pulsa".
        productType = "paket_data";

        recyclerViewPulsa.setVisibility(View.GONE);
        recyclerViewRecentPulsa.setVisibility(View.GONE);

        recyclerViewPaketData.setVisibility(View.VISIBLE);
        recyclerViewRecentPaketData.setVisibility(View.VISIBLE);

        edPhoneNumber.setText("");

        btnPulsa.setTextColor(getResources().getColor(R.color.tab_inactive_text));
        linePulsa.setBackgroundColor(getResources().getColor(R.color.tab_inactive_line));

        btnPaketData.setTextColor(getResources().getColor(R.color.tab_active));
        linePaketData.setBackgroundColor(getResources().getColor(R.color.tab_active));

        updateSectionTitles();
    }

    /**
     * Closes the confirmation sheet; the clicked view is not used.
     */
    private static void dismissBottomSheet(BottomSheetDialog _mBottomSheetDialog,
                                           View _view) {
        _mBottomSheetDialog.dismiss();
    }

    /**
     * The int balance is compared with the double total, and a balance equal to the total is
     * enough. When funds are short the sheet stays open. Otherwise the PIN dialog is shown, and
     * the payment is sent from onFailure, which receives the PIN hash.
     */
    private void onPurchaseConfirmClick(double totalPrice, BottomSheetDialog mBottomSheetDialog, View _view) {
        String message = getResources().getString(R.string.insufficient_balance);
        if (balance < totalPrice) {
            Toast.makeText(KpBuyPulsaActivity.this,
                    message,
                    Toast.LENGTH_SHORT)
            .show();
        } else {
            mBottomSheetDialog.dismiss();
            KpDialogPickPin d = KpDialogPickPin.newInstance();
            d.show(getSupportFragmentManager(), "MAIN");
        }
    }

    private void updateSectionTitles() {
        // buy pulsa
        if (recentPulsaAdapter.getItemCount() > 0 && recyclerViewRecentPulsa.getVisibility() == View.VISIBLE && productType.equals("pulsa")) {
            tvRecentTitle.setVisibility(View.VISIBLE);
        } else {
            tvRecentTitle.setVisibility(View.GONE);
        }

        if (pulsaAdapter != null && pulsaAdapter.getItemCount() > 0 && recyclerViewPulsa.getVisibility() == View.VISIBLE && productType.equals("pulsa")) {
            tvTitleBuy.setVisibility(View.VISIBLE);
        } else {
            tvTitleBuy.setVisibility(View.GONE);
        }

        // buy paket data
        if (recentPaketDataAdapter.getItemCount() > 0 && recyclerViewRecentPaketData.getVisibility() == View.VISIBLE && !productType.equals("pulsa")) {
            tvRecentPostPaidTitle.setVisibility(View.VISIBLE);
        } else {
            tvRecentPostPaidTitle.setVisibility(View.GONE);
        }

        if (paketDataAdapter != null && paketDataAdapter.getItemCount() > 0 && recyclerViewPaketData.getVisibility() == View.VISIBLE && !productType.equals("pulsa")) {
            tvPostPaidTitle.setVisibility(View.VISIBLE);
        } else {
            tvPostPaidTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Set when a product is tapped and read in showInquiry; stays null until the first tap.
     */
    private PpobMobileModel.Data.ProductList selectedProduct;

    private void purchasePulsa (String phoneNumber, PpobMobileModel.Data.ProductList product) throws Exception {
        // The loading dialog is dismissed by showInquiry or by one of the error callbacks. The
        // inquiry uses accountNumber from member info.
        selectedProduct = product;
        KpDialogFactory.showLoading(this, getResources().getString(R.string.processing));

        String productId = selectedProduct.getProduct_id();
        presenter.loadInquiry(accountNumber, phoneNumber, productId);
    }

    private void purchasePaketData(String phoneNumber, PpobMobileModel.Data.ProductList product) throws Exception {
        // Does the same as purchasePulsa for data packages.
        selectedProduct = product;
        KpDialogFactory.showLoading(this, getResources().getString(R.string.processing));

        String productId = selectedProduct.getProduct_id();
        presenter.loadInquiry(accountNumber, phoneNumber, productId);
    }

    private void requestContactPermission() {
        // check if permission is already granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            iVGetPhoneBook();
        } else {
            // permission not yet granted, request it
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 79);
        }
    }

    @Override
    public void showRemainingAttempts(String remaining) {
        KpDialogFactory.dismissCurrent();
        // The remaining-attempts count is inserted into the string resource.
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.alert_title),
                getString(R.string.pin_attempts_remaining, remaining),
                null
        ).show();
    }

    @Override
    public void onFailure(String pinHash) throws Exception {
        KpDialogFactory.dismissCurrent();

        // A local-time timestamp such as "2024-01-31 14:05:09" in the device's default locale.
        final String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        KpDialogFactory.showLoading(KpBuyPulsaActivity.this, getResources().getString(R.string.processing));
        String token = session.loadToken("token_Member");
        String fcmToken = session.getFcmToken();

        String number = edPhoneNumber.getText().toString();
        number = number.startsWith("0") ? number : "0" + number;
        String location = getLocationString();

        presenter.payPpobWithPin(
                inquiryId,
                number,
                productId,
                session.generateTraceId(),
                token,
                fcmToken,
                accountNumber,
                accountName,
                accountNumber,
                dateTime,
                pinHash,
                price,
                fee,
                location
        );
    }
}
