/*
 * First form of the loan registration, for personal data. After binding, it sets the action bar
 * title from a string resource, then fills the section headers in upper case. It also fills the
 * labels and hints for the farmer group and full name fields, each hint being a shared prefix
 * resource, a space and the field's label. The other fields keep whatever their layout gives them.
 * Submit replaces this screen in frameLayout with a new LoanDocFormBisnisFragment and adds the
 * step to the back stack, so Back comes back here.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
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

public class LoanDocFormPersonalFragment extends Fragment {
    /**
     * Section headers for personal and business data; setupViews shows both in upper case.
     */
    @BindView(R.id.tv_data_diri)
    TextView tv_data_diri;
    @BindView(R.id.tv_data_usaha)
    TextView tv_data_usaha;
    @BindView(R.id.tv_lbl_groupfarmer)
    TextView tv_lbl_groupfarmer;
    @BindView(R.id.et_val_groupfarmer)
    EditText et_val_groupfarmer;
    @BindView(R.id.tv_lbl_namalengkap)
    TextView tv_lbl_namalengkap;
    @BindView(R.id.et_val_namalengkap)
    EditText et_val_namalengkap;
    @BindView(R.id.tv_lbl_tempatlahir)
    TextView tv_lbl_tempatlahir;
    @BindView(R.id.et_val_tempatlahir)
    EditText et_val_tempatlahir;
    @BindView(R.id.tv_lbl_tanggallahir)
    TextView tv_lbl_tanggallahir;
    @BindView(R.id.et_val_tanggallahir)
    EditText et_val_tanggallahir;
    @BindView(R.id.et_val_ibukandung)
    EditText et_val_ibukandung;
    @BindView(R.id.tv_lbl_ibukandung)
    TextView tv_lbl_ibukandung;
    @BindView(R.id.et_val_notelp)
    EditText et_val_notelp;
    @BindView(R.id.tv_lbl_notelp)
    TextView tv_lbl_notelp;
    @BindView(R.id.et_val_alamat)
    EditText et_val_alamat;
    @BindView(R.id.tv_lbl_alamat)
    TextView tv_lbl_alamat;
    @BindView(R.id.gender)
    RadioGroup gender;
    @BindView(R.id.et_val_pendidikan)
    TextView et_val_pendidikan;
    @BindView(R.id.tv_lbl_pendidikan)
    TextView tv_lbl_pendidikan;
    @BindView(R.id.tv_lbl_statusnikah)
    TextView tv_lbl_statusnikah;
    @BindView(R.id.tv_val_statusnikah)
    TextView tv_val_statusnikah;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    private Unbinder unbinder;

    /**
     * Runs after binding; only the group and full name rows get their label and hint set here.
     */
    private void setupViews() {
        tv_data_diri.setText(getString(R.string.loan_lbl_data_diri).toUpperCase());
        tv_data_usaha.setText(getString(R.string.loan_lbl_data_usaha).toUpperCase());
        tv_lbl_groupfarmer.setText(getString(R.string.loan_lbl_farmer_group));
        // Hint is prefix plus space plus label: with prefix "Enter" and label "Name" it reads
        // "Enter Name".
        et_val_groupfarmer.setHint(getString(R.string.loan_lbl_hint) + " " +  getString(R.string.loan_lbl_farmer_group));
        tv_lbl_namalengkap.setText(getString(R.string.kp_hint_name));
        et_val_namalengkap.setHint(getString(R.string.loan_lbl_hint) + " " + getString(R.string.kp_hint_name));
        gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_doc_form_personal, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.loan_lbl_form_kur));
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView once the view is destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_submit)
    public void onclick(View view) {
        if (view.getId() == R.id.btn_submit) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // A fresh business form is built on each submit; addToBackStack lets Back return to
            // this personal form.
            transaction.replace(R.id.frameLayout, new LoanDocFormBisnisFragment()).addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
