/*
 * Runs a screen for paying an internet or cable TV bill from the member's balance, acting as the
 * view that a presenter calls back after each request. onCreate shows a loading dialog and asks
 * the presenter to check the member and load products. showMember then fills in the balance,
 * requests recent transactions and, when the launching intent carries a product id, prefills the
 * form and calls next. next sends an inquiry, and showInquiryResult opens a confirmation sheet
 * whose button checks the balance and opens a PIN dialog. The PIN comes back through onFailure,
 * which calls pay, and showPaymentResult closes this screen and opens the status screen. The
 * product picked so far lives in shared fields, and productId and selectedProductId must both be
 * non-empty before an inquiry is sent.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.internet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.quatalia.koltipaylib.util.KpUtils;

import ppob.PpobPresenter;
import ppob.PpobView;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import billing.ResponseCode;

import app.payment4.PaymentCallback;

/**
 * Most presenter callbacks begin by dismissing the current dialog, because this activity shows a
 * loading dialog just before almost every presenter request. showRecentTransactions and
 * showMessage are the exceptions and leave any dialog open.
 */
public class KpInternetV2Activity extends KpBaseActivity implements PpobView, PaymentCallback {
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.ed_type_internet)
    EditText edTypeInternet;
    @BindView(R2.id.ed_number_customer)
    EditText edNumberCustomer;
    @BindView(R2.id.list_recent_internet)
    LinearLayout listRecentInternet;
    @BindView(R2.id.rv_recent_internet)
    RecyclerView rvRecentInternet;
    /**
     * Injected in onCreate, which must happen before attachView and before any presenter call.
     */
    @Inject
    PpobPresenter presenter;
    KpRecentPDAMAdapter recentAdapter;
    /**
     * Filled in onCreate from the session's getFcmToken and passed to presenter.pay as its
     * memberId argument.
     */
    String memberId;
    KpRepository sessionManager;

    String productLabel;
    String customerNumber;
    /**
     * The id sent to inquire and pay. It starts as null, so next treats it as empty until a
     * product is chosen.
     */
    String selectedProductId;
    /**
     * Kept in step with selectedProductId and checked in next. It starts as an empty string, so
     * the isEmpty checks in fillFromRecentTrx and showMember short-circuit before they reach a
     * possibly null selectedProductId.
     */
    String productId = "";
    /**
     * The PPOB type of the chosen product, sent with both the inquiry and the payment.
     */
    String productType;
    String memberToken;
    String amountText;
    String feeText;
    /**
     * Set from member data in showMember and used as the account for inquire and twice in pay. It
     * stays null if member data never arrives.
     */
    String accountNumber;
    String accountName;
    /**
     * The member's balance as an int. confirmInquiry compares it with the inquiry total. It stays
     * 0 until showMember fills it, and at 0 any positive total is refused.
     */
    int lastBalance;
    /**
     * Set only by a successful inquiry, and read by onFailure when it submits the payment.
     */
    private String inquiryId;

    /**
     * A null argument leaves its extra out. showMember prefills only when an extra is present and
     * non-empty.
     */
    public static Intent createIntent(Context context, String productId, String customerNumber) {
        Intent intent = new Intent(context, KpInternetV2Activity.class);
        if (productId != null) {
            intent.putExtra("product_id", productId);
        }
        if (customerNumber != null) {
            intent.putExtra("customer_number", customerNumber);
        }

        return intent;
    }

    /**
     * Takes a View so it fits the alert's click callback. showMember uses it when member data
     * cannot be read.
     */
    private void closeScreen(View view) {
        finish();
    }

    @OnClick(R2.id.back)
    public void back() {
        onBackPressed();
    }

    /**
     * Ignores the flag and only dismisses the current dialog. This activity shows its loading
     * dialogs itself before each request.
     */
    @Override
    public void setLoading(boolean loading) {
        KpDialogFactory.dismissCurrent();
    }

    /**
     * The alert's button clears the session and then sends the user to the login screen.
     */
    @Override
    public void showAlert(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.error_title),
                message,
                this::logoutAndRelogin
        ).show();
    }

    /**
     * Clears the session first, then opens login 500 ms later on a Handler bound to the calling
     * thread's looper.
     */
    private void logoutAndRelogin(View v) {
        AlreDexApp.getAppComponent().getComponent().clearSession();
        new Handler().postDelayed(this::openLoginScreen, 500);
    }

    private void openLoginScreen() {
        Intent intent = new Intent(this, KpLoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the current task, so Back from the login
        // screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION", "MEMBER");
        startActivity(intent);
    }

    /**
     * The check is case-insensitive, so "EMPTY_NOMINAL_LIST" also shows the empty-nominal message.
     * Any other text shows the generic member error and does not display the message itself.
     */
    @Override
    public void showMemberError(String message) {
        KpDialogFactory.dismissCurrent();
        if (message.toLowerCase(Locale.ROOT).equals("empty_nominal_list"))
            KpDialogFactory.showAlertDialog(this,
                    getResources().getString(R.string.error_title),
                    getResources().getString(R.string.empty_nominal_message),
                    null).show();
        else
            KpDialogFactory.showAlertDialog(this,
                    getResources().getString(R.string.member_error_title),
                    getResources().getString(R.string.member_error_message),
                    null).show();
    }

    /**
     * Order matters here. Injection comes before attachView, setContentView comes before
     * ButterKnife.bind so the bound views exist, and attachView comes before the two requests so
     * their callbacks have a view. Both requests share one loading dialog, and whichever callback
     * arrives first dismisses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpInternetV2Activity(this);
        setContentView(R.layout.ppob_k_p_i_v_2_activity_internet);
        ButterKnife.bind(this);
        presenter.attachView(this);
        sessionManager = AlreDexApp.getAppComponent().getComponent();
        memberToken = sessionManager.loadToken("token_Member");
        memberId = sessionManager.getFcmToken();
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_message));
        presenter.checkMember(memberToken);
        presenter.loadProducts(false);
        // Tapping the product field goes through requestBalance, which reloads products. The
        // picker sheet is built in showProducts when they arrive.
        edTypeInternet.setOnClickListener(v -> requestBalance(v));
        rvRecentInternet.setLayoutManager(new LinearLayoutManager(this));
        recentAdapter = new KpRecentPDAMAdapter(this, false);
        rvRecentInternet.setAdapter(recentAdapter);
        // Tapping a recent transaction refills the form and may submit the inquiry straight away.
        recentAdapter.setItemClickListener(item -> fillFromRecentTrx(item));
        // getSupportActionBar returns null when the theme has no action bar. The
        // NullPointerException is caught and the status bar is set through setStatusBar instead.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            String color = "dark";
            setStatusBar(-1, color);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Finishes on the home button but still returns the superclass result.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The View parameter is unused and only lets this method serve as a click listener. It reloads
     * products with the flag set to true.
     */
    private void requestBalance(View v) {
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_message));
        presenter.loadProducts(true);
    }

    /**
     * Does nothing unless the transaction has a customer number. Each other field is copied only
     * when non-empty, so missing values keep the earlier selection. For example, an item with
     * number "0812" and no product id, after product P was picked, keeps P and submits with it.
     */
    private void fillFromRecentTrx(PpobRecentTrxModel.Data item) {
        if (item.getCustomerNumber() != null && !item.getCustomerNumber().isEmpty()) {
            edNumberCustomer.setText(item.getCustomerNumber());
            if (item.getLabel() != null && !item.getLabel().isEmpty()) {
                productLabel = item.getLabel();
                edTypeInternet.setText(productLabel);
            }

            if (item.getProductId() != null && !item.getProductId().isEmpty()) productId = item.getProductId();

            if (item.getProductId() != null && !item.getProductId().isEmpty())
                selectedProductId = item.getProductId();

            if (item.getTypePpob() != null && !item.getTypePpob().isEmpty())
                productType = item.getTypePpob();

            // Auto-submits only when both ids are set. next still checks the customer number.
            if (!productId.isEmpty() && !selectedProductId.isEmpty()) {
                next();
            }
        }
    }


    // Opens the forgot-PIN screen for the member.
    @Override
    public void showMessage(String message) {
        // The message argument is ignored.
        final Intent intent = new Intent(this, KpPinForgotActivity.class);
        intent.putExtra("role", "member");
        startActivity(intent);
    }


    /**
     * Checks run in order: no selectedProductId shows the empty-nominal alert, no productId marks
     * the product field, and an empty customer number marks that field. Only then does it show
     * loading and send the inquiry.
     */
    @OnClick(R2.id.next)
    public void next() {
        if (TextUtils.isEmpty(selectedProductId)) {
            KpDialogFactory.showAlertDialog(this,
                    getResources().getString(R.string.error_title),
                    getString(R.string.empty_nominal_message),
                    null).show();
        } else if (TextUtils.isEmpty(productId)) {
            edTypeInternet.setError("Select Internet and Cable TV");
        } else if (TextUtils.isEmpty(edNumberCustomer.getText().toString())) {
            edNumberCustomer.setError(getResources().getString(R.string.customer_number_required));
        } else {
            KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_message));
            // The account number comes from showMember and is null if member data has not arrived
            // yet.
            presenter.inquire(accountNumber, edNumberCustomer.getText().toString(), selectedProductId, productType);
        }
    }


    /**
     * A list adapter for the product picker with a case-insensitive search. The operators array is
     * index-aligned with the full label list built in showProducts, and the row logo is found
     * through that alignment.
     */
    private class SuggestionAdapter extends ArrayAdapter<String> implements Filterable {

        /**
         * The full label list in its original order. It is used for filtering and for looking up a
         * label's operator.
         */
        private ArrayList<String> allItems;
        /**
         * The labels that passed the last filter.
         */
        private ArrayList<String> filteredItems;
        /**
         * Operator codes in the same order as the labels passed to the constructor. The array is
         * never filtered.
         */
        private final String[] operators;

        /**
         * Substring match ignoring case, so "net" matches any label containing "NET". A null or
         * empty constraint returns a copy of every item.
         */
        Filter suggestionFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                ArrayList<String> completeList = new ArrayList<String>();
                if (constraint != null && constraint.toString().length() > 0) {

                    int s = allItems.size();
                    for (int j = 0; j < s; ++j) {
                        String p = allItems.get(j);

                        if (p.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            completeList.add(p);
                        }

                    }

                    filterResults.values = completeList;
                    filterResults.count = completeList.size();

                } else {
                    filterResults.values = new ArrayList<String>(allItems);
                    filterResults.count = allItems.size();
                }

                return filterResults;

            }

            // Runs on the UI thread and swaps the adapter's visible rows for the filtered ones.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // ArrayAdapter keeps the list it was built with as its backing store, and allItems
                // is that same object. Copying it here, before clear(), keeps the full list and
                // its original order for later filtering and for operator lookup by index.
                allItems = new ArrayList<>(allItems);
                filteredItems = (ArrayList<String>) results.values;
                notifyDataSetChanged();
                // clear() and add() rewrite the visible rows. A filter with no matches leaves the
                // list empty.
                clear();

                if (results.count > 0) {
                    int s = filteredItems.size();

                    for (int i = 0; i < s; i++) {
                        add(filteredItems.get(i));
                    }
                }
                notifyDataSetInvalidated();
            }
        };

        /**
         * The same list object is given to ArrayAdapter and stored as both allItems and
         * filteredItems. These stay aliases until the first publishResults.
         */
        SuggestionAdapter(Context context, ArrayList<String> items, String[] operators) {
            super(context, R.layout.ppob_k_p_i_v_2_row_list_suggest, items);
            this.filteredItems = items;
            this.allItems = items;
            this.operators = operators;
        }


        /**
         * Reuses convertView when one is given, sets the label and picks the logo from the
         * operator code at the label's index in the full list.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String item = getItem(position);

            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.ppob_k_p_i_v_2_row_list_suggest, parent, false);
            }

            TextView labelView = (TextView) convertView.findViewById(R.id.tv_label);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.img_operator);

            if (item != null) {
                try {
                    String merchantname = item;
                    labelView.setText(merchantname);

                    // The operator is looked up by the label's index in the full list, not by its
                    // position in the filtered list, so the logo stays correct while searching.
                    // Duplicate labels all get the operator of the first occurrence. A label that
                    // isn't found gives -1, and the resulting exception is caught and logged
                    // below, and the row shows the default logo.
                    int indexItem = allItems.indexOf(merchantname);
                    String operatorProduct = operators[indexItem];
                    // Codes are lowercased with Locale.ROOT, so upper-case operator values select
                    // the same logo. Any code that is not listed gets the default logo.
                    if (operatorProduct.toLowerCase(Locale.ROOT).equals("mnc_vision"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_mnc_vision);
                    else if (operatorProduct.toLowerCase(Locale.ROOT).equals("transvision"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_transvision);
                    else if (operatorProduct.toLowerCase(Locale.ROOT).equals("first_media"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_first_media);
                    else if (operatorProduct.toLowerCase(Locale.ROOT).equals("biznet_home"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_biznet_home);
                    else if (operatorProduct.toLowerCase(Locale.ROOT).equals("cbn"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_cbn);
                    else if (operatorProduct.toLowerCase(Locale.ROOT).equals("global_extreme"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_global_extreme);
                    else if (operatorProduct.toLowerCase(Locale.ROOT).equals("iconnet"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_iconnet);
                    else if (operatorProduct.toLowerCase(Locale.ROOT).equals("indihome"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_indihome);
                    else if (operatorProduct.toLowerCase(Locale.ROOT).equals("my_republic"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_my_republic);
                    else if (operatorProduct.toLowerCase(Locale.ROOT).equals("oxygen"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_oxygen);
                    else if (operatorProduct.toLowerCase(Locale.ROOT).equals("xl_home_fiber"))
                        imageView.setImageResource(R.drawable.k_p_i_v_2_xl_home);
                    else
                        imageView.setImageResource(R.drawable.k_p_i_v_2_default);
                } catch (Exception e) {
                    e.printStackTrace();
                    imageView.setImageResource(R.drawable.k_p_i_v_2_default);
                }

            }
            return convertView;
        }

        @Override
        public String getItem(int position) {
            return super.getItem(position);
        }

        /**
         * Always returns the same Filter instance, so every keystroke reuses one filter.
         */
        @Override
        public Filter getFilter() {
            return suggestionFilter;
        }

    }

    /**
     * Matching uses the full products list, not the filtered rows, so a tap on a filtered row
     * still finds its product by label.
     */
    private void onProductSelected(EditText searchTxt, List<PpobMobileModel.Data.ProductList> products, Dialog dialog, AdapterView<?> adapterView, View view, int position, long l) {
        if (searchTxt != null) {
            // Streams need API level 24. On older devices every selection field is reset to empty,
            // so a later next shows the empty-nominal alert.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String selectedItem = (String) adapterView.getItemAtPosition(position);

                // Picks the first product, in list order, whose label equals the tapped
                // text. If
                // nothing matches, the previous selection stays and is written back into the
                // field.
                PpobMobileModel.Data.ProductList selectedProduct = products
                        .stream()
                        .filter(value -> selectedItem.equals(value.getLabel()))
                        .findFirst()
                        .orElse(null);

                if (selectedProduct != null) {
                    selectedProductId = selectedProduct.getProduct_id();

                    productId = selectedProduct.getProduct_id();

                    productLabel = selectedProduct.getLabel();

                    productType = selectedProduct.getType_ppob();
                }
            } else {
                selectedProductId = "";
                productId = "";
                productLabel = "";
                productType = "";
            }

            // If nothing has been selected yet, productLabel may be null, and setText then shows
            // an empty field.
            edTypeInternet.setText(productLabel);
            dialog.dismiss();
        } else {
            // Shown only when the sheet's layout has no search field. The selection is then left
            // unchanged and the sheet stays open.
            Toast.makeText(this, "Failed to select Location", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the label list and an operators array with the same indexes from the products, then
     * opens a new full-height bottom sheet for picking. A new sheet is created on every call.
     */
    @Override
    public void showProducts(List<PpobMobileModel.Data.ProductList> products) {
        KpDialogFactory.dismissCurrent();
        ArrayList<String> labelList = new ArrayList<>();

        String[] allLabel = new String[products.size()];
        String[] allOperators = new String[products.size()];
        for (int i = 0; i < products.size(); i++) {
            labelList.add(products.get(i).getLabel());
            allLabel[i] = products.get(i).getLabel();
            allOperators[i] = products.get(i).getOperator();
        }

        final Dialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setContentView(R.layout.ppob_k_p_i_v_2_dialog_suggest);
        // Clears the background of the sheet container so only the content layout's own background
        // is drawn.
        mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        ListView category = (ListView) mBottomSheetDialog.findViewById(R.id.listView);
        EditText searchTxt = (EditText) mBottomSheetDialog.findViewById(R.id.searchTxt);
        TextView tv_titleDialog = (TextView) mBottomSheetDialog.findViewById(R.id.tv_titleDialog);
        ImageView imageView = (ImageView) mBottomSheetDialog.findViewById(R.id.img_close);
        tv_titleDialog.setText(getString(R.string.select_internet_title));

        // The close icon dismisses the sheet and leaves the current selection as it is.
        imageView.setOnClickListener(view -> dismissDialog(mBottomSheetDialog, view));

        SuggestionAdapter customAdapter = new SuggestionAdapter(this, labelList, allOperators);

        if (category != null) {
            category.setAdapter(customAdapter);
            // The tapped row's text is passed along with the full product list. onProductSelected
            // resolves the product by label.
            category.setOnItemClickListener((adapterView, view, i, l) -> onProductSelected(searchTxt, products, mBottomSheetDialog, adapterView, view, i, l));
        }

        if (searchTxt != null) {
            searchTxt.setHint(getResources().getString(R.string.search_hint));
            // Each text change runs the adapter's filter, which narrows the rows as the user
            // types.
            searchTxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    customAdapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        // Forcing MATCH_PARENT height, the expanded state and no dragging keeps the sheet full
        // screen, so list scrolls do not collapse it.
        View bottomSheet = mBottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
        mBottomSheetDialog.show();
    }

    @Override
    public void showNoData(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.error_title),
                message,
                null
        ).show();
    }

    /**
     * The message is inserted into the remaining-attempts format string, not shown on its own.
     */
    @Override
    public void showRemainingAttempts(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_title),
                getString(R.string.remaining_attempts_message, message),
                null).show();
    }

    /**
     * Member data drives the rest of the start-up. It sets the account fields and balance, then
     * loads recent transactions, then applies any intent prefill.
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
                    // The balance text is the session currency, a space and the formatted balance.
                    String balance = sessionManager.getCurrency() + " " + KpUtils.formatNumber(lastBalance);
                    tvBalance.setText(balance);
                }
            } catch (NullPointerException e) {
                KpDialogFactory.showAlertDialog(KpInternetV2Activity.this, getResources().getString(R.string.error_title),
                        getResources().getString(R.string.member_data_error_message),
                        this::closeScreen).show();
            } catch (Exception e) {
                SentryLogcatAdapter.e(
                        ">>>", "SALDO MEMBER",
                        e
                );
            }
        }

        // Recent transactions are requested for the "internet_service" category and this member's
        // account number.
        if (response != null && response.getDatas() != null)
            presenter.loadRecentTransactions(sessionManager.getFarmerId(), "internet_service", response.getDatas().getAccount_number(), true);

        // Prefills only the customer number field and the customerNumber field. A later successful
        // inquiry overwrites customerNumber.
        if (getIntent().hasExtra("customer_number") &&
                !getIntent().getStringExtra("customer_number").isEmpty()) {
            String customerNumber = getIntent().getStringExtra("customer_number");
            edNumberCustomer.setText(customerNumber);
            this.customerNumber = customerNumber;
        }

        // The product is resolved through the presenter. Its label, id and type are copied only
        // when non-empty, the same way as in fillFromRecentTrx.
        if (getIntent().hasExtra("product_id") &&
                !getIntent().getStringExtra("product_id").isEmpty()) {
            selectedProductId = getIntent().getStringExtra("product_id");

            PpobMobileModel.Data.ProductList product = presenter.findProduct(
                    selectedProductId
            );

            if (product.getLabel() != null && !product.getLabel().isEmpty()) {
                productLabel = product.getLabel();
                edTypeInternet.setText(productLabel);
            }

            if (product.getProduct_id() != null && !product.getProduct_id().isEmpty()) {
                productId = product.getProduct_id();
                selectedProductId = product.getProduct_id();
            }

            if (product.getType_ppob() != null && !product.getType_ppob().isEmpty())
                productType = product.getType_ppob();

            // Auto-submits when both ids are set. next will still mark the number field if no
            // customer number was passed in.
            if (!productId.isEmpty() && !selectedProductId.isEmpty()) {
                next();
            }


        }
    }


    /**
     * On success it stores the inquiry id and shows a confirmation sheet. On failure it maps the
     * response code to a message.
     */
    @Override
    public void showInquiryResult(KpInquiryModel<Object> response) {
        KpDialogFactory.dismissCurrent();
        if (response.isStatus()) {

            inquiryId = response.getInquiryId();
            Dialog dialogConfirm = new BottomSheetDialog(this);
            dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogConfirm.setCancelable(true);
            dialogConfirm.setContentView(R.layout.k_p_i_v_2_dialog_confirm_trx_mobile);
            TextView tvTitleDialog = (TextView) dialogConfirm.findViewById(R.id.tv_titleConfirmDialog);
            TextView tvName = (TextView) dialogConfirm.findViewById(R.id.tv_name);
            TextView tvNumber = (TextView) dialogConfirm.findViewById(R.id.tv_number);
            TextView tvAmount = (TextView) dialogConfirm.findViewById(R.id.tv_amount);
            TextView tvFee = (TextView) dialogConfirm.findViewById(R.id.tv_fee);
            TextView tvTotal = (TextView) dialogConfirm.findViewById(R.id.tv_total);
            // The title stays empty when no product label is known. Otherwise it is the label
            // upper-cased with Locale.ROOT.
            String typeTitle = "";
            if (productLabel != null && !productLabel.isEmpty()) {
                typeTitle = "Top up " + productLabel.toUpperCase(Locale.ROOT);
            }
            tvTitleDialog.setText(typeTitle);
            tvNumber.setText(response.getCustomerNumber());
            tvName.setText(response.getCustomerName());
            // Replaced with the number the inquiry returned, so pay uses the server's number
            // rather than the text typed in the field.
            customerNumber = response.getCustomerNumber();
            // Amount, fee and total are each shown as the currency, a space and the formatted
            // number.
            String amount = sessionManager.getCurrency() + " " + KpUtils.formatNumber(response.getAmount());
            tvAmount.setText(amount);
            amountText = amount;
            String fee = sessionManager.getCurrency() + " " + KpUtils.formatNumber(response.getFee());
            tvFee.setText(fee);
            feeText = fee;
            String total = sessionManager.getCurrency() + " " + KpUtils.formatNumber(response.getTotalAmount());

            tvTotal.setText(total);
            // This btn_cancel button is the one wired to confirmInquiry, which goes on to the
            // balance check and PIN entry.
            Button btnCancel = (Button) dialogConfirm.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(view -> {
                confirmInquiry(
                        response,
                        dialogConfirm,
                        view
                );
            });
            ImageView imageView = (ImageView) dialogConfirm.findViewById(R.id.btn_close);
            // The close icon only dismisses the sheet. inquiryId stays set.
            imageView.setOnClickListener(view -> hideDialog(dialogConfirm, view));
            dialogConfirm.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            dialogConfirm.show();
        } else {
            // ResponseCode.fromCode turns the returned code into a localized message.
            String message = ResponseCode.fromCode(response.getResponseCode()).getMessage(this);
            KpDialogFactory.showAlertDialog(
                    this,
                    getResources().getString(R.string.error_title),
                    message,
                    null
            ).show();
        }
    }

    @Override
    public void showPaymentFailure(String code, String message) {
        KpDialogFactory.dismissCurrent();

        // KpMessageUtil.resolveMessage chooses the text shown from the code and the message.
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.error_title),
                KpMessageUtil.resolveMessage(this, code, message),
                null
        ).show();
    }

    /**
     * Refuses when the balance is below the inquiry total and keeps the sheet open. For example, a
     * balance of 50000 against a total of 52500 shows the insufficient-balance alert, while an
     * equal balance passes. On success it dismisses the sheet and shows the PIN dialog with the
     * tag "MAIN".
     */
    private void confirmInquiry(KpInquiryModel response, Dialog dialogConfirm, View view) {
        if (lastBalance < response.getTotalAmount()) {
            KpDialogFactory.showAlertDialog(this,
                    getResources().getString(R.string.error_title),
                    getResources().getString(R.string.insufficient_balance_message),
                    null).show();
        } else {
            dialogConfirm.dismiss();
            KpDialogPickPin.newInstance()
                    .show(getSupportFragmentManager(), "MAIN");
        }
    }

    // Receives the PIN entered in the PIN dialog and submits the payment.
    @Override
    public void onFailure(String pin) throws Exception {
        // The timestamp uses the device's time zone and default locale in the pattern yyyy-MM-dd
        // HH:mm:ss.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        KpDialogFactory.showLoading(this, getResources().getString(R.string.payment_processing_message));
        // A new trace id is generated on every call. accountNumber is passed in two positions, and
        // inquiryId comes from the last successful inquiry.
        presenter.pay(
                inquiryId,
                customerNumber,
                selectedProductId,
                sessionManager.generateTraceId(),
                memberToken,
                memberId,
                accountNumber,
                accountName,
                accountNumber,
                date,
                pin, productType
        );
    }

    @Override
    public void showPaymentResult(KpPaymentModel response, String message) {
        KpDialogFactory.dismissCurrent();
        final Intent intent = KpStatusPurchasePpobActivity.createIntent(this, response, message);
        // Finishing first keeps this screen out of the back stack, and the status screen still
        // starts because startActivity runs before the activity is destroyed.
        finish();
        startActivity(intent);
    }

    /**
     * The View parameter is unused and only lets the method serve as a click listener.
     */
    private static void dismissDialog(final Dialog mBottomSheetDialog, View view) {
        mBottomSheetDialog.dismiss();
    }

    /**
     * Behaves the same as dismissDialog and is used for the confirmation sheet.
     */
    private static void hideDialog(final Dialog mBottomSheetDialog, View view) {
        mBottomSheetDialog.dismiss();
    }

    /**
     * Does not dismiss dialogs. It fills the adapter and hides the recent section when the list is
     * empty.
     */
    @Override
    public void showRecentTransactions(List<PpobRecentTrxModel.Data> items) {
        recentAdapter.setItems(items);

        if (!items.isEmpty())
            listRecentInternet.setVisibility(View.VISIBLE);
        else
            listRecentInternet.setVisibility(View.GONE);
    }

    /**
     * The tag is ignored, and every error is shown the same way.
     */
    @Override
    public void showError(String message, int tag) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(
                this,
                getResources().getString(R.string.error_title),
                message,
                null
        ).show();
    }
}
