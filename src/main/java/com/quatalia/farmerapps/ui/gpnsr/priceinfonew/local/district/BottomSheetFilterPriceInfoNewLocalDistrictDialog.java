/*
 * A bottom sheet where the user picks one district of a province and then applies or clears that
 * choice as a price filter. newInstance packs the province id and any current filter into the
 * fragment arguments. onViewCreated binds the views, injects and attaches the presenter, and fills
 * the district field from that filter. The first tap on the district field asks the presenter for
 * the province's districts. The result comes back through showDistricts, which opens a searchable
 * popup list. A pick only updates selectedDistrict; the listener hears about it when the user
 * presses apply (new filter) or reset (null).
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.priceinfo.PriceInfoDistrictPresenter;
import app.priceinfo.PriceInfoDistrictView;
import app.common.listener.ItemClickListener;
import app.priceinfo2.DistrictAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDistrict;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewLocalDistrictFilter;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProductName;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import java.util.List;

public class BottomSheetFilterPriceInfoNewLocalDistrictDialog extends RoundedBottomSheetDialogFragment implements PriceInfoDistrictView {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etDistrict)
    EditText etDistrict;

    PriceInfoDistrictPresenter presenter;

    /**
     * Cached after the first successful load so later taps reopen the popup without a request; it
     * stays null after ERROR or EXCEPTION, so the next tap asks the presenter again.
     */
    List<PriceInfoNewDistrict> districts;

    /**
     * The district shown in etDistrict and sent on apply; it comes from the incoming filter or
     * from a popup pick, and stays null if neither supplied one.
     */
    PriceInfoNewDistrict selectedDistrict;

    PriceInfoNewLocalDistrictFilter currentFilter;

    private String provinceId;

    /**
     * Closes only the popup, not the bottom sheet, so the user can still apply or reset; nothing
     * reaches filterListener here.
     */
    private void onDistrictSelected(Dialog dialog, PriceInfoNewDistrict district) {
        selectedDistrict = district;
        etDistrict.setText(district.getText());
        dialog.dismiss();
    }

    /**
     * The filter is stored as a Gson JSON string because the Bundle cannot hold the object
     * directly. With a null filter the "filter" key is simply absent, which is what onViewCreated
     * checks with containsKey.
     */
    public static BottomSheetFilterPriceInfoNewLocalDistrictDialog newInstance(String provinceId, PriceInfoNewLocalDistrictFilter filter) {
        BottomSheetFilterPriceInfoNewLocalDistrictDialog fragment = new BottomSheetFilterPriceInfoNewLocalDistrictDialog();
        Bundle args = new Bundle();
        args.putString("provinceId", provinceId);
        if (filter != null) {
            String stringFilterPrefJson = new Gson().toJson(filter);
            args.putString("filter", stringFilterPrefJson);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fresh popup on each call from the cached districts list; callers only reach here
     * after districts has been filled.
     */
    private void showDistrictPopup() {
        final Dialog dialogPopup = new Dialog(getContext());
        dialogPopup.setCanceledOnTouchOutside(true);
        dialogPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPopup.setContentView(R.layout.pop_up_location);
        Window window = dialogPopup.getWindow();
        if (window != null) {
            // Full width and content height; the transparent background lets the layout's own
            // background show instead of the default dialog frame.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        ListView listview = dialogPopup.findViewById(R.id.listview);
        DistrictAdapter contactAdapterProvider = new DistrictAdapter(getContext(), districts);
        // Each row click passes this popup along so the selection handler can dismiss it.
        contactAdapterProvider.setListener(district -> onDistrictSelected(dialogPopup, district));
        listview.setAdapter(contactAdapterProvider);
        TextView header = dialogPopup.findViewById(R.id.txtHeader);
        header.setText(R.string.district);
        ImageView btnClose = dialogPopup.findViewById(R.id.close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPopup.dismiss();
            }
        });
        SearchView searchView = dialogPopup.findViewById(R.id.actv);
        searchView.setQueryHint(getResources().getString(R.string.hint_search_district));
        // Every change to the query text is passed to the adapter's filter, so the list narrows as
        // the user types; returning false leaves SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                contactAdapterProvider.filter(newText);
                return false;
            }
        });
        dialogPopup.show();
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Receives the new filter on apply or null on reset; if it is never set, both buttons just
     * dismiss.
     */
    private ItemClickListener<PriceInfoNewLocalDistrictFilter> filterListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_filter_price_info_new_local_district_dialog, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the attachView in onViewCreated.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectBottomSheetFilterPriceInfoNewLocalDistrictDialog(this);
        presenter.attachView(this);

        new TypeToken<List<PriceInfoNewProductName>>() {}.getType();

        provinceId = getArguments().getString("provinceId");

        // Restores the earlier choice so that applying again without touching the field keeps the
        // same district.
        if (getArguments().containsKey("filter")) {
            String filterString = getArguments().getString("filter");
            currentFilter = new Gson().fromJson(filterString, PriceInfoNewLocalDistrictFilter.class);
            if (currentFilter.getDistrict() != null) {
                selectedDistrict = currentFilter.getDistrict();
                etDistrict.setText(currentFilter.getDistrict().getText());
            }
        }
        // Not focusable, so the field opens no keyboard and a tap reaches provinceClicked instead
        // of starting text entry.
        etDistrict.setFocusable(false);
    }

    public void setFilterListener(ItemClickListener<PriceInfoNewLocalDistrictFilter> filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * LOADING shows a cancellable progress dialog; every other listed status hides it first. Only
     * SUCCESS stores the list and opens the popup.
     */
    @Override
    public void showDistricts(ApiResource<List<PriceInfoNewDistrict>> response) {
        switch (response.getStatus()) {
            case SUCCESS: {
                hideLoading();
                districts = response.getData();
                showDistrictPopup();
                break;
            }case ERROR: {
                hideLoading();
                Toast.makeText(getContext(), response.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            }case LOADING: {
                showLoading();
                break;
            }case EXCEPTION: {
                hideLoading();
                MessageUtil.showError(getContext(), response);
                break;
            }default:
        }
    }

    @OnClick(R.id.etDistrict)
    void provinceClicked() {
        if (districts == null) {
            presenter.loadDistrictPrices(provinceId);
        } else {
            showDistrictPopup();
        }
    }

    @OnClick(R.id.btnReset)
    void reset() {
        if (filterListener != null) {
            filterListener.onItemClick(null);
        }
        dismiss();
    }

    @OnClick(R.id.btnApply)
    void filter() {
        PriceInfoNewLocalDistrictFilter filter = new PriceInfoNewLocalDistrictFilter();
        filter.setDistrict(selectedDistrict);
        if (filterListener != null) {
            filterListener.onItemClick(filter);
        }
        dismiss();
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    private void showLoading() {
        // Cancellable, so the user can back out of a slow district request.
        DialogFactory.showCancelableProgressDialog(getContext(), getResources().getString(R.string.loading_get_data));
    }

}
