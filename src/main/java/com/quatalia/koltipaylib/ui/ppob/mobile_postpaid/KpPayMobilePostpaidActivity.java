/*
 * Runs the postpaid mobile bill payment screen: it loads the member, takes a phone number typed,
 * picked from contacts or chosen from recent transactions, guesses its operator, runs a bill
 * inquiry and submits the payment. The presenter does the requests and answers through the
 * PpobView methods here, so the flow is a chain: onCreate fetches the member, showMember loads
 * recent transactions and may fill a number, text changes call guessOperator, showOperator may
 * start inquiry, showInquiry opens KpPaymentDetailBottomSheet, whose button calls
 * showPaymentConfirmation, and onFailure(pin) calls presenter.pay. Inquiry results are kept in
 * fields that both the sheet and the payment call read.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melsato.PpobPresenter;
import app.melsato.PpobView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.payment4.PaymentCallback;

import billing.ResponseCode;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.mobile.KpInquiryMobileData;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpRecentMobilePostPaidAdapter;
import com.quatalia.koltipaylib.ui.ppob_v2.shared.KpStatusPurchasePpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpStringUtils;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class KpPayMobilePostpaidActivity extends KpBaseActivity implements PpobView, PaymentCallback {
    /**
     * Session repository, set in onCreate; supplies the token, ids, currency, trace ids and the
     * launch class used by the other methods.
     */
    KpRepository session;
    @BindView(R.id.edPhoneNumber)
    EditText edPhoneNumber;
    @BindView(R.id.edOperator)
    EditText edOperator;
    @BindView(R.id.ivOperator)
    ImageView ivOperator;
    @BindView(R.id.rvRecentPPOB)
    RecyclerView rvRecentPPOB;
    @BindView(R.id.lyNodata)
    LinearLayout lyNodata;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvOperator)
    TextView tvOperator;
    @BindView(R.id.tvRecentTitle)
    TextView tvRecentTitle;

    /**
     * Read from the "type" extra in onCreate; nothing else in this class reads it.
     */
    String serviceType;

    /**
     * Not assigned anywhere in this class, so it must be filled by the injection call in onCreate
     * before attachView runs.
     */
    PpobPresenter presenter;

    KpRecentMobilePostPaidAdapter recentAdapter;

    /**
     * The first six are filled by a successful showInquiry and passed to the bottom sheet and to
     * pay; accountNumber and accountName come from showMember; memberToken and memberId are set in
     * onCreate.
     */
    String customerName = null, customerNumber = null, billPeriod = null, price = null,
            fee = null, totalAmount = null, accountNumber, accountName, memberToken, memberId;
    /**
     * Operator returned by the last showOperator, sent with the next inquiry; null until a guess
     * has come back.
     */
    String operatorName = null;
    /**
     * Set when a recent transaction is chosen, so that the next showOperator starts an inquiry by
     * itself and then clears the flag.
     */
    Boolean pendingInquiry = false;

    /**
     * Kept from every inquiry response, even a failed one, and sent with the payment so the server
     * can match it to the inquiry.
     */
    private String inquiryId;

    /**
     * The bundle keys must match the ones KpPaymentDetailBottomSheet reads, and price, fee and
     * total must be numeric strings because the sheet parses them with Double.parseDouble.
     */
    private KpPaymentDetailBottomSheet buildPaymentDetailSheet() {
        KpPaymentDetailBottomSheet kpPaymentDetailBottomSheet = new KpPaymentDetailBottomSheet();
        kpPaymentDetailBottomSheet.setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putString("name",customerName);
        bundle.putString("phoneNumber",customerNumber);
        bundle.putString("billPeriod",billPeriod);
        bundle.putString("price",price);
        bundle.putString("fee",fee);
        bundle.putString("total",totalAmount);
        kpPaymentDetailBottomSheet.setArguments(bundle);
        return kpPaymentDetailBottomSheet;
    }

    /**
     * Extras with null values are left out; "type" is later read into serviceType.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, KpPayMobilePostpaidActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return intent;
    }

    /**
     * The "phone_number" extra fills the field once the member has loaded, and the first operator
     * guess after that runs the inquiry and removes the extra.
     */
    public static Intent createIntentWithPhone(Context context, String type, String phoneNumber) {
        Intent intent = new Intent(context, KpPayMobilePostpaidActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        if (phoneNumber != null) {
            intent.putExtra("phone_number", phoneNumber);
        }

        return intent;
    }

    private void openLogin() {
        Intent intent = new Intent(this, KpLoginActivity.class);
        // The clear-task flags remove this screen and the rest of the task, so back from the login
        // screen cannot return to a session that has been cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION", "MEMBER");
        startActivity(intent);
    }

    /**
     * Clears the stored session, then opens login after a 500 ms delay; the view argument is not
     * used.
     */
    private void logoutAndLogin(View view) {
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        repository.clearSession();

        new Handler().postDelayed(this::openLogin, 500);
    }

    private void onRecentTrxSelected(PpobRecentTrxModel.Data data) {
        // Entries with a null or empty number are ignored. Setting the text can also start a guess
        // through textChangePhoneNumber; the explicit guess makes sure one reply arrives to start
        // the pending inquiry.
        if (data.getCustomerNumber() != null && !data.getCustomerNumber().isEmpty()) {
            pendingInquiry = true;
            edPhoneNumber.setText(data.getCustomerNumber());
            presenter.guessOperator(data.getCustomerNumber());
        }
    }

    private ActivityResultLauncher<Intent> contactPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled picker or a result with no data leaves the phone field unchanged.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri contactUri = result.getData().getData();

                    Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        // The contact id links the picked contact to its rows in the phone table,
                        // which the second query reads.
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                        int hasPhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        if (hasPhone > 0) {
                            Cursor phoneCursor = getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    new String[]{contactId},
                                    null);

                            // Only the first phone number of the contact is used.
                            if (phoneCursor.moveToFirst()) {
                                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                                    // All non-digits are stripped, so "+62 812-3456" becomes
                                    // "628123456"; setting it fires textChangePhoneNumber, which
                                    // turns the leading 62 into 0, giving "08123456".
                                    phoneNumber = phoneNumber.replaceAll("[^0-9]+", "");
                                    edPhoneNumber.setText(phoneNumber);
                                }
                            }

                            phoneCursor.close();
                        }
                    }

                    cursor.close();
                }
            });

    /**
     * Calls iVGetPhoneBook directly only when the permission is granted and a rationale should be
     * shown; every other case asks for the permission with request code 79, which
     * onRequestPermissionsResult checks.
     */
    private void requestContactPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_CONTACTS)) {
            iVGetPhoneBook();
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    79);
        }
    }
    /**
     * Receives a PIN and submits the payment for the last inquiry: price and fee are sent
     * separately, and the transaction id is the current local time formatted as year-month-day
     * hour:minute:second.
     */
    @Override
    public void onFailure(String pin) {
        String id_trx = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        KpDialogFactory.showLoading(this, getResources().getString(R.string.processing_payment));

        String location_access = getLocationString();
        presenter.pay(memberToken, accountNumber, accountName, price, fee, id_trx, pin, memberId, "mobile_postpaid", customerNumber, session.generateTraceId(), location_access, inquiryId);
    }

    /**
     * Ignores its argument and opens the PIN reset screen for the member role.
     */
    @Override
    public void showMessage(String pin) {
        Intent intent = new Intent(this, KpPinForgotActivity.class);
        intent.putExtra("role","member");
        startActivity(intent);
    }

    @Override
    public void showPaymentResult(KpPaymentModel model, String paymentType) {
        // The loading dialog from the payment is closed before this screen finishes, so no dialog
        // is left attached to a finished activity.
        KpDialogFactory.dismissCurrent();
        Intent i = KpStatusPurchasePpobActivity.createIntent(this, model, paymentType);
        finish();
        startActivity(i);
    }

    @Override
    public void showError(String message, int errorcode) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_error_title), getResources().getString(R.string.error_general), null).show();
    }

    @OnClick({R.id.iVGetPhoneBook})
    public void iVGetPhoneBook() {
        // With permission granted the contact picker opens; without it a permission request is
        // made, and a grant calls this method again from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED) {
            Intent pickContact = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            contactPickerLauncher.launch(pickContact);
        } else {
            requestContactPermission();
        }
    }

    @OnClick(R.id.btnInquiry)
    void inquiry() {
        if (edPhoneNumber.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.phone_number_required), Toast.LENGTH_SHORT).show();
            return;
        }
        // The local variable hides the customerNumber field; the field is only set from the
        // inquiry response. A number without a leading zero gets one, so "812345" is sent as
        // "0812345".
        String customerNumber = edPhoneNumber.getText().toString();
        if (!customerNumber.startsWith("0")) {
            customerNumber = "0" + customerNumber;
        }

        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        // operatorName is whatever the last guess returned and may still be null if no guess has
        // answered.
        presenter.inquire(accountNumber, customerNumber, operatorName);
    }

    @Override
    public void showRetriesLeft(String message) {
        // The message is put into the pin_retries_left string as its format argument.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_error_title), getString(R.string.pin_retries_left, message), null).show();
    }

    @Override
    public void showPaymentConfirmation(String name, String phoneNumber, String billPeriod, String price, String fee, String totalAmount) {
        KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
    }

    @Override
    public void showErrorMessage(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_error_title), message, null).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView because presenter is only set by it, and
        // ButterKnife.bind has to come before any view is touched.
        getComponent().injectKpPayMobilePostpaidActivity(this);
        setContentView(R.layout.activity_kp_pay_mobile_postpaid);

        ButterKnife.bind(this);

        pendingInquiry = false;
        session = AlreDexApp.getAppComponent().getComponent();
        presenter.attachView(this);
        serviceType = getIntent().getStringExtra("type");
        memberToken = session.loadToken("token_Member");
        memberId = session.getFcmToken();
        // This loading dialog stays up until showMember or one of the error callbacks closes it.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        presenter.fetchMember(memberToken);


        rvRecentPPOB.setLayoutManager(new LinearLayoutManager(this));
        // Receives false, because pendingInquiry was reset just above.
        recentAdapter = new KpRecentMobilePostPaidAdapter(KpPayMobilePostpaidActivity.this, pendingInquiry);
        rvRecentPPOB.setAdapter(recentAdapter);
        recentAdapter.setItemClickListener(this::onRecentTrxSelected);

        // When there is no support action bar the call throws, and the status bar is styled
        // instead.
        try {
            this.getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(-1, "dark");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code used in requestContactPermission; a denial shows a toast
            // and leaves the field as it is.
            case 79:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    iVGetPhoneBook();
                }else{
                    Toast.makeText(this, "can't get contact", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override
    public void showMessage5(String message) {
        KpDialogFactory.dismissCurrent();
        // Unlike the other error dialogs, this one's button clears the session and sends the user
        // to login.
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_error_title), message, view -> logoutAndLogin(view)).show();
    }

    @Override
    public void showErrorCode(String errorcode, String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_error_title), message, null).show();
    }

    @Override
    public void showMember(MemberModel model) {
        KpDialogFactory.dismissCurrent();
        accountName = model.getDatas().getAccount_name();
        accountNumber = model.getDatas().getAccount_number();

        int lastBalance = model.getDatas().getLast_balance();

        try {
            // A failure while formatting the balance is only logged and leaves the balance text as
            // it was.
            String currentBalance = session.getCurrency() + " " + KpUtils.formatNumber(lastBalance);
            tvBalance.setText(currentBalance);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recent transactions are loaded only after the member arrives because they need the
        // account number.
        presenter.loadRecentTransactions(session.getFarmerId(), "mobile_postpaid", model.getDatas().getAccount_number(), false);
        // Setting the number starts an operator guess through the text watcher when its length is
        // 4 or at least 10; showOperator then runs the inquiry.
        if (getIntent().hasExtra("phone_number") && !getIntent().getStringExtra("phone_number").isEmpty()){
            String customerNumber = getIntent().getStringExtra("phone_number");
            edPhoneNumber.setText(customerNumber);

        }
    }

    @Override
    public void showInquiry(KpInquiryModel<KpInquiryMobileData> model) {
        inquiryId = model.getInquiryId();
        KpDialogFactory.dismissCurrent();

        // On success all amounts are turned into strings for the sheet bundle; on failure the
        // response code is mapped to a readable message and no sheet is shown.
        if (model.isStatus()) {
            customerNumber = model.getCustomerNumber();
            customerName = model.getCustomerName();
            billPeriod = model.getData().getBillPeriode();
            price = String.valueOf(model.getAmount());
            fee = String.valueOf(model.getFee());
            totalAmount = String.valueOf(model.getTotalAmount());

            KpPaymentDetailBottomSheet kpPaymentDetailBottomSheet = buildPaymentDetailSheet();
            kpPaymentDetailBottomSheet.show(getSupportFragmentManager(), "");

        } else {
            String message = ResponseCode.fromCode(model.getResponseCode()).getMessage(this);
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_error_title), message, null).show();
        }
    }

    @OnTextChanged(R.id.edPhoneNumber)
    void textChangePhoneNumber() {
        String value = edPhoneNumber.getText().toString();

        // Turn the country code prefix into a local leading zero
        if (value.startsWith("+62")) {
            edPhoneNumber.setText(value.replace("+62", "0"));
            edPhoneNumber.setSelection(edPhoneNumber.getText().length());
            return;
        } else if (value.startsWith("62")) {
            // Only the first "62" is replaced, so "6281262" becomes "081262".
            edPhoneNumber.setText(value.replaceFirst("62", "0"));
            edPhoneNumber.setSelection(edPhoneNumber.getText().length());
            return;
        } else if (value.length() == 4 || value.length() >= 10) {
            String customerNumber = edPhoneNumber.getText().toString();
            if (!customerNumber.startsWith("0")) {
                customerNumber = "0" + customerNumber;
            }
            presenter.guessOperator(customerNumber);
        } else if (value.length() < 4) {
            edOperator.setEnabled(true);
        }
    }

    @Override
    public void showOperator(GuessOperatorResponse model) {
        try {
            String opr = model.getOperator();

            // Both indicators are hidden first so that a new result never leaves the previous
            // operator's icon or label showing.
            ivOperator.setVisibility(View.GONE);
            tvOperator.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(opr)) {
                edOperator.setEnabled(false);
                if (opr.equals("telkomsel")) {
                    ivOperator.setBackgroundResource(R.drawable.ic_xlplanbeta_tsel);
                    ivOperator.setVisibility(View.VISIBLE);
                } else if (opr.equals("tri")) {
                    ivOperator.setBackgroundResource(R.drawable.ic_xlplanbeta_three);
                    ivOperator.setVisibility(View.VISIBLE);
                } else if (opr.equals("xl")) {
                    ivOperator.setBackgroundResource(R.drawable.ic_xlplanbeta_xl);
                    ivOperator.setVisibility(View.VISIBLE);
                } else if (opr.equals("axis")) {
                    ivOperator.setBackgroundResource(R.drawable.ic_xlplanbeta_axis);
                    ivOperator.setVisibility(View.VISIBLE);
                } else if (opr.equals("indosat")) {
                    ivOperator.setBackgroundResource(R.drawable.ic_xlplanbeta_indosat);
                    ivOperator.setVisibility(View.VISIBLE);
                } else {
                    ivOperator.setVisibility(View.GONE);
                    tvOperator.setText(KpStringUtils.capitalizeWords(opr));
                    tvOperator.setVisibility(View.VISIBLE);
                }
                edOperator.setText(KpStringUtils.capitalizeWords(opr));
            } else {
                // An empty result enables the operator field, and operatorName below is set to
                // that empty value.
                edOperator.setEnabled(true);
            }

            operatorName = opr;

            // A pending recent-transaction inquiry takes priority over the phone_number extra;
            // each runs at most one inquiry, because the flag is cleared and the extra removed
            // first.
            if (pendingInquiry){
                pendingInquiry = false;
                inquiry();
            } else if (getIntent().hasExtra("phone_number") && !getIntent().getStringExtra("phone_number").isEmpty()){
                // The extra runs one inquiry after the first operator guess and is then removed.
                getIntent().removeExtra("phone_number");
                inquiry();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRecentTransactions(List<PpobRecentTrxModel.Data> model) {
        recentAdapter.setItems(model);
        // The title is shown only when there is at least one recent transaction.
        if (!model.isEmpty()) {
            tvRecentTitle.setVisibility(View.VISIBLE);
        } else {
            tvRecentTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSystemError(String message) {
        KpDialogFactory.dismissCurrent();

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

        // After the toast, the screen named by session.getLaunchClass is opened with new-task and
        // clear-top flags.
        Intent intent = new Intent(this, session.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    @OnClick(R.id.left)
    public void back() {
        onBackPressed();
    }
}
