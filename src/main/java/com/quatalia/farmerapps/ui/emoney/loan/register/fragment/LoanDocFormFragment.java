/*
 * A single-field form step whose action bar shows a title given at construction. The title goes
 * into the arguments and is read back in onCreateView, so it survives re-creation. The submit
 * button replaces this screen in frameLayout with the nextFragment handed to the constructor and
 * adds the step to the back stack. The previous and next fragments are held only in fields.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public class LoanDocFormFragment extends Fragment {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_desc)
    TextView tv_title_desc;
    @BindView(R.id.tv_lbl_form)
    TextView tv_lbl_form;
    @BindView(R.id.et_val_form)
    EditText et_val_form;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    private Unbinder unbinder;
    /**
     * Neighbour steps supplied by the caller; nextFragment is the one shown on submit.
     */
    private Fragment previousFragment;
    private Fragment nextFragment;
    private String title;

    /**
     * For the fragment manager's re-creation: the title comes back from the arguments; the two
     * neighbour fragments can't go in a Bundle and stay null.
     */
    public LoanDocFormFragment() {
    }

    /**
     * Only the title goes into the arguments Bundle; the neighbour fragments stay in memory
     * fields.
     */
    public LoanDocFormFragment(Fragment previousFragment, Fragment nextFragment, String title) {
        this.previousFragment = previousFragment;
        this.nextFragment = nextFragment;
        this.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * Needs an AppCompatActivity host with a support action bar, and uses the title already read
     * from the arguments.
     */
    private void setupActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores the title before setupActionBar runs, so the action bar shows it even after
        // re-creation.
        title = getArguments().getString("title");
        View view = inflater.inflate(R.layout.fragment_loan_doc_form, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupActionBar();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_submit)
    public void onclick(View view) {
        if (view.getId() == R.id.btn_submit) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Shows the stored next step; addToBackStack means Back returns to this form.
            transaction.replace(R.id.frameLayout, nextFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
