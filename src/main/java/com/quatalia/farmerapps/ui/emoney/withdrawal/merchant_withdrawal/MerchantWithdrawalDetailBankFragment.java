package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MerchantModel;
import com.quatalia.farmerapps.data.model.emoney.RegisteredBankModel;
import com.quatalia.farmerapps.data.model.emoney.SettlementModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.withdrawal.ListRegisteredBankAdapter;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the merchant's registered bank accounts, or an empty-state layout when there are none. Of
 * the view callbacks, only bank-account results and errors do anything here.
 */
public class MerchantWithdrawalDetailBankFragment extends Fragment implements MerchantWithdrawalView {

    @Inject
    MerchantWithdrawalPresenter presenter;

    ListRegisteredBankAdapter bankAdapter;
    String token;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.lyNoRek)
    LinearLayout lyNoRek;
    @BindView(R.id.lyRek)
    RecyclerView lyRek;

    /**
     * Always opens the identity update screen in frameLayout, whether or not accounts exist. Only
     * the button label depends on the account list.
     */
    @OnClick(R.id.btnSubmit)
    public void btnSubmit(){
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new MerchantWithdrawalUpdateIdentityFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMerchantInfo(MerchantModel data) {

    }

    /**
     * Closes the progress dialog opened in onViewCreated, so a failed load does not leave the
     * spinner on screen.
     */
    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * An empty list shows lyNoRek and hides the list. A non-empty list is shown in full, not just
     * its first entry. data.getData() must be non-null, because size() is called on it directly.
     */
    @Override
    public void showBankAccounts(RegisteredBankModel data) {
        DialogFactory.dismissProgressDialog();
        List<RegisteredBankModel.RegisteredBankAccount> registeredBankAccount;
        if (data.getData().size() < 1){
            lyNoRek.setVisibility(View.VISIBLE);
            lyRek.setVisibility(View.GONE);
        }else{
            // The label changes to the "change bank account" wording only when at least one
            // account exists.
            btnSubmit.setText("GANTI REKENING BANK");
            lyNoRek.setVisibility(View.GONE);
            lyRek.setVisibility(View.VISIBLE);
            registeredBankAccount = new ArrayList<>();
            registeredBankAccount = data.getData();
            DialogFactory.dismissProgressDialog();
            lyRek.setVisibility(View.VISIBLE);
            lyRek.setLayoutManager(new LinearLayoutManager(getActivity()));
            bankAdapter = new ListRegisteredBankAdapter(getActivity(), registeredBankAccount, "merchant");
            lyRek.setAdapter(bankAdapter);
        }
    }

    @Override
    public void showSettlementResult(SettlementModel data) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdrawal_detail_bank,container,false);
    }

    /**
     * The order matters: views are bound and the presenter is injected and attached before
     * loadRegisteredBanks, because its callbacks write to the bound views.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectMerchantWithdrawalDetailBankFragment(this);
        presenter.attachView(this);
        SharedPreferences sharedPreferences;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // With no stored token, the literal "token_Merchant" is sent instead, and the request
        // still goes out.
        token = sharedPreferences.getString("MerchantToken","token_Merchant");
        DialogFactory.showProgressDialog(getActivity(),"Mengambil Data", false);
        presenter.loadRegisteredBanks(token);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onPayloadReceived(JsonObject payload) {

    }

    @Override
    public void onPayloadUpdated(JsonObject payload) {

    }

    @Override
    public void onPayloadRemoved(JsonObject payload) {

    }


}
