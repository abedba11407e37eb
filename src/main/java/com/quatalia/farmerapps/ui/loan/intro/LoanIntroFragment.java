/*
 * One intro page showing an image, a title and a description. newInstance packs the three values
 * into the fragment's arguments under fixed keys. onCreateView inflates the page layout, and
 * onViewCreated binds the views and fills them from those arguments, so the content comes back
 * when the system recreates the fragment.
 */
package com.quatalia.farmerapps.ui.loan.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;

public class LoanIntroFragment extends Fragment {

    @BindView(R.id.ivLoanHome)
    ImageView ivLoanHome;
    @BindView(R.id.tvLoanHomeTitle)
    TextView tvLoanHomeTitle;
    @BindView(R.id.tvLoanHomeDescription)
    TextView tvLoanHomeDescription;

    /**
     * The framework recreates the fragment through this public no-arg constructor, so page data
     * must travel in newInstance's arguments.
     */
    public LoanIntroFragment() {
    }

    public static LoanIntroFragment newInstance(int drawableResId, String title, String description) {
        LoanIntroFragment fragment = new LoanIntroFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onViewCreated.
        args.putInt("imageResource", drawableResId);
        args.putString("title", title);
        args.putString("description", description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here works because onCreateView has already returned the inflated layout with
        // the three views.
        ButterKnife.bind(this, view);

        // Expects a fragment built by newInstance: with no arguments set, getArguments returns
        // null and the next line throws.
        Bundle bundle = getArguments();
        int image = bundle.getInt("imageResource");
        String title = bundle.getString("title");
        String description = bundle.getString("description");

        ivLoanHome.setImageResource(image);
        tvLoanHomeTitle.setText(title);
        tvLoanHomeDescription.setText(description);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loan_intro, container, false);
    }
}
