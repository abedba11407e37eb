/*
 * Lets the user take a selfie with the camera and passes the photo to the result screen. Tapping
 * the take-picture button asks for the CAMERA permission through permissionLauncher. If it is
 * granted, the image picker builds a camera-only intent, which onImagePicked starts through
 * imagePickerLauncher while a loading dialog is shown. onCameraResult handles the camera's answer
 * and, when it gets a usable file path, showResultScreen swaps in KpSelfiePhotoLoanResultFragment.
 * onViewCreated binds the views, injects the presenter and attaches to it before setting the
 * localized button text.
 */
package com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import billing.LocaleContextWrapper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpLoanV2ContainerActivity;
import com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan_result.KpSelfiePhotoLoanResultFragment;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import app.alredex.attach.AlreDexIdPresenter;
import app.alredex.attach.AlreDexIdView;

public class KpSelfiePhotoLoanFragment extends Fragment implements AlreDexIdView {
    private final int requestCode = 10;

    @Inject
    AlreDexIdPresenter presenter;

    @BindView(R.id.btnTakePicture)
    Button btnTakePicture;

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state. Registering from a click handler would throw.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onPermissionsResult);

    private void launchImagePicker() {
        // Caps the photo at about 1024 KB and 1024x1024 pixels, and allows no gallery pick.
        ImagePicker.with(this)
                .compress(1024)
                .maxResultSize(1024, 1024)
                .cameraOnly()
                .createIntent(this::onImagePicked);
    }

    /**
     * Registered at construction for the same reason as permissionLauncher. The picker's intent is
     * started through this launcher rather than by the picker itself, so the result comes back to
     * onCameraResult.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        this::onCameraResult
    );

    /**
     * Returns Unit because the picker's callback is a Kotlin function. The loading dialog shown
     * here is closed by showResultScreen or by the other branches of onCameraResult.
     */
    private Unit onImagePicked(Intent intent) {
        imagePickerLauncher.launch(intent);
        KpDialogFactory.showLoading(requireContext(), getString(R.string.please_wait));
        return Unit.INSTANCE;
    }

    private void onPermissionsResult(Map<String, Boolean> it) {
        // Any denied permission blocks the picker
        if (it.containsValue(false)) {
            KpDialogFactory.showAlert(requireContext(), "", getString(R.string.take_picture_failed)).show();
        } else {
            launchImagePicker();
        }
    }

    private void onCameraResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            // A successful result with no Uri closes the loading dialog without showing any alert.
            if (data == null || data.getData() == null) {
                KpDialogFactory.dismissCurrent();
                return;
            }
            // The Uri path is treated as a local file path. A Uri with no path gives null and
            // leads to the failure alert below.
            String filePath = data.getData().getPath();
            if (filePath != null) {
                showResultScreen(new File(filePath));
            } else {
                KpDialogFactory.dismissCurrent();
                KpDialogFactory.showAlert(requireContext(), "", getString(R.string.take_picture_failed)).show();
            }
        } else {
            // Cancelling the camera, or any other result code, only closes the loading dialog.
            KpDialogFactory.dismissCurrent();
        }
    }

    private void requestCameraPermission() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // The answer comes back to onPermissionsResult as a map from each permission name to
        // whether it was granted.
        this.permissionLauncher.launch(permissions);
    }

    /**
     * Builds the label from a context wrapped in the repository's language, so the text follows
     * the configured language rather than the device locale. For example, a language of "en" gives
     * Locale("en").
     */
    private void applyLocalizedButtonText() {
        KpRepository config = AlreDexApp.getAppComponent().getComponent();
        Locale localeInd = new Locale(config.getLanguage());
        Context context = LocaleContextWrapper.wrap(getActivity(), localeInd);
        btnTakePicture.setText(context.getString(R.string.take_picture));
    }

    /**
     * Closes the loading dialog first, then replaces whatever is in R.id.container.
     * addToBackStack(null) lets the back button, or popBackStack on the result screen, return
     * here.
     */
    public void showResultScreen(File file) {
        KpDialogFactory.dismissCurrent();
        Fragment nextScreen = KpSelfiePhotoLoanResultFragment.newInstance(file);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, nextScreen);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kp_fragment_selfie_photo_loan, container, false);
    }

    private Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Binding must come before applyLocalizedButtonText, which writes to btnTakePicture.
        // Injection must come before attachView, because presenter stays null until the component
        // fills it.
        unbinder = ButterKnife.bind(this, view);
        ((KpLoanV2ContainerActivity) requireActivity()).getComponent().injectKpSelfiePhotoLoanFragment(this);

        presenter.attachView(this);

        applyLocalizedButtonText();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later onDestroyView does not unbind the same binding a second
            // time.
            unbinder = null;
        }
    }

    public KpSelfiePhotoLoanFragment() {
        super();
    }

    public static KpSelfiePhotoLoanFragment newInstance() {
        return new KpSelfiePhotoLoanFragment();
    }

    @OnClick(R.id.btnBack)
    public void back() {
        // Returns to the previous entry on the host activity's back stack.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.btnTakePicture)
    public void takePicture() {
        requestCameraPermission();
    }
}
