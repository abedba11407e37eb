/*
 * Shows the wallet introduction page; its next button swaps LoginWalletFragment into the host
 * activity's frameLayout container.
 */
package com.quatalia.farmerapps.ui.emoney.trash.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;

public class IntroWalletFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro_wallet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding here wires the btnNext view to the click handler below.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.btnNext)
    public void btnNext() {
        // getActivity() is non-null only while the fragment is attached, and the host must contain
        // a view with id frameLayout.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new LoginWalletFragment());
        // Adding the replacement to the back stack lets a pop of the fragment manager return to
        // this intro page.
        fragmentTransaction.addToBackStack("Go To Card Data");
        fragmentTransaction.commit();
    }
}
