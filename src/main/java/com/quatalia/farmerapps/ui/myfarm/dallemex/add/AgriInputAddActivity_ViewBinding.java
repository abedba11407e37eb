/*
 * Binds the views of the agri-input add screen onto an AgriInputAddActivity, wires its tap
 * handlers, and undoes both on unbind. The constructor looks up each required view by id in the
 * source view, casts it where the field needs a narrower type, and stores it in the activity's
 * field. Seven views also get a debounced click listener that calls a method on the activity. A
 * second reference to each clickable view is kept so unbind can detach those listeners after the
 * activity fields are cleared; unbind works once and a second call throws.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.freshchat.consumer.sdk.ui.FlowLayout;
import com.quatalia.farmcloud.R;

public class AgriInputAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private AgriInputAddActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view; the same holds for the
     * other ...View fields below.
     */
    private View etDalleMexTransactionView;

    private View btnSaveView;

    private View btnAddFormView;

    private View etFarmView;

    private View etDalleMexDateView;

    private View etCommodityView;

    private View layoutDalleMexReasonView;

    /**
     * Every lookup is required: if an id is missing from source or a view has the wrong class, the
     * ButterKnife Utils call throws, and the description string (field name and method) appears in
     * the message. The listeners capture target, so they always call the activity passed in here.
     */
    public AgriInputAddActivity_ViewBinding(final AgriInputAddActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvDalleMexStock = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStock, "field 'tvDalleMexStock'", TextView.class);
        // For clickable views the view is looked up once as a plain View and then cast for the
        // field, so the same instance gets both the field and the listener.
        view = Utils.findRequiredView(source, R.id.etDalleMexTransaction, "field 'etDalleMexTransaction' and method 'transactionClicked'");
        target.etDalleMexTransaction = Utils.castView(view, R.id.etDalleMexTransaction, "field 'etDalleMexTransaction'", EditText.class);
        etDalleMexTransactionView = view;
        // DebouncingOnClickListener drops repeat clicks until its reset runs on the main thread,
        // so a quick double tap calls transactionClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transactionClicked();
            }
        });
        target.tvLabelInputValueStock = Utils.findRequiredViewAsType(source, R.id.tvLabelInputValueStock, "field 'tvLabelInputValueStock'", TextView.class);
        target.tvLabelValueStockTitle = Utils.findRequiredViewAsType(source, R.id.tvLabelValueStockTitle, "field 'tvLabelValueStockTitle'", TextView.class);
        target.tvTitleUom = Utils.findRequiredViewAsType(source, R.id.tvTitleUom, "field 'tvTitleUom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'next'");
        // btnSave is stored without a cast, so the field takes whatever View type the layout uses
        // for this id.
        target.btnSave = view;
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddForm, "field 'btnAddForm' and method 'addFormClicked'");
        target.btnAddForm = Utils.castView(view, R.id.btnAddForm, "field 'btnAddForm'", Button.class);
        btnAddFormView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addFormClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.etDalleMexDate, "field 'etDalleMexDate' and method 'showDatePicker'");
        target.etDalleMexDate = Utils.castView(view, R.id.etDalleMexDate, "field 'etDalleMexDate'", EditText.class);
        etDalleMexDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDatePicker();
            }
        });
        // Typed as CurrencyEditText, so the layout must declare that class for this id or binding
        // throws; the not-planted amount below uses the same type.
        target.etDalleMexSeedPlanted = Utils.findRequiredViewAsType(source, R.id.etDalleMexSeedPlanted, "field 'etDalleMexSeedPlanted'", CurrencyEditText.class);
        target.tvLabelErrorDalleMexPlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelErrorDalleMexPlanted, "field 'tvLabelErrorDalleMexPlanted'", TextView.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rvPicture, "field 'rvPicture'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.etFarm, "field 'etFarm' and method 'getFarm'");
        target.etFarm = Utils.castView(view, R.id.etFarm, "field 'etFarm'", EditText.class);
        etFarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getFarm();
            }
        });
        target.tvLabelCommodity = Utils.findRequiredViewAsType(source, R.id.tvLabelCommodity, "field 'tvLabelCommodity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.etCommodity, "field 'etCommodity' and method 'getCommodity'");
        target.etCommodity = Utils.castView(view, R.id.etCommodity, "field 'etCommodity'", EditText.class);
        etCommodityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCommodity();
            }
        });
        target.tvLabelPicturePlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelPicturePlanted, "field 'tvLabelPicturePlanted'", TextView.class);
        target.tvLabelNumberPlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelNumberPlanted, "field 'tvLabelNumberPlanted'", TextView.class);
        target.tvNumberPlantedUom = Utils.findRequiredViewAsType(source, R.id.tvNumberPlantedUom, "field 'tvNumberPlantedUom'", TextView.class);
        target.tvLabelDalleMexDetailReason = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexDetailReason, "field 'tvLabelDalleMexDetailReason'", TextView.class);
        target.etDalleMexReasonDetail = Utils.findRequiredViewAsType(source, R.id.etDalleMexReasonDetail, "field 'etDalleMexReasonDetail'", EditText.class);
        target.etDalleMexRemarks = Utils.findRequiredViewAsType(source, R.id.etDalleMexRemarks, "field 'etDalleMexRemarks'", EditText.class);
        target.tvLabelDalleMexReason = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexReason, "field 'tvLabelDalleMexReason'", TextView.class);
        // The whole reason row is the tap target, so a tap anywhere in the LinearLayout calls
        // clickedReason.
        view = Utils.findRequiredView(source, R.id.layoutDalleMexReason, "field 'layoutDalleMexReason' and method 'clickedReason'");
        target.layoutDalleMexReason = Utils.castView(view, R.id.layoutDalleMexReason, "field 'layoutDalleMexReason'", LinearLayout.class);
        layoutDalleMexReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedReason();
            }
        });
        target.layoutDalleMexReasonList = Utils.findRequiredViewAsType(source, R.id.layoutDalleMexReasonList, "field 'layoutDalleMexReasonList'", FlowLayout.class);
        target.tvLabelSubtitleStock = Utils.findRequiredViewAsType(source, R.id.tvLabelSubtitleStock, "field 'tvLabelSubtitleStock'", TextView.class);
        target.tvLabelSubtitlePlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelSubtitlePlanted, "field 'tvLabelSubtitlePlanted'", TextView.class);
        target.tvLabelSubtitleNotPlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelSubtitleNotPlanted, "field 'tvLabelSubtitleNotPlanted'", TextView.class);
        // These three detail sections are bound as plain View, with no type check.
        target.layoutDetailStock = Utils.findRequiredView(source, R.id.layoutDetailStock, "field 'layoutDetailStock'");
        target.layoutDetailPlanted = Utils.findRequiredView(source, R.id.layoutDetailPlanted, "field 'layoutDetailPlanted'");
        target.layoutDetailNotPlanted = Utils.findRequiredView(source, R.id.layoutDetailNotPlanted, "field 'layoutDetailNotPlanted'");
        target.tvLabelNumberNotPlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelNumberNotPlanted, "field 'tvLabelNumberNotPlanted'", TextView.class);
        target.etDalleMexSeedNotPlanted = Utils.findRequiredViewAsType(source, R.id.etDalleMexSeedNotPlanted, "field 'etDalleMexSeedNotPlanted'", CurrencyEditText.class);
    }

    @Override
    public void unbind() {
        AgriInputAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvDalleMexStock = null;
        target.etDalleMexTransaction = null;
        target.tvLabelInputValueStock = null;
        target.tvLabelValueStockTitle = null;
        target.tvTitleUom = null;
        target.btnSave = null;
        target.btnAddForm = null;
        target.etDalleMexDate = null;
        target.etDalleMexSeedPlanted = null;
        target.tvLabelErrorDalleMexPlanted = null;
        target.rvPicture = null;
        target.etFarm = null;
        target.tvLabelCommodity = null;
        target.etCommodity = null;
        target.tvLabelPicturePlanted = null;
        target.tvLabelNumberPlanted = null;
        target.tvNumberPlantedUom = null;
        target.tvLabelDalleMexDetailReason = null;
        target.etDalleMexReasonDetail = null;
        target.etDalleMexRemarks = null;
        target.tvLabelDalleMexReason = null;
        target.layoutDalleMexReason = null;
        target.layoutDalleMexReasonList = null;
        target.tvLabelSubtitleStock = null;
        target.tvLabelSubtitlePlanted = null;
        target.tvLabelSubtitleNotPlanted = null;
        target.layoutDetailStock = null;
        target.layoutDetailPlanted = null;
        target.layoutDetailNotPlanted = null;
        target.tvLabelNumberNotPlanted = null;
        target.etDalleMexSeedNotPlanted = null;

        // Each anonymous listener holds the activity, so removing the listeners stops the views
        // from keeping the activity reachable after unbinding.
        etDalleMexTransactionView.setOnClickListener(null);
        etDalleMexTransactionView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnAddFormView.setOnClickListener(null);
        btnAddFormView = null;
        etDalleMexDateView.setOnClickListener(null);
        etDalleMexDateView = null;
        etFarmView.setOnClickListener(null);
        etFarmView = null;
        etCommodityView.setOnClickListener(null);
        etCommodityView = null;
        layoutDalleMexReasonView.setOnClickListener(null);
        layoutDalleMexReasonView = null;
    }
}
