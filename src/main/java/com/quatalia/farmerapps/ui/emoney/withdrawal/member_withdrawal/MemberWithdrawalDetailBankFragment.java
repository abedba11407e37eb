/*
 * Shows the member's registered withdrawal bank account, or a no-account panel, and lets the
 * member move on to account entry or to the withdrawal amount screen. After its view is created,
 * the fragment binds its views, gets its presenter by injection and attaches itself as the
 * presenter's view. It then asks for the registered bank using the member token stored in shared
 * preferences, and the presenter answers through onRegisteredBankLoaded. Both navigation paths
 * replace the content of the activity's frameLayout container.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.data.model.emoney.MemberInquiryModel;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.MemberRegisteredBankModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import javax.inject.Inject;

public class MemberWithdrawalDetailBankFragment extends Fragment implements MemberWithdrawalView {


    /**
     * Read from shared preferences in onViewCreated; when the key is absent it falls back to the
     * literal "token_Member".
     */
    String memberToken;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.lyNoRek)
    LinearLayout lyNoRek;
    @BindView(R.id.lyRek)
    LinearLayout lyRek;
    @BindView(R.id.txtRekDetail)
    TextView txtRekDetail;
    @BindView(R.id.txtAccName)
    TextView txtAccName;

    public MemberWithdrawalDetailBankFragment() {
        // Required empty public constructor
    }

    /**
     * Null until onViewCreated runs the injection, so no presenter call may come earlier.
     */
    @Inject
    MemberWithdrawalPresenter presenter;


    @Override
    public void showErrorMessage(String message) {
        // Closes the progress dialog before showing the error, so a failed load does not leave the
        // screen blocked.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_member_withdrawal_detail_bank, container, false);
    }

    /**
     * Replaces the current screen with MemberWithdrawalUpdateIdentityFragment; the transaction is
     * not added to the back stack.
     */
    @OnClick(R.id.btnSubmit)
    public void btnSubmit() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new MemberWithdrawalUpdateIdentityFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound first because onRegisteredBankLoaded writes to them; the activity must
        // be a BaseActivity, or the cast on the next line throws ClassCastException.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectMemberWithdrawalDetailBankFragment(this);
        // Attaching before the request below lets the presenter deliver its result to this
        // fragment.
        presenter.attachView(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        memberToken = prefs.getString("MemberToken", "token_Member");
        // The progress dialog cannot be cancelled; it closes in onRegisteredBankLoaded or
        // showErrorMessage.
        DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
        presenter.getRegisteredBank(memberToken);

    }

    @Override
    public void onTransferResult(JsonObject result) {

    }

    @Override
    public void onRegisteredBankLoaded(MemberRegisteredBankModel result) {
        DialogFactory.dismissProgressDialog();
        // A null data object means no account is registered, and only then is the no-account panel
        // shown.
        if (result.getData() == null) {
            lyNoRek.setVisibility(View.VISIBLE);
            lyRek.setVisibility(View.GONE);
        } else {
            // On this path the no-account panel's visibility is left as the layout sets it.
            lyRek.setVisibility(View.VISIBLE);
            txtAccName.setText(result.getData().getAccountName());
            txtRekDetail.setText(result.getData().getBankName() + " - " + result.getData().getAccountNumber());
            // Tapping the account card opens the amount screen with the bank code, bank name,
            // number and name from this result; the bank code fills the constructor parameter
            // named serviceCode.
            lyRek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new MemberWithdrawalMoneyDetailFragment(result.getData().getBankCode(),result.getData().getBankName(),result.getData().getAccountNumber(),result.getData().getAccountName()));
                    fragmentTransaction.commit();
                }
            });
        }
    }

    @Override
    public void onBalanceResult(JsonObject result) {

    }

    @Override
    public void onStatusResult(JsonObject result) {

    }

    @Override
    public void showToastMessage(String message) {

    }

    @Override
    public void onCommonResult(CommonReturnModel result) {

    }

    @Override
    public void showInquiryConfirmation(MemberInquiryModel inquiryData) {

    }

    @Override
    public void showMemberBalance(MemberModel member) {

    }
}
