/*
 * Hosts the buy-item screen: a toolbar, a bottom navigation bar and one fragment container that
 * holds the shop, cart or transaction fragment for the chosen tab. Picking a tab sets the title
 * and swaps the fragment in one listener. selectPage drives that same listener from an index read
 * from the launch intent. A cart presenter is attached in onCreate, asked for the cart count on
 * every onResume, and detached in onDestroy. Its showCartCount callback updates a badge on the
 * cart tab.
 */
package com.quatalia.farmerapps.ui.buyitem.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.buycart.BuyItemCartPresenter;
import app.buycart.BuyItemCartView;

import certificate.AnalyticsTracker;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartFragment;
import com.quatalia.farmerapps.ui.buyitem.shop.BuyItemShopFragment;
import com.quatalia.farmerapps.ui.buyitem.transaction.BuyItemTransactionFragment;
import com.quatalia.farmerapps.util.MessageUtil;

public class BuyItemMainActivity extends BaseActivity implements BuyItemCartView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.bottonNavigation)
    BottomNavigationView bottonNavigation;

    /**
     * Set through dependency injection in onCreate; it must be non-null before attachView runs.
     */
    BuyItemCartPresenter presenter;
    AnalyticsTracker navigator;

    /**
     * Created by initBadgeView; setBadgeCount assumes it is already set, which holds because
     * onCreate finishes before onResume asks for the count.
     */
    TextView badgeView;

    /**
     * Stores the page index under the same "currentPage" key that onCreate reads; selectPage maps
     * 0, 1 and 2 to shop, cart and transaction.
     */
    public static Intent createIntentWithPage(Context context, int currentPage) {
        Intent intent = new Intent(context, BuyItemMainActivity.class);
        intent.putExtra("currentPage", currentPage);
        return intent;
    }

    // Attaches the badge to the second bottom navigation item (the cart).
    private void initBadgeView() {
        // Reaches into the navigation bar's view tree: child 0 is taken as the menu view and its
        // child 1 as the second item, so reordering the menu moves the badge.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottonNavigation.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(1);
        // Passing true attaches the inflated badge layout to the item view, so the returned view
        // is the item itself and the badge is looked up inside it.
        View badge = LayoutInflater.from(this).inflate(R.layout.view_notification_badge, itemView, true);
        badgeView = badge.findViewById(R.id.notificationBadge);
        // Stays hidden until a positive count arrives.
        badgeView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_item_main_activity);
        // Injection must come before attachView below, which calls the injected presenter.
        getActivityComponent().injectBuyItemMainActivity(this);
        ButterKnife.bind(this);
        presenter.attachView(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.buy_item));

        bottonNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Fragment fragment = null;
                switch (item.getItemId()) {
                    case R.id.menu_shop:
                        setTitle(getString(R.string.buy_item));
                        fragment = new BuyItemShopFragment();
                        break;
                    case R.id.menu_cart:
                        setTitle(getString(R.string.cart));
                        fragment = new BuyItemCartFragment();
                        break;
                    case R.id.menu_transaction:
                        setTitle(getString(R.string.transaction));
                        fragment = new BuyItemTransactionFragment();
                        break;
                }
                // An item id outside the three cases leaves fragment null, so nothing is replaced,
                // though returning true still marks the item selected.
                if (fragment != null) showFragment(fragment);
                return true;
            }
        });
        // Selecting an item in code fires the listener above, which is how the first fragment gets
        // shown; a missing extra defaults to 0, the shop tab.
        selectPage(getIntent().getIntExtra("currentPage", 0));
        initBadgeView();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate so the presenter's view reference ends with this
        // activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button acts like the system back key; the item is still passed on
            // to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the screen comes back to the foreground.
        presenter.loadCartCount();
    }

    /**
     * Shows the count on the cart badge with a cap: 5 shows "5", 150 shows "99+", and 0 or any
     * negative count hides the badge.
     */
    public void setBadgeCount(int count) {
        if (count > 0) {
            badgeView.setVisibility(View.VISIBLE);
            if (count > 99) {
                badgeView.setText("99+");
            } else {
                badgeView.setText(String.valueOf(count));
            }
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCartCount(ApiResource<Integer> result) {
        // A status other than these three is ignored.
        switch (result.getStatus()) {
            case SUCCESS:
                // Unboxes the Integer, so a SUCCESS result must carry non-null data.
                int count = result.getData();
                setBadgeCount(count);
                break;
            case ERROR:
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                MessageUtil.showError(this, result);
                break;
        }
    }

    /**
     * A value other than 0, 1 or 2 selects nothing, so the current tab and fragment stay as they
     * are.
     */
    public void selectPage(int page) {
        if (page == 0) {
            bottonNavigation.setSelectedItemId(R.id.menu_shop);
        } else if (page == 1) {
            bottonNavigation.setSelectedItemId(R.id.menu_cart);
        } else if (page == 2) {
            bottonNavigation.setSelectedItemId(R.id.menu_transaction);
        }
    }

    /**
     * Opens without a "currentPage" extra, so the shop tab is shown.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, BuyItemMainActivity.class);
    }

    /**
     * Replaces whatever fragment fills the container without adding a back stack entry, so back
     * leaves the activity rather than returning to the previous tab.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit();
    }
}
