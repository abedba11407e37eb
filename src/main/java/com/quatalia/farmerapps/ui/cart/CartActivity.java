/*
 * Shows the user's cart as one list of products grouped under seller headers, with loading and
 * empty states. onCreate injects the presenter and adapter, binds the views, attaches itself to
 * the presenter as its MarketView, derives a currency symbol from the stored phone number, then
 * calls loadCart. loadCart shows the progress layout and requests products, and the MarketView
 * callbacks below swap in the list, the empty layout or a retry snackbar. After each of
 * showLoading, showEmptyState and showProducts, exactly one of the progress, empty and list views
 * is visible.
 */
package com.quatalia.farmerapps.ui.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.Seller;
import com.quatalia.farmerapps.ui.adapter.CartAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.order.OrderActivity;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import app.data.ApiRepository;

import app.market.MarketPresenter;
import app.market.MarketView;

public class CartActivity extends BaseActivity implements MarketView {
    MarketPresenter cartPresenter;
    /**
     * Receives a mixed list of Seller headers and Product rows built by showProducts, and must be
     * set through CartActivityInjector before setupRecycler runs.
     */
    CartAdapter cartAdapter;
    @BindView(R.id.main_container)
    ConstraintLayout mContainer;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;
    @BindView(R.id.layProgress)
    LinearLayout layProgress;
    @BindView(R.id.layBuyNow)
    RelativeLayout layBuyNow;
    @BindView(R.id.btnBuyNow)
    Button btnBuyNow;
    @BindView(R.id.tvTotalBayar)
    TextView tvTotalBayar;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.cbSelectAll)
    CheckBox cbSelectAll;

    final String TAG = CartActivity.class.getSimpleName();
    private final int defaultCount = 0;
    private final double defaultAmount = 0d;
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Stays "IDR" when there is no user or the stored phone is empty; otherwise onCreate replaces
     * it with the symbol of the currency mapped from the phone's dial code.
     */
    private String currencySymbol = "IDR";

    public CartActivity() {
    }

    /**
     * Groups products by TraderID in a TreeMap, so the groups come out in ascending string order
     * of trader id while each group keeps the input order. For example, traders B, A, B give
     * {A=[2nd], B=[1st, 3rd]}. Every TraderID must be non-null, because a naturally ordered
     * TreeMap rejects null keys.
     */
    private TreeMap<String, List<Product>> groupByTrader(List<Product> rawList) {
        TreeMap<String, List<Product>> itemGroup = new TreeMap<>();
        for (Product item : rawList) {
            String traderId = item.TraderID();
            if (itemGroup.containsKey(traderId)) {
                List<Product> items = itemGroup.get(traderId);
                items.add(item);
            } else {
                List<Product> items = new ArrayList<>();
                items.add(item);
                itemGroup.put(traderId, items);
            }
        }
        return itemGroup;
    }
    /**
     * Clears the adapter before the request so rows from an earlier load are not kept; the query
     * arguments are fixed, and retryLoad repeats this same call.
     */
    private void loadCart() {
        showLoading();
        cartAdapter.setItems(new ArrayList<>());
        cartPresenter.loadProducts("",0,0D,0D,"","",false, 8,0,"DateCreated","DESC");
    }

    private void setupRecycler() {
        cartAdapter.setSelectable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CartActivity.this);
        rvProducts.setLayoutManager(layoutManager);
        rvProducts.setAdapter(cartAdapter);
    }

    private void showLoading() {
        layProgress.setVisibility(View.VISIBLE);
        layEmpty.setVisibility(View.GONE);
        rvProducts.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        //cart is empty
        cartAdapter.setItems(new ArrayList<>());
        layProgress.setVisibility(View.GONE);
        layEmpty.setVisibility(View.VISIBLE);
        rvProducts.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because attachView, setupRecycler and loadCart below all
        // dereference the injected presenter and adapter.
        getActivityComponent().injectCartActivity(this);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.menu_cart));

        cartPresenter.attachView(this);
        Currency.getInstance("USD");

        // setFullNumber makes the picker select the country matching the phone's international
        // prefix. getSelectedCountryCode then yields that country's dial code, CountryUtils maps
        // it to a currency code, and the symbol is taken for the default locale.
        CountryCodePicker ccp = new CountryCodePicker(this);
        ApiRepository dataManager = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        if(dataManager.getUser()!=null){
            String phone = dataManager.getUser().handphone();
            if(!TextUtils.isEmpty(phone)){
                ccp.setFullNumber(phone);
                // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
                // 4217, so CountryUtils must return a valid code for any dial code the picker can
                // select.
                currencySymbol = Currency.getInstance(CountryUtils.getCurrencyForDialCode(ccp.getSelectedCountryCode())).getSymbol(Locale.getDefault());

            }
        }


        initViews();
        setupRecycler();
        loadCart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cartPresenter.detach();
    }

    /**
     * Flattens the grouped map into one list. With traders B, A, B the adapter receives [Seller A,
     * product 2, Seller B, product 1, product 3], and each header takes its id, name and address
     * from the first product of its group. An empty list leaves the recycler visible with no rows
     * instead of showing the empty layout.
     */
    @Override
    public void showProducts(List<Product> rawList) {
        TreeMap<String, List<Product>> map = groupByTrader(rawList);
        if (map!=null) {
            // each trader gets a seller header followed by its products
            List<Object> data = new ArrayList<>();
            for (String key : map.keySet()) {
                List<Product> group = map.get(key);
                if (group!=null){
                    if (group.size()>0){
                        Product firstItem =  group.get(0);
                        data.add(new Seller(firstItem.TraderID(), firstItem.TraderName(), firstItem.Address()));
                        data.addAll(group);
                    }
                }
            }
            cartAdapter.setItems(data);
        }
        layProgress.setVisibility(View.GONE);
        layEmpty.setVisibility(View.GONE);
        rvProducts.setVisibility(View.VISIBLE);
    }

    /**
     * Both arguments are ignored; the snackbar action reruns loadCart through retryLoad.
     */
    @Override
    public void showProductError(Product p, int i) {
        DialogFactory.showSnackbar(
                mContainer,
                getString(R.string.check_internet_connection_message),
                view -> retryLoad(view));
    }

    @Override
    public void showErrorMessage(String m) {
    }

    /**
     * The checkbox toggles before the click reaches this method, so isChecked already returns the
     * new state to pass to setAllChecked.
     */
    @OnClick({R.id.cbSelectAll})
    void selectAllItem() {
        cartAdapter.setAllChecked(cbSelectAll.isChecked());
    }

    @OnClick({R.id.tvDelete})
    void clearCart(){

    }


    public static Intent newIntent(Context context) {
        return new Intent(context, CartActivity.class);
    }

    @OnClick({R.id.btnBuyNow})
    void buyNow() {
        startActivity(OrderActivity.createIntent(this));
    }

    private void initViews() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finishes on any menu item, not only Up, and returns true to mark the event as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void retryLoad(View view) {
        loadCart();
    }

}
