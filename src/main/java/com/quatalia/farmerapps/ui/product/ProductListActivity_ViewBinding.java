/*
 * Connects ProductListActivity's annotated fields and handlers to the views under a given root.
 * The constructor looks up each required view by id, casts it to the field's type and stores it in
 * the activity, then attaches a text watcher to the search box and click listeners to the filter,
 * sort, grid, list and search views. Views that carry a listener are also kept here, so unbind can
 * detach those listeners before clearing every reference. Construction needs the layout to exist
 * already, and unbind may run only once.
 */
package com.quatalia.farmerapps.ui.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ProductListActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null and uses that to detect a second
     * call.
     */
    private ProductListActivity target;

    /**
     * Kept only so unbind can remove the listeners attached in the constructor.
     */
    private View viewEtSearchProduct;
    private TextView.OnEditorActionListener unusedPlaceholder;
    private TextWatcher viewEtSearchProductTextWatcher;
    private View viewTvFilter;
    private View viewTvSort;
    private View viewTvViewGrid;
    private View viewTvViewList;
    private View viewBtnSearch;

    @UiThread
    public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.etSearchProduct, "field 'etSearchProduct' and method 'onSearchChanged'");
        target.etSearchProduct = Utils.castView(view, R.id.etSearchProduct, "field 'etSearchProduct'", EditText.class);
        viewEtSearchProduct = view;
        // Only afterTextChanged forwards to the activity, matching the AFTER_TEXT_CHANGED callback
        // declared on onSearchChanged; the Editable is handed over as a CharSequence.
        viewEtSearchProductTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onSearchChanged(Utils.castParam(p0, "afterTextChanged", 0, "onSearchChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(viewEtSearchProductTextWatcher);
        view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'filterClick'");
        target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
        viewTvFilter = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a fast double tap does not run filterClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'sortProduct'");
        target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
        viewTvSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvViewGrid, "field 'tvViewGrid' and method 'setViewModeGrid'");
        target.tvViewGrid = Utils.castView(view, R.id.tvViewGrid, "field 'tvViewGrid'", TextView.class);
        viewTvViewGrid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewModeGrid();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvViewList, "field 'tvViewList' and method 'setViewModeList'");
        target.tvViewList = Utils.castView(view, R.id.tvViewList, "field 'tvViewList'", TextView.class);
        viewTvViewList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewModeList();
            }
        });
        // Views without handlers need no saved reference, since unbind only nulls their fields.
        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
        target.layProgress = Utils.findRequiredViewAsType(source, R.id.layProgress, "field 'layProgress'", LinearLayout.class);
        target.layProcessSell = Utils.findRequiredViewAsType(source, R.id.layProcessSell, "field 'layProcessSell'", RelativeLayout.class);
        target.btnProcessSell = Utils.findRequiredViewAsType(source, R.id.btnProcessSell, "field 'btnProcessSell'", Button.class);
        target.tvSellSumCaption = Utils.findRequiredViewAsType(source, R.id.tvSellSumCaption, "field 'tvSellSumCaption'", TextView.class);
        target.tvSellSumRupiah = Utils.findRequiredViewAsType(source, R.id.tvSellSumRupiah, "field 'tvSellSumRupiah'", TextView.class);
        target.ivFiltered = Utils.findRequiredViewAsType(source, R.id.ivFiltered, "field 'ivFiltered'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'searchClick'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
        viewBtnSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductListActivity target = this.target;
        // A second call throws here, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the activity from holding on to views once bindings are
        // cleared.
        target.mContainer = null;
        target.refreshLayout = null;
        target.etSearchProduct = null;
        target.tvFilter = null;
        target.tvSort = null;
        target.tvViewGrid = null;
        target.tvViewList = null;
        target.rvProducts = null;
        target.layEmpty = null;
        target.layProgress = null;
        target.layProcessSell = null;
        target.btnProcessSell = null;
        target.tvSellSumCaption = null;
        target.tvSellSumRupiah = null;
        target.ivFiltered = null;
        target.btnSearch = null;

        ((TextView) viewEtSearchProduct).removeTextChangedListener(viewEtSearchProductTextWatcher);
        viewEtSearchProductTextWatcher = null;
        viewEtSearchProduct = null;
        // Each saved view loses its listener before its reference is dropped, so none can call the
        // activity's handlers after unbinding.
        viewTvFilter.setOnClickListener(null);
        viewTvFilter = null;
        viewTvSort.setOnClickListener(null);
        viewTvSort = null;
        viewTvViewGrid.setOnClickListener(null);
        viewTvViewGrid = null;
        viewTvViewList.setOnClickListener(null);
        viewTvViewList = null;
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
    }
}
