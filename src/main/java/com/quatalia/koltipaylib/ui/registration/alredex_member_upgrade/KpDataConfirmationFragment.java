/*
 * Final step of the member-upgrade flow: it holds the personal and ID card data gathered by the
 * earlier fragments and sends it, with the captured photo, through LoanPresenter.applyLoan. It
 * reports the result as dialogs. onViewCreated injects the presenter and attaches this fragment as
 * its LoanView, and that must happen before btnNext can use it. The callbacks that respond dismiss
 * the loading dialog opened by btnNext, and both success and showMessage end the host activity.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import loan2.LoanPresenter;
import loan2.LoanView;

public class KpDataConfirmationFragment extends Fragment implements LoanView {
    String birthDate;
    String birthPlace;
    String address;
    String cardNumber;
    String cardType;
    String expiryType;
    String fullName;
    String gender;
    String maritalStatus;
    String occupation;
    String religion;

    /**
     * Set by injection in onViewCreated; it is null before that.
     */
    LoanPresenter presenter;
    private Unbinder unbinder;
    String token;

    public KpDataConfirmationFragment(String fullName, String gender, String birthPlace, String birthDate,
                                      String address, String religion, String maritalStatus, String occupation,
                                      String cardType, String cardNumber, String expiryType) {
        this.fullName = fullName;
        this.gender = gender;
        this.birthPlace = birthPlace;
        this.birthDate = birthDate;
        this.address = address;
        this.religion = religion;
        this.maritalStatus = maritalStatus;
        this.occupation = occupation;

        this.cardType = cardType;
        this.cardNumber = cardNumber;
        this.expiryType = expiryType;
    }

    public KpDataConfirmationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] saved = savedInstanceState != null ? savedInstanceState.getStringArray("formData") : null;
        // Indices 0 to 10 follow the same order as onSaveInstanceState. An array of any other
        // length is ignored and the constructor values stay.
        if (saved != null && saved.length == 11) {
            fullName = saved[0];
            gender = saved[1];
            birthPlace = saved[2];
            birthDate = saved[3];
            address = saved[4];
            religion = saved[5];
            maritalStatus = saved[6];
            occupation = saved[7];
            cardType = saved[8];
            cardNumber = saved[9];
            expiryType = saved[10];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("formData", new String[]{fullName, gender, birthPlace, birthDate, address, religion, maritalStatus, occupation, cardType, cardNumber, expiryType});
    }

    /**
     * Left empty, so this LoanView callback has no effect on this screen.
     */
    @Override
    public void showProducts(JsonObject products) {

    }

    @Override
    public void showApplySuccess(JsonObject response) {
        // Closes the loading dialog first. Confirming the alert runs onDialogConfirmed, which
        // finishes the host activity.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(),
                getResources().getString(R.string.s),
                getResources().getString(R.string.C5),
                this::onDialogConfirmed
        ).show();
    }

    private void onDialogConfirmed(View view) {
        getActivity().finish();
    }

    @Override
    public void showApplyFailure(String errorCode, String errorMessage, String responseJson) {

    }

    @Override
    public void showLoanDetails(JsonObject detail) {

    }

    /**
     * The message and statusCode are not shown; the user always sees the fixed R.string.q text.
     */
    @Override
    public void showError(String message, int statusCode) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(),
                getResources().getString(R.string.s),
                getResources().getString(R.string.q),
                null
        ).show();
    }

    @Override
    public void showResponseError(String errorCode, String message) {
        KpDialogFactory.dismissCurrent();
        // Two known server messages are matched by substring and replaced with the local strings t
        // and I. Any other message goes through KpMessageUtil.resolveMessage together with its
        // error code.
        if(message.contains("The identity number must be 16 digits.")){
            KpDialogFactory.showAlertDialog(getActivity(),
                    getResources().getString(R.string.s),
                    getString(R.string.t),
                    null
            ).show();
        } else if (message.contains("Your age must be 14 years and above to become a registered MYNT member.")) {
            KpDialogFactory.showAlertDialog(getActivity(),
                    getResources().getString(R.string.s),
                    getString(R.string.I),
                    null
            ).show();
        } else {
            KpDialogFactory.showAlertDialog(getActivity(),
                    getResources().getString(R.string.s),
                    KpMessageUtil.resolveMessage(getContext(), errorCode, message),
                    null
            ).show();
        }
    }

    @OnClick({4981})
    public void btnNext() {
        KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.Q0));
        // Reads the same static photo that KpConfirmationPictureFragment displayed and encodes it
        // as Base64 for the request.
        String photoBase64 = KpUtils.bitmapToBase64(KpUpgradeMemberActivity.getCapturedPhoto());
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();

        String gender_submit = "";
        String expired_submit = "";

        // Maps "pria" to "male" and "wanita" to "female". Any other value, such as "male", is
        // passed on unchanged.
        if(gender.equals("pria")){
            gender_submit = "male";
        } else if (gender.equals("wanita")) {
            gender_submit = "female";
        } else {
            gender_submit = gender;
        }

        // KpIdCardDataFragment already sends "lifetime" for this case, and that value passes
        // through the else branch unchanged. Only a raw "Seumur Hidup" is converted here.
        if(expiryType.equals("Seumur Hidup")){
            expired_submit = "lifetime";
        } else {
            expired_submit = expiryType;
        }

        // The token is read under the key "token_Member" on every tap rather than kept from an
        // earlier call.
        token = repository.loadToken("token_Member");
        // The arguments are positional and their order differs from the field order, so check the
        // presenter's parameter list before reordering them. cardType holds the occupationCode
        // passed by KpIdCardDataFragment, which that fragment sets to "1".
        presenter.applyLoan(
                token,
                photoBase64,
                cardNumber,
                cardType,
                expired_submit,
                gender_submit,
                birthPlace,
                birthDate,
                religion,
                address,
                "WNI",
                "ID",
                occupation,
                maritalStatus,
                ""
        );
    }

    @Override
    public void showMessage(String message) {
        // The message text is not shown; the loading dialog closes and the host activity ends.
        KpDialogFactory.dismissCurrent();
        getActivity().finish();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection sets presenter, so it must run before attachView. The host must be a
        // KpBaseActivity, or the cast throws.
        this.unbinder = ButterKnife.bind((Object) this, view);
        ((KpBaseActivity) getActivity()).getComponent().injectKpDataConfirmationFragment(this);
        this.presenter.attachView(this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.y0, container, false);
    }
}
