/*
 * Lets the user choose between the current location and the farm location in a radio group.
 * newInstance stores the preselected choice under "type", and onViewCreated checks the matching
 * button. Pressing OK dismisses the sheet and, if a callback was set, reports the choice as a
 * string. The close icon dismisses without reporting anything.
 */
package com.quatalia.farmerapps.ui.brilelor.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import app.common.listener.ItemClickListener;

public class BottomSheetBrileLorFilter extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rbCurrentLocation)
    RadioButton rbCurrentLocation;
    @BindView(R.id.rbFarmLocation)
    RadioButton rbFarmLocation;
    @BindView(R.id.btnOk)
    Button btnOk;

    @BindView(R.id.rgLocation)
    RadioGroup rgLocation;

    String type;

    /**
     * Set by the host through setCallback and not saved in the arguments, so a fragment recreated
     * by the framework starts with it null, and OK then only dismisses.
     */
    private ItemClickListener<String> callback;

    public static BottomSheetBrileLorFilter newInstance(String type){
        BottomSheetBrileLorFilter fragment = new BottomSheetBrileLorFilter();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.btnOk)
    void ok(){
        dismiss();
        if (callback != null){
            // getCheckedRadioButtonId returns -1 when no button is checked, which matches neither
            // case and leaves result as the empty string.
            int selectedId = rgLocation.getCheckedRadioButtonId();
            String result = "";
            switch (selectedId){
                case R.id.rbCurrentLocation:
                    result = "current";
                    break;
                case R.id.rbFarmLocation:
                    result = "farm";
                    break;
            }
            callback.onItemClick(result);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        type = getArguments().getString("type");
        // The comparison ignores case, and only these two values preselect a button: "FARM" checks
        // rbFarmLocation, while "all" leaves both unchecked.
        if (type.equalsIgnoreCase("current")){
            rbCurrentLocation.setChecked(true);
        } else if (type.equalsIgnoreCase("farm")){
            rbFarmLocation.setChecked(true);
        }
    }

    @OnClick(R.id.ivClose)
    void close(){
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_smart_weather_filter, container, false);
    }

    public void setCallback(ItemClickListener<String> callback) {
        this.callback = callback;
    }
}
