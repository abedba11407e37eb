/*
 * A bottom sheet that lets the user pick one product category from a list and report it to a
 * caller. newInstance stores the list and an optional preselected category as JSON strings in the
 * fragment arguments. onViewCreated reads them back and hands them to a
 * DalleMexProductCategoryAdapter, which keeps track of the current choice as rows are tapped. The
 * choice reaches the caller only when the select button runs filter(), which reads the adapter's
 * current selection.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.productcategory;

import android.app.Dialog;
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexProductCategory;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import app.common.listener.ItemClickListener;

import java.lang.reflect.Type;
import java.util.List;

public class BottomSheetDalleMexProductCategoryDialog extends RoundedBottomSheetDialogFragment {

    private ItemClickListener<DalleMexProductCategory> listener;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvItem)
    RecyclerView rvItem;

    DalleMexProductCategoryAdapter adapter;

    List<DalleMexProductCategory> categories;

    DalleMexProductCategory selectedCategory;

    /**
     * Build the dialog through this factory rather than a constructor, because onViewCreated reads
     * getArguments() without a null check. Gson turns null categories into the string "null",
     * which reads back as null and shows zero rows.
     */
    public static BottomSheetDalleMexProductCategoryDialog newInstance(List<DalleMexProductCategory> categories, DalleMexProductCategory selected){
        BottomSheetDalleMexProductCategoryDialog dialog = new BottomSheetDalleMexProductCategoryDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(categories));

        // The key is written only for a non-null selection; onViewCreated tests containsKey to
        // tell the two cases apart.
        if (selected != null){
            bundle.putString("selectedItem", new Gson().toJson(selected));
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    private static void onCategoryPicked(DalleMexProductCategory category) {

    }

    private void setupRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvItem.setLayoutManager(layoutManager);

        adapter = new DalleMexProductCategoryAdapter();
        adapter.setCategories(categories);
        adapter.setSelectedCategory(selectedCategory);
        // Tapping a row changes the adapter's selection straight away, but nothing is sent to the
        // caller here; that happens in filter().
        adapter.setListener(category -> onCategoryPicked(category));
        rvItem.setAdapter(adapter);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The behavior is configured before the dialog is returned. With skipCollapsed set, the
        // sheet does not stop at a collapsed height when it is dragged down.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.getBehavior().setState(3);
        dialog.getBehavior().setSkipCollapsed(true);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_filter_seed_distrobution_category, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen first, because setupRecyclerView uses rvItem, which is null until
        // bind assigns it.
        ButterKnife.bind(this, view);

        // The TypeToken keeps the generic element type, which Gson needs to build
        // DalleMexProductCategory objects instead of maps.
        Type type = new TypeToken<List<DalleMexProductCategory>>() {
        }.getType();
        categories = new Gson().fromJson(getArguments().getString("data"), type);

        // The preset is a separate Gson copy, not one of the list's own objects, so the adapter
        // matches it by id rather than by reference.
        if (getArguments().containsKey("selectedItem")) {
            selectedCategory = new Gson().fromJson(getArguments().getString("selectedItem"), DalleMexProductCategory.class);
        }

        setupRecyclerView();
    }

    /**
     * The listener may get null when nothing was preset and no row was tapped. The sheet is
     * dismissed whether or not a listener is set.
     */
    @OnClick(R.id.btnSelect)
    void filter(){
        if (listener != null){
            listener.onItemClick(adapter.getSelectedCategory());
        }
        dismiss();
    }

    @OnClick(R.id.ivClose)
    void close(){
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void setListener(ItemClickListener<DalleMexProductCategory> listener){
        this.listener = listener;
    }
}
