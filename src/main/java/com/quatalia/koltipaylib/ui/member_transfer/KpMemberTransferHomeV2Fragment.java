/*
 * Home screen for member transfers: one card opens the bank-withdrawal activity, the other
 * replaces the container with the member-to-member account fragment on the back stack. It asks the
 * presenter for the member's registered banks when the view is created and again in each onResume,
 * and showRegisteredBank fills a list or shows the empty placeholder. Most other presenter
 * callbacks only show alerts or do nothing here.
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberListRegisteredBankV2Adapter;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2.KpMemberWithdrawalV2Activity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.util.List;

import javax.inject.Inject;

import app.transfer.TransferPresenter;
import app.transfer.TransferView;

public class KpMemberTransferHomeV2Fragment extends Fragment implements TransferView {

  @BindView(R2.id.cv_transferToBank)
  CardView cvTransferToBank;

  @BindView(R2.id.cv_transferMynt)
  CardView cvTransferMynt;
  @BindView(R2.id.tv_empty)
  LinearLayout tvEmpty;
  @BindView(R2.id.rv_bank)
  RecyclerView rvBank;
  @Inject
  TransferPresenter presenter;
  private Unbinder unbinder;
  /**
   * Set by the constructor, then read back from the arguments in onViewCreated so it survives
   * re-creation.
   */
  private String memberId;

  KpMemberListRegisteredBankV2Adapter bankAdapter;


  /**
   * Stores the member id in the arguments for re-creation through the no-argument constructor.
   */
  public KpMemberTransferHomeV2Fragment(String pMemberId) {
    memberId = pMemberId;
    Bundle args = new Bundle();
    args.putString("memberId", pMemberId);
    setArguments(args);
  }

  public KpMemberTransferHomeV2Fragment() {
  }

  private void openLoginScreen() {
    Intent intent = new Intent(getActivity(), KpLoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("TITLE", "dataValue");
    intent.putExtra("ACTION", "MEMBER");
    startActivity(intent);
  }

  private void onLogoutClick(View view) {
    AlreDexApp.getAppComponent().getComponent()
        .clearSession();
    new Handler().postDelayed(() -> openLoginScreen(), 500);
  }

  private void onTransferToBankClick(View view) {
    Intent toBankIntent = new Intent(requireContext(), KpMemberWithdrawalV2Activity.class);
    startActivity(toBankIntent);
  }

  /**
   * addToBackStack(null) lets Back return to this home screen instead of leaving the activity.
   */
  private void onTransferMyntClick(View view) {
    FragmentManager fm = getActivity().getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.replace(R.id.fragment_container,
        new KpMemberTransferAccountV2Fragment(memberId)).addToBackStack(null);
    ft.commit();
  }

  @Override
  public void showSuccess(MemberModel response) {
  }

  @Override
  public void showServerOffline(String message) {
    KpDialogFactory.dismissCurrent();

    Dialog alert = KpDialogFactory.showAlertDialog(getActivity(),
        getResources().getString(R.string.alert_title), message, null);
    alert.show();
  }

  @Override
  public void showRetryCount(String retryCount) {
    KpDialogFactory.dismissCurrent();
    Dialog alert = KpDialogFactory.showAlertDialog(getActivity(),
        getResources().getString(R.string.alert_title), getString(R.string.retry_count_message, retryCount), null);
    alert.show();
  }

  /**
   * Reloads the bank list each time the fragment resumes, e.g. after returning from the withdrawal
   * activity. It relies on onViewCreated having already injected the presenter.
   */
  @Override
  public void onResume() {
    super.onResume();
    presenter.checkRegisteredBank(memberId);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    unbinder = ButterKnife.bind(this, view);
    memberId = getArguments().getString("memberId");

    ((KpBaseActivity) getActivity()).getComponent()
        .injectKpMemberTransferHomeV2Fragment(this);
    // The presenter is attached before the first request, so its answer can reach this view.
    presenter.attachView(this);

    cvTransferToBank.setOnClickListener(this::onTransferToBankClick);
    cvTransferMynt.setOnClickListener(this::onTransferMyntClick);

    presenter.checkRegisteredBank(
        memberId
    );
  }

  @Override
  public void showMessage4(String message) {
    KpDialogFactory.dismissCurrent();

    Dialog alert = KpDialogFactory.showAlertDialog(
        getActivity(),
        getResources().getString(R.string.alert_title),
        message,
        this::onLogoutClick
    );
    alert.show();
  }

  @Override
  public void showErrorCode(String responseCode, String errorMessage) {
    KpDialogFactory.dismissCurrent();

    String msg = KpMessageUtil.resolveMessage(getActivity(), responseCode, errorMessage);

    Dialog alert = KpDialogFactory.showAlertDialog(getActivity(),
        getResources().getString(R.string.alert_title), msg, null);
    alert.show();
  }

  /**
   * Each answer builds a new adapter over the returned list; a null or empty list shows the
   * placeholder instead.
   */
  @Override
  public void showRegisteredBank(MemberRegisteredBankModel response) {
    List<MemberRegisteredBankModel.RegisteredBankData> listBank = response.getData();
    if (listBank != null && !listBank.isEmpty()) {
      tvEmpty.setVisibility(View.GONE);
      rvBank.setVisibility(View.VISIBLE);

      rvBank.setLayoutManager(new LinearLayoutManager(getActivity()));

      // The adapter receives the role string "member" and the member id with the list.
      bankAdapter = new KpMemberListRegisteredBankV2Adapter(getActivity(),
          listBank,
          "member",
          memberId
      );

      rvBank.setAdapter(bankAdapter);
    } else {
      tvEmpty.setVisibility(View.VISIBLE);
    }
  }

  /**
   * No action: loading is not shown here, so there is nothing to close.
   */
  @Override
  public void showError(String errorMessage) {
  }

  @Override
  public void onTransferResult(boolean success, MemberTransferModel model) {

  }

  @Override
  public void onInquiryResult(String message, boolean success, MemberInquiryModel model) {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_member_transfer_home_v2, container, false);
  }
}
