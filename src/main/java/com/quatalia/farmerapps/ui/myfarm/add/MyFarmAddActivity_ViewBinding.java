/*
 * Binds `MyFarmAddActivity`'s view fields and event handlers to the views of its layout. The
 * constructor looks up each required view by id and casts it to the field's type. For the four
 * views that have handlers, it also keeps a reference and attaches a listener that forwards to the
 * activity's method. `unbind` reverses all of this by nulling the fields and detaching the
 * listeners; calling it a second time throws.
 */
package com.quatalia.farmerapps.ui.myfarm.add;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.quatalia.farmcloud.R;

public class MyFarmAddActivity_ViewBinding implements Unbinder {
    private MyFarmAddActivity target;

    /**
     * These four references let `unbind` detach listeners without looking the views up again.
     */
    private View commodityView;
    private View locationView;
    private View termsView;
    private View saveView;

    /**
     * Each description string names the field, and the method where there is one, in the error
     * `Utils` raises when an id is missing or the view has the wrong type.
     */
    public MyFarmAddActivity_ViewBinding(MyFarmAddActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvLandOwnership = Utils.findRequiredViewAsType(source,
                R.id.rvLandOwnership, "field 'rvLandOwnership'", RecyclerView.class);
        target.etFarmNumber = Utils.findRequiredViewAsType(source,
                R.id.etFarmNumber, "field 'etFarmNumber'", EditText.class);

        // A single lookup serves both the `etCommodity` field and the `getCommodity` click
        // handler.
        View commodity = Utils.findRequiredView(source, R.id.etCommodity, "field 'etCommodity' and method 'getCommodity'");

        target.etCommodity = Utils.castView(commodity, R.id.etCommodity
                , "field 'etCommodity'", EditText.class);
        commodityView = commodity;
        // `DebouncingOnClickListener` ignores rapid repeat clicks, so a double tap does not start
        // two loads or open two selectors.
        commodity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getCommodity();
            }
        });

        target.etFarmSize = Utils.findRequiredViewAsType(source,
                R.id.etFarmSize, "field 'etFarmSize'", CurrencyEditText.class);
        target.etAnnualProduction = Utils.findRequiredViewAsType(source,
                R.id.etAnnualProduction, "field 'etAnnualProduction'", CurrencyEditText.class);
        target.etNumberOfTrees = Utils.findRequiredViewAsType(source,
                R.id.etNumberOfTrees, "field 'etNumberOfTrees'", CurrencyEditText.class);
        target.etNumberOfOtherTrees = Utils.findRequiredViewAsType(source,
                R.id.etNumberOfOtherTrees, "field 'etNumberOfOtherTrees'", CurrencyEditText.class);
        target.etLatitude = Utils.findRequiredViewAsType(source,
                R.id.etLatitude, "field 'etLatitude'", EditText.class);
        target.etLongitude = Utils.findRequiredViewAsType(source,
                R.id.etLongitude, "field 'etLongitude'", EditText.class);

        View location = Utils.findRequiredView(source, R.id.ivChooseLocation, "field 'ivChooseLocation' and method 'chooseLocation'");

        target.ivChooseLocation = Utils.castView(location, R.id.ivChooseLocation
                , "field 'ivChooseLocation'", ImageView.class);
        locationView = location;
        location.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseLocation();
            }
        });

        View terms = Utils.findRequiredView(source, R.id.cbAcceptTermCondition, "field 'cbAcceptTermCondition' and method 'checkedChangedAcceptTermCondition'");

        target.cbAcceptTermCondition = Utils.castView(terms, R.id.cbAcceptTermCondition
                , "field 'cbAcceptTermCondition'", CheckBox.class);
        termsView = terms;
        // Forwards both the button and its new state, although the target method recomputes the
        // save state from other values.
        CompoundButton.OnCheckedChangeListener view = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.checkedChangedAcceptTermCondition(buttonView, isChecked);
            }
        };
        ((CompoundButton) terms).setOnCheckedChangeListener(view);

        target.tvAcceptTermCondition = Utils.findRequiredViewAsType(source,
                R.id.tvAcceptTermCondition, "field 'tvAcceptTermCondition'", TextView.class);
        // No cast is needed here, because the field is declared as a plain `View`.
        target.layoutAcceptTermCondition = Utils.findRequiredView(source,
                R.id.layoutAcceptTermCondition, "field 'layoutAcceptTermCondition'");

        View save = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");

        target.btnSave = Utils.castView(save, R.id.btnSave
                , "field 'btnSave'", Button.class);
        saveView = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
    }

    /**
     * Clearing `target` first makes a second call fail with "Bindings already cleared."
     */
    @Override
    public void unbind() {
        final MyFarmAddActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.rvLandOwnership = null;
        target.etFarmNumber = null;
        target.etCommodity = null;
        target.etFarmSize = null;
        target.etAnnualProduction = null;
        target.etNumberOfTrees = null;
        target.etNumberOfOtherTrees = null;
        target.etLatitude = null;
        target.etLongitude = null;
        target.ivChooseLocation = null;
        target.cbAcceptTermCondition = null;
        target.tvAcceptTermCondition = null;
        target.layoutAcceptTermCondition = null;
        target.btnSave = null;

        // Detaching the listeners stops the views from keeping references to the activity after
        // unbinding.
        commodityView.setOnClickListener(null);
        commodityView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        ((CompoundButton) termsView).setOnCheckedChangeListener(null);
        termsView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
