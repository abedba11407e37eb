/*
 * Collects an identity card's validity date in a bottom sheet and hands it back to the hosting
 * context, which must implement IdDataView. The card type and number are read from the fragment
 * arguments in onCreateView. On close, closeSheet reports a fixed string if the checkbox is
 * ticked, or else the date field's text, through the listener's onFailure together with type and
 * number. It then dismisses the sheet. Tapping the date field opens a KpDatePickerSpinner, and the
 * picked value is written back into the field.
 */
package com.quatalia.farmerapps.ui.emoney.util;

import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.IdDataView;

import java.util.Calendar;

public class DataIdCardBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {


  /**
   * Reads checkBox and edDate when the sheet closes, so both must already be bound. The callback
   * runs before dismiss.
   */
  @OnClick(R.id.btnCLose)
  public void closeSheet() {
    if (checkBox.isChecked()) {
      listener.onFailure("Seumur Hidup", type,number);
    } else {
      listener.onFailure(edDate.getText().toString(), type,number);
    }
    dismiss();
  }

  private IdDataView listener;
  private Calendar calendar;
  /**
   * Filled from the arguments in onCreateView and passed on unchanged on close. Each is null if
   * its key is absent.
   */
  String type,number;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof IdDataView) {
      listener = (IdDataView) context;
    } else {
      throw new RuntimeException(context.toString() + " must implement ItemClickListener");
    }
  }

  @Override
  public void onClick(View v) {
    if (checkBox.isChecked()) {
      listener.onFailure(checkBox.getText().toString(), type,number);
    } else {
      listener.onFailure(edDate.getText().toString(), type,number);
    }
    dismiss();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Arguments must be set before the sheet is shown. Otherwise getArguments returns null and
    // this line throws.
    type = this.getArguments().getString("type");
    number = this.getArguments().getString("number");
    String country = this.getArguments().getString("country");
    String gender = this.getArguments().getString("gender");
    String dob = this.getArguments().getString("dob");
    String dop = this.getArguments().getString("dop");
    String occupation = this.getArguments().getString("occupation");
    String address = this.getArguments().getString("address");
    String province = this.getArguments().getString("province");
    String district = this.getArguments().getString("district");

    View v = inflater.inflate(R.layout.bottomsheet_data_id_card, container, false);
    ButterKnife.bind(this, v);
    // Starts from the current date and moves it to day 1 of the month. DAY_OF_MONTH and DATE name
    // the same field, so both sets give the same result.
    calendar = Calendar.getInstance();
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.set(Calendar.DATE, 1);

    // The checkbox state is read only once, just after binding. If it is ticked at that moment,
    // the date field is cleared and no picker is attached. Otherwise tapping the field opens the
    // picker. Changing the tick later does not alter this wiring.
    if (checkBox.isChecked()) {
      edDate.setText(null);
    } else {
      edDate.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          // The picked date replaces the field text. The picker is shown on the fragment manager
          // that hosts this sheet.
          KpDatePickerSpinner picker = KpDatePickerSpinner.newInstance("date", date -> {
            edDate.setText(date);
          });
          picker.show(getFragmentManager(),"dialog");
        }
      });

    }

    return v;
  }


  /**
   * Package-private so the binding class can assign it directly.
   */
  @BindView(R.id.edDate)
  TextInputEditText edDate;

  @BindView(R.id.checkBox)
  CheckBox checkBox;



  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }


}
