/*
 * Shows a bottom sheet with the PPOB filter layout. The close button is its only bound control.
 * onAttach requires the host to implement PaymentMethodListener. ButterKnife.bind in onCreateView
 * hooks btnCLose to closeSheet, which dismisses the sheet.
 */
package com.quatalia.farmerapps.ui.emoney.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.emoney.ppob.PaymentMethodListener;

public class FilterPPOBBottomSheet extends BottomSheetDialogFragment {

  @OnClick(R.id.btnCLose)
  public void closeSheet() {
    dismiss();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host is only checked; no reference to it is kept
    if (!(context instanceof PaymentMethodListener)) {
      throw new RuntimeException(context.toString() + " must implement ItemClickListener");
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the dialog adds the view itself. The container only supplies
    // layout parameters.
    View v = inflater.inflate(R.layout.bottomsheet_filter_ppob, container, false);
    ButterKnife.bind(this, v);

    return v;
  }



  @Override
  public void onDetach() {
    super.onDetach();
  }
}
