/*
 * Shows the loan terms screen inside the loan container activity. The submit button is enabled
 * only while the agree checkbox is ticked, and submitting swaps in the selfie-photo step. Views
 * are bound in onViewCreated before the container's component injects into this fragment, the
 * presenter is attached and the button state is first synced. onResume syncs the button again and
 * onDestroyView releases the bindings.
 */
package com.quatalia.koltipaylib.ui.loan_v2.term_and_conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpLoanV2ContainerActivity;
import com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan.KpSelfiePhotoLoanFragment;

import terms.TermAndConditionsPresenter;
import terms.TermAndConditionsView;

public class KpTermAndConditionsLoanFragment extends Fragment implements TermAndConditionsView {

    @BindView(R2.id.btnSubmitLoan)
    Button btnSubmitLoan;
    @BindView(R2.id.checkboxAgree)
    CheckBox checkboxAgree;

    TermAndConditionsPresenter presenter;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kp_fragment_term_loan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first because checkboxAgreeButton below reads the bound views; the
        // Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);

        // The cast ties this fragment to KpLoanV2ContainerActivity; hosted in any other activity
        // it throws ClassCastException.
        KpLoanV2ContainerActivity activity = (KpLoanV2ContainerActivity) requireActivity();

        activity.getComponent().injectKpTermAndConditionsLoanFragment(this);

        presenter.attachView(this);


        checkboxAgreeButton();
    }

    /**
     * on action click on Submit loan Button
     * */
    @OnClick(R2.id.btnSubmitLoan)
    public void nextButton() {

        KpSelfiePhotoLoanFragment frg = KpSelfiePhotoLoanFragment.newInstance();

        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();

        /**
         * replacing current view with selected one
         * */
        ft.replace(R.id.content_container, frg);
        // Adding the replace to the back stack lets the system back button and the selfie step's
        // back return to this terms screen.
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * checking the button is enabled or disable
     * */
    @OnClick(R2.id.checkboxAgree)
    public void checkboxAgreeButton(){
        // Checked gives the blue background and an enabled button, unchecked gives grey and a
        // disabled one, so nextButton cannot fire until the user agrees.
        if (checkboxAgree.isChecked()) {
            btnSubmitLoan.setBackgroundResource(R.drawable.kp_bg_button_blue_expand);
            btnSubmitLoan.setEnabled(true);
        } else {
            btnSubmitLoan.setBackgroundResource(R.drawable.kp_bg_button_grey);
            btnSubmitLoan.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        // By onResume any saved checkbox state has been restored to the view, so the button state
        // is worked out again from it.
        checkboxAgreeButton();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Releasing the bindings drops the view references once the view is gone; nulling the
            // field makes a repeat call do nothing.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R2.id.toolbar_back_btn)
    public void back(){
        // Pops the latest back-stack entry, returning to whatever the container showed before this
        // screen.
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
