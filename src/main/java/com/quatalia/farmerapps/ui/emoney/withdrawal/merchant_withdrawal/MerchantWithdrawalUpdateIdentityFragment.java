/*
 * Collects a merchant's identity details for withdrawal, checks that every field is filled, and
 * sends them through the injected presenter. On success it moves on to the add-bank screen.
 * onViewCreated binds the views, injects the presenter and attaches this fragment, so it must run
 * before any button tap. A tap on the next button validates the fields, shows a progress dialog
 * and calls updateIdentity. The presenter then answers through showSubmitSuccess or showError, and
 * both dismiss that dialog.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MerchantModel;
import com.quatalia.farmerapps.data.model.emoney.RegisteredBankModel;
import com.quatalia.farmerapps.data.model.emoney.SettlementModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.Calendar;

import javax.inject.Inject;

public class MerchantWithdrawalUpdateIdentityFragment extends Fragment implements MerchantWithdrawalView {

    @BindView(R.id.lyIdName)
    TextInputLayout lyIdName;

    @BindView(R.id.edIdName)
    TextInputEditText edIdName;

    @BindView(R.id.lyNumberId)
    TextInputLayout lyNumberId;

    @BindView(R.id.edNumberId)
    TextInputEditText edNumberId;

    @BindView(R.id.lyAddress)
    TextInputLayout lyAddress;

    @BindView(R.id.edAddress)
    TextInputEditText edAddress;

    @BindView(R.id.lyDob)
    TextInputLayout lyDob;

    @BindView(R.id.edDob)
    TextInputEditText edDob;

    @BindView(R.id.lytPlaceBirth)
    TextInputLayout lytPlaceBirth;

    @BindView(R.id.edPlaceBirth)
    TextInputEditText edPlaceBirth;

    @BindView(R.id.lyOccupation)
    TextInputLayout lyOccupation;

    @BindView(R.id.edOccupation)
    TextInputEditText edOccupation;

    @BindView(R.id.lyFundResource)
    TextInputLayout lyFundResource;

    @BindView(R.id.edFundResource)
    TextInputEditText edFundResource;

    private Calendar calendar;

    @Inject
    MerchantWithdrawalPresenter presenter;

    /**
     * The load and update callbacks from the view interface are left empty in this screen; only
     * showSubmitSuccess and showError react to presenter results.
     */
    @Override
    public void onSettlementLoaded(SettlementModel settlementModel) {

    }

    @Override
    public void onMerchantLoaded(MerchantModel merchantModel) {

    }

    @Override
    public void onIdentityUpdated(JsonObject jsonObject) {

    }

    @Override
    public void onMerchantUpdated(JsonObject jsonObject) {

    }

    @Override
    public void onRegisteredBankLoaded(RegisteredBankModel response) {

    }

    @Override
    public void onAccountInfoLoaded(JsonObject response) {

    }

    @Override
    public void showSubmitSuccess(String message) {

        DialogFactory.dismissProgressDialog();

        // The progress dialog is dismissed before this check, so it closes even when the fragment
        // has been detached; the toast and the transaction that follow need a live activity.
        if (getActivity() == null) {
            return;
        }

        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replacing the contents of frameLayout puts the add-bank step after this identity step.
        transaction.replace(R.id.frameLayout, new MerchantWithdrawalAddBankFragment());
        transaction.commit();

    }

    @Override
    public void showError(String message) {
        // Unlike showSubmitSuccess, this path does not check for a detached activity before
        // showing the toast.
        DialogFactory.dismissProgressDialog();

        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdrawal_update_identity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first because the injection, the edDob listener and btnSubmit all rely on
        // bound fields.
        ButterKnife.bind(this, view);

        ((BaseActivity) getActivity()).getActivityComponent().injectMerchantWithdrawalUpdateIdentityFragment(this);
        // Attaching lets the presenter deliver its results to this fragment's callbacks.
        presenter.attachView(this);

        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.set(Calendar.DAY_OF_MONTH,1);

        edDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's callback writes the chosen date string straight into edDob, so the
                // field holds whatever format the picker returns.
                KpDatePickerSpinner.newInstance("date", tanggal -> edDob.setText(tanggal))
                        .show(getFragmentManager(),"dialog");

            }
        });
    }
    @OnClick(R.id.btnNext)
    public void btnSubmit(){
        // Only the first empty field in this fixed order gets an error. For example, if the name
        // and the address are both blank, only the name is flagged, and the address is flagged on
        // the next tap once the name is filled.
        if(TextUtils.isEmpty(edIdName.getText().toString())){
            edIdName.setError("Nama Harus Terisi");
        }else if(TextUtils.isEmpty(edNumberId.getText().toString())){
            edNumberId.setError("Nomor Id Harus Terisi");
        }else if(TextUtils.isEmpty(edAddress.getText().toString())){
            edAddress.setError("Alamat Harus Terisi");
        }
        else if(TextUtils.isEmpty(edDob.getText().toString())){
            edDob.setError("Tanggal Lahir Harus Terisi");
        }
        else if(TextUtils.isEmpty(edPlaceBirth.getText().toString())){
            edPlaceBirth.setError("Tempat Lahir Harus Terisi");
        }
        else if(TextUtils.isEmpty(edOccupation.getText().toString())){
            edOccupation.setError("Pekerjaan Harus Terisi");
        }
        else if(TextUtils.isEmpty(edFundResource.getText().toString())){
            edFundResource.setError("Uang Dari Harus Terisi");
        }else {

            // If no token has been stored under MerchantToken, the literal default string is sent
            // instead.
            String merchantToken = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("MerchantToken","token_Merchant");

            // The dialog is opened before the request and stays up until one of the presenter
            // callbacks dismisses it.
            DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
            // The arguments go in this order: token, name, ID number, address, date of birth,
            // place of birth, occupation and fund source.
            presenter.updateIdentity(merchantToken,edIdName.getText().toString(), edNumberId.getText().toString(), edAddress.getText().toString(), edDob.getText().toString(), edPlaceBirth.getText().toString(), edOccupation.getText().toString(), edFundResource.getText().toString());

        }
    }
}
