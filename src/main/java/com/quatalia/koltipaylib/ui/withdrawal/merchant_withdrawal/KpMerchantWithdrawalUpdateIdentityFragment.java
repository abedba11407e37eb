package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.Calendar;

import payment.ui.PaymentPresenter;
import payment.ui.PaymentView;

/**
 * Collects the merchant's identity details and submits them through the presenter. The result
 * arrives through the PaymentView callbacks below.
 */
public class KpMerchantWithdrawalUpdateIdentityFragment extends Fragment
    implements PaymentView {

  @BindView(R2.id.z5)
  TextInputLayout lyIdName;

  @BindView(R2.id.C1)
  TextInputEditText edIdName;

  @BindView(R2.id.L5)
  TextInputLayout lyNumberId;

  @BindView(R2.id.N1)
  TextInputEditText edNumberId;

  @BindView(R2.id.a5)
  TextInputLayout lyAddress;

  @BindView(R2.id.o1)
  TextInputEditText edAddress;

  @BindView(R2.id.n5)
  TextInputLayout lyDob;

  @BindView(R2.id.w1)
  TextInputEditText edDob;

  @BindView(R2.id.r6)
  TextInputLayout lytPlaceBirth;

  @BindView(R2.id.X1)
  TextInputEditText edPlaceBirth;

  @BindView(R2.id.M5)
  TextInputLayout lyOccupation;

  @BindView(R2.id.P1)
  TextInputEditText edOccupation;

  @BindView(R2.id.u5)
  TextInputLayout lyFundResource;

  @BindView(R2.id.z1)
  TextInputEditText edFundResource;

  PaymentPresenter presenter;

  private Unbinder unbinder;
  private Calendar calendar;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    unbinder = ButterKnife.bind(this, view);
    ((KpBaseActivity) getActivity()).getComponent().injectKpMerchantWithdrawalUpdateIdentityFragment(this);
    presenter.bindView(this);

    calendar = Calendar.getInstance();
    calendar.set(Calendar.DATE, 1);
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    // The date of birth is filled only from the picker, and the chosen string is written
    // unchanged.
    edDob.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            KpDatePickerSpinner.newInstance("date", s -> setDobText(s))
                .show(KpMerchantWithdrawalUpdateIdentityFragment.this.getFragmentManager(), "dialog");
          }

          private void setDobText(String s) {
            edDob.setText(s);
          }
        });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.R0, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  /**
   * Fields are checked in screen order and checking stops at the first empty one, so each tap
   * shows at most one error. Submission happens only when all seven fields are filled.
   * Whitespace-only text counts as filled.
   */
  @OnClick(R2.id.O)
  public void btnSubmit() {
    if (TextUtils.isEmpty(edIdName.getText().toString())) {
      edIdName.setError(getString(R.string.Y4));
    } else if (TextUtils.isEmpty(edNumberId.getText().toString())) {
      edNumberId.setError(getString(R.string.N));
    } else if (TextUtils.isEmpty(edAddress.getText().toString())) {
      edAddress.setError(getString(R.string.g));
    } else if (TextUtils.isEmpty(edDob.getText().toString())) {
      edDob.setError(getString(R.string.j));
    } else if (TextUtils.isEmpty(edPlaceBirth.getText().toString())) {
      edPlaceBirth.setError(getString(R.string.k));
    } else if (TextUtils.isEmpty(edOccupation.getText().toString())) {
      edOccupation.setError(getString(R.string.R));
    } else if (TextUtils.isEmpty(edFundResource.getText().toString())) {
      edFundResource.setError(getString(R.string.O));
    } else {
      KpRepository pref = AlreDexApp.getAppComponent().getComponent();
      pref.loadToken("token_Merchant");
      String merchantToken = pref.loadToken("token_Merchant");

      // The loading dialog stays open until a callback calls dismissCurrent. The callbacks that do
      // so are showMessage, showError, showSettlementError and showInfo.
      KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.P0));
      presenter.submitTransfer(merchantToken,
              edIdName.getText().toString(),
              edNumberId.getText().toString(),
              edAddress.getText().toString(),
              edDob.getText().toString(),
              edPlaceBirth.getText().toString(),
              edOccupation.getText().toString(),
              edFundResource.getText().toString());
    }
  }

  @Override
  public void showMessage(String s) {
    KpDialogFactory.dismissCurrent();
    KpDialogFactory.showAlertDialog(getActivity(),getResources().getString(R.string.s), s,  null)
            .show();
  }

  @Override
  public void showError(String s, int i) {
    KpDialogFactory.dismissCurrent();
    KpDialogFactory.showAlertDialog(getActivity(),getResources().getString(R.string.s), getResources().getString(R.string.q),  null)
            .show();
  }

  @Override
  public void showSettlementError(String s, String s1) {
    KpDialogFactory.dismissCurrent();
    KpDialogFactory.showAlertDialog(getActivity(),getResources().getString(R.string.s), s1,  null)
            .show();
  }

  /**
   * Required by PaymentView. This screen takes no action on this callback or on the ones that
   * follow.
   */
  @Override
  public void onSettlementLoaded(SettlementModel settlementModel) {

  }

  @Override
  public void onMerchantLoaded(MerchantModel merchantModel) {

  }

  @Override
  public void onStatusResponse(JsonObject jsonObject) {

  }

  @Override
  public void onBalanceResponse(JsonObject jsonObject) {

  }

  @Override
  public void onDataResponse(JsonObject jsonObject) {

  }

  @Override
  public void onBankRegistered(RegisteredBankModel registeredBankModel) {

  }

  /**
   * Success path: close the loading dialog, show the message, then move to the add-bank screen in
   * container R.id.u2.
   */
  @Override
  public void showInfo(String s) {
    KpDialogFactory.dismissCurrent();
    Toast.makeText(
        getActivity(),
        s,
        Toast.LENGTH_LONG).show();
    FragmentTransaction fm =
        getActivity().getSupportFragmentManager().beginTransaction();
    fm.replace(R.id.u2,
        new KpMerchantWithdrawalAddBankFragment());
    fm.commit();
  }
}
