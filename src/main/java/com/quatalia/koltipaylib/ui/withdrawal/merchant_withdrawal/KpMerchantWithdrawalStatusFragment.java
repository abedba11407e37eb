/*
 * Shows the result of a merchant withdrawal on one screen. The constructor packs the values into
 * the fragment arguments, and onViewCreated reads them back once the layout from onCreateView
 * exists. It then binds the views with ButterKnife and hides the host's action bar. It fills in
 * the account, amounts, time and reference fields, and picks the header image and status text by
 * the success flag. The close handler finishes the whole host activity.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;

import java.text.NumberFormat;
import java.util.Locale;

public class KpMerchantWithdrawalStatusFragment extends Fragment {

  @BindView(R2.id.ga)
  TextView tvStatus;

  @BindView(R2.id.V4)
  LinearLayout ly1;

  @BindView(R2.id.y8)
  TextView tvAccName;

  @BindView(R2.id.I8)
  TextView tvBankName;

  @BindView(R2.id.va)
  TextView tvTotalAmount;

  @BindView(R2.id.i1)
  TextView dateTime;

  @BindView(R2.id.v8)
  TextView trcId;

  @BindView(R2.id.W4)
  LinearLayout ly2;

  @BindView(R2.id.f2)
  TextView errorCode;

  @BindView(R2.id.w6)
  TextView note;

  @BindView(R2.id.Aa)
  TextView tvTotalSaldo;

  @BindView(R2.id.B8)
  TextView tvAdminFee;

  @BindView(R2.id.T2)
  ImageView imgHeader;

  String accountName;
  String bankCode;
  String bankName;
  String totalBalance;
  String adminFee;
  String dateTimeValue;
  String trcIdValue;
  String description;
  boolean isSuccess;
  String statusText;

  private Unbinder unbinder;

  /**
   * The fields are set for direct use, but only the Bundle survives when the framework re-creates
   * the fragment. The array order here must match the indices read in onViewCreated.
   */
  public KpMerchantWithdrawalStatusFragment(boolean isSuccess, String accountName,
      String bankCode, String bankName, String totalBalance, String adminFee, String dateTime,
      String trcId, String description, String statusText) {
    super();

    this.isSuccess = isSuccess;
    this.accountName = accountName;
    this.bankCode = bankCode;
    this.bankName = bankName;
    this.totalBalance = totalBalance;
    this.adminFee = adminFee;
    this.dateTimeValue = dateTime;
    this.trcIdValue = trcId;
    this.description = description;
    this.statusText = statusText;
    Bundle args = new Bundle();
    args.putBoolean("isSuccess", isSuccess);
    args.putStringArray("values", new String[]{accountName, bankCode, bankName, totalBalance, adminFee, dateTime, trcId, description, statusText});
    setArguments(args);
  }

  /**
   * The framework uses this constructor when it re-creates the fragment; the values then come only
   * from the arguments saved earlier.
   */
  public KpMerchantWithdrawalStatusFragment() {
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Binding must come first, since every view field used below is null until then.
    unbinder = ButterKnife.bind(this, view);
    // If the fragment was built with the no-argument constructor and no arguments were ever set,
    // getArguments returns null and this line throws.
    isSuccess = getArguments().getBoolean("isSuccess");
    String[] values = getArguments().getStringArray("values");
    accountName = values[0];
    bankCode = values[1];
    bankName = values[2];
    totalBalance = values[3];
    adminFee = values[4];
    dateTimeValue = values[5];
    trcIdValue = values[6];
    description = values[7];
    statusText = values[8];
    ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    if (isSuccess) {
      // All amounts are formatted with the Indonesian-locale currency format.
      NumberFormat formatter =
          NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
      ly1.setVisibility(View.VISIBLE);
      ly2.setVisibility(View.GONE);
      tvAccName.setText(accountName);
      tvBankName.setText(bankName + " - " + bankCode);
      // totalBalance and adminFee must be numeric strings, or parseDouble throws. The total shown
      // is their sum: for example, 100000 and 2500 give 102500.
      double totSaldo = Double.parseDouble(totalBalance);
      double adm = Double.parseDouble(adminFee);
      tvTotalSaldo.setText(formatter.format(totSaldo));
      tvAdminFee.setText(formatter.format(adm));
      tvTotalAmount.setText(formatter.format(totSaldo + adm));
      dateTime.setText(dateTimeValue);
      trcId.setText(trcIdValue);
      imgHeader.setBackground(getResources().getDrawable(R.drawable.D));
      tvStatus.setText(R.string.K5);
    } else {
      NumberFormat formatter =
          NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
      ly1.setVisibility(View.VISIBLE);
      ly2.setVisibility(View.GONE);
      tvAccName.setText(accountName);
      tvBankName.setText(bankName + " - " + bankCode);
      double totSaldo = Double.parseDouble(totalBalance);
      double adm = Double.parseDouble(adminFee);
      tvTotalSaldo.setText(formatter.format(totSaldo));
      tvAdminFee.setText(formatter.format(adm));
      tvTotalAmount.setText(formatter.format(totSaldo + adm));
      dateTime.setText(dateTimeValue);
      trcId.setText(trcIdValue);
      imgHeader.setBackground(getResources().getDrawable(R.drawable.F));
      tvStatus.setText(statusText);
    }
  }

  /**
   * Finishes the host activity, not just this fragment.
   */
  @OnClick(R2.id.C)
  public void closePage() {
    getActivity().finish();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.Q0, container, false);
  }
}
