/*
 * Shows the order screen: a cart-style list of products grouped under seller headers, with pickers
 * for payment method, courier and delivery address. onCreate injects dependencies, binds views,
 * derives a currency symbol from the user's phone number, wires the adapter and asks the presenter
 * for products. The presenter answers through the MarketView callbacks (showProducts,
 * showEmptyState, showProductError), which switch between progress, empty and list layouts. The
 * presenter is attached in onCreate and detached in onDestroy, so callbacks reach this view only
 * while it is alive.
 */
package com.quatalia.farmerapps.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.PaymentMethod;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.Seller;
import com.quatalia.farmerapps.ui.adapter.CartAdapter;
import com.quatalia.farmerapps.ui.address.AddressActivity;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.DialogPickPayment;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.inject.Inject;

import app.data.ApiRepository;

import app.market.MarketView;

import app.market.MarketPresenter;

import cartadapter.CartAdapterListener;

public class OrderActivity extends BaseActivity implements MarketView {
  final String TAG = OrderActivity.class.getSimpleName();

  @BindView(R.id.main_container)
  LinearLayout mContainer;

  @BindView(com.karumi.dexter.R.id.scrollView)
  NestedScrollView scrollView;

  @BindView(R.id.rvProducts)
  RecyclerView rvProducts;

  @BindView(R.id.layEmpty)
  LinearLayout layEmpty;

  @BindView(R.id.layProgress)
  LinearLayout layProgress;

  @BindView(R.id.layPayNow)
  RelativeLayout layPayNow;

  @BindView(R.id.btnPayNow)
  Button btnPayNow;

  @BindView(R.id.tvTotalBayar)
  TextView tvTotalBayar;

  @BindView(R.id.layPickAddress)
  RelativeLayout layPickAddress;

  @BindView(R.id.layPickPayment)
  RelativeLayout layPickPayment;

  @BindView(R.id.tvPaymentName)
  TextView tvPaymentName;

  @BindView(R.id.tvCourierName)
  TextView tvCourierName;

  @Inject
  MarketPresenter presenter;

  /**
   * Fragment manager tags that keep the payment and courier dialogs apart, since both use the same
   * dialog class.
   */
  final String PICK_PAYMENT_TAG = "ORDER_PICK_PAYMENT";
  final String PICK_COURIER_TAG = "ORDER_PICK_COURIER";
  private final int totalQuantity = 0;
  private final double totalAmount = 0;
  private final Calendar calendar = Calendar.getInstance();
  /**
   * Kept as "IDR" when there is no logged-in user or the user's phone number is empty; otherwise
   * replaced in onCreate.
   */
  private String currencySymbol = "IDR";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run before presenter or cartAdapter is touched, and ButterKnife.bind must
    // follow setContentView so the bound views exist.
    getActivityComponent().injectOrderActivity(this);
    setContentView(R.layout.activity_order);
    ButterKnife.bind(this);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(R.string.order);

    // Attached before loadCart so the presenter's callbacks have a view to call.
    presenter.attachView(this);

    Currency currency = Currency.getInstance("USD");
    CountryCodePicker countryCodePicker = new CountryCodePicker(this);
    ApiRepository apiService = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
    if (apiService.getUser() != null) {
      String dialCode = apiService.getUser().handphone();
      if (!TextUtils.isEmpty(dialCode)) {
        // The picker parses the full phone number to select a country; its dial code (for example
        // "62") is then mapped to an ISO currency code, whose symbol is formatted for the device
        // locale.
        countryCodePicker.setFullNumber(dialCode);
        String cc = countryCodePicker.getSelectedCountryCode();
        String currencyCode = CountryUtils.getCurrencyForDialCode(cc);
        currency = Currency.getInstance(currencyCode);
        String symbol = currency.getSymbol(Locale.getDefault());
        currencySymbol = symbol;
      }
    }

    setupViews();

    // The adapter is field-injected, so it is available here once injection above has run.
    cartAdapter.setListener(new CartAdapterListener());
    setupRecyclerView();
    loadCart();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, OrderActivity.class);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  private void setupViews() {

  }

  /**
   * Clears the list and shows progress, then requests the first page of 8 products, newest first
   * by DateCreated, with no search text, filters off and zero coordinates.
   */
  private void loadCart() {
    showLoading();
    cartAdapter.setItems(new ArrayList<>());

    Integer skip = 0;
    Double latitude = 0d;
    Double longitude = 0d;
    String filterLatest = "";
    String filterMemo = "";
    boolean filter = false;
    Integer take = 8;
    String sortField = "DateCreated";
    String sortOrder = "DESC";

    presenter.loadProducts("", skip, latitude, longitude, filterLatest, filterMemo, filter, take, skip, sortField, sortOrder);
  }

  /**
   * Leaves only the progress layout visible; showProducts, showEmptyState or a retry moves it on.
   */
  private void showLoading() {
    layProgress.setVisibility(View.VISIBLE);
    layEmpty.setVisibility(View.GONE);
    scrollView.setVisibility(View.GONE);
  }

  @OnClick(R.id.btnPayNow) void payNow() {
    Toast.makeText(this, "Pay Now need API", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showProductError(Product product, int status) {
    // The product and status are not used; the snackbar's action calls retryLoad, which reruns
    // loadCart from scratch.
    DialogFactory.showSnackbar(mContainer,
        getString(R.string.check_internet_connection_message),
        this::retryLoad);
  }

  private void retryLoad(View view) {
    loadCart();
  }

  /**
   * Groups products by TraderID. A TreeMap keeps keys in ascending string order, so sellers appear
   * sorted by ID while each seller's products keep their input order: trader IDs B, A, B give
   * {A:[p2], B:[p1, p3]}. Each product needs a non-null TraderID, because a naturally ordered
   * TreeMap rejects null keys.
   */
  private TreeMap<String, List<Product>> groupProductsByTrader(List<Product> allProducts) {

    TreeMap<String, List<Product>> map = new TreeMap<>();
    for (Product product : allProducts) {
      String groupKey = product.TraderID();
      if (map.containsKey(groupKey)) {
        List<Product> stockList = map.get(groupKey);
        stockList.add(product);
      } else {
        List<Product> stockList = new ArrayList<>();
        stockList.add(product);
        map.put(groupKey, stockList);
      }
    }

    return map;
  }

  @Override
  public void showEmptyState() {
    // Clearing the adapter keeps stale rows from showing if the list is made visible again.
    cartAdapter.setItems(new ArrayList<>());

    layProgress.setVisibility(View.GONE);
    layEmpty.setVisibility(View.VISIBLE);
    scrollView.setVisibility(View.GONE);
  }

  @Inject
  CartAdapter cartAdapter;

  @Override
  public void showProducts(List<Product> productList) {
    layProgress.setVisibility(View.GONE);
    layEmpty.setVisibility(View.GONE);
    scrollView.setVisibility(View.VISIBLE);
    TreeMap<String, List<Product>> groupMap = groupProductsByTrader(productList);
    if (groupMap != null) {
      // Builds one flat list for the adapter: a Seller header, built from the first product's
      // trader fields, followed by that seller's products. {A:[p2], B:[p1, p3]} becomes [Seller A,
      // p2, Seller B, p1, p3].
      List<Object> items = new ArrayList<>();
      for (String traderId : groupMap.keySet()) {
        List<Product> traderProductList = groupMap.get(traderId);

        if (traderProductList != null && traderProductList.size() > 0) {
          Product product = traderProductList.get(0);
          items.add(new Seller(product.TraderID(), product.TraderName(), product.Address()));
          items.addAll(traderProductList);
        }
      }

      cartAdapter.setItems(items);
    }
  }

  @Override
  public void showErrorMessage(String message) {
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @OnClick(R.id.layPickCourier) void pickCourier() {
    showCourierPicker();
  }

  private void onCourierSelected(PaymentMethod paymentMethod) {
    updateCourierName(paymentMethod);
  }

  private void showCourierPicker() {
    // The courier options are rebuilt each time the picker opens. The chosen item goes to
    // updateCourierName through onCourierSelected.
    ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
    paymentMethods.add(PaymentMethod.create(1, "Home Delivery", "Antar ke Rumah", "", 0L, 0L));
    paymentMethods.add(PaymentMethod.create(2, "SiLambat", "SiLambat", "", 0L, 0L));
    paymentMethods.add(PaymentMethod.create(3, "JRE", "JRE", "", 0L, 0L));
    paymentMethods.add(PaymentMethod.create(3, "JDK", "JDK", "", 0L, 0L));
    DialogPickPayment dialogPickPayment = DialogPickPayment.newInstance(paymentMethods, 1);
    dialogPickPayment.setPaymentListener(paymentMethod -> onCourierSelected(paymentMethod));
    dialogPickPayment.show(getSupportFragmentManager(), PICK_COURIER_TAG);
  }

  @OnClick(R.id.layPickPayment) void pickPayment() {
    showPaymentPicker();
  }

  private void onPaymentSelected(PaymentMethod paymentMethod) {
    updatePaymentName(paymentMethod);
  }

  private void showPaymentPicker() {
    // Payment options are rebuilt on every open. Each entry carries an English and an Indonesian
    // name, and updatePaymentName later chooses between them.
    ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
    paymentMethods.add(PaymentMethod.create(1, "Cash On Delivery", "Bayar di Tempat", "", 0L, 0L));
    paymentMethods.add(PaymentMethod.create(2, "E-Wallet", "E-Wallet", "", 0L, 0L));
    paymentMethods.add(PaymentMethod.create(3, "Bank Transfer", "Transfer Bank", "", 0L, 0L));
    paymentMethods.add(PaymentMethod.create(4, "PAHALA", "PAHALA", "", 0L, 0L));
    DialogPickPayment dialogPickPayment = DialogPickPayment.newInstance(paymentMethods, 1);
    dialogPickPayment.setPaymentListener(paymentMethod -> onPaymentSelected(paymentMethod));
    dialogPickPayment.show(getSupportFragmentManager(), PICK_PAYMENT_TAG);
  }

  /**
   * Ignores a null selection or one whose id is null or zero. Shows the Indonesian name when the
   * app language is "in", otherwise the English one. For example, Cash On Delivery shows "Bayar di
   * Tempat" under "in".
   */
  private void updatePaymentName(PaymentMethod paymentMethod) {
    if (paymentMethod != null) {
      Integer paymentId = paymentMethod.id();
      if (!ObjectUtils.isNullOrZero(paymentId)) {
        if ("in".equalsIgnoreCase(LocaleHelper.getLanguage2(this))) {
          tvPaymentName.setText(paymentMethod.methodNameIn());
        } else {
          tvPaymentName.setText(paymentMethod.methodName());
        }
      }
    }
  }

  /**
   * Uses the same rules as updatePaymentName, but writes to the courier label.
   */
  private void updateCourierName(PaymentMethod paymentMethod) {
    if (paymentMethod != null) {
      Integer paymentId = paymentMethod.id();
      if (!ObjectUtils.isNullOrZero(paymentId)) {
        if ("in".equalsIgnoreCase(LocaleHelper.getLanguage2(this))) {
          tvCourierName.setText(paymentMethod.methodNameIn());
        } else {
          tvCourierName.setText(paymentMethod.methodName());
        }
      }
    }
  }

  /**
   * Every item other than the cart action, including the toolbar's up button, closes the screen.
   * Returning true marks each event as handled.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_see_cart) {
      Toast.makeText(this, "Cart coming soon", Toast.LENGTH_SHORT).show();
    } else {
      finish();
    }

    return true;
  }

  @OnClick(R.id.layPickAddress) void pickAddress() {
    // No result is read back: onActivityResult only passes through to the superclass.
    startActivity(AddressActivity.newIntent(this));
  }

  private void setupRecyclerView() {
    // setHasFixedSize tells RecyclerView that adapter changes never resize the view itself, so it
    // can skip relayout. The linear manager gives a vertical list of headers and products.
    cartAdapter.setSelectable(true);

    rvProducts.setHasFixedSize(true);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    rvProducts.setLayoutManager(mLayoutManager);

    rvProducts.setAdapter(cartAdapter);
  }
}
