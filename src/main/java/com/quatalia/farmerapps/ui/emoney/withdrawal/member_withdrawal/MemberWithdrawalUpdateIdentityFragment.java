/*
 * Collects a member's identity details on a form, checks that each field is filled, and passes
 * them with the stored member token to the presenter for an identity update during withdrawal.
 * Views are bound and the fragment is attached as the presenter's view in onViewCreated, so both
 * must happen before the submit button can do anything. Submitting shows a progress dialog, which
 * is dismissed in the update success or error callback. Success shows the message and replaces
 * this screen with the add-bank fragment in the activity's frameLayout; the other view callbacks
 * do nothing here.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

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
import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.data.model.emoney.MemberInquiryModel;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.MemberRegisteredBankModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.Calendar;
import javax.inject.Inject;

public class MemberWithdrawalUpdateIdentityFragment extends Fragment implements MemberWithdrawalView {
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

    /**
     * Injected in onViewCreated rather than at construction, so it is null until the view has been
     * created.
     */
    @Inject

    MemberWithdrawalPresenter presenter;

    private Calendar calendar;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_withdrawal_update_identity, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding has to come before the listener setup below, because edDob and the other fields
        // stay null until ButterKnife assigns them.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectMemberWithdrawalUpdateIdentityFragment(this);
        // Registers this fragment as the presenter's view so that presenter results reach the
        // callback methods below.
        presenter.attachView(this);
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        edDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the date field opens a spinner date picker, and the chosen value is
                // written as text into edDob, which is exactly what the submit check reads and
                // sends.
                KpDatePickerSpinner.newInstance("date", value -> {
                            edDob.setText(value);
                        }
                )
                        .show(getFragmentManager(), "dialog");

            }
        });
    }

    @Override
    public void onJsonLoaded(JsonObject jsonObject) {

    }

    @Override
    public void onMemberLoaded(MemberModel memberModel) {

    }

    @Override
    public void onBankJsonLoaded(JsonObject jsonObject) {

    }

    @Override
    public void onRegisteredBankLoaded(MemberRegisteredBankModel memberRegisteredBankModel) {

    }

    @Override
    public void onWithdrawalJsonLoaded(JsonObject jsonObject) {

    }

    @Override
    public void onUpdateIdentitySuccess(String message) {
        DialogFactory.dismissProgressDialog();
        // The callback can arrive after the fragment has been detached, and getActivity is then
        // null, so it returns before the Toast and the transaction. The dialog is dismissed first
        // so it is not left on screen in that case.
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // No back stack entry is added, so pressing back from the add-bank step does not return to
        // this form.
        ft.replace(R.id.frameLayout, new MemberWithdrawalAddBankFragment());
        ft.commit();
    }

    @Override
    public void onUpdateIdentityError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCommonReturn(CommonReturnModel commonReturnModel) {
    }


    @Override
    public void onInquiryLoaded(MemberInquiryModel memberInquiryModel) {

    }

    @OnClick(R.id.btnNext)
    public void btnSubmit(){
        // Fields are checked in screen order, and only the first empty one gets an error per tap.
        // For example, if name and address are both empty, only name is flagged, and address is
        // flagged on a later tap once name is filled. Text made only of spaces is not empty for
        // TextUtils.isEmpty and passes.
        if(TextUtils.isEmpty(edIdName.getText().toString())){
            edIdName.setError("Nama Harus Terisi");
        }else if(TextUtils.isEmpty(edNumberId.getText().toString())){
            edNumberId.setError("Nomor Id Harus Terisi");
        }else if(TextUtils.isEmpty(edAddress.getText().toString())){
            edAddress.setError("Alamat Harus Terisi");
        }else if(TextUtils.isEmpty(edDob.getText().toString())){
            edDob.setError("Tanggal Lahir Harus Terisi");
        }else if(TextUtils.isEmpty(edPlaceBirth.getText().toString())){
            edPlaceBirth.setError("Tempat Lahir Harus Terisi");
        }else if(TextUtils.isEmpty(edOccupation.getText().toString())){
            edOccupation.setError("Pekerjaan Harus Terisi");
        }else if(TextUtils.isEmpty(edFundResource.getText().toString())){
            edFundResource.setError("Uang Dari Harus Terisi");
        }else{
            // If no token is stored under "MemberToken", the literal default string is sent in its
            // place.
            String token = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("MemberToken", "token_Member");

            // The dialog cannot be cancelled by the user, and the only dismissals are in the two
            // update callbacks.
            DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);

            // All arguments are strings passed by position: token, name, ID number, address, date
            // of birth, place of birth, occupation, then fund source.
            presenter.updateIdentity(token,edIdName.getText().toString(),
                    edNumberId.getText().toString(),edAddress.getText().toString(),
                    edDob.getText().toString(),edPlaceBirth.getText().toString(),
                    edOccupation.getText().toString(),edFundResource.getText().toString());
        }
    }
}
