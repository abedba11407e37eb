/*
 * Connects MyFarmListActivity to its layout through ButterKnife. The constructor looks up each
 * required view in source by id, assigns it to the activity's field, and attaches click listeners
 * that call goToEmptyAdd, goToDalleMex and goToAddFarm. unbind reverses this by nulling the fields
 * and removing the listeners from the clicked views it kept. A required view missing from the
 * layout makes Utils.findRequiredView throw, with the quoted description naming the field or
 * method involved.
 */
package com.quatalia.farmerapps.ui.myfarm.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MyFarmListActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MyFarmListActivity target;

    /**
     * The three clickable views are kept separately so that unbind can remove their listeners
     * after the activity's fields are cleared.
     */
    private View btnEmptyAddView;

    private View btnAddFarmView;

    private View tvDalleMexSeeDetailView;

    @UiThread
    public MyFarmListActivity_ViewBinding(MyFarmListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvRaldaDexDetail = Utils.findRequiredViewAsType(source, R.id.rvRaldaDexDetail, "field 'rvRaldaDexDetail'", RecyclerView.class);
        target.tvLandOwnership = Utils.findRequiredViewAsType(source, R.id.tvLandOwnership, "field 'tvLandOwnership'", TextView.class);
        target.tvTotalLandSize = Utils.findRequiredViewAsType(source, R.id.tvTotalLandSize, "field 'tvTotalLandSize'", TextView.class);
        target.tvProductivityPerYear = Utils.findRequiredViewAsType(source, R.id.tvProductivityPerYear, "field 'tvProductivityPerYear'", TextView.class);
        target.tvTransactionCount = Utils.findRequiredViewAsType(source, R.id.tvTransactionCount, "field 'tvTransactionCount'", TextView.class);
        target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
        target.layoutNoData = Utils.findRequiredView(source, R.id.layoutNoData, "field 'layoutNoData'");
        target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
        // btnEmptyAdd is both a field and a click target, so it is found as a plain View, cast to
        // Button, and described with both names for the error message.
        view = Utils.findRequiredView(source, R.id.btnEmptyAdd, "field 'btnEmptyAdd' and method 'goToEmptyAdd'");
        target.btnEmptyAdd = Utils.castView(view, R.id.btnEmptyAdd, "field 'btnEmptyAdd'", Button.class);
        btnEmptyAddView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.goToEmptyAdd();
            }
        });
        target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
        target.layoutLoadingBackground = Utils.findRequiredView(source, R.id.layoutLoadingBackground, "field 'layoutLoadingBackground'");
        target.cvBottom = Utils.findRequiredView(source, R.id.cvBottom, "field 'cvBottom'");
        target.layoutFull = Utils.findRequiredView(source, R.id.layoutFull, "field 'layoutFull'");
        target.layoutDalleMex = Utils.findRequiredView(source, R.id.layoutDalleMex, "field 'layoutDalleMex'");
        view = Utils.findRequiredView(source, R.id.tvDalleMexSeeDetail, "field 'tvDalleMexSeeDetail' and method 'goToDalleMex'");
        target.tvDalleMexSeeDetail = view;
        tvDalleMexSeeDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.goToDalleMex();
            }
        });
        target.rvAgriInputDistribution = Utils.findRequiredViewAsType(source, R.id.rvAgriInputDistribution, "field 'rvAgriInputDistribution'", RecyclerView.class);
        target.tvProductCategoryCount = Utils.findRequiredViewAsType(source, R.id.tvProductCategoryCount, "field 'tvProductCategoryCount'", TextView.class);
        // btnAddFarm has no field in the activity, so it is only looked up to attach goToAddFarm.
        view = Utils.findRequiredView(source, R.id.btnAddFarm, "method 'goToAddFarm'");
        btnAddFarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.goToAddFarm();
            }
        });
    }

    /**
     * Throws IllegalStateException if called twice. Clearing target first means the check also
     * holds if a later step fails.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyFarmListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.rvRaldaDexDetail = null;
        target.tvLandOwnership = null;
        target.tvTotalLandSize = null;
        target.tvProductivityPerYear = null;
        target.tvTransactionCount = null;
        target.mainLayout = null;
        target.layoutNoData = null;
        target.tvEmptyMessage = null;
        target.btnEmptyAdd = null;
        target.layoutLoading = null;
        target.layoutLoadingBackground = null;
        target.cvBottom = null;
        target.layoutFull = null;
        target.layoutDalleMex = null;
        target.tvDalleMexSeeDetail = null;
        target.rvAgriInputDistribution = null;
        target.tvProductCategoryCount = null;

        btnEmptyAddView.setOnClickListener(null);
        btnEmptyAddView = null;

        tvDalleMexSeeDetailView.setOnClickListener(null);
        tvDalleMexSeeDetailView = null;

        btnAddFarmView.setOnClickListener(null);
        btnAddFarmView = null;
    }
}
