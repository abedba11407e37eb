/*
 * Collects a member's bank account details and submits them through the injected presenter.
 * Tapping the bank, province or regency field shows a progress dialog and asks the presenter for a
 * list. The matching callback dismisses that dialog, parses the JSON reply into model objects and
 * opens a searchable popup. A choice there stores a code in a field (bankCode, provinceCode,
 * regencyCode) and shows a readable name in the edit text. Regencies can only be loaded once a
 * province is chosen, and btnSubmit validates the form before calling presenter.addBank, after
 * which onBankAdded swaps in the bank detail fragment.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.Bank;
import com.quatalia.farmerapps.data.model.emoney.City;
import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.data.model.emoney.MemberInquiryModel;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.MemberRegisteredBankModel;
import com.quatalia.farmerapps.data.model.emoney.Province;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.withdrawal.BankAdapter;
import com.quatalia.farmerapps.ui.emoney.withdrawal.CityAdapter;
import com.quatalia.farmerapps.ui.emoney.withdrawal.ProvinceAdapter;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberWithdrawalAddBankFragment extends Fragment implements MemberWithdrawalView {
    /**
     * Null until onViewCreated runs the activity component's injection, so no presenter call may
     * happen before that.
     */
    @Inject
    MemberWithdrawalPresenter presenter;

    @BindView(R.id.edBankName)
    TextInputEditText edBankName;

    @BindView(R.id.edAccountNamer)
    TextInputEditText edAccountNamer;

    @BindView(R.id.edAccountNumber)
    TextInputEditText edAccountNumber;

    @BindView(R.id.edRelation)
    TextInputEditText edRelation;

    @BindView(R.id.edProvinceCode)
    TextInputEditText edProvinceCode;

    @BindView(R.id.edRegencyCode)
    TextInputEditText edRegencyCode;

    @BindView(R.id.edIdCard)
    TextInputEditText edIdCard;

    @BindView(R.id.edAddress)
    TextInputEditText edAddress;

    @BindView(R.id.lyBankName)
    TextInputLayout lyBankName;

    @BindView(R.id.lyRelation)
    TextInputLayout lyRelation;

    @BindView(R.id.lyProvinceCode)
    TextInputLayout lyProvinceCode;

    @BindView(R.id.lyRegencyCode)
    TextInputLayout lyRegencyCode;

    @BindView(R.id.lyIdCard)
    TextInputLayout lyIdCard;

    @BindView(R.id.lyAddress)
    TextInputLayout lyAddress;

    @BindView(R.id.lyAccountName)
    TextInputLayout lyAccountName;

    @BindView(R.id.lyAccountNumber)
    TextInputLayout lyAccountNumber;


    /**
     * Read from default shared preferences in onViewCreated and passed to the bank list and
     * add-bank requests.
     */
    String token = null;
    /**
     * Set only by a pick in the bank popup; btnSubmit checks this field rather than the bank name
     * text, so typed text alone does not pass validation.
     */
    String bankCode = null;
    ArrayList<Province> provinces = new ArrayList<>();
    /**
     * The chosen province's id; while null, tapping the regency field does nothing.
     */
    String provinceCode = null;
    ArrayList<City> cities = new ArrayList<>();
    /**
     * The chosen city's regency code; reset to null when a different province is picked.
     */
    String regencyCode;


    @Override
    public void onLoadingFinished(String msg) {
        // Every request started here first shows a progress dialog, so each callback, including
        // this one, dismisses it.
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void onProvinceList(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        try {
            // A fresh list for each response, so opening the popup twice does not duplicate
            // entries.
            provinces = new ArrayList<>();
            JSONObject provinceDatas = new JSONObject(String.valueOf(response));
            // Expects the shape {"data":{"province":[{"id":..,"province_name":..}]}}; any missing
            // key throws JSONException, and then no popup is shown.
            JSONArray provincesArray = provinceDatas.getJSONObject("data").getJSONArray("province");
            for (int j = 0; j < provincesArray.length(); j++) {
                JSONObject provinceObj = provincesArray.getJSONObject(j);
                // This local shadows the field only inside the loop; the click listener below
                // reads and writes the field.
                String provinceCode = provinceObj.getString("id");
                String provinceName = provinceObj.getString("province_name");
                Province province = new Province(provinceCode, provinceName);
                provinces.add(province);
            }

            // A new dialog is built for every response and is never reused.
            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_list_data_emoney);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            ProvinceAdapter selectArrayList = new ProvinceAdapter(getActivity(),
                    R.layout.item_list_bank, provinces);

            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
            autoCompleteTextView.setHint("Cari Provinsi");
            TextView text_view_countries_or_nationality = (TextView) dialog.findViewById(R.id.text_view_countries);
            TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
            txtHeader.setText("Provinsi");
            text_view_countries_or_nationality.setText("Daftar Provinsi");
            autoCompleteTextView.setAdapter(selectArrayList);
            // Suggestions appear after one typed character.
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item comes from the adapter's filtered view, so the position is resolved
                    // through the parent rather than through the provinces list.
                    Province selected = (Province) parent.getItemAtPosition(position);
                    // A regency belongs to one province, so it is cleared when the province
                    // changes: with province 11 chosen, picking 12 empties the regency, while
                    // picking 11 again keeps it.
                    if (!TextUtils.equals(provinceCode, selected.getProvinceCode())) {
                        regencyCode = null;
                        edRegencyCode.setText("");
                    }
                    provinceCode = selected.getProvinceCode();
                    edProvinceCode.setText(selected.getProvinceName());

                    dialog.dismiss();

                }
            });
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBankList(JsonObject response) {
        // Unlike the province and city lists, this list is local and parsing errors are caught
        // before the popup is built. A failed parse still opens the popup with whatever banks were
        // read up to that point.
        ArrayList<Bank> banks = new ArrayList<>();
        try {
            JSONObject bankDatas = new JSONObject(String.valueOf(response));
            // Expects data.bank as an array of objects that each carry bank_code and bank_name.
            JSONArray bankArray = bankDatas.getJSONObject("data").getJSONArray("bank");
            for (int j = 0; j < bankArray.length(); j++) {
                JSONObject bank = bankArray.getJSONObject(j);
                String bankCode = bank.getString("bank_code");
                String bankName = bank.getString("bank_name");

                banks.add(new Bank(bankCode, bankName));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Dismissed after parsing, whichever way parsing ended.
        DialogFactory.dismissProgressDialog();
        Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_list_data_emoney);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        BankAdapter selectArrayList = new BankAdapter(getActivity(),
                R.layout.item_list_bank, banks);

        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
        autoCompleteTextView.setAdapter(selectArrayList);
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bank selected = (Bank) parent.getItemAtPosition(position);
                // The code goes into the field used by validation and by addBank; the name is only
                // shown.
                bankCode = selected.getBankCode();
                edBankName.setText(selected.getBankName());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onCityList(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        try {
            cities = new ArrayList<>();
            JSONObject cityDatas = new JSONObject(String.valueOf(response));
            // Expects data.city, each entry holding city_name, area_code, regency and
            // regency_code.
            JSONArray citiesArray = cityDatas.getJSONObject("data").getJSONArray("city");
            for (int j = 0; j < citiesArray.length(); j++) {
                JSONObject cityObj = citiesArray.getJSONObject(j);
                String cityName = cityObj.getString("city_name");
                String areaCode = cityObj.getString("area_code");
                String regency = cityObj.getString("regency");
                // Shadows the field only inside the loop; the listener below sets the field.
                String regencyCode = cityObj.getString("regency_code");
                City city = new City(cityName, areaCode, regency, regencyCode);
                cities.add(city);
            }

            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_list_data_emoney);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            CityAdapter selectArrayList = new CityAdapter(getActivity(),
                    R.layout.item_list_bank, cities);

            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
            autoCompleteTextView.setHint("Cari Kabupaten/Kota");
            TextView text_view_countries_or_nationality = (TextView) dialog.findViewById(R.id.text_view_countries);
            TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
            txtHeader.setText("Kabupaten/Kota");
            text_view_countries_or_nationality.setText("Daftar Kabupaten/Kota");
            autoCompleteTextView.setAdapter(selectArrayList);
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    City selected = (City) parent.getItemAtPosition(position);
                    // Only the regency code is kept; the city's name and area code are not stored.
                    regencyCode = selected.getRegencyCode();
                    edRegencyCode.setText(selected.getRegency());

                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBankAdded(CommonReturnModel response) {
        // Shows the server's message, then replaces whatever occupies frameLayout with the bank
        // detail fragment.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
        // Relies on the fragment still being attached; getActivity() returns null after detach.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

        MemberWithdrawalDetailBankFragment withdrawalFragment = new MemberWithdrawalDetailBankFragment();
        fragmentTransaction.replace(R.id.frameLayout, withdrawalFragment);

        fragmentTransaction.commit();
    }

    /**
     * This screen only reacts to list loads, bank additions and errors; the other view callbacks
     * do nothing here.
     */
    @Override
    public void onRegisteredBanksLoaded(MemberRegisteredBankModel response) {

    }
    @Override
    public void onInquiryResult(MemberInquiryModel response) {

    }
    @Override
    public void onMemberLoaded(MemberModel mMember) {

    }
    @Override
    public void onError(String message) {
        // Also clears the progress dialog, so a failed request does not leave the screen blocked.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdrawal_add_bank, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first, because the listeners set below use the bound edit texts.
        ButterKnife.bind(this, view);

        ((BaseActivity) getActivity()).getActivityComponent().injectMemberWithdrawalAddBankFragment(this);
        // Must follow injection, since presenter is null until the component fills it.
        presenter.attachView(this);

        // Read once per view creation under the key MemberToken, with a fallback value if the key
        // is missing.
        token = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("MemberToken", "token_Member");

        edBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
                presenter.loadBankList(token);
            }
        });

        edProvinceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
                presenter.loadProvinceList();
            }
        });

        edRegencyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Regency lists are loaded per province, so the tap is ignored until a province is
                // chosen.
                if (provinceCode!=null){
                    DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
                    presenter.loadCityList(provinceCode);
                }
            }
        });

        edRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRelationDialog();
            }
        });

    }

    public void showRelationDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("Hubungan Pemilik Rekening");
        // The chosen label is stored as the field's text, and that text is what btnSubmit sends as
        // the relation.
        String[] items = {"Milik Pribadi", "Ayah", "Ibu", "Suami", "Istri", "Saudara", "Kakak", "Adik"};

        // Add a list
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position
                // of the selected item
                edRelation.setText(items[which]);
                dialog.dismiss();
            }
        });
        // Create the AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.btnSubmit)
    public void btnSubmit() {
        // Checks run top to bottom and stop at the first empty field, so only that field gets an
        // error per tap.
        if (TextUtils.isEmpty(edAccountNumber.getText().toString())) {
            edAccountNumber.setError("Nomor Rekening Harus Terisi");
        } else if (TextUtils.isEmpty(edAccountNamer.getText().toString())) {
            edAccountNamer.setError("Nama Rekening Harus Terisi");
        } else if (TextUtils.isEmpty(bankCode)) {
            edBankName.setError("Bank Harus Terisi");
        } else if (TextUtils.isEmpty(edRelation.getText().toString())) {
            edRelation.setError("Hubungan Pemilik Harus Terisi");
        } else if (TextUtils.isEmpty(edProvinceCode.getText().toString())) {
            edProvinceCode.setError("Provinsi Harus Terisi");
        } else if (TextUtils.isEmpty(edRegencyCode.getText().toString())) {
            edRegencyCode.setError("Kabupaten/Kota Harus Terisi");
        } else if (TextUtils.isEmpty(edIdCard.getText().toString())) {
            edIdCard.setError("Nomor Id (KTP/SIM/Passport/Kartu Pelajar Harus Terisi");
        }
        else if (TextUtils.isEmpty(edAddress.getText().toString())) {
            edAddress.setError("Alamat Harus Terisi");
        }
        else {
            // The progress dialog is dismissed by onBankAdded or onError.
            DialogFactory.showProgressDialog(getActivity(), "Mengirim Data", false);
            // Passes the token, bank code, account number, account name and relation text in that
            // order.
            presenter.addBank(token,bankCode,edAccountNumber.getText().toString(),edAccountNamer.getText().toString(),edRelation.getText().toString());
        }
    }
}
