/*
 * Connects the activity's annotated fields and handlers to the views of its layout. The
 * constructor looks up each view by id, casts it and stores it on the activity, then installs
 * listeners that call the activity's click and checked-change methods; the views that get
 * listeners are also kept in fields here. unbind reverses this: it nulls every view field on the
 * activity, removes each listener and drops the held views. A second unbind throws
 * IllegalStateException because the target is already cleared.
 */
package com.quatalia.farmerapps.ui.buyitem.addressdetail;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class BuyItemAddressDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private BuyItemAddressDetailActivity target;

    /**
     * Views that carry listeners, kept so unbind can remove those listeners.
     */
    private View viewSave;
    private View viewCountry;
    private View viewProvince;
    private View viewDistrict;
    private View viewSubDistrict;
    private View viewVillage;
    private View viewChooseLocation;
    private View viewPrimaryAddress;

    public BuyItemAddressDetailActivity_ViewBinding(final BuyItemAddressDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, quoting the description string, if the id is missing or
        // the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etRecipientName = Utils.findRequiredViewAsType(source, R.id.etRecipientName, "field 'etRecipientName'", EditText.class);
        target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.etPhoneNo, "field 'etPhoneNo'", EditText.class);
        target.etPostalCode = Utils.findRequiredViewAsType(source, R.id.etPostalCode, "field 'etPostalCode'", EditText.class);
        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
        target.rvAddressLabel = Utils.findRequiredViewAsType(source, R.id.rvAddressLabel, "field 'rvAddressLabel'", RecyclerView.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.etCountry, "field 'etCountry' and method 'getCountry'");
        target.etCountry = Utils.castView(view, R.id.etCountry, "field 'etCountry'", EditText.class);
        viewCountry = view;
        // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
        // fast double tap calls getCountry once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getCountry();
            }
        });
        view = Utils.findRequiredView(source, R.id.etProvince, "field 'etProvince' and method 'getProvince'");
        target.etProvince = Utils.castView(view, R.id.etProvince, "field 'etProvince'", EditText.class);
        viewProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getProvince();
            }
        });
        view = Utils.findRequiredView(source, R.id.etDistrict, "field 'etDistrict' and method 'getDistrict'");
        target.etDistrict = Utils.castView(view, R.id.etDistrict, "field 'etDistrict'", EditText.class);
        viewDistrict = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getDistrict();
            }
        });
        view = Utils.findRequiredView(source, R.id.etSubDistrict, "field 'etSubDistrict' and method 'getSubDistrict'");
        target.etSubDistrict = Utils.castView(view, R.id.etSubDistrict, "field 'etSubDistrict'", EditText.class);
        viewSubDistrict = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getSubDistrict();
            }
        });
        view = Utils.findRequiredView(source, R.id.etVillage, "field 'etVillage' and method 'getVillage'");
        target.etVillage = Utils.castView(view, R.id.etVillage, "field 'etVillage'", EditText.class);
        viewVillage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getVillage();
            }
        });
        target.etLatitude = Utils.findRequiredViewAsType(source, R.id.etLatitude, "field 'etLatitude'", EditText.class);
        target.etLongitude = Utils.findRequiredViewAsType(source, R.id.etLongitude, "field 'etLongitude'", EditText.class);
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.etAddressDetail, "field 'etAddressDetail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.switchPrimaryAddress, "field 'switchPrimaryAddress' and method 'switchPrimaryAddressChanged'");
        target.switchPrimaryAddress = Utils.castView(view, R.id.switchPrimaryAddress, "field 'switchPrimaryAddress'", Switch.class);
        viewPrimaryAddress = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.switchPrimaryAddressChanged();
            }
        });
        // Save goes through the same debouncing, so a quick double tap calls save once.
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
        // The location icon has no field on the activity; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.ivChooseLocation, "method 'chooseLocation'");
        viewChooseLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseLocation();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind fail at the check above instead of
        // touching nulled fields.
        BuyItemAddressDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etRecipientName = null;
        target.etPhoneNo = null;
        target.etPostalCode = null;
        target.ccp = null;
        target.rvAddressLabel = null;
        target.etCountry = null;
        target.etProvince = null;
        target.etDistrict = null;
        target.etSubDistrict = null;
        target.etVillage = null;
        target.etLatitude = null;
        target.etLongitude = null;
        target.etAddressDetail = null;
        target.switchPrimaryAddress = null;
        target.btnSave = null;

        // Listeners are removed before the views are dropped, so the views no longer reference the
        // activity through them.
        viewCountry.setOnClickListener(null);
        viewCountry = null;
        viewProvince.setOnClickListener(null);
        viewProvince = null;
        viewDistrict.setOnClickListener(null);
        viewDistrict = null;
        viewSubDistrict.setOnClickListener(null);
        viewSubDistrict = null;
        viewVillage.setOnClickListener(null);
        viewVillage = null;
        ((CompoundButton) viewPrimaryAddress).setOnCheckedChangeListener(null);
        viewPrimaryAddress = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewChooseLocation.setOnClickListener(null);
        viewChooseLocation = null;
    }
}
