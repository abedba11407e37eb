/*
 * Shows a bottom sheet where the user picks a commodity and, optionally, commodity types to filter
 * a trader's today-price list, then reports the choice through a callback. newInstance stores the
 * entity id and any current filter as JSON in the fragment arguments, and onViewCreated restores
 * them to prefill the commodity and the type chips. Tapping the commodity field loads commodities
 * once through the presenter and shows a searchable pop-up list. Picking a commodity requests its
 * types, which arrive in showCommodityTypes and rebuild the chip list. Apply sends a newly built
 * filter, Reset sends null, and both then dismiss the sheet.
 */
package com.quatalia.farmerapps.ui.tradernew.todayprice;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.common.listener.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProductName;
import com.quatalia.farmerapps.data.model.trader.TraderCommodity;
import com.quatalia.farmerapps.data.model.trader.TraderCommodityType;
import com.quatalia.farmerapps.data.model.trader.TraderTodayPriceFilter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import com.quatalia.farmerapps.util.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

import trader3.TraderCommodityAdapter;
import trader3.TraderCommodityPresenter;
import trader3.TraderCommodityView;

public class BottomSheetFilterTraderTodayPriceDialog extends RoundedBottomSheetDialogFragment implements TraderCommodityView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvCommodity)
    TextView tvCommodity;
    @BindView(R.id.etCommodity)
    EditText etCommodity;
    @BindView(R.id.rvCommodityType)
    RecyclerView rvCommodityType;
    @BindView(R.id.tvLabelCommodityType)
    TextView tvLabelCommodityType;
    @BindView(R.id.btnApply)
    Button btnApply;

    TraderCommodityPresenter presenter;

    /**
     * Null until setupRecyclerView first runs, so filter() must check it before reading the
     * selected types.
     */
    TraderCommodityTypeFilterAdapter commodityTypeAdapter;

    /**
     * The commodity that goes into the applied filter; it is set either from the restored filter
     * or from a pick in the pop-up list.
     */
    TraderCommodity selectedCommodity;
    /**
     * Cache for the commodity list; it stays null until a load succeeds, which lets
     * commodityClicked decide whether to fetch or reuse it.
     */
    List<TraderCommodity> commodities;
    List<TraderCommodityType> commodityTypes;

    /**
     * Receives the built filter on Apply and null on Reset; if it was never set, both buttons only
     * dismiss the sheet.
     */
    private ItemClickListener<TraderTodayPriceFilter> filterCallback;

    private String entityId;
    /**
     * Filter passed in through newInstance; its selected types are applied again each time
     * setupRecyclerView rebuilds the adapter.
     */
    TraderTodayPriceFilter currentFilter;

    public static BottomSheetFilterTraderTodayPriceDialog newInstance(String entityId, TraderTodayPriceFilter currentFilter) {
        BottomSheetFilterTraderTodayPriceDialog bottomSheetDialog = new BottomSheetFilterTraderTodayPriceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("entityId", entityId);
        // A null filter leaves the "filter" key out of the bundle, so onViewCreated's containsKey
        // check then skips the restore step.
        if (currentFilter != null) {
            bundle.putString("filter", new Gson().toJson(currentFilter));
        }
        bottomSheetDialog.setArguments(bundle);
        return bottomSheetDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_filter_trader_today_price_dialog, container, false);
    }

    public void setFilterCallback(ItemClickListener<TraderTodayPriceFilter> filterCallback) {
        this.filterCallback = filterCallback;
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    @OnClick(R.id.tvCommodity)
    void commodityClicked() {
        if (commodities == null) {
            presenter.loadCommodities(entityId);
        } else {
            showCommodityDialog();
        }
    }

    @OnClick(R.id.btnApply)
    void filter() {
        TraderTodayPriceFilter filter = new TraderTodayPriceFilter();
        filter.setCommodity(selectedCommodity);
        // If no types were ever loaded or restored, the filter carries only the commodity and its
        // type lists stay unset.
        if (commodityTypeAdapter != null) {
            filter.setCommodityTypeList(commodityTypeAdapter.getSelectedTypes());
            filter.setCommodityTypeListAll(commodityTypeAdapter.getItems());
        }
        if (filterCallback != null) {
            filterCallback.onItemClick(filter);
        }
        dismiss();
    }

    @OnClick(R.id.btnReset)
    void reset() {
        if (filterCallback != null) {
            // Sending null tells the caller to clear its filter rather than apply an empty one.
            filterCallback.onItemClick(null);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before any view field is touched below, because etCommodity and
        // the buttons are read right away.
        ButterKnife.bind(this, view);

        ((BaseActivity)getActivity()).getActivityComponent().injectBottomSheetFilterTraderTodayPriceDialog(this);
        // attachView uses presenter, so the injection call just above must run first.
        presenter.attachView(this);

        Type collectionType = new TypeToken<List<PriceInfoNewProductName>>(){}.getType();

        entityId = getArguments().getString("entityId");
        // Restoring a filter calls setupRecyclerView straight away, so the type chips show without
        // a new request; a restored commodity also fills the text field, which turns on Apply.
        if (getArguments().containsKey("filter")) {
            currentFilter = new Gson().fromJson(getArguments().getString("filter"), TraderTodayPriceFilter.class);
            if (currentFilter.getCommodity() != null) {
                selectedCommodity = currentFilter.getCommodity();
                etCommodity.setText(currentFilter.getCommodity().getCommodityName());
            }
            commodityTypes = currentFilter.getCommodityTypeListAll();
            setupRecyclerView();
        }

        // Making the field not focusable keeps the keyboard from opening, so a commodity can only
        // be chosen from the pop-up list.
        etCommodity.setFocusable(false);
        tvCommodity.setVisibility(View.VISIBLE);
        etCommodity.setVisibility(View.VISIBLE);

        // Called last, after the restore step has had a chance to fill the commodity text.
        updateApplyButton();
    }

    private void onCommodityTypeClicked(TraderCommodityType item) {
        updateApplyButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy stops presenter results from reaching the fragment after it is
        // gone.
        presenter.detachView();
    }

    private void updateApplyButton() {
        // Apply is enabled only while a commodity name is shown; choosing types alone never
        // enables it.
        if (StringUtils.isEmptyText(etCommodity.getText().toString())) {
            btnApply.setEnabled(false);
        } else {
            btnApply.setEnabled(true);
        }
    }

    @Override
    public void showCommodities(ApiResource<List<TraderCommodity>> resource) {
        // LOADING shows a cancelable progress dialog, and both SUCCESS and ERROR hide it before
        // acting. Only SUCCESS fills the cache, so after an ERROR the next tap sends the request
        // again.
        switch (resource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                hideLoading();
                commodities = resource.getData();
                showCommodityDialog();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(getContext(), resource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void showCommodityDialog() {
        // A new dialog and adapter are built on every open, so search text typed in an earlier
        // pop-up is not kept.
        final Dialog dialog = new Dialog(getContext());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_up_location);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        ListView listview = dialog.findViewById(R.id.listview);
        final TraderCommodityAdapter adapter = new TraderCommodityAdapter(getContext(), commodities);
        adapter.setOnItemClickListener(item -> {
            onCommoditySelected(dialog, item);
        });
        listview.setAdapter(adapter);

        TextView txtHeader = dialog.findViewById(R.id.txtHeader);
        txtHeader.setText(R.string.commodity);
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        SearchView searchView = dialog.findViewById(R.id.actv);
        searchView.setQueryHint(getString(R.string.search_commodity));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke filters the adapter in place; returning false leaves SearchView's
                // default handling in effect.
                adapter.filter(newText);
                return false;
            }
        });

        dialog.show();
    }

    private void onCommoditySelected(Dialog dialog, TraderCommodity item) {
        selectedCommodity = item;
        etCommodity.setText(item.getCommodityName());
        // Types arrive through showCommodityTypes, which replaces the chip list for the new
        // commodity.
        presenter.loadCommodityTypes(selectedCommodity.getCommodityId(), entityId);

        dialog.dismiss();

        // Refreshes Apply now that the commodity text is set.
        updateApplyButton();
    }

    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(getContext(), getResources().getString(R.string.loading_get_data));
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showCommodityTypes(ApiResource<List<TraderCommodityType>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                hideLoading();
                // Replaces whatever types were restored or loaded before, so the chips always
                // match the last commodity that loaded successfully.
                commodityTypes = resource.getData();
                setupRecyclerView();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(getContext(), resource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void setupRecyclerView() {
        // An empty or null type list hides the label and the list, but an adapter is still created
        // below, so Apply then sends an empty list of all types.
        if (commodityTypes == null || commodityTypes.isEmpty()) {
            tvLabelCommodityType.setVisibility(View.GONE);
            rvCommodityType.setVisibility(View.GONE);
        } else {
            tvLabelCommodityType.setVisibility(View.VISIBLE);
            rvCommodityType.setVisibility(View.VISIBLE);
        }

        // A FlexboxLayoutManager wraps the type chips onto as many rows as they need.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        rvCommodityType.setLayoutManager(layoutManager);

        commodityTypeAdapter = new TraderCommodityTypeFilterAdapter();
        commodityTypeAdapter.setItems(commodityTypes);
        if (currentFilter != null) {
            // Selections stored in the original filter are marked here, including after a
            // different commodity's types load.
            commodityTypeAdapter.setSelectedTypes(currentFilter.getCommodityTypeList());
        }
        commodityTypeAdapter.setSelectionListener(item -> {
            onCommodityTypeClicked(item);
        });
        rvCommodityType.setAdapter(commodityTypeAdapter);
    }
}
