/*
 * Shows the PIN-creation instructions as the second step of merchant registration and passes every
 * value collected so far on to PinActivity. It receives alredexId, name, phone, both passwords and
 * the type code through its constructor, stores them in the arguments and reads them back in
 * onViewCreated. It also restyles the host activity's step indicator, marking step one done and
 * highlighting step two. Its view callbacks are empty, and it holds no presenter.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;
import com.quatalia.farmerapps.ui.emoney.pin.PinActivity;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationView;

public class MerchantRegistrationSuccessNewFragment extends Fragment implements MerchantRegistrationView {

    /**
     * These fields are refilled from the arguments in onViewCreated, so they are set even when the
     * system re-creates the fragment with the no-argument constructor.
     */
    String phone;
    String alredexId;
    String name;
    String password;
    String confirmPassword;
    String type;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDescription)
    TextView txtDescription;

    public MerchantRegistrationSuccessNewFragment(String alredexId, String name, String phone, String password,
                                                  String password2, String typeId) {
        this.alredexId = alredexId;
        this.name = name;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = password2;
        this.type = typeId;
        Bundle args = new Bundle();
        // The array order must match the indexes read in onViewCreated: 0 is alredexId, 4 is
        // password2 and 5 is typeId.
        args.putStringArray("values", new String[]{alredexId, name, phone, password, password2, typeId});
        setArguments(args);
    }

    public MerchantRegistrationSuccessNewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_registration_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Indexes 0 to 5 follow the order written by the six-argument constructor.
        String[] values = getArguments().getStringArray("values");
        alredexId = values[0];
        name = values[1];
        phone = values[2];
        password = values[3];
        confirmPassword = values[4];
        type = values[5];
        ButterKnife.bind(this, view);
        txtTitle.setText("Buat PIN AgroPay Jual");
        txtDescription.setText("PIN digunakan untuk melakukan transaksi melalui AgroPay Jual. Perhatikan instruksi pembuatan PIN di bawah ini:");

        // Marks step one as done and highlights step two in the activity's step indicator.
        TextView tvNumber1 = getActivity().findViewById(R.id.tvNumber1);
        tvNumber1.setBackground(getResources().getDrawable(R.drawable.ic_done));
        tvNumber1.setText("");

        // These views belong to the activity's layout, not this fragment's, so the lookups depend
        // on the host activity containing tvNumber1 and tvNumber2.
        final TextView tvNumber2 = getActivity().findViewById(R.id.tvNumber2);
        tvNumber2.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
        tvNumber2.setTextColor(getResources().getColor(R.color.colorMenuActive));
    }

    @OnClick(R.id.btnNext)
    public void btnNext() {
        Intent i = new Intent(getActivity(), PinActivity.class);
        // The "pages" extra marks this launch as merchant registration. The other extras carry the
        // six values under their own keys, and confirmPassword holds the confirmation field's
        // text.
        i.putExtra("pages", "Register_Merchant");
        i.putExtra("alredexId", alredexId);
        i.putExtra("name", name);
        i.putExtra("phone", phone);
        i.putExtra("password", password);
        i.putExtra("confirmPassword", confirmPassword);
        i.putExtra("type", type);
        startActivity(i);
    }

    /**
     * Empty, because this fragment only satisfies MerchantRegistrationView and never attaches to a
     * presenter.
     */
    @Override
    public void onMerchantTypesLoaded(MerchantTypesModel response) {

    }

    @Override
    public void onProfileLoaded(ProfileLabelValue response) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNetworkError(String message) {

    }
}
