/*
 * Shows one seller's code, phone number and email. newInstance stores the seller as JSON under
 * "data" in the arguments, and onViewCreated reads it back after injecting the two presenters,
 * attaching them to this view and binding the text views. showSeller fills the three texts, both
 * on first display and whenever a presenter calls back through GarsaNiaView.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import certificate.AnalyticsTracker;
import kiosk.seller.GarsaNiaPresenter;
import kiosk.seller.GarsaNiaView;

public class BuyItemShopSellerDetailProfileFragment extends Fragment implements GarsaNiaView
{

    AnalyticsTracker presenter;
    GarsaNiaPresenter detailPresenter;

    /**
     * Gson turns the seller into a string, so it survives in the arguments bundle when the
     * fragment is recreated; GarsaNia must be serialisable by Gson.
     */
    public static BuyItemShopSellerDetailProfileFragment newInstance(GarsaNia seller) {
        BuyItemShopSellerDetailProfileFragment fragment = new BuyItemShopSellerDetailProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(seller));
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tvProfileId)
    TextView tvProfileId;
    @BindView(R.id.tvProfilePhoneNumber)
    TextView tvProfilePhoneNumber;
    @BindView(R.id.tvProfileEmail)
    TextView tvProfileEmail;

    GarsaNia seller;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the detail presenter is released here.
        detailPresenter.detach();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The toolbar home button goes back, then execution still falls through to the
                // superclass, whose result is returned.
                getActivity().onBackPressed();
            }
            break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectBuyItemShopSellerDetailProfileFragment(this);
        this.detailPresenter.attachView(this);
        this.presenter.attachView(this);
        // Binding must run before showSeller, because showSeller writes to these TextView fields.
        ButterKnife.bind(this, view);
        // Assumes the fragment came from newInstance; otherwise getArguments returns null and this
        // line throws.
        seller = new Gson().fromJson(getArguments().getString("data"), GarsaNia.class);
        showSeller(seller);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getContext(),error,Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showSeller(GarsaNia seller) {
        // showSeller is also the GarsaNiaView callback, so a presenter update replaces the
        // stored seller along with the texts.
        this.seller = seller;
        tvProfileId.setText(seller.getCode());
        tvProfilePhoneNumber.setText(seller.getPhone());
        tvProfileEmail.setText(seller.getEmail());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_item_seller_detail_profile,container, false);
    }


}
