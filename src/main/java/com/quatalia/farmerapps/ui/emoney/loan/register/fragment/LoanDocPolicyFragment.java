/*
 * Shows the loan-document policy screen with a consent checkbox and a submit button, and opens the
 * personal-data form when submit is pressed with the box ticked. onCreateView inflates and binds
 * the layout, labels the button and sets the action bar title from string resources, and the
 * ButterKnife click binding sends presses to onclick.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;

public class LoanDocPolicyFragment extends Fragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_desc)
    TextView tv_title_desc;
    @BindView(R.id.tv_title_desc1)
    TextView tv_title_desc1;
    @BindView(R.id.tv_title_desc2)
    TextView tv_title_desc2;
    @BindView(R.id.tv_title_desc3)
    TextView tv_title_desc3;
    @BindView(R.id.tv_title_desc4)
    TextView tv_title_desc4;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * This id comes from com.karumi.dexter's R, not the app's R.id, so the layout's checkbox
     * must use that id.
     */
    @BindView(com.karumi.dexter.R.id.checkbox)
    CheckBox checkBox;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_loan_doc_policy, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        btn_submit.setText(getString(R.string.loan_lbl_form_fill));
        // getActivity() is cast to AppCompatActivity, so this fragment must be hosted by one to
        // set the title.
        setupActionBar();
        return fragmentView;
    }

    private void setupActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.loan_lbl_document));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView once the view is gone.
        unbinder.unbind();
    }

    /**
     * ButterKnife wires this method to btn_submit, which is the id the switch checks.
     */
    @OnClick(R.id.btn_submit)
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // With the box unticked the press does nothing: no message is shown and the screen
                // stays.
                if (checkBox.isChecked()) {
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    Fragment frag = new LoanDocFormPersonalFragment();
                    fragmentTransaction.replace(R.id.frameLayout, frag);
                    // The back stack entry lets Back from the form return to this policy screen.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                break;
        }
    }
}
