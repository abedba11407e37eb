/*
 * Bottom sheet that reads a set of identity arguments, lets the user pick a date through
 * KpDatePickerSpinner or tick a checkbox, and reports the choice with type and number to the
 * hosting LoanView through showApplyFailure before dismissing. onAttach requires the host to
 * implement LoanView, and onDetach clears it again. The ButterKnife bindings exist from
 * onCreateView until onDestroyView, so views and listener are usable only between those calls.
 */
package com.quatalia.koltipaylib.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

import java.util.Calendar;

import loan2.LoanView;

public class KpDataIdCardBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener{

    @BindView(5295) TextInputEditText edDate;
    @BindView(5089) CheckBox checkBox;

    @BindView(4951) Button btnClose;
    /**
     * Bound to two views; a ticked box sends the fixed text "Seumur Hidup", otherwise the date
     * field's current text, which may be empty.
     */
    @OnClick({4944, 4951}) public void closeSheet(){

        if (checkBox.isChecked()){
            listener.showApplyFailure("Seumur Hidup", type, number);
        }else{
            listener.showApplyFailure(edDate.getText().toString(), type, number);
        }
        dismiss();
    }

    private LoanView listener;
    private Unbinder unbinder;
    private Calendar calendar;

    String type, number, country, gender, dob, dop, occupation, address, province, district;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoanView) {
            listener = (LoanView) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; closeSheet and onClick both assume it is set.
        listener = null;
    }

    /**
     * Unlike closeSheet, a ticked box sends the checkbox's own label text.
     */
    @Override
    public void onClick(View view) {
        if (checkBox.isChecked()){
            listener.showApplyFailure(checkBox.getText().toString(), type, number);
        }else{
            listener.showApplyFailure(edDate.getText().toString(), type, number);
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments() must be non-null; a missing key yields a null field.
        type = getArguments().getString("type");
        number = getArguments().getString("number");
        country = getArguments().getString("country");
        gender = getArguments().getString("gender");
        dob = getArguments().getString("dob");
        dop = getArguments().getString("dop");
        occupation = getArguments().getString("occupation");
        address = getArguments().getString("address");
        province = getArguments().getString("province");
        district = getArguments().getString("district");

        final View rootView = inflater.inflate(R.layout.r0, container, false);
        // Binding must precede the checkBox and edDate use below.
        unbinder = ButterKnife.bind(this, rootView);

        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.DATE, 1);
        // The box is read once here, so the picker is wired or not by its initial state, and later
        // toggling does not change that.
        if (checkBox.isChecked()){
            edDate.setText(null);
        }else {
            edDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // this::setDateText refers to the anonymous listener's method, so the picked
                    // string lands in edDate.
                    KpDatePickerSpinner.newInstance("date", this::setDateText)
                            .show(getFragmentManager(), "dialog");
                }

                private void setDateText(String date){
                    edDate.setText(date);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; requires onCreateView to have run.
        unbinder.unbind();
    }
}
