/*
 * Last screen of the loan document flow. It inflates a layout with a submit button and binds it
 * through ButterKnife; a click starts LoanActivity with the intent from LoanActivity.createIntent.
 * LoanCapturePrepareFragment shows it when its flow type is "FINISH".
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.emoney.loan.LoanActivity;

public class LoanDocFinishFragment extends Fragment {
    @BindView(R.id.btn_submit)
    Button btn_submit;
    private Unbinder unbinder;
    /**
     * Holds the most recently launched intent; only onclick assigns it.
     */
    private Intent intent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_doc_finish, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Called by the binding's debounced listener; each accepted click calls startActivity again.
     */
    @OnClick(R.id.btn_submit)
    public void onclick(View view) {
        if (view.getId() == R.id.btn_submit) {
            intent = LoanActivity.createIntent(getActivity());
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
