/*
 * Shows a bottom-sheet filter where the user picks product names and, outside Indonesia, a
 * province, then hands the choice back to a listener. newInstance packs the country id, the
 * product-name list and any earlier filter into the arguments as JSON, and onViewCreated unpacks
 * them to restore earlier selections. Provinces are fetched through the presenter on the first tap
 * of the province field. The presenter answers in showProvinces, which caches the list and opens a
 * searchable popup. Apply sends a new filter built from selectedProvince and the adapter's
 * selected items; Reset sends null. The listener lives only in a field, so the caller must set it
 * after newInstance.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewLocalProvinceFilter;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProductName;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProvince;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.PriceInfoUtil;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter.PriceInfoProductNameAdapter;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import javax.inject.Inject;

import app.common.listener.ItemClickListener;
import app.priceinfo2.ProvinceAdapter;
import priceinfo2.PriceInfoProvincePresenter;
import priceinfo2.PriceInfoProvinceView;

import java.lang.reflect.Type;
import java.util.List;

public class BottomSheetFilterPriceInfoNewLocalProvinceDialog extends RoundedBottomSheetDialogFragment implements PriceInfoProvinceView {

    @Inject
    PriceInfoProvincePresenter presenter;
    /**
     * Product names to pick from, decoded from the "data" argument in onViewCreated.
     */
    List<PriceInfoNewProductName> productNames;
    /**
     * Province list cached after the first successful load; null until then, which makes
     * provinceClicked ask the presenter.
     */
    List<PriceInfoNewProvince> provinces;
    PriceInfoProductNameAdapter productNameAdapter;
    /**
     * Province that Apply puts into the filter. It is set from a restored filter or from a popup
     * pick, and is null when neither happened.
     */
    PriceInfoNewProvince selectedProvince;
    /**
     * Filter decoded from the "filter" argument. It is null when the caller passed none, and then
     * no selections are restored.
     */
    PriceInfoNewLocalProvinceFilter filter;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private ItemClickListener<PriceInfoNewLocalProvinceFilter> filterListener;
    @BindView(R.id.rvProductName)
    RecyclerView rvProductName;
    @BindView(R.id.etProvince)
    EditText etProvince;
    private String countryId;

    @BindView(R.id.tvProvince)
    TextView tvProvince;

    /**
     * The lists and the filter go through Gson as strings so they fit in the Bundle. The "filter"
     * key is written only for a non-null filter, and onViewCreated tests for it with containsKey.
     */
    public static BottomSheetFilterPriceInfoNewLocalProvinceDialog newInstance(String countryId, List<PriceInfoNewProductName> productNames, PriceInfoNewLocalProvinceFilter filter) {
        BottomSheetFilterPriceInfoNewLocalProvinceDialog dialog = new BottomSheetFilterPriceInfoNewLocalProvinceDialog();
        Bundle args = new Bundle();
        args.putString("countryId", countryId);
        args.putString("data", new Gson().toJson(productNames));
        if (filter != null) {
            args.putString("filter", new Gson().toJson(filter));
        }
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The popup's dialog is passed in so a pick can close it. The stored province is only read
     * when Apply is pressed.
     */
    private void onProvinceSelected(Dialog dialog, PriceInfoNewProvince province) {
        selectedProvince = province;
        etProvince.setText(province.getText());
        dialog.dismiss();
    }

    /**
     * Builds a plain Dialog around the cached provinces, so provinces must already be non-null.
     * Both showProvinces on success and provinceClicked on a cached list meet that. Each call
     * inflates a fresh popup and adapter.
     */
    private void showProvinceDialog() {
        Dialog provinceDialog = new Dialog(getContext());
        provinceDialog.setCanceledOnTouchOutside(true);
        provinceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        provinceDialog.setContentView(R.layout.pop_up_location);

        Window window = provinceDialog.getWindow();
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.CENTER);
            // A transparent window background means only the popup layout's own background is
            // drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        ListView listProvince = provinceDialog.findViewById(R.id.listview);
        final ProvinceAdapter provinceAdapter = new ProvinceAdapter(getContext(), provinces);
        // A pick both records the province and dismisses this popup, through onProvinceSelected.
        provinceAdapter.setListener(province -> onProvinceSelected(provinceDialog, province));
        listProvince.setAdapter(provinceAdapter);
        TextView header = provinceDialog.findViewById(R.id.txtHeader);
        header.setText(R.string.province);
        ((ImageView) provinceDialog.findViewById(R.id.close)).setOnClickListener(v -> provinceDialog.dismiss());
        SearchView searchView = provinceDialog.findViewById(R.id.actv);
        searchView.setQueryHint(getResources().getString(R.string.hint_search_province));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each change in the search text narrows the adapter's list. Returning false
                // leaves any default handling to SearchView.
                provinceAdapter.filter(s);
                return false;
            }
        });
        provinceDialog.show();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void setFilterListener(ItemClickListener<PriceInfoNewLocalProvinceFilter> filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_filter_price_info_new_local_province_dialog, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the etProvince and visibility calls below use them.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectBottomSheetFilterPriceInfoNewLocalProvinceDialog(this);
        presenter.attachView(this);
        // An anonymous TypeToken keeps the generic List element type, which Gson needs to decode a
        // list of PriceInfoNewProductName.
        Type listType = new TypeToken<List<PriceInfoNewProductName>>() {
        }.getType();
        countryId = getArguments().getString("countryId");
        productNames = (List<PriceInfoNewProductName>) new Gson().fromJson(
                getArguments().getString("data"), listType);
        if (getArguments().containsKey("filter")) {
            filter = new Gson().fromJson(getArguments().getString("filter"), PriceInfoNewLocalProvinceFilter.class);
            // Copying the restored province means pressing Apply without opening the popup keeps
            // the earlier province.
            selectedProvince = filter.getProvince();
            if (filter.getProvince() != null) {
                etProvince.setText(filter.getProvince().getText());
            }
        }
        // This runs after the filter is decoded so the adapter can mark the earlier product
        // selections.
        setupRecyclerView();
        // The field is not focusable, so a tap fires provinceClicked and opens the popup instead
        // of a keyboard.
        etProvince.setFocusable(false);
        // In Indonesia the province row is hidden. A province restored from an earlier filter
        // still goes into the applied filter.
        if (PriceInfoUtil.isIndonesia()) {
            tvProvince.setVisibility(View.GONE);
            etProvince.setVisibility(View.GONE);
        } else {
            tvProvince.setVisibility(View.VISIBLE);
            etProvince.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView() {
        // Flexbox lets product-name items flow and wrap across rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        rvProductName.setLayoutManager(layoutManager);
        productNameAdapter = new PriceInfoProductNameAdapter();
        productNameAdapter.setItems(productNames);
        if (filter != null) {
            productNameAdapter.setSelectedItems(filter.getProductNameList());
        }
        productNameAdapter.setOnItemClickListener(BottomSheetFilterPriceInfoNewLocalProvinceDialog::onProductNameClicked);
        rvProductName.setAdapter(productNameAdapter);
    }

    private static void onProductNameClicked(PriceInfoNewProductName priceInfoProductName) {

    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    /**
     * Presenter callback for the province request. LOADING shows a cancelable progress dialog, and
     * every other state closes it first.
     */
    @Override
    public void showProvinces(ApiResource<List<PriceInfoNewProvince>> v) {
        switch (v.getStatus()) {
            case SUCCESS:
                dismissProgressDialog();
                provinces = v.getData();
                showProvinceDialog();
                break;
            case ERROR:
                dismissProgressDialog();
                Toast.makeText(getContext(), v.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                dismissProgressDialog();
                MessageUtil.showError(getContext(), v);
                break;
        }
    }

    private void dismissProgressDialog() {
        DialogFactory.dismissProgressDialog();
    }

    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(getContext(), getResources().getString(R.string.loading_get_data));
    }

    /**
     * The first tap loads provinces for countryId, and the popup opens when showProvinces gets
     * SUCCESS. Later taps reuse the cached list.
     */
    @OnClick(R.id.etProvince)
    void provinceClicked() {
        if (provinces == null) {
            presenter.loadProvinces(countryId);
        } else {
            showProvinceDialog();
        }
    }

    /**
     * Null tells the listener to clear all filtering. The sheet closes even when no listener is
     * set.
     */
    @OnClick(R.id.btnReset)
    void reset() {
        if (filterListener != null) {
            filterListener.onItemClick(null);
        }
        dismiss();
    }

    /**
     * Builds a new filter object each time. The province may be null when none was picked or
     * restored.
     */
    @OnClick(R.id.btnApply)
    void filter() {
        PriceInfoNewLocalProvinceFilter filter = new PriceInfoNewLocalProvinceFilter();
        filter.setProvince(selectedProvince);
        filter.setProductNameList(productNameAdapter.getSelectedItems());
        if (filterListener != null) {
            filterListener.onItemClick(filter);
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
