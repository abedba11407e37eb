/*
 * Collects a merchant's bank account details and sends them through the presenter. Tapping the
 * bank, province or regency field shows a progress dialog and asks the presenter for data. The
 * presenter answers through showBankList, showProvinces or showCityList, which parse the JSON into
 * model lists and open a searchable pick list. A pick stores the item's code in a field and puts
 * its name in the edit text. A regency lookup needs a province code from an earlier pick, and
 * picking a new province clears the regency. btnSubmit checks the inputs and sends the stored
 * codes with the typed text; showRegisteredBank then returns to the detail fragment, and showError
 * toasts failures.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.Bank;
import com.quatalia.farmerapps.data.model.emoney.City;
import com.quatalia.farmerapps.data.model.emoney.MerchantModel;
import com.quatalia.farmerapps.data.model.emoney.Province;
import com.quatalia.farmerapps.data.model.emoney.RegisteredBankModel;
import com.quatalia.farmerapps.data.model.emoney.SettlementModel;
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

public class MerchantWithdrawalAddBankFragment extends Fragment implements MerchantWithdrawalView {

    @Inject
    MerchantWithdrawalPresenter presenter;

    @BindView(R.id.lyBankName)
    TextInputLayout lyBankName;
    @BindView(R.id.edBankName)
    TextInputEditText edBankName;
    @BindView(R.id.lyAccountNumber)
    TextInputLayout lyAccountNumber;
    @BindView(R.id.edAccountNumber)
    TextInputEditText edAccountNumber;
    @BindView(R.id.lyAccountName)
    TextInputLayout lyAccountName;
    @BindView(R.id.edAccountNamer)
    TextInputEditText edAccountNamer;
    @BindView(R.id.lyIdCard)
    TextInputLayout lyIdCard;
    @BindView(R.id.edIdCard)
    TextInputEditText edIdCard;
    @BindView(R.id.lyAddress)
    TextInputLayout lyAddress;
    @BindView(R.id.edAddress)
    TextInputEditText edAddress;
    @BindView(R.id.lyRelation)
    TextInputLayout lyRelation;
    @BindView(R.id.edRelation)
    TextInputEditText edRelation;
    @BindView(R.id.lyRegencyCode)
    TextInputLayout lyRegencyCode;
    @BindView(R.id.edRegencyCode)
    TextInputEditText edRegencyCode;
    @BindView(R.id.lyProvinceCode)
    TextInputLayout lyProvinceCode;
    @BindView(R.id.edProvinceCode)
    TextInputEditText edProvinceCode;

    /**
     * Read from default SharedPreferences in onViewCreated, falling back to "token_Merchant" when
     * the key is missing. It is passed to getBankList and addBankAccount.
     */
    String token = null;
    /**
     * Code of the chosen bank, set only when an item is picked from the bank list. The edit text
     * holds the bank's display name, not this code.
     */
    String bankCode = null;
    /**
     * Rebuilt on each showProvinces call and given to the province adapter as its data.
     */
    ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Stays null until a province is picked. While it is null, taps on the regency field do
     * nothing.
     */
    String provinceCode = null;
    /**
     * Set by a city pick and reset to null whenever a new province is picked, so it never belongs
     * to an earlier province.
     */
    String regencyCode = null;
    /**
     * Rebuilt on each showCityList call and used as the city adapter's data.
     */
    ArrayList<City> city = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdrawal_add_bank, viewGroup, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Views are bound first, because the click listeners below are set on the bound fields.
        ButterKnife.bind(this, v);
        ((BaseActivity) getActivity()).getActivityComponent().injectMerchantWithdrawalAddBankFragment(this);
        presenter.attachView(this);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        token = preferences.getString("MerchantToken", "token_Merchant");

        // Each picker field opens a remote lookup instead of keyboard input. The progress dialog
        // shown here is dismissed by the matching show callback, hideProgress or showError.
        edBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
                presenter.getBankList(token);
            }
        });

        edProvinceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
                presenter.getProvinces();
            }
        });

        edRegencyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (provinceCode != null){
                    DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
                    presenter.getCities(provinceCode);
                }
            }
        });

        edRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRelationPicker();
            }
        });
    }

    @Override
    public void showProvinces(JsonObject jsonObject){
        DialogFactory.dismissProgressDialog();
        // A new list replaces the old one, so results from repeated taps don't pile up.
        provinces = new ArrayList<Province>();
        try {
            // The Gson object is turned into text and parsed again with org.json. The expected
            // shape is {"data":{"province":[{"id":..,"province_name":..}]}}.
            JSONObject jsonObj = new JSONObject(String.valueOf(jsonObject));

            String data = jsonObj.getString("data");
            JSONObject jsonObjProvinces = new JSONObject(data);
            // This local String shadows the field inside the try block, so the loop reaches the
            // list through this.provinces.
            String provinces = jsonObjProvinces.getString("province");
            JSONArray provinceArray = new JSONArray(provinces);

            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject obj = provinceArray.getJSONObject(i);
                String code = obj.getString("id");
                String name = obj.getString( "province_name"); // name of the province

                Province region = new Province(code,name);
                this.provinces.add(region);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
            // On a parse failure the progress dialog is already dismissed and no pick list opens.
            return;
        }

        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_list_data_emoney);

        final Window window = dialog.getWindow();
        if (window != null) {
            // The window is made full width and centered, with a transparent background.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Outside the try block, provinces again names the field, so the adapter receives the list
        // that was just filled.
        ProvinceAdapter bankArrayAdapter = new ProvinceAdapter(getActivity(), R.layout.item_list_bank, provinces);

        // Get the reference of AutoCompleteTextView
        final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
        // Set search hint
        autoCompleteTextView.setHint("Cari Provinsi");
        // Set header text
        TextView headerText = (TextView) dialog.findViewById(R.id.txtHeader);
        headerText.setText("Provinsi");
        // Set list header text
        TextView listHeaderText = (TextView) dialog.findViewById(R.id.text_view_countries);
        listHeaderText.setText("Daftar Provinsi");
        autoCompleteTextView.setAdapter(bankArrayAdapter);
        // Suggestions start after the first typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long id) {

                // Get the selected province from adapter
                Province selectedItem = (Province) adapterView.getItemAtPosition(itemIndex);
                // Set the EditText text value
                provinceCode = selectedItem.getId();
                edProvinceCode.setText(selectedItem.getName());
                // The regency is cleared because the old choice belonged to the previous province.
                // The user must pick it again before submit passes.
                regencyCode = null;
                edRegencyCode.setText("");

                dialog.dismiss();

            }
        });

        dialog.show();
    }

    @Override
    public void showRegisteredBank(RegisteredBankModel registeredBankModel){
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), registeredBankModel.getMessage(), Toast.LENGTH_LONG).show();
        // This replace is not added to the back stack, so back from the detail fragment does not
        // return to this form.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayout, new MerchantWithdrawalDetailBankFragment());
        ft.commit();
    }

    @Override
    public void showBankList(JsonObject jsonObject){
        // Expected shape is {"data":[{"bank_code":..,"bank_name":..}]}. If parsing stops part-way,
        // the list still opens with the banks read up to that point.
        ArrayList<Bank> listBank = new ArrayList<>();

        try {
            JSONObject jsonObj = new JSONObject(String.valueOf(jsonObject));
            JSONArray jsonArray = new JSONArray(jsonObj.getString("data"));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String code = obj.getString("bank_code"); // code of the bank
                String name = obj.getString( "bank_name"); // name of the bank (ex. BCA)

                Bank region = new Bank(code,name);
                listBank.add(region);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }

        // Dismissed only after parsing, just before the pick list is built.
        DialogFactory.dismissProgressDialog();
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_list_data_emoney);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        BankAdapter bankArrayAdapter = new BankAdapter(getActivity(), R.layout.item_list_bank, listBank);
        // Get the reference of AutoCompleteTextView
        final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
        autoCompleteTextView.setAdapter(bankArrayAdapter);
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long id) {

                // Get the selected bank from adapter
                Bank selectedItem = (Bank) adapterView.getItemAtPosition(itemIndex);
                // Set the EditText text value
                bankCode = selectedItem.getCode();
                edBankName.setText(selectedItem.getName());

                dialog.dismiss();

            }
        });

        dialog.show();
    }

    @Override
    public void showCityList(JsonObject jsonObject){
        DialogFactory.dismissProgressDialog();
        // A fresh list per call, for the same reason as in showProvinces.
        city = new ArrayList<City>();
        try {
            // Expected shape is
            // {"data":{"city":[{"city_name","area_code","regency","regency_code"}]}}. Each entry
            // becomes one City.
            JSONObject jsonObj = new JSONObject(String.valueOf(jsonObject));

            String data = jsonObj.getString("data");
            JSONObject jsonObjCity = new JSONObject(data);
            String cities = jsonObjCity.getString("city");
            JSONArray cityArray = new JSONArray(cities);

            for (int i = 0; i < cityArray.length(); i++) {
                JSONObject obj = cityArray.getJSONObject(i);
                String cityName = obj.getString("city_name");
                String code = obj.getString("area_code");
                String reg = obj.getString( "regency");
                String regCode = obj.getString( "regency_code");
                City cityPicker = new City(cityName, code, reg, regCode);
                this.city.add(cityPicker);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
            return;
        }

        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_list_data_emoney);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        CityAdapter bankArrayAdapter = new CityAdapter(getActivity(), R.layout.item_list_bank, city);

        // Get the reference of AutoCompleteTextView
        final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.actv);
        // Set search hint
        autoCompleteTextView.setHint("Cari Kabupaten/Kota");
        // Set header text
        TextView headerText = (TextView) dialog.findViewById(R.id.txtHeader);
        headerText.setText("Kabupaten/Kota");
        // Set list header text
        TextView listHeaderText = (TextView) dialog.findViewById(R.id.text_view_countries);
        listHeaderText.setText("Daftar Kabupaten/Kota");
        autoCompleteTextView.setAdapter(bankArrayAdapter);
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long id) {

                // Get the selected city from adapter
                City selectedItem = (City) adapterView.getItemAtPosition(itemIndex);
                // Set the EditText text value
                regencyCode = selectedItem.getRegencyCode();
                edRegencyCode.setText(selectedItem.getRegency());

                dialog.dismiss();

            }
        });

        dialog.show();
    }

    @Override
    public void hideProgress(String string){
        // Only dismisses the progress dialog; the string argument is ignored.
        DialogFactory.dismissProgressDialog();

    }

    public void showRelationPicker(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Hubungan Pemilik Rekening");
        // The chosen label itself is sent as the relation value; no code is looked up for it.
        String[]relation = {"Milik Pribadi", "Ayah", "Ibu", "Suami", "Istri", "Saudara", "Kakak", "Adik"};

        builder.setItems(relation, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The item index points into the same array that was passed to setItems.
                edRelation.setText(relation[item]);
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.btnSubmit)
    public void btnSubmit() {
        // Checks run in this order and stop at the first empty field, so each tap flags at most
        // one error. For example, with both account number and address empty, only the account
        // number gets an error.
        if(TextUtils.isEmpty(edAccountNumber.getText().toString())){
            edAccountNumber.setError("Nomor Rekening Harus Terisi");
        } else if(TextUtils.isEmpty(edAccountNamer.getText().toString())){
            edAccountNamer.setError("Nama Rekening Harus Terisi");
        } else if(TextUtils.isEmpty(edBankName.getText().toString())){
            edBankName.setError("Bank Harus Terisi");
        } else if(TextUtils.isEmpty(edRelation.getText().toString())){
            edRelation.setError("Hubungan Pemilik Harus Terisi");
        } else if(TextUtils.isEmpty(edProvinceCode.getText().toString())){
            edProvinceCode.setError("Provinsi Harus Terisi");
        } else if(TextUtils.isEmpty(edRegencyCode.getText().toString())){
            edRegencyCode.setError("Kabupaten/Kota Harus Terisi");
        } else if(TextUtils.isEmpty(edIdCard.getText().toString())){
            edIdCard.setError("Nomor Id (KTP/SIM/Passport/Kartu Pelajar Harus Terisi");
        } else if(TextUtils.isEmpty(edAddress.getText().toString())){
            edAddress.setError("Alamat Harus Terisi");
        } else {
            DialogFactory.showProgressDialog(getActivity(), "Mengirim Data", false);
            // Bank, regency and province are sent as the codes stored by the pick lists; the other
            // values are sent as the text typed in the fields.
            presenter.addBankAccount(
                    token,
                    bankCode,
                    edAccountNumber.getText().toString(),
                    edAccountNamer.getText().toString(),
                    edRelation.getText().toString(),
                    regencyCode,
                    provinceCode,
                    edIdCard.getText().toString(),
                    edAddress.getText().toString());
        }
    }

    @Override
    public void showMerchant(MerchantModel merchantModel) {
        // no-op
    }

    @Override
    public void showSettlement(SettlementModel settlementModel){
        // no-op
    }

    @Override
    public void showError(String message){
        // Dismisses any progress dialog left open by a lookup or submit, then shows the
        // presenter's message.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }
}
