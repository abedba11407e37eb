/*
 * Hosts a withdrawal screen whose content is a single bank-detail fragment, placed in the fragment
 * container on first creation. In onCreate, injection supplies the presenter, which is then
 * attached with this activity as its view, and ButterKnife wires the back-button click. Of the
 * view callbacks, only showError reacts, replacing any current dialog with a generic error alert.
 * The toolbar home item and the back view both lead to onBackPressed.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

import app.member.banking.MemberView;
import app.member.banking.MemberPresenter;

public class KpMemberWithdrawalV2Activity extends KpBaseActivity implements MemberView {

  @Inject
  MemberPresenter presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before presenter.attachView below, because the presenter field stays
    // null until the component fills it.
    getComponent().injectKpMemberWithdrawalV2Activity(this);
    setContentView(R.layout.activity_member_withdrawal_v2);
    presenter.attachView(this);
    // Binding runs after setContentView so that the view with R.id.back exists when the click
    // handler is attached.
    ButterKnife.bind(this);

    // On recreation, such as after rotation, the fragment manager restores the fragment it already
    // holds, so adding one again would stack a duplicate.
    if (savedInstanceState == null) {
      showDetailFragment();
    }

    // When the theme has no action bar, getSupportActionBar returns null and hide() throws, so
    // only in that case is the status bar set to white with the "dark" style.
    try {
      getSupportActionBar().hide();
    } catch (NullPointerException e) {
      setStatusBar(Color.WHITE, "dark");
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  private void showDetailFragment() {
    FragmentManager fm = getSupportFragmentManager();
    final FragmentTransaction fmt = getSupportFragmentManager().beginTransaction();
    // Popping with a null name and the inclusive flag empties the whole back stack; the replace is
    // not added to it, so back leaves the activity.
    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    fmt.replace(R.id.fragment_container, new KpMemberWithdrawalDetailBankV2Fragment());
    fmt.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    fmt.commit();
  }

  @Override public void showMemberInfo(MemberModel memberModel) {

  }

  @Override public void showInfo(JsonObject trxObject) {

  }

  @Override public void showTransferResult(MemberTransferModel res) {

  }

  @Override public void showTransactionSuccess(CommonReturnModel res) {

  }

  @Override public void showError(String message, int errorCode) {
    // Dismissing first keeps the alert from stacking on a progress or earlier dialog; the alert
    // text comes from fixed string resources.
    KpDialogFactory.dismissCurrent();
    KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_error_title),
        getResources().getString(R.string.dialog_error_message), null).show();
  }

  @Override public void showResponseError(String errorCode, String message) {

  }

  @Override public void showFailure(String errorCode, String message) {

  }

  @Override public void showDetails(JsonObject object) {

  }

  @Override public void showBankList(JsonObject list) {

  }

  @Override public void showRegisteredBank(MemberRegisteredBankModel registeredBank) {

  }

  @Override public void showInquiryResult(MemberInquiryModel inquiryResult) {

  }

  @Override public void showPinRetry(String maxRetry) {

  }

  @Override public void showServerOffline(String message) {

  }

  @Override public void showOfflineMessage(String response) {

  }

  @Override public void showBlockedMessage(String response) {

  }

  @Override public void showTimeoutError(String title, String message) {

  }

  @Override public void showMessage8(String message) {

  }

  @OnClick(R.id.back)
  public void back(){
    onBackPressed();
  }
}
