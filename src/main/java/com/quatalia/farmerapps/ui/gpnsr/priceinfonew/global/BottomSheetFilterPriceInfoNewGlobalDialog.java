/*
 * Shows a bottom sheet that lists countries so the user can pick one as a price filter.
 * newInstance turns the country list and the optional current choice into JSON in the fragment
 * arguments. onViewCreated binds the views, parses that JSON back and builds the list adapter with
 * the current choice passed in. Apply sends the adapter's current selection to the listener set
 * through setCountryListener, Reset sends null, and both then dismiss, as the close icon does. The
 * listener is a plain field, so it must be set before the user taps a button; with no listener the
 * buttons only dismiss.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewCountry;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter.PriceInfoCountryAdapter;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import java.lang.reflect.Type;
import java.util.List;

import app.common.listener.ItemClickListener;

public class BottomSheetFilterPriceInfoNewGlobalDialog extends RoundedBottomSheetDialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvCountry)
    RecyclerView rvCountry;

    /**
     * Parsed from the "data" argument in onViewCreated, so it is empty until the view exists.
     */
    List<PriceInfoNewCountry> countries;
    PriceInfoCountryAdapter countryAdapter;
    /**
     * Stays null when newInstance got a null choice, because the "selectedCountry" key is then
     * never written; the adapter then receives null.
     */
    PriceInfoNewCountry selectedCountry;
    /**
     * Receives the chosen country from Apply, or null from Reset; left null, both buttons just
     * close the sheet.
     */
    private ItemClickListener<PriceInfoNewCountry> countryListener;

    /**
     * Used as the dialog's show listener: it looks up the sheet's container view and sets its
     * behavior to expanded, so the sheet opens at full height.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        final FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                .findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Fragments need a public no-argument constructor, because the framework re-creates them with
     * it; the data therefore travels in the arguments Bundle, not in constructor parameters.
     */
    public BottomSheetFilterPriceInfoNewGlobalDialog() {}

    /**
     * Each value is stored as a JSON string; a null selectedCountry leaves its key out, and
     * onViewCreated tests for that with containsKey.
     */
    public static BottomSheetFilterPriceInfoNewGlobalDialog newInstance(List<PriceInfoNewCountry> countries,
                                                                                                    PriceInfoNewCountry selectedCountry) {
        BottomSheetFilterPriceInfoNewGlobalDialog fragment = new BottomSheetFilterPriceInfoNewGlobalDialog();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(countries));

        if (selectedCountry != null) {
            args.putString("selectedCountry", new Gson().toJson(selectedCountry));
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after ButterKnife.bind and after countries and selectedCountry are parsed, because
     * it reads rvCountry and both fields.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvCountry.setLayoutManager(layoutManager);
        countryAdapter = new PriceInfoCountryAdapter();
        countryAdapter.setCountries(countries);
        countryAdapter.setSelectedCountry(selectedCountry);
        countryAdapter.setOnCountryClickListener(BottomSheetFilterPriceInfoNewGlobalDialog::onCountrySelected);
        rvCountry.setAdapter(countryAdapter);
    }

    private static void onCountrySelected(PriceInfoNewCountry pics) {
    }

    /**
     * Reads the selection back from the adapter rather than from selectedCountry, so the choice
     * made inside the sheet is the one reported.
     */
    @OnClick(R.id.btnApply)
    void filter() {
        if (countryListener != null) {
            countryListener.onItemClick(countryAdapter.getSelectedCountry());
        }

        dismiss();
    }

    /**
     * The cast depends on the superclass returning a BottomSheetDialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(BottomSheetFilterPriceInfoNewGlobalDialog::expandBottomSheet);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_filter_price_info_new_global_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PriceInfoNewCountry objects rather than plain maps.
        Type type = new TypeToken<List<PriceInfoNewCountry>>() {
        }.getType();
        countries = new Gson().fromJson(getArguments().getString("data"), type);
        if (getArguments().containsKey("selectedCountry")) {
            selectedCountry = new Gson().fromJson(getArguments().getString("selectedCountry"), PriceInfoNewCountry.class);
        }

        setupRecyclerView();
    }

    /**
     * Reports null, which the activity treats as "all countries".
     */
    @OnClick(R.id.btnReset)
    void reset() {
        if (countryListener != null) {
            countryListener.onItemClick(null);
        }

        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    public void setCountryListener(ItemClickListener<PriceInfoNewCountry> listener) {
        this.countryListener = listener;
    }
}
