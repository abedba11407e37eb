/*
 * Business-data form screen of the loan registration. It sets the action bar title and upper-cased
 * section headers once the views are bound. On submit it replaces itself in frameLayout with a
 * LoanDocIntroFragment and keeps itself on the back stack, so Back returns to this form.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;

public class LoanDocFormBisnisFragment extends Fragment {
    @BindView(R.id.tv_data_diri)
    TextView tv_data_diri;
    @BindView(R.id.tv_data_usaha)
    TextView tv_data_usaha;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    private Unbinder unbinder;

    /**
     * Must run after ButterKnife binding, because it writes to the bound text views; the host must
     * be an AppCompatActivity with a support action bar.
     */
    private void setupHeader() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.loan_lbl_form_kur));
        tv_data_diri.setText(getString(R.string.loan_lbl_data_diri).toUpperCase());
        tv_data_usaha.setText(getString(R.string.loan_lbl_data_usaha).toUpperCase());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_doc_form_bisnis, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupHeader();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so they are not used after the view is destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_submit)
    public void onclick(View view) {
        if (view.getId() == R.id.btn_submit) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Passes this fragment as the previous one, null as the next one, and a title and a
            // type string; a new instance is built on each submit.
            transaction.replace(R.id.frameLayout, new LoanDocIntroFragment(this, null, "Foto E-KTP Pribadi", "KTP"));
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
