/*
 * Final review step: shows the captured ID photo with its document type and, on Next, sends
 * everything to LoanPresenter.applyLoan as one application. The presenter answers through this
 * fragment's LoanView methods. The success, message and error callbacks each dismiss the loading
 * dialog opened in btnNext. Success then launches KpSuccessSubmitDataV2Activity in a cleared task,
 * a message closes the host activity, and an error shows an alert. Eleven strings arrive through
 * the constructor and are kept across recreation; the presenter is injected in onViewCreated,
 * which must run before any click.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import loan2.LoanPresenter;
import loan2.LoanView;

public class KpDataConfirmationV2Fragment extends Fragment implements LoanView {

    String formData1;
    /**
     * Loaded from the repository in btnNext just before each request.
     */
    String memberToken;
    String formData2;
    String formData3;
    String formData4;
    String formData5;
    String formData6;
    String formData7;
    String formData8;
    String formData9;
    String gender;
    String validityType;
    /**
     * Injected in onViewCreated and null until then.
     */
    LoanPresenter presenter;
    @BindView(R.id.idCard)
    ImageView idCard;
    @BindView(R.id.tvDocType)
    TextView tvDocType;
    private Unbinder unbinder;

    /**
     * The argument order differs from the field numbering: gender comes second and validityType
     * last. The saved-state array uses this same order.
     */
    public KpDataConfirmationV2Fragment(String formData1, String gender, String formData2, String formData3, String formData4, String formData5, String formData6, String formData7, String formData8, String formData9, String validityType) {
        this.formData1 = formData1;
        this.gender = gender;
        this.formData2 = formData2;
        this.formData3 = formData3;
        this.formData4 = formData4;
        this.formData5 = formData5;
        this.formData6 = formData6;
        this.formData7 = formData7;
        this.formData8 = formData8;
        this.formData9 = formData9;
        this.validityType = validityType;
    }

    public KpDataConfirmationV2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] saved = savedInstanceState != null ? savedInstanceState.getStringArray("formData") : null;
        // Only an array of exactly eleven elements is restored.
        if (saved != null && saved.length == 11) {
            formData1 = saved[0];
            gender = saved[1];
            formData2 = saved[2];
            formData3 = saved[3];
            formData4 = saved[4];
            formData5 = saved[5];
            formData6 = saved[6];
            formData7 = saved[7];
            formData8 = saved[8];
            formData9 = saved[9];
            validityType = saved[10];
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("formData", new String[]{formData1, gender, formData2, formData3, formData4, formData5, formData6, formData7, formData8, formData9, validityType});
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_v2_data_confirmation, container, false);
    }

    @Override
    public void showResponseError(String code, String message) {
        KpDialogFactory.dismissCurrent();
        // Two known server texts are matched by substring and replaced with localized messages;
        // anything else goes through KpMessageUtil with the response code.
        if (message.contains("The identity number must be 16 digits.")) {
            KpDialogFactory.showAlertDialog(getActivity(),
                    getResources().getString(R.string.kp_failed),
                    getString(R.string.kp_identity_number_must_be_16_error),
                    null).show();
        } else if (message.contains("Your age must be 14 years and above to become a registered MYNT member.")) {
            KpDialogFactory.showAlertDialog(getActivity(),
                    getResources().getString(R.string.kp_failed),
                    getString(R.string.kp_member_14_year_error),
                    null).show();
        } else {
                KpDialogFactory.showAlertDialog(getActivity(),
                getResources().getString(R.string.kp_failed),
                KpMessageUtil.resolveMessage(getContext(), code, message),
                null)
                .show();
        }
    }

    @Override
    public void showError(String error, int code) {
        KpDialogFactory.dismissCurrent();
        // Shows one fixed message whatever the error text and code are.
        KpDialogFactory.showAlertDialog(getActivity(),
                getResources().getString(R.string.kp_failed),
                getResources().getString(R.string.kp_data_not_in_local_system_toast),
                null)
                .show();
    }

    @OnClick(R.id.btnNext)
    public void btnNext() {
        KpDialogFactory.showLoading(getActivity(), this.getResources().getString(R.string.kp_loader_text));
        // The photo is sent as a Base64 string of the bitmap stored in the activity.
        String img64 = KpUtils.bitmapToBase64(KpUpgradeMemberV2Activity.getCapturedBitmap());
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        // Map the Indonesian form values to the values the API expects
        String genderParam = this.gender;
        // Maps pria to male and wanita to female; any other value is sent unchanged, and a null
        // gender throws here.
        if (this.gender.equals("pria")) {
            genderParam = "male";
        } else if (this.gender.equals("wanita")) {
            genderParam = "female";
        }

        String validityParamter = this.validityType;
        // Only the exact text Seumur Hidup becomes lifetime; every other validity value passes
        // through as given.
        if (this.validityType.equals("Seumur Hidup")) {
            validityParamter = "lifetime";
        }
        // The token is read again on every tap and written into the field.
        memberToken = repository.loadToken("token_Member");
        String memberAccountNumber = KpUpgradeMemberV2Activity.getMemberAccountNumber();
        // Positions matter here. formData9 and formData8 come first, followed by the mapped
        // validity and gender. The pairs formData5/formData4 and formData7/formData6 are passed
        // swapped relative to their numbering, and formData1 is not sent. WNI and ID are fixed
        // constants.
        presenter.applyLoan(memberToken, img64, this.formData9, this.formData8, validityParamter, genderParam,
                this.formData2, this.formData3, this.formData5,
                this.formData4, "WNI", "ID", this.formData7,
                this.formData6, memberAccountNumber
        );
    }

    @OnClick(R.id.txtClickable)
    public void btnSnk() {
        // Opens the terms screen on top, with this fragment left in place underneath.
        startActivity(new Intent(getActivity(), KpMemberTermsAndConditionActivity.class));
    }

    @Override
    public void showMessage(String message) {
        KpDialogFactory.dismissCurrent();
        // Any message from the presenter ends the whole host activity.
        getActivity().finish();
    }

    @Override
    public void showLoanDetails(JsonObject response) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent().injectKpDataConfirmationV2Fragment(this);
        // Relies on the injection just above to set presenter; swapping the two lines leaves it
        // null here.
        presenter.attachView(this);
        // The document type label is always the fixed text e-KTP.
        tvDocType.setText("e-KTP");
        idCard.setImageBitmap(KpUpgradeMemberV2Activity.getCapturedBitmap());

    }

    @Override
    public void showApplySuccess(JsonObject response) {
        KpDialogFactory.dismissCurrent();
        Intent intent = new Intent(getActivity(), KpSuccessSubmitDataV2Activity.class);
        // CLEAR_TASK together with NEW_TASK removes the existing task, so back from the success
        // screen cannot return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showApplyFailure(String title, String description, String partnerName) {

    }

    @Override
    public void showProducts(JsonObject response) {

    }
}
