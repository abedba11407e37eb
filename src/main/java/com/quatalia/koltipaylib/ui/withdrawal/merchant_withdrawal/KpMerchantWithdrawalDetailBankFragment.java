/*
 * Shows the merchant's registered bank accounts for withdrawal and leads on to an identity-update
 * screen. Once the view exists, it binds the widgets and has the hosting activity's component
 * inject the presenter. It then registers itself with the presenter, shows a loading dialog and
 * requests the bank registration with the stored merchant token. The presenter answers through the
 * view callbacks: onBankRegistered switches between an empty-state panel and a list of accounts,
 * and the error callbacks close the loading dialog and show an alert. The submit button replaces
 * the activity's frame with the identity fragment.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.withdrawal.KpListRegisteredBankAdapter;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import payment.ui.PaymentPresenter;
import payment.ui.PaymentView;

public class KpMerchantWithdrawalDetailBankFragment extends Fragment implements PaymentView {
    @BindView(R2.id.btn_submit)
    Button btnSubmit;

    /**
     * Merchant token read from the app component under the key token_Merchant; it is used only for
     * the bank request made in onViewCreated.
     */
    String token;
    @BindView(R2.id.ly_norek)
    LinearLayout lyNoRek;
    @BindView(R2.id.ly_rek)
    RecyclerView lyRek;
    private Unbinder unbinder;

    @Inject
    PaymentPresenter presenter;

    /**
     * Created afresh on every non-empty bank response and bound to lyRek with the accounts exactly
     * as the response gives them.
     */
    KpListRegisteredBankAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kp_fragment_merchant_withdrawal_detail_bank, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection has to come before presenter.bindView, because the presenter field stays null
        // until the activity's component fills it; the cast means the host must be a
        // KpBaseActivity.
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent()
                .injectKpMerchantWithdrawalDetailBankFragment(this);
        presenter.bindView(this);
        // The loading dialog opened here is closed by whichever callback the presenter answers
        // with, success or error.
        KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.please_wait));
        token = AlreDexApp.getAppComponent().getComponent().loadTokenMerchant("token_Merchant");
        presenter.requestBankRegistration(token);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops ButterKnife's references to the destroyed views, and clearing the field
        // makes a second call do nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        // After onDestroyView the bound views are gone, so a late answer only closes the dialog
        // and shows nothing; the message and code are not displayed, since the alert always uses
        // the fixed connection text.
        if (getView() == null) return;
        KpDialogFactory.showAlertDialog(getActivity(),
                getResources().getString(R.string.failed),
                getResources().getString(R.string.unable_connection), null).show();
    }

    @Override
    public void showInfo(String message) {

    }

    @OnClick(R2.id.btn_submit)
    public void btnSubmit() {
        // The new fragment replaces this one in the frame rather than being added on top, and no
        // back-stack entry is recorded here.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        KpMerchantWithdrawalUpdateIdentityFragment fragment = new KpMerchantWithdrawalUpdateIdentityFragment();
        ft.replace(R.id.frame_layout, fragment);
        ft.commit();
    }

    @Override
    public void showMessage(String data) {
        KpDialogFactory.dismissCurrent();
        if (getView() == null) return;
        KpDialogFactory.showAlertDialog(getActivity(),
                getResources().getString(R.string.failed),
                data, null).show();
    }

    @Override
    public void showSettlementError(String errorCode, String message) {
        KpDialogFactory.dismissCurrent();
        if (getView() == null) return;
        KpDialogFactory.showAlertDialog(getActivity(),
                getResources().getString(R.string.failed),
                message, null).show();
    }

    @Override
    public void onDataResponse(JsonObject datas) {

    }

    @Override
    public void onStatusResponse(JsonObject status) {

    }

    @Override
    public void onBankRegistered(RegisteredBankModel data) {
        KpDialogFactory.dismissCurrent();
        if (getView() == null) return;
        // An empty list shows the no-account panel and labels the button add account; one or more
        // accounts hide that panel, list every entry and label it change, yet the button opens the
        // same identity screen in both cases.
        if (data.getData().size()<1){
            lyNoRek.setVisibility(View.VISIBLE);
            lyRek.setVisibility(View.GONE);
            btnSubmit.setText(R.string.add_account);
        } else {
            btnSubmit.setText(R.string.change);
            lyNoRek.setVisibility(View.GONE);
            lyRek.setVisibility(View.VISIBLE);
            List<RegisteredBankModel.RegisteredBank> listRegBank=new ArrayList<>();
            listRegBank = data.getData();
            KpDialogFactory.dismissCurrent();
            lyRek.setVisibility(View.VISIBLE);
            lyRek.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new KpListRegisteredBankAdapter(getActivity(), listRegBank,"merchant");
            lyRek.setAdapter(adapter);
        }
    }

    @Override
    public void onMerchantLoaded(MerchantModel data) {

    }

    @Override
    public void onSettlementLoaded(SettlementModel data) {

    }

    @Override
    public void onBalanceResponse(JsonObject balance) {

    }
}
