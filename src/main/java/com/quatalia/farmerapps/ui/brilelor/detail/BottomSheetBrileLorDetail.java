/*
 * Shows one commodity record in a rounded bottom sheet. newInstance turns the record into a JSON
 * string with Gson and stores it in the fragment arguments. onViewCreated reads it back once
 * ButterKnife has bound the views, after onCreateView has inflated the layout. The two summary
 * texts are rendered as HTML with "-" as the fallback. The do and don't lists each get their own
 * BrileLorToDoAdapter, flagged recommended or not, so their rows get different title colors. The
 * close icon dismisses the sheet.
 */
package com.quatalia.farmerapps.ui.brilelor.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorResponse;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class BottomSheetBrileLorDetail extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRecomendedToDo)
    TextView tvRecomendedToDo;
    @BindView(R.id.tvNotRecomendedToDo)
    TextView tvNotRecomendedToDo;
    @BindView(R.id.rvRecomendedToDo)
    RecyclerView rvRecomendedToDo;
    @BindView(R.id.rvNotRecomendedToDo)
    RecyclerView rvNotRecomendedToDo;

    /**
     * Rebuilt from the JSON argument in each onViewCreated, so it is a separate object from the
     * one given to newInstance, and changes to it don't reach the caller's list.
     */
    BrileLorResponse.Datum data;
    BrileLorToDoAdapter recommendedAdapter;
    BrileLorToDoAdapter notRecommendedAdapter;

    /**
     * Stores the record as a JSON string under the "data" key so it travels in the arguments
     * Bundle, which the framework keeps when it recreates the fragment, unlike a constructor
     * parameter.
     */
    public static BottomSheetBrileLorDetail newInstance(BrileLorResponse.Datum data) {
        BottomSheetBrileLorDetail fragment = new BottomSheetBrileLorDetail();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(data));
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Each call installs a fresh layout manager and adapter, so calling it again replaces the list
     * rather than adding to it; a null list shows no rows because the adapter counts null as
     * empty.
     */
    public void bindNotRecommendedToDo(List<BrileLorResponse.ToDo> data){
        rvNotRecomendedToDo.setLayoutManager(new LinearLayoutManager(getContext()));
        notRecommendedAdapter = new BrileLorToDoAdapter();
        notRecommendedAdapter.setRecommended(false);
        notRecommendedAdapter.setItems(data);
        rvNotRecomendedToDo.setAdapter(notRecommendedAdapter);
    }

    /**
     * Same as the method above, but the flag is true, so row titles take the primary color instead
     * of red.
     */
    public void bindRecommendedToDo(List<BrileLorResponse.ToDo> data){
        rvRecomendedToDo.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendedAdapter = new BrileLorToDoAdapter();
        recommendedAdapter.setRecommended(true);
        recommendedAdapter.setItems(data);
        rvRecomendedToDo.setAdapter(recommendedAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any view field is touched below; it binds the fields to the views in the
        // layout inflated by onCreateView.
        ButterKnife.bind(this, view);
        data = new Gson().fromJson(getArguments().getString("data"), BrileLorResponse.Datum.class);
        // Passes "-" as the fallback to orDefault before the HTML conversion, so a record without
        // this text still shows a placeholder.
        tvRecomendedToDo.setText(HtmlUtil.toSpanned(StringUtils.orDefault(data.getRecomendedToDo(getContext()),"-")));
        tvNotRecomendedToDo.setText(HtmlUtil.toSpanned(StringUtils.orDefault(data.getNotRecomendedToDo(getContext()),"-")));
        bindRecommendedToDo(data.getListDo());
        bindNotRecommendedToDo(data.getListDont());
    }


    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @OnClick(R.id.ivClose)
    void ok(){
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the smart weather detail layout, which must hold every id bound above because the
        // binding treats each one as required.
        return inflater.inflate(R.layout.bottom_sheet_smart_weather_detail, container, false);
    }
}
