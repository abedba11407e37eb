/*
 * Collects a member's personal identity details for an account upgrade and passes them on to the
 * ID card photo guide step. Taps on the gender and birth date fields open pickers. Taps on the
 * province and district fields show a progress dialog and ask the injected presenter for data. The
 * presenter answers through showProvinces, showCities or showError, and each of these dismisses
 * that progress dialog. The province choice is kept in provinceId and the city choice in cityCode,
 * and btnNext copies these and the text fields into UpgradeMemberActivity's static setters and
 * into the next fragment.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.quatalia.farmerapps.data.model.emoney.City;
import com.quatalia.farmerapps.data.model.emoney.Province;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import com.quatalia.farmerapps.ui.emoney.withdrawal.CityAdapter;
import com.quatalia.farmerapps.ui.emoney.withdrawal.ProvinceAdapter;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public class IdSelfDataFragment extends Fragment implements IdDataView {

    /**
     * Rebuilt from each province response, and backs the adapter of the most recent province
     * popup.
     */
    ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Null until a province is picked in the province popup. The district tap passes it to
     * loadCities as it stands, even when it is still null.
     */
    String provinceId = null;
    /**
     * Rebuilt from each city response, the same way provinces is.
     */
    ArrayList<City> cities = new ArrayList<>();
    /**
     * This is set only by picking from the city popup. Picking a different province later resets
     * it.
     */
    String cityCode = null;

    @BindView(R.id.layoutName)
    TextInputLayout layoutName;
    @BindView(R.id.edName)
    TextInputEditText edName;
    @BindView(R.id.layoutGender)
    TextInputLayout layoutGender;
    @BindView(R.id.edGender)
    TextInputEditText edGender;
    @BindView(R.id.layoutOccupation)
    TextInputLayout layoutOccupation;
    @BindView(R.id.edOccupation)
    TextInputEditText edOccupation;
    @BindView(R.id.layoutEmail)
    TextInputLayout layoutEmail;
    @BindView(R.id.edEmail)
    TextInputEditText edEmail;
    @BindView(R.id.layoutPhone)
    TextInputLayout layoutPhone;
    @BindView(R.id.edPhone)
    TextInputEditText edPhone;
    @BindView(R.id.layoutPlaceBirth)
    TextInputLayout layoutPlaceBirth;
    @BindView(R.id.edPlaceBirth)
    TextInputEditText edPlaceBirth;
    @BindView(R.id.layoutDob)
    TextInputLayout layoutDob;
    @BindView(R.id.edDob)
    TextInputEditText edDob;
    @BindView(R.id.layoutAddress)
    TextInputLayout layoutAddress;
    @BindView(R.id.edAddress)
    TextInputEditText edAddress;
    @BindView(R.id.layoutDistrict)
    TextInputLayout layoutDistrict;
    @BindView(R.id.edDistrict)
    TextInputEditText edDistrict;
    @BindView(R.id.layoutProvince)
    TextInputLayout layoutProvince;
    @BindView(R.id.edProvince)
    TextInputEditText edProvince;
    @BindView(R.id.layoutCitizenship)
    TextInputLayout layoutCitizenship;
    @BindView(R.id.edCitizenship)
    TextInputEditText edCitizenship;
    private Calendar calendar;


    public IdSelfDataFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_id_self_data, container, false);
    }

    @Inject
    IdDataPresenter presenter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound before the listeners below use them. Injection must come before
        // attachView, because presenter is null until the activity component fills it in.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectIdSelfDataFragment(this);
        presenter.attachView(this);

        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        edGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGenderPicker();
            }
        });
        edDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's callback writes the chosen date string into the field as it
                // receives it.
                KpDatePickerSpinner.newInstance("date", date -> edDob.setText(date))
                        .show(getFragmentManager(), "dialog");
            }
        });
        edProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's reply must reach showProvinces or showError, because only those
                // close this non-cancelable dialog.
                DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
                presenter.loadProvinces();
            }
        });
        edDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
                presenter.loadCities(provinceId);
            }
        });
    }

    @Override
    public void showProvinces(JsonObject jsonObject) {
        // The progress dialog is closed first, so it goes away even when parsing fails below.
        DialogFactory.dismissProgressDialog();
        provinces = new ArrayList<>();
        try {

            // The Gson object is turned into text and parsed again with org.json. The expected
            // shape is {"data":{"province":[{"id":...,"province_name":...}]}}. A missing key or a
            // wrong type throws JSONException, so no popup is shown.
            JSONObject jsonObj = new JSONObject(String.valueOf(jsonObject));
            JSONArray jsonArray = jsonObj.getJSONObject("data").getJSONArray("province");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String thisId = jsonObject1.getString("id");
                String thisProvinceName = jsonObject1.getString("province_name");

                Province data = new Province(thisId, thisProvinceName);
                provinces.add(data);
            }

            Dialog alertDialog = new Dialog(getActivity());
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.popup_list_data_emoney);
            Window window = alertDialog.getWindow();
            if (window != null) {
                // The popup spans the full screen width and is as tall as its content. The
                // transparent background lets the layout's own background show.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            ProvinceAdapter provinceAdapter = new ProvinceAdapter(getActivity(), R.layout.item_list_bank, provinces);
            AutoCompleteTextView actv = alertDialog.findViewById(R.id.actv);
            actv.setHint("Cari Provinsi");
            TextView textHeader = alertDialog.findViewById(R.id.txtHeader);
            textHeader.setText("Provinsi");
            TextView txtContries = alertDialog.findViewById(R.id.text_view_countries);
            txtContries.setText("Daftar Provinsi");
            actv.setAdapter(provinceAdapter);
            // A threshold of 1 means suggestions appear as soon as one character is typed into the
            // search box.
            actv.setThreshold(1);
            actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    // The item comes from the adapter's filtered list, so the position is already
                    // matched to the suggestion that was tapped.
                    Province province = (Province) adapterView.getItemAtPosition(position);
                    // The city belongs to the province, so the city choice is cleared only when
                    // the province id changes. For example, if "11" is picked again while
                    // provinceId is "11", cityCode and the district text are kept. If "12" is
                    // picked instead, both are cleared.
                    if (!province.getId().equals(provinceId)) {
                        cityCode = null;
                        edDistrict.setText("");
                    }
                    provinceId = province.getId();
                    edProvince.setText(province.getName());


                    alertDialog.dismiss();

                }

            });
            alertDialog.show();

        } catch (JSONException e) {
            // On a parse failure the stack trace is printed and nothing else happens, so the
            // fields keep their old values.
            e.printStackTrace();
        }
    }

    @Override
    public void showCities(JsonObject data) {
        DialogFactory.dismissProgressDialog();
        cities = new ArrayList<>();
        try {
            // The expected shape is {"data":{"city":[...]}}, and each item needs all four string
            // keys. If any item is missing one, the whole list is dropped and no popup is shown.
            JSONObject jsonObj = new JSONObject(String.valueOf(data));
            JSONObject mainObj = jsonObj.getJSONObject("data");
            JSONArray jsonArray = mainObj.getJSONArray("city");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                String thisCityName = jsonObject1.getString("city_name");
                String thisAreaCode = jsonObject1.getString("area_code");
                String thisRegency = jsonObject1.getString("regency");
                String thisRegencyCode = jsonObject1.getString("regency_code");

                City cityData = new City(thisCityName, thisAreaCode, thisRegency, thisRegencyCode);
                cities.add(cityData);
            }
            Dialog alertDialog = new Dialog(getActivity());
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.popup_list_data_emoney);
            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            CityAdapter cityAdapter = new CityAdapter(getActivity(), R.layout.item_list_bank, cities);
            AutoCompleteTextView actv = alertDialog.findViewById(R.id.actv);
            actv.setHint("Cari Kabupaten/Kota");
            TextView textHeader = alertDialog.findViewById(R.id.txtHeader);
            textHeader.setText("Kabupaten/Kota");
            TextView txtContries = alertDialog.findViewById(R.id.text_view_countries);
            txtContries.setText("Daftar Kabupaten/Kota");
            actv.setAdapter(cityAdapter);
            actv.setThreshold(1);
            actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    City city = (City) adapterView.getItemAtPosition(position);
                    // Only the code is kept for submission. The name is shown in the district
                    // field.
                    cityCode = city.getCode();
                    edDistrict.setText(city.getName());
                    alertDialog.dismiss();

                }

            });
            alertDialog.show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String message) {
        // This also closes the progress dialog opened by a province or district tap, so a failed
        // load does not leave the screen blocked.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    public void showGenderPicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Jenis Kelamin");
        // These labels are the only values that btnNext maps to "male" or "female".
        final String list[] = {"pria", "wanita"};
        builder.setItems(list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                // The text of the tapped row is written into the field. Typed text is not
                // expected, though it would be read as is.
                edGender.setText(list[position]);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.btnNext)
    public void btnNext() {
        // Gender stays null when the field holds neither picker label, for example when it is
        // empty.
        String gender = null;
        if (edGender.getText().toString().equals("pria")) {
            gender = "male";
        } else if (edGender.getText().toString().equals("wanita")) {
            gender = "female";
        }

        // The static setters receive the raw field text, including the picker label for gender.
        // provinceId and cityCode can be null here if they were never picked.
        UpgradeMemberActivity.setCitizenship(edCitizenship.getText().toString());
        UpgradeMemberActivity.setGender(edGender.getText().toString());
        UpgradeMemberActivity.setBirthDate(edDob.getText().toString());
        UpgradeMemberActivity.setBirthPlace(edPlaceBirth.getText().toString());
        UpgradeMemberActivity.setOccupation(edOccupation.getText().toString());
        UpgradeMemberActivity.setAddress(edAddress.getText().toString());
        UpgradeMemberActivity.setProvinceId(provinceId);
        UpgradeMemberActivity.setCityCode(cityCode);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The next fragment gets the mapped gender value instead of the label. The argument order
        // must match the constructor of IdCardPhotoGuideFragment.
        transaction.replace(R.id.frameLayout, new IdCardPhotoGuideFragment(edCitizenship.getText().toString(), gender, edDob.getText().toString(), edPlaceBirth.getText().toString(), edOccupation.getText().toString(),
                edAddress.getText().toString(), provinceId, cityCode));
        // Putting this on the back stack lets Back return to this form with its fields still
        // filled in.
        transaction.addToBackStack("Go To Photo Guide");
        transaction.commit();
    }

    @Override
    public void onDataLoaded(JsonObject data) {

    }

    @Override
    public void onFailure(String tag, String title, String err) {

    }
}
