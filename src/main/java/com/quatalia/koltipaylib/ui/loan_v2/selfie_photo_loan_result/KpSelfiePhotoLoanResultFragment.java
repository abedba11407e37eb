/*
 * Shows the selfie taken on the previous screen and, on submit, leads the user through a contract
 * sheet to an OTP screen. The photo File comes from newInstance, or is restored from the
 * arguments, and Glide loads it into ivResult. Submit looks for contract_kyc_amar.pdf in the app's
 * external Downloads directory. If the file is missing, it is downloaded behind a loading dialog
 * and onContractDownloaded shows the contract sheet; otherwise the sheet appears at once.
 * Confirming the sheet starts KpOtpAmarLimitActivity with the photo path, and a RESULT_OK from
 * that activity finishes the host activity.
 */
package com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan_result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import billing.LocaleContextWrapper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpLoanV2ContainerActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpAmarLimitActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDownloadHelper;
import com.quatalia.koltipaylib.util.KpViewUtil;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import velrirex.VelriRexPresenter;
import velrirex.VelriRexView;

public class KpSelfiePhotoLoanResultFragment extends Fragment implements VelriRexView {

    @Inject
    VelriRexPresenter presenter;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kp_fragment_selfie_photo_loan_result, container, false);
    }

    /**
     * The file is kept in a field and in the arguments, from which onViewCreated restores the
     * field. It must be set before onViewCreated, which loads it, and before either OTP launch,
     * which reads its path.
     */
    public static KpSelfiePhotoLoanResultFragment newInstance(File file) {
        KpSelfiePhotoLoanResultFragment f = new KpSelfiePhotoLoanResultFragment();
        f.photoFile = file;
        Bundle args = new Bundle();
        // Stored as a Serializable so the File survives when the fragment is recreated through its
        // no-argument constructor and only the arguments are restored.
        args.putSerializable("photo_file", file);
        f.setArguments(args);
        return f;
    }

    private File photoFile;
    private String message = "";

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @OnClick(R.id.btnSubmit)
    public void submit() {
        File dir = new File("");
        File exist = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        boolean isContractExist = false;
        // getExternalFilesDir returns null when external storage is unavailable. That case counts
        // as not downloaded, so a download is attempted.
        if (exist != null && new File(exist.getPath() + "/contract_kyc_amar.pdf").exists())
            isContractExist = true;

        // The contract is downloaded once and shown from local storage afterwards
        if (!isContractExist) {
            KpDialogFactory.showLoading(requireContext(), "Loading...");
            // The callback gets a Boolean that onContractDownloaded uses as the success flag: true
            // shows the sheet, false shows the download-failed alert.
            new KpDownloadHelper().startDownload(requireContext(),
                    config.getContractAmarUrl(),
                    "contract_kyc_amar", this::onContractDownloaded);
        } else {
            // The contract is already stored locally, so the sheet opens straight away, and
            // confirming it calls startOtpAfterConfirm.
            KpViewUtil.showContractSheet(requireContext(), getString(R.string.contract_title),
                    config.getContractAmarUrl(), config.getLastEmail(), config.getLastName(), this::startOtpAfterConfirm);
        }
    }

    @BindView(R.id.ivResult)
    ImageView ivResult;

    private KpRepository config;
    private Unbinder unbinder;

    private void onContractDownloaded(Boolean it) {
        KpDialogFactory.dismissCurrent();
        if (it) {
            KpViewUtil.showContractSheet(requireContext(),
                    getString(R.string.contract_title),
                    config.getContractAmarUrl(),
                    config.getLastEmail(),
                    config.getLastName(),this::startOtpAfterDownload
                    );
        } else {
            KpDialogFactory.showAlert(requireContext(), getString(R.string.download_failed_title), getString(R.string.download_failed_message)).show();
        }
    }

    /**
     * Registered as a field initializer, since launchers must be registered before the fragment is
     * started. Both OTP starters launch through it.
     */
    ActivityResultLauncher<Intent> otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onOtpResult);

    private void onOtpResult(ActivityResult activityResult) {
        // Only RESULT_OK ends the loan flow by finishing the whole container activity. Any other
        // result leaves the user on this screen, where they can submit again.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            requireActivity().finish();
        }
    }

    private void applyLocalizedSubmitText() {
        // Depends on config, so it must run after config is assigned in onViewCreated.
        Locale localeInd = new Locale(config.getLanguage());
        Context context = LocaleContextWrapper.wrap(getActivity(), localeInd);
        btnSubmit.setText(context.getString(R.string.submit));
    }

    private void startOtpAfterConfirm(View it) {
        Intent intent = new Intent(requireContext(), KpOtpAmarLimitActivity.class);
        // Passes the photo as a path string under "image_amar". photoFile must be non-null here or
        // getPath throws.
        intent.putExtra("image_amar", photoFile.getPath());
        otpLauncher.launch(intent);
    }

    @Override
    public void showSubmitLoanFailure(int code, String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlert(requireContext(), getString(R.string.submit_failed_title), message).show();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // After recreation the field is null and the file is read back from the arguments that
        // newInstance stored.
        if (photoFile == null && getArguments() != null) {
            photoFile = (File) getArguments().getSerializable("photo_file");
        }
        ((KpLoanV2ContainerActivity) requireActivity()).getComponent().injectKpSelfiePhotoLoanResultFragment(this);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);

        // config is assigned only here. submit, onContractDownloaded and applyLocalizedSubmitText
        // all read it, so none of them may run before this line.
        config = AlreDexApp.getAppComponent().getComponent();

        // Shows placeholder_image while the file loads and the error drawable if it cannot be
        // decoded.
        Glide.with(KpSelfiePhotoLoanResultFragment.this).load(photoFile)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_image))
                .error(R.drawable.pluto___ic_error)
                .into(ivResult);

        applyLocalizedSubmitText();
    }

    @Override
    public void showOtpSuccess(String message) {
        KpDialogFactory.dismissCurrent();
        // Shown through the child fragment manager so the popup is tied to this fragment's
        // lifecycle.
        KpPopUpRequestLoanSuccess alert = new KpPopUpRequestLoanSuccess();
        alert.show(getChildFragmentManager(), "success_popup");
    }

    private void startOtpAfterDownload(View it) {
        Intent intent = new Intent(requireContext(), KpOtpAmarLimitActivity.class);
        // Same intent as startOtpAfterConfirm, reached through the sheet opened after a fresh
        // download.
        intent.putExtra("image_amar", photoFile.getPath());
        otpLauncher.launch(intent);
    }

    @Override
    public void showOtpFailure(int code, String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlert(requireContext(), "Failed", message).show();
    }

    @Override
    public void showSubmitLoanSuccess(String message) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onDestroyView() {
        // Pairs with attachView in onViewCreated, so each created view is attached once and
        // detached once.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Pops this screen off the back stack, back to the selfie screen that added it.
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
