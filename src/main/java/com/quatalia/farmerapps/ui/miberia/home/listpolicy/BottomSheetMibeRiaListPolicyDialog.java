/*
 * Shows the farmer's insurance policies as a paged list in a rounded bottom sheet and hands the
 * chosen policy to a caller-supplied listener. onViewCreated binds the views, injects the
 * presenter, reads the farmer id, attaches this view and requests the first page. The presenter
 * reports back through showPolicies with LOADING, SUCCESS or ERROR states, which drive the
 * shimmer, the adapter's loading footer, the empty message and the select button. The page field
 * holds an item offset that advances by pageSize, and loadedPages records which offsets have
 * already been applied. The presenter is detached when the dialog is dismissed.
 */
package com.quatalia.farmerapps.ui.miberia.home.listpolicy;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryModel;
import com.quatalia.farmerapps.data.model.miberia.packagedetail.PackageDetailAndTermConditionModel;
import com.quatalia.farmerapps.data.model.miberia.policies.MibeRiaMyPoliciesModel;
import com.quatalia.farmerapps.data.model.miberia.policies.MiberiaMyPoliciesItemModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import com.quatalia.farmerapps.util.ToastUtil;

import app.insurance.InsurancePresenter;
import app.insurance.InsuranceView;

import java.util.ArrayList;
import java.util.List;

import app.common.listener.ItemClickListener;

import app.local.AppPreferences;

public class BottomSheetMibeRiaListPolicyDialog extends RoundedBottomSheetDialogFragment implements InsuranceView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_policy)
    RecyclerView rvPolicy;
    @BindView(R.id.shimmer_policy)
    ShimmerFrameLayout shimmerPolicy;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Items requested per call, and also the step by which the page offset advances.
     */
    private final int pageSize = 10;
    /**
     * An item offset rather than a page index: 0, then 10, 20 and so on after each non-empty
     * result.
     */
    private int page = 0;
    /**
     * Written only by showLoading, so it tracks whether the last reported state was LOADING.
     */
    private Boolean isLoading = false;
    /**
     * Offsets whose SUCCESS has already been applied, so a repeated delivery for the same offset
     * adds nothing.
     */
    private final List<Integer> loadedPages = new ArrayList<>();
    private String farmerId = "";

    InsurancePresenter presenter;

    private ItemClickListener<MiberiaMyPoliciesItemModel> listener;

    private MibeRiaListPolicyFilterAdapter adapter;

    /**
     * Preselected policy, left as an empty model when newInstance gets null; select falls back to
     * it when the adapter has no selection.
     */
    private MiberiaMyPoliciesItemModel selectedPolicy = new MiberiaMyPoliciesItemModel();

    @Override
    public void showPolicies(ApiResource<MibeRiaMyPoliciesModel> dataResource) {
        switch (dataResource.getStatus()) {
            case LOADING:
                showLoading(true);
                break;
            case SUCCESS:
                showLoading(false);
                // Only the first SUCCESS for the current offset is applied; with page 10 already
                // recorded, a second delivery changes only the loading state.
                if(!loadedPages.contains(page)){
                    int size = dataResource.getData().getData().size();

                    if(size > 0){
                        showEmptyState(false);
                        showPolicies(dataResource.getData().getData());
                    }
                    // The empty message appears only when the first request returns nothing; an
                    // empty later page leaves the shown list untouched.
                    if(size == 0 && page == 0){
                        showEmptyState(true);
                    }

                    // The offset is recorded even for an empty result, but only a non-empty one
                    // moves it on: 10 items at page 0 move page to 10, while 0 items keep it at 0.
                    loadedPages.add(page);
                    if(size > 0){
                        page += pageSize;
                    }
                }
                break;

            case ERROR:
                showLoading(false);
                // The message is resolved against the activity context before it is shown.
                ToastUtil.showSimpleToast(requireActivity(), dataResource.getMessage(requireActivity()));
                break;
        }
    }

    private void showEmptyState(boolean state){
        // Selection stays disabled while the empty message replaces the list.
        btnSelect.setEnabled(!state);
        if(state){
            llEmpty.setVisibility(View.VISIBLE);
            rvPolicy.setVisibility(View.GONE);
        }else{
            llEmpty.setVisibility(View.GONE);
            rvPolicy.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading(boolean state) {
        isLoading = state;

        // The select button is disabled for the whole time a request is in flight.
        btnSelect.setEnabled(!state);
        if (state) {
            // The first load (page 0) hides the list behind the shimmer, while later loads keep
            // the list visible and show a footer row in the adapter instead.
            if (page == 0) {
                shimmerPolicy.setVisibility(View.VISIBLE);
                rvPolicy.setVisibility(View.GONE);
            } else {
                shimmerPolicy.setVisibility(View.GONE);
            }

            if(page != 0){
                adapter.addLoadingFooter();
            }

        } else {
            shimmerPolicy.setVisibility(View.GONE);
            rvPolicy.setVisibility(View.VISIBLE);

            // Removes the footer only for later pages, matching where showLoading(true) added it.
            if(page != 0){
                adapter.removeLoadingFooter();
            }
        }
    }

    @Override
    public void showPackageDetail(ApiResource<PackageDetailAndTermConditionModel> dataResource) {

    }

    @Override
    public void showDisbursementHistory(ApiResource<List<DisbursementHistoryModel>> dataResource) {

    }

    private static void expandBottomSheet(DialogInterface dialog) {
        // Casts to the Material dialog and fetches its design_bottom_sheet container so the
        // sheet's behavior can be forced to fully expanded rather than its peek height.
        BottomSheetDialog d = (BottomSheetDialog) dialog;

        FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

        BottomSheetBehavior.from(bottomSheet)
            .setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    public static BottomSheetMibeRiaListPolicyDialog newInstance(MiberiaMyPoliciesItemModel policy) {

        BottomSheetMibeRiaListPolicyDialog dialogFragment = new BottomSheetMibeRiaListPolicyDialog();
        // Cancelable, so back press or a touch outside dismisses the sheet.
        dialogFragment.setCancelable(true);
        if(policy != null){
            dialogFragment.selectedPolicy = policy;
        }

        return dialogFragment;
    }

    private void setupRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPolicy.setLayoutManager(layoutManager);

        adapter = new MibeRiaListPolicyFilterAdapter();

        // Item clicks and load-more events from the adapter are routed to the handlers below.
        adapter.setItemClickListener(model -> onPolicyItemSelected(model));
        adapter.setLoadMoreListener(model -> onFilterChanged(model));
        rvPolicy.setAdapter(adapter);

        LinearLayoutManager linearManager = (LinearLayoutManager) rvPolicy.getLayoutManager();


        rvPolicy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Despite its name this is the position of the last visible item, and
                // totalItemCount is the last valid position; without a LinearLayoutManager they
                // fall back to 0 and -1.
                int visibleItemCount = linearManager != null ? linearManager.findLastVisibleItemPosition() : 0;
                int totalItemCount = (linearManager != null ? linearManager.getItemCount() : 0) - 1;

                // Reaching the end of the list does not load further pages
                if (visibleItemCount + 1 >= totalItemCount && !isLoading && !loadedPages.contains(page)) {
                }
            }
        });
    }

    private static void onPolicyItemSelected(MiberiaMyPoliciesItemModel model) {

    }

    private static void onFilterChanged(Boolean model) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Expansion runs each time the dialog is shown, so the sheet opens at full height.
        getDialog().setOnShowListener(dialog -> expandBottomSheet(dialog));
        return inflater.inflate(R.layout.bottom_sheet_insurance_list_policy, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the view that attachPresenter registered in onViewCreated.
        presenter.detachView();
    }

    public void setListener(ItemClickListener<MiberiaMyPoliciesItemModel> listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound and the presenter injected before attaching, building the adapter
        // and loading, because the callbacks touch btnSelect, rvPolicy and adapter.
        ButterKnife.bind(this, view);
        ((BaseActivity) requireActivity()).getActivityComponent().injectBottomSheetMibeRiaListPolicyDialog(this);
        loadFarmerId();
        attachPresenter();

        setupRecyclerView();
        loadPolicies();
    }

    @OnClick(R.id.btn_select)
    void select() {
        if (listener != null) {
            // Prefers the adapter's current selection and otherwise returns the policy given to
            // newInstance.
            if(adapter.getSelectedItem() != null){
                listener.onItemSelected(adapter.getSelectedItem());
            }else{
                listener.onItemSelected(selectedPolicy);
            }
        }

        // Dismisses whether or not a listener was set.
        dismiss();
    }

    private void loadPolicies(){
        // Requests pageSize items starting at offset page for this farmer; the results arrive in
        // showPolicies(ApiResource).
        presenter.loadPolicies(pageSize, page, farmerId);
    }

    private void loadFarmerId(){
        // Read once per view creation, before the first request uses it.
        farmerId = AppPreferences.getDefaultInstance().getFarmerId();
    }

    private void attachPresenter() {
        presenter.attachView(this);
    }

    @OnClick(R.id.iv_close)
    void close() {
        dismiss();
    }

    private void showPolicies(List<MiberiaMyPoliciesItemModel> list){
        // Re-applies the preselected policy before appending, so the adapter can mark it among the
        // newly added items.
        adapter.setSelectedItem(selectedPolicy);
        adapter.addItems(list);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)requireContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // The list is measured at screen width with unbounded height, and that height is pinned as
        // its minimum, so the sheet does not shrink below the content loaded so far.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        rvPolicy.measure(widthMeasureSpec, heightMeasureSpec);
        rvPolicy.setMinimumHeight(rvPolicy.getMeasuredHeight());
    }

}
