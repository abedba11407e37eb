/*
 * Hosts a two-page screen, the product list first and the seller list second, inside a ViewPager2
 * driven by a TabLayout. The view is inflated and its tab and pager views bound. Both child
 * fragments are then placed in an adapter backed by the child fragment manager, and a
 * TabLayoutMediator names each tab by its position. The toolbar home button acts as back.
 */
package com.quatalia.farmerapps.ui.buyitem.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.fragment.FragmentArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.buyitem.shop.product.BuyItemShopProductFragment;
import com.quatalia.farmerapps.ui.buyitem.shop.seller.BuyItemShopSellerFragment;

public class BuyItemShopFragment extends Fragment {
    FragmentArrayAdapter pagerAdapter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    /**
     * Page fragments in tab order; index i here must line up with index i in the titles array
     * built in onViewCreated.
     */
    Fragment[] fragments;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_item_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before tabLayout and viewPager are used below, since both fields are
        // null until then.
        ButterKnife.bind(this, view);
        String[] titles = new String[]{getString(R.string.product), getString(R.string.seller)};
        fragments = new Fragment[]{new BuyItemShopProductFragment(), new BuyItemShopSellerFragment()};
        pagerAdapter = new FragmentArrayAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        // Swiping is turned off, so pages change only through tab taps that the mediator forwards
        // to the pager.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);

        // attach() must follow setAdapter, because the mediator creates one tab per adapter item
        // and needs the adapter in place.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                setTabTitle(titles, tab, position)).attach();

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

    /**
     * The position comes from the pager adapter, so titles needs one entry per page; with two
     * pages, position 1 gives the seller title.
     */
    private static void setTabTitle(String[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }

}
