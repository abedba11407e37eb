/*
 * Runs a bill-payment screen that takes a customer number and a location, checks the bill with the
 * backend and pays it from the member's balance. Each step goes to PpobPdamPresenter and comes
 * back through a PpobPdamView callback. The usual order is onCreate, showMember, next,
 * showProductId, showInquiryResult, onPayConfirmed, the PIN picker, onFailure and
 * showPaymentResult. Values such as operatorCode, productId, inquiryId, customerNumber and
 * lastBalance are kept in fields between these callbacks, so each step depends on the ones before
 * it having run.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pdam;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobPdamLocation;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.pdam.KpInquiryPdamData;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpRecentPDAMAdapter;
import com.quatalia.koltipaylib.ui.ppob_v2.shared.KpStatusPurchasePpobActivity;
import com.quatalia.koltipaylib.util.DateUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import app.lornetra.PpobPdamPresenter;
import app.lornetra.PpobPdamView;

import app.payment4.PaymentCallback;

import billing.ResponseCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements PpobPdamView to receive presenter results and PaymentCallback, whose onFailure is
 * where presenter.pay is finally called with the values gathered by the earlier steps.
 */
public class KpPayPdamActivity extends KpBaseActivity implements
        PpobPdamView,
        PaymentCallback {


    /**
     * The views are bound by ButterKnife in onCreate and unbound in onDestroy, so they can't be
     * used before binding or after destruction.
     */
    @BindView(R2.id.ed_number_pdam)
    EditText edNumberPdam;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.ed_location_pdam)
    TextView edLocationPdam;
    @BindView(R2.id.list_Recent_Pdam)
    LinearLayout listRecentPDAM;
    @BindView(R2.id.rv_recent_PDAM)
    RecyclerView rvRecentPDAM;

    /**
     * Not created here: injectKpPayPdamActivity in onCreate must set it before attachView and
     * before any fetch call.
     */
    PpobPdamPresenter presenter;
    KpRecentPDAMAdapter recentAdapter;

    /**
     * Assigned in onCreate from the app component. It supplies the currency prefix, farmer id,
     * stored token and a fresh trace id for each payment.
     */
    KpRepository session;
    private Unbinder unbinder;

    /**
     * token is loaded under "token_Member" and used for both fetchMember and pay. memberCode holds
     * the session's FCM token and is only forwarded to pay.
     */
    String token, memberCode;
    /**
     * Both are filled by showMember. accountNumber is sent to inquirePdam and appears twice in the
     * pay call.
     */
    String accountNumber, accountName;
    /**
     * productId starts as "" rather than null, so fillFromRecent can call isEmpty on it safely.
     * customerNumber and customerName are overwritten by the inquiry result, and pay uses those
     * values.
     */
    String customerNumber, customerName, operatorName, operatorCode, productId = "";
    /**
     * Stays 0 until showMember succeeds, so any positive total fails the balance check in
     * onPayConfirmed before member data has loaded.
     */
    int lastBalance;
    /**
     * The inquiry amount and fee kept as strings and parsed back to double for display. For
     * example, 25000 becomes "25000", is parsed to 25000.0 and is then formatted.
     */
    String amountText, feeText;
    /**
     * Set only by a successful showInquiryResult and read by onFailure, so it is null if payment
     * starts before any inquiry has succeeded.
     */
    private String inquiryId;


    /**
     * Null arguments are left out of the intent, so the hasExtra checks in showMember skip them.
     * Empty strings are still added, but the isEmpty checks there ignore them as well.
     */
    public static Intent createIntent(Context context, String location, String pdamNumber) {
        Intent intent = new Intent(context, KpPayPdamActivity.class);
        if(location != null)
            intent.putExtra("location_code", location);
        if(pdamNumber != null)
            intent.putExtra("pdam_number", pdamNumber);
        return intent;
    }

    /**
     * These flags clear the whole task, so the login screen is left as the only activity and back
     * cannot return to a logged-out payment screen.
     */
    private void openLoginScreen() {
        Intent intent = new Intent(this, KpLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION","MEMBER");
        startActivity(intent);
    }

    /**
     * The session is cleared first, then the login screen opens 500 ms later through a Handler on
     * the current thread's looper. The view parameter is unused and only matches the dialog
     * callback's shape.
     */
    private void logoutAndRedirect(View view) {
        AlreDexApp.getAppComponent().getComponent().clearSession();
        new Handler().postDelayed(this::openLoginScreen, 500);
    }

    /**
     * Shows a loading dialog that showPdamLocations dismisses when it opens the picker. onCreate
     * calls the same fetch with false and shows no loader.
     */
    private void openLocationPicker(View view) {
        KpDialogFactory.showLoading(this,this.getResources().getString(R.string.loading_message));
        presenter.fetchPdamLocations(true);
    }

    /**
     * Does nothing unless the item has a customer number. Operator, code and product id are each
     * replaced only when non-empty, so earlier values remain otherwise. next() runs by itself only
     * when both operatorCode and productId end up non-empty. For example, an item with code "A"
     * and an empty product id, while productId is still "", fills the form but does not continue.
     */
    private void fillFromRecent(PpobRecentTrxModel.Data item) {
        if ((item.getCustomerNumber()!=null && !item.getCustomerNumber().isEmpty())) {
            this.edNumberPdam.setText(item.getCustomerNumber());
            this.customerNumber = item.getCustomerNumber();

            if(item.getOperator()!=null && !item.getOperator().isEmpty()) {
                operatorName = item.getOperator();
                this.edLocationPdam.setText(operatorName);
            }

            if(item.getOperatorCode()!=null && !item.getOperatorCode().isEmpty())
                operatorCode = item.getOperatorCode();

            if(item.getProductId()!=null && !item.getProductId().isEmpty())
                productId = item.getProductId();

            if (!TextUtils.isEmpty(operatorCode) && !productId.isEmpty())
                 next();
        }
    }

    /**
     * Checks the location before the number, so only one error shows at a time. The product id
     * arrives later in showProductId, which dismisses any open loader.
     */
    @OnClick({R2.id.btn_next})
    public void next() {
        if (TextUtils.isEmpty(operatorCode)) {
            edLocationPdam.setError(getResources().getString(R.string.error_location_required));
        } else if (TextUtils.isEmpty(edNumberPdam.getText().toString())) {
            edNumberPdam.setError(getResources().getString(R.string.error_number_required));
        } else {
            presenter.fetchProductId();
        }
    }

    @OnClick(R2.id.btn_back)
    public void back() {
        onBackPressed();
    }

    /**
     * Compares the int balance with the double total. A balance of 50000 against a total of
     * 50000.0 passes because it is not less. On failure the approval sheet stays open; on success
     * it is closed before the PIN picker is shown with tag "MAIN".
     */
    private void onPayConfirmed(double totalAmount, Dialog dialogPersetujuan, View view) {
        if (lastBalance < totalAmount) {
            KpDialogFactory.showMessageDialog(this,
                    getResources().getString(R.string.error_title),
                    getResources().getString(R.string.insufficient_balance),
                    null).show();
        } else {
            dialogPersetujuan.dismiss();
            KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
        }
    }

    /**
     * A no-op listener for a message dialog whose button only needs to close it.
     */
    private static void ignoreClick(View v) {}

    /**
     * If the search field is missing, only a toast is shown and the picker stays open. Below API
     * 24 no stream lookup is done: code and name are cleared and the field blanked, so next() then
     * reports the location as required. If no name matches, the previous code and name are kept.
     */
    private void onLocationSelected(EditText searchText, List<PpobPdamLocation> listLocation, Dialog dialog_pdam_location, AdapterView<?> parent, View view, int position, long id) {
        if (searchText != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String selectedName = (String)parent.getItemAtPosition(position);
                // Matching is by name, not by index, because the search filter reorders adapter
                // positions against listLocation. The first location, in list order, whose name
                // equals the selected text is taken.
                PpobPdamLocation selectedData = listLocation.stream().filter(l -> matchesLocation(selectedName, l)).findFirst().orElse(null);
                if(selectedData != null) {
                    operatorCode = selectedData.code;
                    operatorName = selectedData.name;
                }
            } else {
                operatorCode = "";
                operatorName = "";
            }
            edLocationPdam.setText(operatorName);
            dialog_pdam_location.dismiss();
        } else {
            Toast.makeText(KpPayPdamActivity.this, "Failed to select Location", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An exact, case-sensitive String.equals, so "Kota A" does not match "kota a", and a location
     * with a null name never matches.
     */
    private static boolean matchesLocation(String selectedName, PpobPdamLocation l) {
        if (selectedName.equals(l.name)) {
            return true;
        }
        return false;
    }

    private static void dismissDialogOnClick(Dialog dialogPersetujuan, View view) {
        dialogPersetujuan.dismiss();
    }

    private static void dismissDialogOnTap(Dialog dialog_pdam_location, View view) {
        dialog_pdam_location.dismiss();
    }

    /**
     * Used as a dialog button callback, so it takes the unused view argument.
     */
    private void closeScreen(View view) {
        finish();
    }

    /**
     * Dismisses the loader started in onCreate. A NullPointerException while reading the member
     * data resets the balance to 0 and shows an error whose button closes the screen; any other
     * exception is only logged. The intent extras below are applied whether or not the member data
     * loaded.
     */
    @Override
    public void showMember(MemberModel memberModel) {
        KpDialogFactory.dismissCurrent();
        try {
            if (memberModel!=null && memberModel.getDatas()!=null) {
                this.accountName = memberModel.getDatas().getAccount_name();
                this.accountNumber = memberModel.getDatas().getAccount_number();
                this.lastBalance = memberModel.getDatas().getLast_balance();
                String balance = session.getCurrency() +" "+ KpUtils.formatNumber(this.lastBalance);
                this.tvBalance.setText(balance);
            }
        } catch (NullPointerException e) {
            this.lastBalance = 0;
            this.tvBalance.setText("0");
            KpDialogFactory.showMessageDialog(this,
                    this.getResources().getString(R.string.error_title),
                    this.getResources().getString(R.string.error_general),
                    this::closeScreen).show();
        } catch (Exception e) {
            Log.e(">>>", "SALDO MEMBER", e);
        }

        if (memberModel!=null && memberModel.getDatas()!=null)
            presenter.fetchRecentTransactions(session.getFarmerId(),"pdam", memberModel.getDatas().getAccount_number(), true);

        // The preset number fills both the visible field and customerNumber.
        if (this.getIntent().hasExtra("pdam_number")
                && !this.getIntent().getStringExtra("pdam_number").isEmpty()) {
            String accountNumber = this.getIntent().getStringExtra("pdam_number");
            edNumberPdam.setText(accountNumber);
            this.customerNumber = accountNumber;
        }

        // A preset location is resolved through the presenter. Only a non-empty code triggers
        // next(), which checks the number and then runs the inquiry through fetchProductId and
        // showProductId without a button press.
        if (this.getIntent().hasExtra("location_code")
                && !this.getIntent().getStringExtra("location_code").isEmpty()) {
            String loc = this.getIntent().getStringExtra("location_code");
            PpobPdamLocation pdamLocation = presenter.findLocationByCode(loc);

            // findLocationByCode must return a non-null object here. Its name and code are each
            // applied only when non-empty.
            if(pdamLocation.getName()!=null && !pdamLocation.getName().isEmpty()) {
                operatorName = pdamLocation.getName();
                edLocationPdam.setText(operatorName);
            }

            if(pdamLocation.getCode()!=null && !pdamLocation.getCode().isEmpty()) {
                operatorCode = pdamLocation.getCode();
                next();
            }

        }
    }

    /**
     * Builds the name list in the same order as listLocation, then shows a cancelable bottom sheet
     * with a search box that filters the list and a close button.
     */
    @Override
    public void showPdamLocations(List<PpobPdamLocation> listLocation) {
        KpDialogFactory.dismissCurrent();

        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < listLocation.size(); i++) {
            stringList.add(listLocation.get(i).getName());
        }

        Dialog dialog_pdam_location = new BottomSheetDialog(KpPayPdamActivity.this);
        dialog_pdam_location.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_pdam_location.setCancelable(true);
        dialog_pdam_location.setContentView(R.layout.bielite_dialog_pdam_location);
        // Clears the background of the remark view inside the sheet.
        dialog_pdam_location.getWindow().findViewById(R.id.remark).setBackgroundResource(android.R.color.transparent);

        ListView listView = dialog_pdam_location.findViewById(R.id.listView);

        EditText searchText = dialog_pdam_location.findViewById(R.id.pdamLocationSearch);

        ImageView closeButton = dialog_pdam_location.findViewById(R.id.buttonClose);

        closeButton.setOnClickListener(view -> dismissDialogOnTap(dialog_pdam_location, view));

        // Uses a raw ArrayAdapter over plain names. Its filter changes which names sit at which
        // positions, which is why onLocationSelected maps the choice back by name.
        final ArrayAdapter adapter = new ArrayAdapter(KpPayPdamActivity.this,
                android.R.layout.simple_list_item_1,
                android.R.id.text1, stringList);

        if (listView != null) {
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((parent, view, position, id) -> onLocationSelected(searchText, listLocation, dialog_pdam_location, parent, view, position, id));
        }

        if (searchText != null) {
            searchText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Re-filters on every keystroke. ArrayAdapter filters off the main thread and
                    // publishes the result afterwards, so the list updates shortly after typing.
                    adapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        View bottomSheet;
        // design_bottom_sheet is the container BottomSheetDialog wraps around the content. Setting
        // it to MATCH_PARENT and STATE_EXPANDED opens the sheet at full height, and turning off
        // dragging stops a swipe from collapsing it.
        bottomSheet = dialog_pdam_location.findViewById(com.google.android.material.R.id.design_bottom_sheet);

        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
        dialog_pdam_location.show();
    }

    /**
     * Places the retry value into the retry_count_message format string.
     */
    @Override
    public void showRetryCount(String retry) {
        KpDialogFactory.dismissCurrent();
        String message = getString(R.string.retry_count_message, retry);
        KpDialogFactory.showMessageDialog(this,
                getResources().getString(R.string.error_title),
                message , null).show();
    }

    /**
     * Turns the code and raw message into the text shown, through KpMessageUtil.
     */
    @Override
    public void showFailure(String code, String message) {
        KpDialogFactory.dismissCurrent();
        String localizedMessage = KpMessageUtil.resolveMessage(this, code, message);

        KpDialogFactory.showMessageDialog(this,
                getResources().getString(R.string.error_title),
                localizedMessage , null).show();
    }

    /**
     * Both the message and the code are ignored; the user always sees the general error text.
     */
    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this,
                getResources().getString(R.string.error_title),
                getResources().getString(R.string.error_general), null).show();
    }

    /**
     * Lower-casing with Locale.ROOT makes "EMPTY_NOMINAL_LIST" match whatever the device locale
     * is. Any other message gets the generic failed dialog.
     */
    @Override
    public void showMemberError(String message) {
        KpDialogFactory.dismissCurrent();
        if (message.toLowerCase(Locale.ROOT).equals("empty_nominal_list")) {
            KpDialogFactory.showMessageDialog(this,
                    getResources().getString(R.string.error_title),
                    getResources().getString(R.string.empty_product_list),
                    null).show();
        } else {
            KpDialogFactory.showMessageDialog(this,
                    getResources().getString(R.string.failed_title),
                    getResources().getString(R.string.failed_message),
                    null).show();
        }
    }

    /**
     * Shows the presenter's message as it is.
     */
    @Override
    public void showLocationError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this,
                getResources().getString(R.string.error_title),
                message, null).show();
    }

    /**
     * Does nothing: loading dialogs are shown and dismissed directly around each presenter call
     * instead.
     */
    @Override
    public void setLoading(boolean isLoading) {

    }

    /**
     * An empty id stops the flow with an error. Otherwise the inquiry uses the typed number from
     * the field rather than customerNumber, and its result arrives in showInquiryResult.
     */
    @Override
    public void showProductId(String data) {
        KpDialogFactory.dismissCurrent();
        if (TextUtils.isEmpty(data)) {
            KpDialogFactory.showMessageDialog(this,
                    getResources().getString(R.string.error_title),
                    getString(R.string.empty_product_list),
                    KpPayPdamActivity::ignoreClick).show();
        } else {
            this.productId = data;

            KpDialogFactory.showLoading(this,this.getResources().getString(R.string.loading_message));
            presenter.inquirePdam( accountNumber, edNumberPdam.getText().toString(), productId, operatorCode);
        }
    }

    /**
     * On success it stores inquiryId and replaces customerName and customerNumber with the
     * server's values, which the later pay call uses. On failure it shows the message for the
     * response code.
     */
    @Override
    public void showInquiryResult(KpInquiryModel<KpInquiryPdamData> model) {
        if (model.isStatus()) {
            inquiryId = model.getInquiryId();
            KpDialogFactory.dismissCurrent();
            model.toString();

            Dialog dialogPersetujuan = new BottomSheetDialog(this);
            dialogPersetujuan.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogPersetujuan.setCancelable(true);
            dialogPersetujuan.setContentView(R.layout.bielite_dialog_approval_pdam);

            TextView viewCustomerName = dialogPersetujuan.findViewById(R.id.textView65);
            TextView viewKylin = dialogPersetujuan.findViewById(R.id.textView);
            TextView viewIdLopda = dialogPersetujuan.findViewById(R.id.textView63);
            TextView viewPeriode = dialogPersetujuan.findViewById(R.id.textView62);
            TextView viewNominal = dialogPersetujuan.findViewById(R.id.textView118);
            TextView viewServiceCharge = dialogPersetujuan.findViewById(R.id.serviceCharge);
            TextView viewTotalAmount = dialogPersetujuan.findViewById(R.id.textView64);

            viewCustomerName.setText(customerName = model.getCustomerName());
            viewIdLopda.setText(customerNumber = model.getCustomerNumber());
            viewKylin.setText(operatorName);

            // blth must be at least 10 characters. The first 6 are taken as yyyyMM and the rest as
            // a second yyyyMM. For example, "202401202403" splits into "202401" and "202403",
            // shown as a MMM yyyy range; equal halves show a single month, and shorter strings
            // show "-".
            String blth = model.getData().getBlth();
            if (blth.length() >= 10) {
                String blth1 = blth.substring(0, 6);
                String blth2 = blth.substring(6);
                String date1 = DateUtil.reformatDate("yyyyMM", "MMM yyyy", blth1);
                String date2 = DateUtil.reformatDate("yyyyMM", "MMM yyyy", blth2);

                if (blth1.equals(blth2))
                    viewPeriode.setText(date1);
                else
                    viewPeriode.setText(date1 + " - " + date2);
            } else
                viewPeriode.setText("-");

            amountText = String.valueOf(model.getAmount());
            viewNominal.setText(session.getCurrency() +" "+ KpUtils.formatNumber(Double.parseDouble(amountText)));
            feeText = String.valueOf(model.getFee());
            viewServiceCharge.setText(session.getCurrency() +" "+ KpUtils.formatNumber(Double.parseDouble(feeText)));

            // Comes from the model and is not recomputed from amount plus fee. The pay button's
            // lambda captures it, so the balance check compares against this value.
            double totalAmount = model.getTotalAmount();
            viewTotalAmount.setText(session.getCurrency() +" "+ KpUtils.formatNumber(totalAmount));

            Button btnBayar = dialogPersetujuan.findViewById(R.id.bayarSekarang);
            btnBayar.setOnClickListener(view -> onPayConfirmed(totalAmount, dialogPersetujuan, view));

            ImageView button = dialogPersetujuan.findViewById(R.id.tutupBottomsheet);
            button.setOnClickListener(view -> dismissDialogOnClick(dialogPersetujuan, view));

            dialogPersetujuan.getWindow().findViewById(R.id.remark).setBackgroundResource(android.R.color.transparent);
            dialogPersetujuan.show();
        } else {
            KpDialogFactory.dismissCurrent();
            // Maps the response code to a localized message through ResponseCode.
            String message = ResponseCode.fromCode(model.getResponseCode()).getMessage(this);
            KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.error_title),
                    message, null).show();
        }
    }

    /**
     * The order matters: injection sets the presenter, binding creates the views the callbacks
     * use, attachView links them, and the session supplies the token that fetchMember needs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponent().injectKpPayPdamActivity(this);
        setContentView(R.layout.bielite_activity_menu_pdam);
        unbinder = ButterKnife.bind(this);
        presenter.attachView(this);

        session = AlreDexApp.getAppComponent().getComponent();
        token = session.loadToken("token_Member");
        memberCode = session.getFcmToken();

        // The loader is dismissed in showMember or in an error callback. The locations fetch just
        // after it shows no loader.
        KpDialogFactory.showLoading(this,this.getResources().getString(R.string.loading_message));
        presenter.fetchMember(token);

        presenter.fetchPdamLocations(false);

        edLocationPdam.setOnClickListener(this::openLocationPicker);

        rvRecentPDAM.setLayoutManager(new LinearLayoutManager(this));
        recentAdapter = new KpRecentPDAMAdapter(this, false);
        rvRecentPDAM.setAdapter(recentAdapter);

        recentAdapter.setItemClickListener(this::fillFromRecent);

        try {
            // If the action bar is missing, getSupportActionBar returns null and the catch sets a
            // white status bar with dark icons instead.
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(Color.WHITE, "dark");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any progress dialog still open so it does not outlive the destroyed activity's
        // window.
        super.onDestroy();
        unbinder.unbind();
        if (KpDialogFactory.progressDialog != null)
            KpDialogFactory.progressDialog.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen, and the event is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ignores the message and opens the PIN-forgot screen for the member role.
     */
    @Override
    public void showMessage(String message) {
        Intent intent = new Intent(this, KpPinForgotActivity.class);
        intent.putExtra("role", "member");
        startActivity(intent);

    }

    /**
     * The dialog's button runs logoutAndRedirect, which clears the session and sends the user to
     * login.
     */
    @Override
    public void showPinError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this,
                getResources().getString(R.string.error_title),
                message,
                this::logoutAndRedirect
        ).show();
    }

    @Override
    public void showPaymentResult(KpPaymentModel datas, final String phoneNumber) {
        // Finishing before starting the status screen takes this form off the back stack, so back
        // from the status screen does not return to it.
        KpDialogFactory.dismissCurrent();
        Intent intent = KpStatusPurchasePpobActivity.createIntent(this, datas, phoneNumber);
        this.finish();
        startActivity(intent);
    }

    @Override
    public void showRecentTransactions(List<PpobRecentTrxModel.Data> listRecentTransactions) {
        // The recent list container is shown only when the list has items, and hidden otherwise.
        recentAdapter.setItems(listRecentTransactions);

        if (!listRecentTransactions.isEmpty()) { // check if List not empty
            listRecentPDAM.setVisibility(View.VISIBLE); //list visible
        } else {
            listRecentPDAM.setVisibility(View.GONE); //list hidden
        }

    }

    /**
     * Stamps the transaction with the device's default locale in yyyy-MM-dd HH:mm:ss form and
     * shows the processing loader. It then calls pay with the inquiry id, the inquiry's customer
     * number, productId, a new trace id, the token, memberCode, the member account details, the
     * timestamp and the callback's string last; the outcome comes back through showPaymentResult
     * or an error callback.
     */
    @Override
    public void onFailure(String error) throws Exception {
        String trxDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date());

        KpDialogFactory.showLoading(this,this.getResources().getString(R.string.payment_processing));
        presenter.pay(inquiryId, customerNumber, productId, this.session.generateTraceId(),
                token, memberCode, accountNumber, accountName, accountNumber, trxDate,
                error);
    }

}
