/*
 * Serves as the second step of a member registration flow, after the entry form. It holds the
 * entered ID, name, phone, password and confirmation, shows the PIN-creation instructions, and
 * marks step one as done in the host activity's step indicator. The button then starts PinActivity
 * with those values. The values reach the fragment through the five-argument constructor and its
 * arguments bundle, and onViewCreated reads them back from that bundle. The presenter callbacks of
 * MerchantRegistrationView are left empty.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;
import com.quatalia.farmerapps.ui.emoney.pin.PinActivity;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationView;

public class MemberRegistrationSuccessNewFragment extends Fragment implements MerchantRegistrationView {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDescription)
    TextView txtDescription;

    String alredexId;
    String name;
    String phone;
    String password;
    String confirmPassword;

    /**
     * The values arrive through the constructor; they are also kept in the fragment's arguments,
     * from which a fragment the system re-creates reads them back.
     */
    public MemberRegistrationSuccessNewFragment(String alredexId, String name, String phone, String password, String confirmPassword){
        this.alredexId = alredexId;
        this.name = name;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{alredexId, name, phone, password, confirmPassword});
        setArguments(args);
    }

    /**
     * The framework uses this constructor when it re-creates the fragment. onViewCreated still
     * expects the "values" array in the arguments, so a fragment built here must also be given
     * those arguments.
     */
    public MemberRegistrationSuccessNewFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_merchant_registration_success, container, false);
    }

    @OnClick(R.id.btnNext)
    public void btnNext() {
        // The fragment only starts PinActivity. It does not remove itself or finish the host, so
        // Back returns to this screen.
        Intent intent = new Intent(getActivity(), PinActivity.class);
        intent.putExtra("pages", "Register_Member");
        intent.putExtra("alredexId",alredexId);
        intent.putExtra("name",name);
        intent.putExtra("phone",phone);
        intent.putExtra("password",password);
        intent.putExtra("confirmPassword",confirmPassword);
        startActivity(intent);

    }



    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        // The indexes must follow the array order in the constructor: ID, name, phone, password,
        // confirmation. Reordering one without the other swaps the values sent to PinActivity.
        String[] values = getArguments().getStringArray("values");
        alredexId = values[0];
        name = values[1];
        phone = values[2];
        password = values[3];
        confirmPassword = values[4];
        // Binding comes after the fields are restored but before txtTitle and txtDescription are
        // used, because those views are null until bound.
        ButterKnife.bind(this,v);

        txtTitle.setText("Buat PIN AgriPay Beli");
        txtDescription.setText("PIN digunakan untuk melakukan transaksi melalui AgriPay Beli. Perhatikan instruksi pembuatan PIN di bawah ini:");

        // These views are looked up in the host activity, not in this fragment's layout, so the
        // host layout must contain tvNumber1 and tvNumber2. Step one gets the done icon with its
        // text cleared, and step two gets the active background and colour.
        TextView tvNumber1 = (TextView)getActivity().findViewById(R.id.tvNumber1);
        tvNumber1.setBackground(getResources().getDrawable(R.drawable.ic_done));
        tvNumber1.setText("");
        TextView tvNumber2 = (TextView)getActivity().findViewById(R.id.tvNumber2);
        tvNumber2.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
        tvNumber2.setTextColor(getResources().getColor(R.color.colorMenuActive));
    }

    /**
     * Kept empty to satisfy MerchantRegistrationView, since this fragment attaches to no
     * presenter.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void showProfile(ProfileLabelValue data) {

    }

    @Override
    public void showMerchantTypes(MerchantTypesModel data) {

    }

    @Override
    public void showError(String errorMessage) {

    }
}
