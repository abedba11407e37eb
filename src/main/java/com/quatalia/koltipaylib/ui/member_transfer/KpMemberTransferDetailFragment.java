/*
 * Runs one member-to-member transfer: it shows the target account and the member's balance, asks
 * the presenter for an inquiry on the typed amount, shows a confirmation bottom sheet built from
 * that inquiry, takes a PIN, then asks the presenter to commit the transfer. Control passes
 * between the screen and the presenter through callbacks: btnNext calls inquiry, which answers in
 * onInquiryResult; the sheet's button opens the PIN dialog, whose PIN arrives in onFailure;
 * onFailure calls transfer, which answers in onTransferResult. The fields token, inquiryModel,
 * memberId and traceId carry state across these steps, so onViewCreated must run before any
 * request is sent.
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import app.payment3.CurrencyTextWatcher;
import app.payment4.PaymentCallback;
import app.transfer.TransferPresenter;
import app.transfer.TransferView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class KpMemberTransferDetailFragment extends Fragment implements TransferView, PaymentCallback {

  @BindView(R2.id.txt_accName)
  TextView txtAccName;

  @BindView(R2.id.txtRekDetail)
  TextView txtRekDetail;

  @BindView(R2.id.edNominal)
  EditText edNominal;

  @BindView(R2.id.tvSaldo)
  TextView tvSaldo;

  @Inject
  TransferPresenter presenter;
  @BindView(R2.id.logo)
  ImageView logo1;

  /**
   * Session token loaded in onViewCreated and sent with every presenter request; null until then.
   */
  String token;
  /**
   * traceId starts as a random value from onViewCreated, is replaced by the inquiry's trace id
   * when the confirmation sheet opens, and is the trace id shown on a failed-transfer status
   * screen.
   */
  String accountName, accountNumber, memberId, traceId, createdAt;
  /**
   * Replaced by each successful inquiry; onFailure reads every transfer field from it, so a
   * transfer uses the latest inquiry.
   */
  MemberInquiryModel inquiryModel;

  /**
   * Copies the account number, name and member id into the arguments so onViewCreated can read
   * them back the same way after the fragment is re-created through the no-argument constructor.
   */
  public KpMemberTransferDetailFragment(MemberInquiryModel pInquiryModel, String pMemberId) {
    inquiryModel = pInquiryModel;
    accountNumber = pInquiryModel.getData().getAccount_number();
    accountName = pInquiryModel.getData().getAccount_name();
    memberId = pMemberId;
    Bundle args = new Bundle();
    args.putStringArray("values", new String[]{accountNumber, accountName, pMemberId});
    setArguments(args);
  }

  /**
   * For the fragment manager's re-creation: the account number, name and memberId come back from
   * the arguments; the inquiry can't go in a Bundle and stays null until btnNext's inquiry answers.
   */
  public KpMemberTransferDetailFragment() {
  }

  /**
   * Strips every non-digit, so a formatted "1.500.000" becomes "1500000"; an empty field gives an
   * empty string.
   */
  private String getNominalDigits() {
    return edNominal.getText()
        .toString()
        .replaceAll("[\\D]", "");
  }

  /**
   * NEW_TASK with CLEAR_TASK clears the whole task, so the login screen becomes its only activity
   * and Back cannot return to this transfer flow.
   */
  private void openLoginScreen() {
    Intent intent = new Intent(getActivity(), KpLoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("TITLE", "dataValue");
    intent.putExtra("ACTION", "MEMBER");
    startActivity(intent);
  }


  /**
   * The session is cleared at once, and the login screen opens 500 ms later on the thread's
   * looper.
   */
  private void onLogoutClick(View view) {
    AlreDexApp.getAppComponent().getComponent()
        .clearSession();
    new Handler().postDelayed(() -> openLoginScreen(), 500);
  }

  /**
   * Closes the confirmation sheet and opens the PIN dialog with this fragment as its listener, so
   * the PIN comes back through onFailure.
   */
  private void onPinDialogClick(Dialog dialog, View view) {
    dialog.dismiss();

    KpDialogPickPin dialogPickPin =
        KpDialogPickPin.newInstanceWithListener(this);
    dialogPickPin.show(getChildFragmentManager(), "MAIN");
  }

  /**
   * Runs only after a successful inquiry. It closes the loading dialog first, so the sheet is the
   * only dialog on screen.
   */
  private void showConfirmationDialog() {
    KpDialogFactory.dismissCurrent();
    // Keeps the inquiry's trace id, which a failed-transfer status screen reuses later.
    traceId = inquiryModel.getData().getTrace_id();

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(R.layout.bottom_sheet_transfer_confirmation);

    // Clears the Material sheet container's background so only the layout's own background shows.
    dialog.getWindow()
        .findViewById(R.id.design_bottom_sheet)
        .setBackgroundResource(android.R.color.transparent);

    View txtcashOut = dialog.findViewById(R.id.txtcashOut);
    TextView name = dialog.findViewById(R.id.tvNameAcc);
    name.setText(inquiryModel.getData().getAccount_name());
    TextView rek = dialog.findViewById(R.id.tvNumberAcc);
    rek.setText(inquiryModel.getData()
        .getAccount_number());
    TextView tvfee = dialog.findViewById(R.id.txt_Fee);
    TextView tv_Bank = dialog.findViewById(R.id.tvSaldo);

    ImageView bankLogo = dialog.findViewById(R.id.logoBank);
    Drawable outputDrawable = null;
    outputDrawable = ContextCompat.getDrawable(getContext(), R.drawable.logo_mynt);
    bankLogo.setImageDrawable(outputDrawable);

    accountName = inquiryModel.getData().getAccount_name();
    accountNumber = inquiryModel.getData().getAccount_number();

    // Same digit stripping as getNominalDigits; Double.parseDouble throws if the field holds no
    // digits.
    String nominal = edNominal.getText()
        .toString()
        .replaceAll("[\\D]", "");

    TextView txtTotal = dialog.findViewById(R.id.txt_Total);
    double amount = Double.parseDouble(nominal);
    double fee = Double.parseDouble(inquiryModel.getData()
        .getCharge());
    // The "#" pattern drops decimals with half-even rounding: an amount of "1500000" and a charge
    // of "2500" show as Rp 1.500.000, Rp 2.500 and a total of Rp 1.502.500.
    DecimalFormat formatter = new DecimalFormat("#");
    int roundedAmount = Integer.parseInt(formatter.format(amount));
    int roundedFee = Integer.parseInt(formatter.format(fee));
    int roundedTotal = Integer.parseInt(formatter.format(amount + fee));

    tv_Bank.setText("Rp " + KpUtils.formatNumber(roundedAmount));
    tvfee.setText("Rp " + KpUtils.formatNumber(roundedFee));
    txtTotal.setText("Rp " + KpUtils.formatNumber(roundedTotal));

    // Cancel only closes the sheet; the inquiry stays in inquiryModel, so pressing Next again
    // makes a new inquiry.
    txtcashOut.setOnClickListener(view -> dismissDialog(dialog, view));
    ((Button) dialog.findViewById(R.id.btnNext))
        .setOnClickListener(view -> onPinDialogClick(dialog, view));

    dialog.show();
  }

  /**
   * Receives the PIN from the PIN dialog and commits the transfer with the stored inquiry's fields
   * plus the PIN and the current time. The result arrives in onTransferResult.
   */
  @Override
  public void onFailure(String pin) {
    KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.loading_transfer));

    MemberInquiryModel.InquiryData data = inquiryModel.getData();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    // Local time in the default locale, sent as the transfer time next to the inquiry's own
    // inquired-at time.
    String transferredAt = sdf.format(new Date());

    presenter.transfer(
        token,
        data.getInquiry_id(),
        data.getTrace_id(),
        data.getService_code(),
        data.getService_name(),
        data.getAccount_number(),
        data.getAccount_name(),
        "",
        "",
        data.getAmount(),
        pin,
        data.getCharge(),
        data.getInquired_at(),
        transferredAt,
        memberId
    );
  }

  /**
   * Every branch first closes the loading dialog. Success and failures that carry data both open
   * the status screen; failures with a known message or no data only show a toast and leave the
   * user on this screen.
   */
  @Override
  public void onTransferResult(boolean success, MemberTransferModel model) {
    KpDialogFactory.dismissCurrent();
    if (success) {
      Intent iMemberWithdrawal = KpMemberWithdrawalStatusActivity.newIntent(getActivity());
      Bundle bundle = new Bundle();
      bundle.putBoolean("status", model.isStatus());
      bundle.putString("accountName",
          model.getData()
              .getAccount_name());
      bundle.putString("accountNumber",
          model.getData()
              .getAccount_number());
      bundle.putString("bankName",
          model.getData()
              .getBank_name());
      bundle.putString("amount",
          model.getData()
              .getAmount());
      bundle.putString("charge",
          model.getData()
              .getCharge());
      bundle.putString("commitedAt",
          model.getData()
              .getCommitted_at());
      bundle.putString("traceId",
          model.getData()
              .getTrace_id());
      bundle.putString("message", model.getMessage());
      bundle.putString("inquiryId",
          model.getData()
              .getInquiry_id());
      bundle.putString("transaction_type", "mynt_to_mynt");
      iMemberWithdrawal.putExtras(bundle);

      // Finishing this activity before starting the status screen drops it from the back stack, so
      // Back from the status screen does not return to the form.
      getActivity().finish();

      startActivity(iMemberWithdrawal);
    } else {
      String message = model.getMessage();
      // Two known error messages are only toasted, so the user stays on the form with the typed
      // amount.
      if (message.equals(getString(R.string.known_error_message))) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG)
            .show();
      } else if (message.equals(getString(R.string.known_error_message_other))) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG)
            .show();
      } else {
        // With no data there is nothing to fill the status screen, so only the message is shown.
        if (model.getData() == null) {
          Toast.makeText(getActivity(), message, Toast.LENGTH_LONG)
              .show();
        } else {
          // This exact server text is replaced before display; any other message is passed on as
          // sent.
          if (message.equals("Commit fails. Do Not Honor")) {
            message = "Transfer failed";
          }

          Intent iMemberWithdrawal = KpMemberWithdrawalStatusActivity.newIntent(getActivity());
          Bundle bundle = new Bundle();
          bundle.putBoolean("status", false);
          bundle.putString("accountName",
              model.getData()
                  .getAccount_name());
          bundle.putString("accountNumber",
              model.getData()
                  .getAccount_number());
          bundle.putString("bankName",
              model.getData()
                  .getBank_name());
          bundle.putString("amount",
              model.getData()
                  .getAmount());
          bundle.putString("charge",
              model.getData()
                  .getCharge());
          bundle.putString("commitedAt",
              model.getData()
                  .getCommitted_at());
          // Takes the trace id kept from the inquiry, not the one in the response.
          bundle.putString("traceId", traceId);
          bundle.putString("message", message);
          bundle.putString("inquiryId",
              model.getData()
                  .getInquiry_id());
          iMemberWithdrawal.putExtras(bundle);

          getActivity().finish();

          startActivity(iMemberWithdrawal);
        }
      }
    }
  }

  /**
   * On success the new inquiry replaces the stored one and drives the confirmation sheet. On
   * failure the response code, or "" when no model came back, goes with the message to
   * KpMessageUtil for the alert text.
   */
  @Override
  public void onInquiryResult(String message, boolean success, MemberInquiryModel model) {
    KpDialogFactory.dismissCurrent();
    if (success) {
      inquiryModel = model;
      showConfirmationDialog();
    } else {
      String responseCode = "";
      if (model != null) {
        responseCode = model.getResponseCode();
      }

      String errorMessage = KpMessageUtil.resolveMessage(getActivity(), responseCode, message);

      Dialog alert = KpDialogFactory.showAlertDialog(getActivity(),
          getResources().getString(R.string.alert_title), errorMessage, null);
      alert.show();
    }
  }

  /**
   * Checks only that the field is not empty; the amount sent is its digits alone.
   */
  @OnClick(R2.id.btnNext)
  public void btnNext() {
    if (!TextUtils.isEmpty(edNominal.getText())) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      String date = format.format(new Date());

      // 16-digit trace id taken from a random UUID
      String formattedMoney = String.format("%040d", new BigInteger(
          UUID.randomUUID()
              .toString()
              .replace("-", "")
          , 16
      ));
      // The UUID's 128-bit value is printed as 40 zero-padded decimal digits and the last 16 are
      // kept; a value of 12345 would give "0000000000012345".
      String trace_id = formattedMoney.substring(formattedMoney.length() - 16);

      String diagLoadingSubs = getResources().getString(R.string.loading_message);
      KpDialogFactory.showLoading(getActivity(), diagLoadingSubs);
      // Sends the fresh trace id, two fixed codes, the target account, the digits-only amount, the
      // current time and the member id; the answer comes to onInquiryResult.
      presenter.inquiry(
          token,
          trace_id,
          "1234",
          "006",
          accountNumber,
          "",
          getNominalDigits(),
          date,
          memberId
      );
    } else {
      Toast.makeText(getContext(), getString(R.string.nominal_empty), Toast.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * Answer to checkMember: closes the loading dialog and shows the last balance without decimals,
   * so 250000.4 shows as "Rp 250.000".
   */
  @Override
  public void showSuccess(MemberModel response) {
    KpDialogFactory.dismissCurrent();

    double jdouble = Double.parseDouble(String.valueOf(response.getDatas()
        .getLast_balance()));
    DecimalFormat df = new DecimalFormat("#");
    int roundedBalance = Integer.parseInt(df.format(jdouble));
    tvSaldo.setText("Rp " + KpUtils.formatNumber(roundedBalance));
  }

  @Override
  public void showServerOffline(String message) {
    KpDialogFactory.dismissCurrent();
    Dialog alert = KpDialogFactory.showAlertDialog(getActivity(),
        getResources().getString(R.string.alert_title), message, null);
    alert.show();
  }

  /**
   * The retry count is inserted into the string resource's message.
   */
  @Override
  public void showRetryCount(String retryCount) {
    KpDialogFactory.dismissCurrent();
    Dialog alert = KpDialogFactory.showAlertDialog(getActivity(),
        getResources().getString(R.string.alert_title), getString(R.string.retry_count_message, retryCount), null);
    alert.show();
  }

  @Override
  public void showRegisteredBank(MemberRegisteredBankModel response) {
  }

  /**
   * Only closes the loading dialog; no message is shown.
   */
  @Override
  public void showError(String errorMessage) {
    KpDialogFactory.dismissCurrent();
  }

  /**
   * Cancels the shared progress dialog so a loading spinner does not stay on screen after this
   * fragment is gone.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (KpDialogFactory.progressDialog != null) {
      KpDialogFactory.progressDialog.cancel();
    }
  }

  /**
   * Reads the arguments, injects and attaches the presenter, and loads the token, all before any
   * request. The balance request goes out last, behind a loading dialog.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ButterKnife.bind(this, view);
    String[] values = getArguments().getStringArray("values");
    accountNumber = values[0];
    accountName = values[1];
    memberId = values[2];

    ((KpBaseActivity) getActivity()).getComponent()
        .injectKpMemberTransferDetailFragment(this);

    presenter.attachView(this);

    token = AlreDexApp.getAppComponent().getComponent()
        .loadToken("token_Member");

    txtAccName.setText(accountName);
    txtRekDetail.setText(accountNumber);

    String formattedMoney = String.format("%040d", new BigInteger(
        UUID.randomUUID()
            .toString()
            .replace("-", "")
        , 16
    ));
    // Starting trace id, built the same way as in btnNext; showConfirmationDialog replaces it.
    traceId = formattedMoney.substring(formattedMoney.length() - 16);
    Drawable outputDrawable = null;
    outputDrawable = ContextCompat.getDrawable(getContext(), R.drawable.logo_mynt);
    logo1.setImageDrawable(outputDrawable);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    createdAt = sdf.format(new Date());

    String diagLoadingSubs = getResources().getString(R.string.loading_message);
    KpDialogFactory.showLoading(getActivity(), diagLoadingSubs);
    presenter.checkMember(
        token
    );

    // Reformats the field with dot group separators as the user types.
    edNominal.addTextChangedListener(new CurrencyTextWatcher(edNominal, "###.###.###.###",
        amount -> {
          logAmount(amount);
        }));
  }

  private static void logAmount(BigDecimal amount) {
    String logAmount = String.valueOf(amount);
  }

  /**
   * The message is not displayed; the view opens the forgotten-PIN screen for the member role
   * instead.
   */
  @Override
  public void showMessage(String message) {
    KpDialogFactory.dismissCurrent();
    Intent findPin = new Intent(getActivity(), KpPinForgotActivity.class);
    findPin.putExtra("role", "member");
    startActivity(findPin);
  }

  /**
   * Dismissing this alert through its listener clears the session and returns to login.
   */
  @Override
  public void showMessage4(String message) {
    KpDialogFactory.dismissCurrent();
    Dialog alert = KpDialogFactory.showAlertDialog(
        getActivity(),
        getResources().getString(R.string.alert_title),
        message,
        view -> onLogoutClick(view)
    );
    alert.show();
  }

  /**
   * KpMessageUtil turns the response code and server message into the alert text.
   */
  @Override
  public void showErrorCode(String responseCode, String errorMessage) {
    KpDialogFactory.dismissCurrent();

    String errorMsg = KpMessageUtil.resolveMessage(getActivity(), responseCode, errorMessage);

    Dialog alert = KpDialogFactory.showAlertDialog(getActivity(),
        getResources().getString(R.string.alert_title), errorMsg, null);
    alert.show();
  }

  private static void dismissDialog(Dialog dialog, View view) {
    dialog.dismiss();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_member_transfer_detail, container, false);
  }
}
