/*
 * Drives an e-wallet top-up screen from number entry to payment, with all server work delegated to
 * the presenter and its answers arriving through the PpobView callbacks. The customer number can
 * be typed, picked from contacts, prefilled from intent extras or copied from a recent-transaction
 * row, and the operator is chosen in a searchable bottom sheet. next() then loads products: the
 * product sheet offers preset nominals or a typed custom amount, and either choice starts an
 * inquiry. The inquiry's confirmation sheet checks the total against the member balance and opens
 * the PIN dialog. The PIN passed to onFailure sends the payment, and showPaymentResult replaces
 * this screen with the status screen. The steps share mutable fields: inquiries and payments send
 * the accountNumber and accountName that showMember stores, the confirm button reads lastBalance,
 * and the payment sends the inquiryId, customerNumber and selectedProductCode left by the inquiry
 * step.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.ewallet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.EwalletMobileModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpRecentPDAMAdapter;
import com.quatalia.koltipaylib.ui.ppob_v2.shared.KpStatusPurchasePpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpPhoneNumberFormatter;
import com.quatalia.koltipaylib.util.KpUtils;

import app.payment3.CurrencyTextWatcher;
import app.payment4.PaymentCallback;
import billing.PaymentProvider;
import billing.ResponseCode;
import ppob.mvp.PpobPresenter;
import ppob.mvp.PpobView;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements both PpobView and PaymentCallback, so one instance receives the presenter's results
 * and the values passed through the PaymentCallback methods.
 */
public class KpEWalletV2Activity extends KpBaseActivity implements PpobView, PaymentCallback {
    @BindView(R2.id.ed_number_customer)
    EditText edNumberCustomer;
    @BindView(R2.id.ed_type_internet)
    EditText edTypeInternet;
    @BindView(R2.id.list_recent_internet)
    LinearLayout listRecentInternet;
    @BindView(R2.id.rv_recent_internet)
    RecyclerView rvRecentInternet;
    @BindView(R2.id.tvBalance)
    TextView tvBalance;

    /**
     * Starts empty and is set by submitNominal or the custom-amount button. payEwallet sends it,
     * and the pre-N branch of onWalletSelected clears it.
     */
    String selectedProductCode = "";
    /**
     * operatorCode selects the provider label, logo and product list. customerNumber is
     * overwritten by each inquiry response. token and submitName are loaded once in onCreate and
     * are sent with every payment.
     */
    String productId, operatorCode, typePpob, noteMessage, accountNumber,
            accountName, submitName, token, customerNumber, amountText, feeText;
    /**
     * Custom nominal parsed from the price field of the product sheet. It is reset to 0 each time
     * that sheet opens and whenever the field holds no digits or too many.
     */
    long amount;
    /**
     * Balance from showMember, shown in the header and compared with the inquiry total before the
     * PIN dialog opens.
     */
    int lastBalance;
    PpobPresenter presenter;
    KpRepository session;
    PpobMobileModel.Data.ProductList selectedProduct;
    KpRecentPDAMAdapter recentAdapter;

    /**
     * Set only by a successful showInquiry and sent by onFailure; a payment started before any
     * inquiry sends null.
     */
    private String inquiryId;

    /**
     * Null arguments leave the extra out entirely. showMember reads both extras, and a non-empty
     * operator_name makes it call next() on its own.
     */
    public static Intent createIntent(Context context, String operatorName, String customerNumber) {
        Intent intent = new Intent(context, KpEWalletV2Activity.class);
        if (operatorName != null) intent.putExtra("operator_name", operatorName);
        if (customerNumber != null) intent.putExtra("customer_number", customerNumber);
        return intent;
    }

    /**
     * Registered as a field initializer, so the registration happens while the activity is being
     * constructed, before it is started. The Activity Result API requires this timing.
     */
    private ActivityResultLauncher<Intent> contactPicker =

            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),

                    new ActivityResultCallback<ActivityResult>() {

                        @SuppressLint("Range")
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // Both a RESULT_OK code and a returned Intent are required; a
                            // cancelled pick changes nothing.
                            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                                Uri contactUri = result.getData().getData();
                                // A null projection returns every column of the picked contact
                                // row. The cursor is closed after the if block whether or not a
                                // row was found.
                                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                                if (cursor.moveToFirst()) {
                                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                                    int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                                    // The phone table is queried only when the contact row reports
                                    // at least one number, matched on the contact's _ID.
                                    if (hasPhoneNumber > 0) {
                                        // Retrieve the phone number
                                        Cursor phoneCursor = getContentResolver().query(
                                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                                null,
                                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                                new String[]{id},
                                                null);
                                        // Only the first phone row is used; any further numbers of
                                        // the same contact are ignored.
                                        if (phoneCursor.moveToFirst()) {
                                            String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                                                // Only the text field is filled. The customerNumber
                                                // field is read from this text later, when an
                                                // inquiry starts.
                                                edNumberCustomer.setText(KpPhoneNumberFormatter.toLocalNumber(phoneNumber));
                                            }
                                        }
                                        phoneCursor.close();
                                    }
                                }
                                cursor.close();
                            }
                        }
                    });

    /**
     * The presenter field is never assigned in this class, so injection must run before
     * attachView. The loading dialog opened here is dismissed by showMember or by one of the error
     * callbacks. Both checkMember and loadEwalletList(false) are started before any view listeners
     * are wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpEWalletV2Activity(this);
        setContentView(R.layout.kp_activity_e_wallet);
        ButterKnife.bind(this);
        presenter.attachView(this);
        session = AlreDexApp.getAppComponent().getComponent();
        token = session.loadToken("token_Member");
        submitName = session.getFcmToken();
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        presenter.checkMember(token);
        presenter.loadEwalletList(false);
        edTypeInternet.setOnClickListener(this::showOperatorPicker);
        rvRecentInternet.setLayoutManager(new LinearLayoutManager(this));
        recentAdapter = new KpRecentPDAMAdapter(this, false);
        rvRecentInternet.setAdapter(recentAdapter);
        recentAdapter.setItemClickListener(this::fillFromRecent);
        setStatusBar(-1, "dark");
        // getSupportActionBar() can return null. hide() then throws, and the catch repeats the
        // status-bar call instead.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(-1, "dark");
        }
    }

    @OnClick(R2.id.back)
    public void back() {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity but still passes the item to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // result of the read contacts permission request
        if (requestCode == 79) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                iVGetPhoneBook();
            } else {
                Toast.makeText(this, "can't get contact", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The flag is ignored: both true and false only dismiss the current dialog.
     */
    @Override
    public void setLoading(boolean loading) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * The alert's button clears the session and returns to login, so every message routed here
     * ends the member's session.
     */
    @Override
    public void showErrorMessage(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(KpEWalletV2Activity.this, getResources().getString(R.string.error),
                message, this::logoutAndOpenLogin).show();
    }

    /**
     * The displayed text comes from KpMessageUtil.resolveMessage using both the number and the raw
     * message. Closing the alert leaves the screen open.
     */
    @Override
    public void showResponseError(String fullNo, String msg) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(KpEWalletV2Activity.this, getString(R.string.error),
                KpMessageUtil.resolveMessage(this, fullNo, msg), null).show();
    }

    /**
     * Dismisses the loading dialog from onCreate, then caches the account name, number and balance
     * that later inquiries and payments send. A NullPointerException while reading them shows a
     * helpdesk alert whose button finishes the activity; any other exception is only logged.
     */
    @Override
    public void showMember(MemberModel response) {
        KpDialogFactory.dismissCurrent();
        if (response != null) {
            try {
                if (response.getDatas() != null) {
                    accountName = response.getDatas().getAccount_name();
                    accountNumber = response.getDatas().getAccount_number();
                    lastBalance = response.getDatas().getLast_balance();
                    tvBalance.setText(session.getCurrency() + " " + KpUtils.formatNumber(lastBalance));
                }
            } catch (NullPointerException e) {
                KpDialogFactory.showAlertDialog(KpEWalletV2Activity.this, getResources().getString(R.string.error),
                        getResources().getString(R.string.call_support_helpdesk_data), this::finishActivity).show();
            } catch (Exception e) {
                SentryLogcatAdapter.e(">>>", "SALDO MEMBER", e);
            }
        }
        // This runs only when response and its data are present. It is not inside the try above.
        if (response != null && response.getDatas() != null) {
            // Requests the ewallet history for this account; the rows arrive in
            // showRecentTransactions.
            presenter.loadRecentTransactions(session.getFarmerId(), "ewallet", response.getDatas().getAccount_number(), true);
        }
        // createIntent only adds these extras when they are non-null, so getStringExtra returns a
        // value here. The prefilled number is written to the field before the operator branch
        // below calls next(), so that call passes next()'s empty-number check.
        if (getIntent().hasExtra("customer_number") && !getIntent().getStringExtra("customer_number").isEmpty()) {
            final String customerNumber = KpPhoneNumberFormatter.toLocalNumber(getIntent().getStringExtra("customer_number"));
            edNumberCustomer.setText(customerNumber);
            this.customerNumber = customerNumber;
        }

        if (getIntent().hasExtra("operator_name") && !getIntent().getStringExtra("operator_name").isEmpty()) {
            // operatorCode is assigned inside the argument expression, before fromName runs. With
            // only operator_name supplied, next() finds an empty number and marks the field with
            // an error instead of loading products.
            PaymentProvider provider = PaymentProvider.fromName(operatorCode = getIntent().getStringExtra("operator_name"));
            edTypeInternet.setText(provider.getLabel());
            next();
        }
    }

    @Override
    public void showInquiry(KpInquiryModel<Object> response) {
        KpDialogFactory.dismissCurrent();
        if (response.isStatus()) {
            this.inquiryId = response.getInquiryId();
            Dialog dialog = new BottomSheetDialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.ppob_pulsa_konfirmasi);
            TextView tvPackageTitle = (TextView) dialog.findViewById(R.id.tvPackageTitle);
            TextView tvPackageName = (TextView) dialog.findViewById(R.id.tvPackageName);
            TextView tvPackageNo = (TextView) dialog.findViewById(R.id.tvPackageNo);
            TextView tvPackagePrice = (TextView) dialog.findViewById(R.id.tvPackagePrice);
            TextView tvPackageFee = (TextView) dialog.findViewById(R.id.tvPackageFee);
            TextView tvPackageTotal = (TextView) dialog.findViewById(R.id.tvPackageTotal);
            // For example, operatorCode "abc" gives the title "Top up ABC". A null or empty code
            // leaves the title blank.
            tvPackageTitle.setText((operatorCode != null && !operatorCode.isEmpty())
                    ? "Top up " + operatorCode.toUpperCase(Locale.ROOT) : "");
            tvPackageNo.setText(response.getCustomerName());
            tvPackageName.setText(response.getCustomerNumber());
            // The number echoed by the inquiry replaces the one typed, so the payment sends the
            // server's form of the number.
            customerNumber = response.getCustomerNumber();
            // amountText and feeText are overwritten with the formatted currency strings,
            // replacing the raw values submitNominal stored.
            tvPackagePrice.setText(amountText = session.getCurrency() + " " + KpUtils.formatNumber(response.getAmount()));
            tvPackageFee.setText(feeText = session.getCurrency() + " " + KpUtils.formatNumber(response.getFee()));
            tvPackageTotal.setText(session.getCurrency() + " " + KpUtils.formatNumber(response.getTotalAmount()));
            Button btnConfirm = dialog.findViewById(R.id.tbConfirm);
            btnConfirm.setOnClickListener(v -> {
                // A balance equal to the total is enough. For example, with a balance of 50000 and
                // a total of 50500, the low-balance alert shows and the confirmation sheet stays
                // open.
                if (lastBalance < response.getTotalAmount()) {
                    KpDialogFactory.showAlertDialog(KpEWalletV2Activity.this, getResources().getString(R.string.error)
                            , getResources().getString(R.string.kp_msg_low_balance), null).show();
                } else {
                    // The confirmation sheet closes before the PIN dialog opens. The payment
                    // itself is sent later from onFailure, using the PIN passed to it.
                    dialog.dismiss();
                    KpDialogPickPin kpDialogPickPin = KpDialogPickPin.newInstance();
                    kpDialogPickPin.show(getSupportFragmentManager(), "MAIN");
                }
            });
            Button btnCancel = (Button) dialog.findViewById(R.id.tbCancel);
            btnCancel.setOnClickListener(v -> dialog.dismiss());
            ImageView btnClose = (ImageView) dialog.findViewById(R.id.clFlat);
            btnClose.setOnClickListener(v -> dialog.dismiss());
            // Clears the sheet container's default background so only the layout's own background
            // shows.
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            dialog.show();
        } else {
            String message = ResponseCode.fromCode(response.getResponseCode()).getMessage(this);
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error), message, null).show();
        }
    }

    @Override
    public void showPaymentResult(KpPaymentModel response, String typePpob) {
        KpDialogFactory.dismissCurrent();
        Intent statusPage = KpStatusPurchasePpobActivity.createIntent(KpEWalletV2Activity.this, response, typePpob);
        finish();
        startActivity(statusPage);
    }

    @Override
    public void showRecentTransactions(List<PpobRecentTrxModel.Data> response) {
        recentAdapter.setItems(response);
        if (!response.isEmpty()) {
            listRecentInternet.setVisibility(View.VISIBLE);
        } else {
            listRecentInternet.setVisibility(View.GONE);
        }
    }

    /**
     * Stamps the payment with device-local time in the yyyy-MM-dd HH:mm:ss pattern and a fresh
     * trace id on every call. accountNumber fills two of the argument positions. The inquiryId,
     * customerNumber and selectedProductCode left by the inquiry step go with it.
     */
    @Override
    public void onFailure(String pin) throws Exception {
        String transactionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        KpDialogFactory.showLoading(this, getResources().getString(R.string.processing));
        presenter.payEwallet(inquiryId, customerNumber, selectedProductCode, session.generateTraceId(),
                token, submitName, accountNumber, accountName, accountNumber, transactionTime, pin);
    }

    @OnClick(R2.id.ivGetPhoneBook)
    public void iVGetPhoneBook() {
        // Launches the contact picker only when READ_CONTACTS is already granted; otherwise the
        // permission request runs and onRequestPermissionsResult re-enters here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            contactPicker.launch(intent);
        } else {
            requestContactPermission();
        }
    }

    /**
     * Clears the stored session at once and opens login 500 ms later. The Handler is created on
     * the calling thread's looper.
     */
    private void logoutAndOpenLogin(View view) {
        AlreDexApp.getAppComponent().getComponent().clearSession();
        new Handler().postDelayed(this::openLoginScreen, 500);
    }

    /**
     * msg is not shown. Opens the PIN reset screen for the member role.
     */
    private void openPinForgot(String msg) {
        Intent intent = new Intent(KpEWalletV2Activity.this, KpPinForgotActivity.class);
        intent.putExtra("role", "member");
        startActivity(intent);
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error), message, null).show();
    }

    @Override
    public void showRetryCount(String retry) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error),
                getString(R.string.kp_msg_dialog_retry, retry), null).show();
    }

    @Override
    public void showNoData(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error), message, null).show();
    }

    private void requestContactPermission() {
        // The else branch calls iVGetPhoneBook only when the permission is held, and that method
        // then launches the picker, so the two methods cannot call each other in a loop.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 79);
        } else {
            // Permission already granted, perform the desired action
            iVGetPhoneBook();
        }
    }

    /**
     * Bound as the operator field's click listener. The list arrives in showEwalletList, which
     * builds and shows the picker.
     */
    private void showOperatorPicker(View view) {
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        presenter.loadEwalletList(true);
    }

    @Override
    public void showEwalletList(List<EwalletMobileModel> list) {
        KpDialogFactory.dismissCurrent();
        new ArrayList<EwalletMobileModel>(list);
        ArrayList<String> learnCategories = new ArrayList<>();
        String[] categoryArray = new String[list.size()];
        String[] categoryArray2 = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            learnCategories.add(list.get(i).getOperator());
            categoryArray[i] = list.get(i).getOperator();
            categoryArray2[i] = list.get(i).getOperator();
        }
        Dialog dialog = new BottomSheetDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_list_ewallet);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        ListView mListView = (ListView) dialog.findViewById(R.id.listViewProvince);
        EditText myFilter = (EditText) dialog.findViewById(R.id.myFilter);
        TextView title = (TextView) dialog.findViewById(R.id.titleHeader);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
        title.setText(getString(R.string.wallet_type));
        ivClose.setOnClickListener(v -> dialog.dismiss());
        final KpEWalletV2Activity.OperatorAdapter adapter = new KpEWalletV2Activity.OperatorAdapter(KpEWalletV2Activity.this, learnCategories, categoryArray2);
        if (mListView != null) {
            mListView.setAdapter(adapter);
            // The position refers to the filtered list on screen, which is why onWalletSelected
            // reads the name through parent.getItemAtPosition.
            mListView.setOnItemClickListener((parent, view1, position, id) -> onWalletSelected(myFilter, list, dialog, parent, view1, position, id));
        }
        if (myFilter != null) {
            myFilter.setHint("Search E-Wallet");
            myFilter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filtering runs asynchronously, and results reach the list in publishResults
                    // on the main thread.
                    adapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // The sheet is forced to full height, expanded and made non-draggable, so swiping cannot
        // collapse it. It closes through ivClose or, being cancelable, through back or an outside
        // tap.
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setDraggable(false);
        dialog.show();
    }

    @Override
    public void showProductList(List<PpobMobileModel.Data.ProductList> list, PpobMobileModel.Data.ProductList selection, Boolean isInputVisible) {
        KpDialogFactory.dismissCurrent();
        amount = 0;
        Dialog ewalletNominal = new BottomSheetDialog(this);
        ewalletNominal.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ewalletNominal.setCancelable(true);
        ewalletNominal.setContentView(R.layout.ppob_pulsa_list_paket_data);
        TextView tvBalancePPOB = ewalletNominal.findViewById(R.id.tvBalancePPOB);
        ImageView ivCloseListPaketData = ewalletNominal.findViewById(R.id.ivCloseListPaketData);
        ImageView ivOperatorLogo = ewalletNominal.findViewById(R.id.ivOperatorLogo);
        TextView tvNumberOperator = ewalletNominal.findViewById(R.id.tvNumberOperator);
        TextView tvPhoneNumber = ewalletNominal.findViewById(R.id.tvPhoneNumber);
        LinearLayout listNote = (LinearLayout) ewalletNominal.findViewById(R.id.list_note_bank);
        TextView tvNoteText = (TextView) ewalletNominal.findViewById(R.id.tvNoteText);
        RecyclerView listNominal = ewalletNominal.findViewById(R.id.listPaketData);
        CardView pulsePrice = (CardView) ewalletNominal.findViewById(R.id.pulsePrice);

        Button btnInput = (Button) ewalletNominal.findViewById(R.id.button2);
        EditText edPrice = (EditText) ewalletNominal.findViewById(R.id.edPrice);
        // The disabled colour is only visual. The click handler below rechecks amount itself
        // before doing anything.
        btnInput.setBackgroundResource(R.color.button_disabled);
        btnInput.setTextColor(getResources().getColor(R.color.button_text));
        TextView tvErrorNominal = (TextView) ewalletNominal.findViewById(R.id.tvErrorNominal);
        LinearLayout llChooseAnotherPrice = (LinearLayout) ewalletNominal.findViewById(R.id.llChooseAnotherPrice);
        if (isInputVisible.equals(false)) {
            pulsePrice.setVisibility(View.GONE);
            llChooseAnotherPrice.setVisibility(View.GONE);
        } else {
            selectedProduct = selection;
            pulsePrice.setVisibility(View.VISIBLE);
            llChooseAnotherPrice.setVisibility(View.VISIBLE);
        }

        edPrice.addTextChangedListener(new CurrencyTextWatcher(edPrice, "###.###.###.###", value -> String.valueOf(value)));

        // Formats the typed nominal with thousand separators and flags amounts below 10000
        edPrice.addTextChangedListener(new TextWatcher() {
            // Holds the last text this watcher wrote, so the same text arriving again is not
            // parsed and reformatted a second time.
            private String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Check if the text has actually changed
                if (!s.toString().equals(lastText)) {
                    edPrice.removeTextChangedListener(this); // Temporarily remove the listener to avoid infinite loop

                    String cleanString = s.toString().replaceAll("[^\\d]", ""); // Remove all non-digit characters
                    if (!cleanString.isEmpty()) {
                        try {
                            // Input of 20 or more digits overflows a long and throws. The catch
                            // then clears amount and leaves the text unformatted.
                            amount = Long.parseLong(cleanString); // Assign cleaned string to amount

                            // Format the cleaned string to display with thousand separators
                            String formattedText = NumberFormat.getInstance(new Locale("id", "ID")).format(amount);

                            lastText = formattedText; // Update the lastText variable
                            edPrice.setText(formattedText); // Update the EditText
                            edPrice.setSelection(formattedText.length()); // Move the cursor to the end

                            // 10000 is the smallest accepted nominal. "5.000" gives amount 5000,
                            // which shows the error label and keeps the disabled colour.
                            if (amount < 10000) {
                                tvErrorNominal.setVisibility(View.VISIBLE);
                                btnInput.setBackgroundResource(R.color.button_disabled);
                            } else {
                                tvErrorNominal.setVisibility(View.GONE);
                                btnInput.setBackgroundResource(R.color.button_enabled);
                            }
                        } catch (NumberFormatException e) {
                            amount = 0;
                            e.printStackTrace();
                        }
                    } else {
                        // Clearing the field zeroes amount, so the button's range check fails. The
                        // error label and button colour keep their last state.
                        amount = 0;
                    }
                    edPrice.addTextChangedListener(this); // Re-add the TextWatcher
                } else {
                    // Text equal to the last formatted value leaves amount as it was and only
                    // hides the error label.
                    tvErrorNominal.setVisibility(View.GONE); // Hide error if text hasn't changed
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivCloseListPaketData.setOnClickListener(v -> ewalletNominal.dismiss());
        tvBalancePPOB.setText(session.getCurrency() + " " + KpUtils.formatNumber(lastBalance));
        // The same operatorCode chosen in the picker gives the logo and label at the top of the
        // sheet.
        PaymentProvider provider = PaymentProvider.fromName(operatorCode);
        ivOperatorLogo.setBackgroundResource(provider.getDrawableRes());
        tvNumberOperator.setText(provider.getLabel());
        tvPhoneNumber.setText(KpPhoneNumberFormatter.toLocalNumber(edNumberCustomer.getText().toString()));
        // The note picked in onWalletSelected for the session language is shown only when it is
        // non-empty.
        if (noteMessage != null && !noteMessage.isEmpty()) {
            tvNoteText.setText(noteMessage);
            listNote.setVisibility(View.VISIBLE);
        } else {
            listNote.setVisibility(View.GONE);
        }

        btnInput.setOnClickListener(v -> {
            // The upper bound exists because amount is cast to int for the inquiry. For example,
            // 2147483648 fails the check and the tap does nothing. The sheet stays open on this
            // path, and any exception from the inquiry setup is rethrown unchecked. Passing
            // Boolean.TRUE marks a custom amount, where the preset path passes -1 and null.
            if (amount >= 10000 && amount <= Integer.MAX_VALUE) {
                try {
                    KpDialogFactory.showLoading(KpEWalletV2Activity.this, getResources().getString(R.string.processing));
                    customerNumber = edNumberCustomer.getText().toString();
                    customerNumber = KpPhoneNumberFormatter.toLocalNumber(customerNumber);
                    selectedProductCode = selectedProduct.getProduct_id();
                    presenter.inquireEwallet(accountNumber, customerNumber, selectedProductCode, (int) amount, Boolean.TRUE);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });

        // Two-column grid of preset nominals. The adapter also receives the number currently
        // typed.
        listNominal.setLayoutManager(new GridLayoutManager(KpEWalletV2Activity.this, 2));
        KpListEWalletNominalAdapter adapter = new KpListEWalletNominalAdapter(this, list, edNumberCustomer.getText().toString());
        // submitNominal declares throws Exception, so the listener's method must declare a checked
        // exception for this lambda to compile.
        adapter.setSelectListener((productName, productId, price, fee) -> {
            submitNominal(ewalletNominal, productName, productId, price, fee);
        });
        listNominal.setAdapter(adapter);
        View bottomSheet = ewalletNominal.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setDraggable(false);
        ewalletNominal.show();
    }

    /**
     * Preset path: the price and fee strings are stored, and the inquiry is sent with amount -1
     * and a null flag in place of a custom value. The sheet is dismissed only after the inquiry
     * call returns without throwing.
     */
    private void submitNominal(Dialog ewalletNominal, String productName, String productId, String price, String fee) throws Exception {
        KpDialogFactory.dismissCurrent();
        this.customerNumber = edNumberCustomer.getText().toString();
        this.amountText = price;
        this.feeText = fee;
        this.selectedProductCode = productId;
        KpDialogFactory.showLoading(this, getResources().getString(R.string.processing));
        customerNumber = KpPhoneNumberFormatter.toLocalNumber(customerNumber);
        presenter.inquireEwallet(accountNumber, customerNumber, productId, -1, null);
        ewalletNominal.dismiss();
    }

    @OnClick(R2.id.ll_next)
    public void next() {
        if (TextUtils.isEmpty(edNumberCustomer.getText().toString())) {
            edNumberCustomer.setError(getResources().getString(R.string.customer_number_required));
        } else {
            KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
            presenter.loadPpobProducts("ewallet", operatorCode);
        }
    }

    /**
     * Both the presenter's messages and the PIN dialog's "forgot" arrive here (PpobView and
     * PaymentCallback name the same method).
     */
    @Override
    public void showMessage(String message) {
        // Returns before dismissCurrent, so any dialog already open stays up while the PIN reset
        // screen opens.
        if ("forgot".equals(message)) {
            openPinForgot(message);
            return;
        }
        KpDialogFactory.dismissCurrent();
        // Compared ignoring case. Any other message shows the generic invalid-number alert and not
        // the message text itself.
        if (message.toLowerCase(Locale.ROOT).equals("empty_nominal_list")) {
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error)
                    , getResources().getString(R.string.nominal_list_empty), null).show();
        } else {
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.kp_pulsa_invalid),
                    getResources().getString(R.string.kp_msg_pulsa_invalid), null).show();
        }
    }

    /**
     * Filterable list of operator names whose rows show each provider's icon and label instead of
     * the raw name.
     */
    private class OperatorAdapter extends ArrayAdapter<String> implements Filterable {
        private final String[] operatorNames;
        private ArrayList<String> allItems, visibleItems;
        /**
         * Case-insensitive substring match. For example, "PAY" keeps every name containing "pay"
         * in any case, and an empty query restores a copy of the full list.
         */
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<String> filteredItems = new ArrayList<String>();

                if (constraint != null && constraint.toString().length() > 0) {
                    int count = allItems.size();
                    for (int i = 0; i < count; i++) {
                        String item = allItems.get(i);
                        if (item.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredItems.add(item);
                        }
                    }
                    results.values = filteredItems;
                    results.count = filteredItems.size();
                } else {
                    results.values = new ArrayList<>(allItems);
                    results.count = allItems.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The adapter's backing list starts out as the same object as allItems. Copying
                // before clear() keeps the master list intact; without the copy, the first filter
                // would empty it.
                allItems = new ArrayList<>(allItems);
                visibleItems = (ArrayList<String>) results.values;
                notifyDataSetChanged();
                clear();
                // With zero matches the list is left empty.
                if (results.count > 0) {
                    int count = visibleItems.size();
                    for (int i = 0; i < count; i++) {
                        add(visibleItems.get(i));
                    }
                }
                notifyDataSetInvalidated();
            }
        };

        /**
         * objects becomes both the ArrayAdapter's backing list and allItems until the first
         * publishResults separates them.
         */
        OperatorAdapter(Context c, ArrayList<String> objects, String[] names) {
            super(c, R.layout.kp_list_row_e_wallet, objects);
            this.allItems = objects;
            this.visibleItems = objects;
            this.operatorNames = names;
        }

        @Override
        public String getItem(int position) {
            return super.getItem(position);
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            String operatorName = getItem(pos);

            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.kp_list_row_e_wallet, parent, false);
            }

            TextView categoryNames = (TextView) convertView.findViewById(R.id.tvOperator);
            ImageView iconImg = (ImageView) convertView.findViewById(R.id.img);

            if (operatorName != null) {
                try {
                    PaymentProvider provider = PaymentProvider.fromName(operatorName);
                    iconImg.setImageResource(provider.getDrawableRes());
                    categoryNames.setText(provider.getLabel());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return filter;
        }
    }

    private void onWalletSelected(EditText myFilter, List<EwalletMobileModel> searchList, Dialog dialog, AdapterView<?> parent, View view, int position, long id) {
        if (myFilter != null) {
            // Streams need API 24 (N), so older devices take the else branch and clear the
            // selection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String selectedName = (String) parent.getItemAtPosition(position);
                // Takes the first model whose operator is contained in the picked name, so list
                // order matters. For example, picking "abcpay" matches an earlier entry "pay"
                // before a later "abcpay".
                final EwalletMobileModel operatorEntry =
                        searchList.stream().filter(entry -> selectedName.contains(entry.getOperator()))
                                .findFirst().orElse(null);
                if (operatorEntry != null) {
                    productId = operatorEntry.getId();
                    operatorCode = operatorEntry.getOperator();
                    // One alternate spelling, compared ignoring case, is rewritten to a fixed
                    // operator code.
                    operatorCode = operatorCode.equalsIgnoreCase("shoopepay") ? "shopeepay" : operatorCode;
                    typePpob = "";
                    final List<EwalletMobileModel.Note> note = operatorEntry.getNotes();
                    // Session language "in" or "id" selects the "id" note; any other language
                    // selects "en". When no note has that language, noteMessage becomes null and
                    // the product sheet hides the note.
                    String selectLang = Objects.equals(session.getLanguage(), "in") || Objects.equals(session.getLanguage(), "id") ? "id" : "en";
                    if (note != null) {
                        String lang = selectLang;
                        EwalletMobileModel.Note noteEntry = note.stream().filter(n -> Objects.equals(n.getLang(), lang)).findFirst().orElse(null);
                        noteMessage = noteEntry != null ? noteEntry.getMessage() : null;
                    } else {
                        noteMessage = null;
                    }
                }
            } else {
                // Older Android versions: clear the selection
                productId = "";
                selectedProductCode = "";
                operatorCode = "";
                typePpob = "";
            }
            // If no model matched, operatorCode keeps its previous value and the field shows that
            // provider's label.
            final PaymentProvider provider = PaymentProvider.fromName(operatorCode);
            edTypeInternet.setText(provider.getLabel());
            dialog.dismiss();
        } else {
            // Without the search box the dialog stays open and nothing is selected.
            Toast.makeText(KpEWalletV2Activity.this, "Failed to select Location", Toast.LENGTH_SHORT).show();
        }
    }

    private void fillFromRecent(PpobRecentTrxModel.Data data) {
        // A row without a number is ignored entirely. The field shows the number without its
        // country code, while customerNumber keeps the raw value. Operator and productId are
        // overwritten only by non-empty values, and products are not loaded until next() runs.
        if (data.getCustomerNumber() == null || data.getCustomerNumber().isEmpty()) return;

        customerNumber = data.getCustomerNumber();
        edNumberCustomer.setText(KpPhoneNumberFormatter.stripCountryCode(customerNumber));

        if (data.getOperator() != null && !data.getOperator().isEmpty()) {
            operatorCode = data.getOperator();
            PaymentProvider provider = PaymentProvider.fromName(operatorCode);
            edTypeInternet.setText(provider.getLabel());
        }

        if (data.getProductId() != null && !data.getProductId().isEmpty()) {
            productId = data.getProductId();
        }

        if (data.getTypePpob() != null && !data.getTypePpob().isEmpty()) {
            // Any non-empty type on the record sets the fixed value "ewallet"; the record's own
            // value is not copied.
            typePpob = "ewallet";
        }
    }

    private void openLoginScreen() {
        Intent intent = new Intent(KpEWalletV2Activity.this, KpLoginActivity.class);
        // The clear-task flags make login the only activity in the new task, so back cannot return
        // to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION", "MEMBER");
        startActivity(intent);
    }

    /**
     * Takes a View so it can be passed as a method reference in the same place as
     * logoutAndOpenLogin in showAlertDialog.
     */
    private void finishActivity(View v) {
        finish();
    }


}
