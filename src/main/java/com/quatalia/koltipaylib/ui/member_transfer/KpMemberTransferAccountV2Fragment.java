/*
 * Handles the first step of a member transfer: it takes the destination account number and asks
 * TransferPresenter for an inquiry. A successful inquiry replaces this fragment with
 * KpMemberTransferDetailFragment. The constructors store the action and an optional preset account
 * number in the arguments under "values", and onViewCreated reads them back from there. With a
 * preset number the inquiry starts at once through next(); otherwise checkRegisteredBank is
 * requested. Error callbacks close the loading dialog and show an alert, and showMessage4 also
 * clears the session and returns to login.
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import app.transfer.TransferPresenter;
import app.transfer.TransferView;

public class KpMemberTransferAccountV2Fragment extends Fragment implements TransferView {
    @BindView(R2.id.ed_account_number)
    EditText edAccountNumber;
    /**
     * Sent with each inquiry and handed to the detail fragment.
     */
    private String action;
    private String initialAccountNumber;
    private Unbinder unbinder;
    KpRepository session;

    TransferPresenter presenter;

    public KpMemberTransferAccountV2Fragment(String action) {
        this.action = action;
        Bundle args = new Bundle();
        // The second slot is null, so onViewCreated skips the automatic inquiry.
        args.putStringArray("values", new String[]{action, null});
        setArguments(args);
    }

    public KpMemberTransferAccountV2Fragment(String action, String initialAccountNumber) {
        this.action = action;
        this.initialAccountNumber = initialAccountNumber;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{action, initialAccountNumber});
        setArguments(args);
    }

    /**
     * Android calls this public no-argument constructor when it recreates the fragment; the values
     * then come back through the saved arguments.
     */
    public KpMemberTransferAccountV2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.x_transfer_inquiry, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Index 0 holds the action, and index 1 holds the preset account number or null.
        String[] values = getArguments().getStringArray("values");
        action = values[0];
        initialAccountNumber = values[1];
        ((KpBaseActivity) getActivity()).getComponent().injectKpMemberTransferAccountV2Fragment(this);
        presenter.attachView(this);
        FragmentActivity activity = getActivity();
        if (activity instanceof KpMemberTransferV2Activity) {
            ((KpMemberTransferV2Activity) activity).setToolbarTitle(getString(R.string.transfer_account_title));
        }


        // A preset number fills the field and starts the inquiry right away, without the
        // registered-bank check.
        if (initialAccountNumber != null && !initialAccountNumber.isEmpty()) {
            edAccountNumber.setText(initialAccountNumber);

            next();

        } else {
            // call api
            presenter.checkRegisteredBank(this.action);
        }
    }


    @OnClick(R2.id.btn_next)
    public void next() {
        String accountNumber = edAccountNumber.getText().toString();

        // An empty account number does nothing and shows no error.
        if (!accountNumber.isEmpty()) {

            session = AlreDexApp.getAppComponent().getComponent();

            // The timestamp uses the device's default locale and time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String toDay = simpleDateFormat.format(new Date());

            // Trace id: the last 16 digits of a random UUID written as a decimal number.
            String UIID = UUID.randomUUID().toString();
            UIID = UIID.replace("-", "");
            // The 32 hex digits are read as one unsigned 128-bit number, which has at most 39
            // decimal digits.
            BigInteger bigInt = new BigInteger(UIID, 16);

            // Pads the number with zeros to 40 digits and keeps the last 16; for a value of 255
            // that gives "0000000000000255".
            String traceId = String.format("%040d", bigInt);

            traceId = traceId.substring(traceId.length() - 16);

            KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.inquiry_loading));
            // The other values are passed exactly as written here.
            presenter.inquiry(session.getMemberToken(), traceId, "1234", "006", accountNumber, "", "1", toDay, action);
        }
    }


    @Override
    public void showServerOffline(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.alert_title), message, null).show();
    }

    @Override
    public void showMessage4(String message) {
        KpDialogFactory.dismissCurrent();
        // Closing the alert triggers logout.
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.alert_title)
                , message, view -> logoutAndNavigateToLogin(view)).show();
    }



    private void logoutAndNavigateToLogin(View v) {
        AlreDexApp.getAppComponent().getComponent().clearSession();

        Handler handler = new Handler();
        // The session is cleared first, and the login screen opens 500 ms later.
        handler.postDelayed(this::navigateToLogin, 500);
    }

    private void navigateToLogin() {

        Intent intent = new Intent(getActivity(), KpLoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the existing back stack, so login becomes the
        // only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("TITLE", "dataValue");
        // "MEMBER" makes the login screen take the member path.
        intent.putExtra("ACTION", "MEMBER");
        startActivity(intent);
    }

    @Override
    public void onInquiryResult(String message, boolean success, MemberInquiryModel model) {

        KpDialogFactory.dismissCurrent();



        if (success == false) {

            String rc = "";

            // When there is no model, rc stays empty, so the own-account check fails and the
            // generic resolver is used.
            if (model != null) {
                rc = model.getResponseCode();
            }

            String m = "";
            String msg = "You are trying to transfer to your own account";

            // The response code text is checked for this English sentence, and if it contains it,
            // a localized message is shown instead.
            if (rc.contains(msg)) {
               m = getString(R.string.transfer_own_account_error);
            } else {
                m = KpMessageUtil.resolveMessage(getActivity(), rc, message);
            }


            KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.alert_title)
                    , m, null).show();
        } else {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Added to the back stack so that Back returns to account entry.
            transaction.replace(R.id.fragment_container, new KpMemberTransferDetailFragment(model, action)).addToBackStack(null);
            transaction.commit();
        }

    }

    @Override
    public void onTransferResult(boolean success, MemberTransferModel model) {

    }

    @Override
    public void showRetryCount(String data) {
        KpDialogFactory.dismissCurrent();
        // The retry data is inserted into the formatted string resource.
        KpDialogFactory.showAlertDialog(getActivity(), this.getResources().getString(R.string.alert_title), this.getString(R.string.retry_count_message, data), null).show();
    }



    @Override
    public void showSuccess(MemberModel data) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showError(String code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.alert_title), code, null).show();
    }

    @Override
    public void showErrorCode(String code , String message) {

        KpDialogFactory.dismissCurrent();
        // Turns the code into display text through KpMessageUtil, falling back to the server
        // message.
        String m = KpMessageUtil.resolveMessage(getActivity(),code,message);
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.alert_title), m, null).show();
    }

    @Override
    public void showRegisteredBank(MemberRegisteredBankModel model) {



    }
}
