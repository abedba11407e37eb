/*
 * Lists the signed-in member's registered bank accounts as the first step of a withdrawal. When
 * the view is created, the fragment binds its views, is injected, attaches itself to the
 * presenter, shows a loading dialog and asks the presenter for the registered banks using the
 * stored member token. The presenter answers through the MemberView callbacks. showRegisteredBank
 * fills the list or shows the no-account layout, while showMessage8 and showError close the
 * loading dialog and show an alert. The remaining callbacks have empty bodies, and the submit
 * button swaps in the add-bank fragment.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalMoneyDetailFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.member.banking.MemberPresenter;
import app.member.banking.MemberView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

public class KpMemberWithdrawalDetailBankV2Fragment extends Fragment implements MemberView {
    /**
     * The bound view fields are null until ButterKnife.bind runs in onViewCreated, so nothing may
     * touch them earlier.
     */
    @BindView(R2.id.rvBank)
    RecyclerView rvBank;

    @BindView(R2.id.btnSubmit)
    Button btnSubmit;

    @BindView(R2.id.lyNoRek)
    LinearLayout lyNoRek;

    @BindView(R2.id.lyRek)
    LinearLayout lyRek;

    @BindView(R2.id.txtAccName)
    TextView txtAccName;

    @BindView(R2.id.txtRekDetail)
    TextView txtRekDetail;

    /**
     * Nothing in this class assigns presenter, so it is only usable after the component injection
     * in onViewCreated.
     */
    MemberPresenter presenter;
    String token;
    private Unbinder unbinder;
    /**
     * The adapter stays null until a non-empty bank list arrives.
     */
    KpMemberListRegisteredBankV2Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.n_member_withdrawal_detail_bank_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first so the views exist for the callbacks, and injection must come before
        // attachView because it supplies the presenter.
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent().injectKpMemberWithdrawalDetailBankV2Fragment(this);
        presenter.attachView(this);
        // This dialog stays open until showRegisteredBank, showMessage8 or showError dismisses it.
        KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.loading_message));

        // The member session token is read under the key "token_Member" and passed to the
        // bank-list request.
        token = AlreDexApp.getAppComponent().getComponent().loadToken("token_Member");

        presenter.loadRegisteredBank(token);
    }

    @Override
    public void showInfo(JsonObject jsonObject) {

    }

    @Override
    public void showBlockedMessage(String error) {

    }

    @Override
    public void showOfflineMessage(String error) {

    }

    @Override
    public void showServerOffline(String error) {

    }

    @Override
    public void showTimeoutError(String title, String error) {

    }

    @Override
    public void showResponseError(String title, String error) {

    }

    @Override
    public void showFailure(String title, String error) {

    }

    @Override
    public void showPinRetry(String error) {

    }

    @Override
    public void showMemberInfo(MemberModel response) {

    }

    @Override
    public void showRegisteredBank(MemberRegisteredBankModel response) {
        // The loading dialog is closed before either branch below, so it also goes away when the
        // list is empty.
        KpDialogFactory.dismissCurrent();
        // A null or empty list shows only the no-account layout and returns before any data.get(0)
        // call below.
        if (response.getData() == null || response.getData().size() < 1) {
            lyNoRek.setVisibility(View.VISIBLE);
            lyRek.setVisibility(View.GONE);
            rvBank.setVisibility(View.GONE);
            return;
        }

        lyRek.setVisibility(View.GONE);
        rvBank.setVisibility(View.VISIBLE);

        List<MemberRegisteredBankModel.RegisteredBankData> dataList = response.getData();
        rvBank.setVisibility(View.VISIBLE);
        rvBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the full list and the fixed type string "member".
        adapter = new KpMemberListRegisteredBankV2Adapter(getActivity(), dataList,
                "member");
        rvBank.setAdapter(adapter);

        // Only the first account fills the summary text; for example, bank name BRI and number
        // 0012 give "BRI - 0012".
        txtAccName.setText(response.getData().get(0).getAccount_name());
        txtRekDetail.setText(response.getData().get(0).getBank_name() + " - " +
                response.getData().get(0).getAccount_number());

        // A click passes the first account's bank code, bank name, number and holder name, plus an
        // empty last argument, to the money-detail fragment, which replaces fragment_container.
        lyRek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.fragment_container,
                        new KpMemberWithdrawalMoneyDetailFragment(
                                response.getData().get(0).getBank_code(),
                                response.getData().get(0).getBank_name(),
                                response.getData().get(0).getAccount_number(),
                                response.getData().get(0).getAccount_name(),
                                ""));
                ft.commit();
            }
        });

    }

    @Override
    public void showMessage8(String error) {
        // Closing the loading dialog before the alert keeps both dialogs from showing at once, and
        // the presenter's text is shown as it is.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.alert_title), error, null).show();
    }

    @Override
    public void showInquiryResult(MemberInquiryModel response) {

    }

    @Override
    public void showTransferResult(MemberTransferModel response) {

    }

    @Override
    public void showDetails(JsonObject response) {

    }

    @Override
    public void showBankList(JsonObject response) {

    }

    @Override
    public void showTransactionSuccess(CommonReturnModel response) {

    }

    @Override
    public void showError(String error, int code) {
        // The error text and code are ignored, and the generic error string is shown instead.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.alert_title), getResources().getString(R.string.general_error_message), null).show();
    }

    /**
     * ButterKnife wires this click handler during the bind call in onViewCreated.
     */
    @OnClick(R2.id.btnSubmit)
    public void btnSubmit() {
        // Submit puts a new add-bank fragment into fragment_container.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, new KpMemberWithdrawalAddBankV2Fragment());
        ft.commit();
    }
}
