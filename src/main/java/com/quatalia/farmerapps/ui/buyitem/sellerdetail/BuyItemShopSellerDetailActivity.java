/*
 * Shows the details of one seller. createIntent packs the seller into the intent as JSON, and
 * onCreate decodes it, fills the header image, name and location, then shows the loading overlay
 * while the injected presenter fetches the seller by email. The result arrives through the view
 * callbacks. showSeller stores the fetched seller and only then builds the three tab pages, while
 * showError hides the overlay and shows a toast. The presenter is attached in onCreate and
 * detached in onDestroy, and tapping the chat area opens a contact bottom sheet built from the
 * seller currently held.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.product.BuyItemShopSellerDetailProductFragment;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.profile.BuyItemShopSellerDetailProfileFragment;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.service.BuyItemShopSellerDetailServiceFragment;
import com.quatalia.farmerapps.util.StringUtils;

import javax.inject.Inject;

import app.fragment.FragmentArrayAdapter;
import certificate.AnalyticsTracker;
import kiosk.seller.GarsaNiaPresenter;
import kiosk.seller.GarsaNiaView;

public class BuyItemShopSellerDetailActivity extends BaseActivity implements GarsaNiaView {

    @Inject
    AnalyticsTracker sellerRouter;

    @Inject
    GarsaNiaPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tvGarsaNiaName)
    TextView tvGarsaNiaName;
    @BindView(R.id.tvGarsaNiaLocation)
    TextView tvGarsaNiaLocation;
    @BindView(R.id.ivGarsaNiaImage)
    ImageView ivGarsaNiaImage;
    @BindView(R.id.layoutChat)
    View layoutChat;
    @BindView(R.id.layoutLoading)
    View layoutLoading;

    /**
     * Starts as the seller decoded from the intent, then is replaced by the one passed to
     * showSeller. The header texts and image are not refreshed after that replacement.
     */
    GarsaNia seller;

    BottomSheetContactDialog contactDialog;

    FragmentArrayAdapter pagerAdapter;
    Fragment[] fragments;

    /**
     * The seller travels as a Gson string under the key "item", and onCreate reads that same key
     * back, so the two keys must stay identical.
     */
    public static Intent createIntent(Context context, GarsaNia item) {
        Intent intent = new Intent(context, BuyItemShopSellerDetailActivity.class);
        Gson gson = new Gson();
        intent.putExtra("item", gson.toJson(item));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_item_seller_detail);
        // Injection must come before attachView, because the presenter field is only set by this
        // call.
        getActivityComponent().injectBuyItemShopSellerDetailActivity(this);
        presenter.attachView(this);
        // Binding follows setContentView so the views exist, and must precede setSupportActionBar,
        // which uses the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(R.string.seller_details);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        Gson gson = new Gson();
        seller = gson.fromJson(getIntent().getStringExtra("item"), GarsaNia.class);

        Glide.with(ivGarsaNiaImage.getContext())
                .load(seller.getImage()).apply(new RequestOptions()
                .errorOf(R.drawable.im_image_placeholder)
                .placeholder(R.drawable.im_image_placeholder)
                .transforms(new CenterCrop(), new CircleCrop()))
                .into(ivGarsaNiaImage);
        tvGarsaNiaName.setText(StringUtils.orEmpty(seller.getName()));
        tvGarsaNiaLocation.setText(StringUtils.orEmpty(seller.getLocation()));

        // init load
        showLoading();
        // The overlay shown just before this stays up until showSeller or showError hides it, so
        // the tabs only appear after the fetch completes.
        presenter.fetchSeller(seller.getEmail());
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Called from showSeller, so the pages receive the fetched seller rather than the intent copy.
     * The titles array and the fragments array must keep the same order, because bindTabTitle
     * indexes titles by pager position: position 1 labels the tab "services" and shows the service
     * fragment.
     */
    private void setupViewPager() {
        String[] titles = {getString(R.string.products), getString(R.string.services), getString(R.string.profile)};

        fragments = new Fragment[]{
                BuyItemShopSellerDetailProductFragment.newInstance(seller),
                BuyItemShopSellerDetailServiceFragment.newInstance(seller),
                BuyItemShopSellerDetailProfileFragment.newInstance(seller)
        };

        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        // With swiping turned off, pages change only through the tabs that the mediator links to
        // the pager.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> bindTabTitle(titles, tab, position)).attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * The position comes from TabLayoutMediator and ranges over the adapter's three pages,
     * matching the three titles.
     */
    private static void bindTabTitle(String[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }

    @Override
    public void showError(String message) {
        hideLoading();

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call builds a new fragment array, adapter and mediator, so repeated results rebuild the
     * pager.
     */
    @Override
    public void showSeller(GarsaNia seller) {
        this.seller = seller;
        setupViewPager();

        hideLoading();
    }

    @OnClick(R.id.layoutChat)
    void goToChatSeller() {
        // Reads the currently held seller, so once showSeller has run the username and phone come
        // from the fetched data.
        contactDialog = BottomSheetContactDialog.newInstance(seller.getUsername(), seller.getPhone());
        contactDialog.show(getSupportFragmentManager(), "Dialog Contact");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow is handled as a back press, and the item is still passed on to
        // the superclass afterwards.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
