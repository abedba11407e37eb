/*
 * Collects the self-identification part of a registration form (citizenship, birth date and place,
 * occupation, address, gender and a province/regency pair), checks it and hands it to the photo
 * guide step. Province and regency are picked from searchable dialogs. A click on the province or
 * district field shows a loading dialog and calls the injected presenter. The LoanView callbacks
 * showProducts and showLoanDetails dismiss the current dialog, parse a "province" or "city" array
 * and open an autocomplete picker. Picking a province stores its id and clears any chosen regency.
 * btnNext checks the fields, publishes them through static setters on KpUpgradeMemberV2Activity
 * and replaces the container with KpIdCardPhotoGuideV2Fragment.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.app.Dialog;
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
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.CityRegion;
import com.quatalia.koltipaylib.model.Province;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.util.ArrayList;
import java.util.Calendar;

import loan2.LoanPresenter;
import loan2.LoanView;
import payment.region.ProvinceAdapter;
import payment.region.RegencyAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KpDataSelfIdV2Fragment extends Fragment implements LoanView  {
    private Unbinder unbinder;
    @BindView(R2.id.ed_district)
    EditText edDistrict;
    @BindView(R2.id.ed_province)
    EditText edProvince;
    @BindView(R2.id.ed_dob)
    EditText edDob;
    @BindView(R2.id.ed_name)
    TextInputEditText edName;
    @BindView(R2.id.ed_occupation)
    EditText edOccupation;
    @BindView(R2.id.ed_place_birthday)
    EditText edPlaceBirth;
    @BindView(R2.id.ed_address)
    EditText edAddress;
    @BindView(R2.id.ed_email)
    EditText edEmail;
    @BindView(R2.id.ed_citizenship)
    EditText edCitizenship;
    @BindView(R2.id.ed_phone)
    EditText edPhone;
    @BindView(R2.id.rg_gender)
    RadioGroup rgGender;
    private Calendar calendar;

    /**
     * Set by the activity's injection component in onViewCreated, so it is null until the view has
     * been created and bound.
     */
    LoanPresenter presenter;
    ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Id of the province picked in the dialog, null until a pick; btnNext and the district click
     * both stop with a toast while it is empty.
     */
    String provinceId = null;
    ArrayList<CityRegion> cities = new ArrayList<>();
    /**
     * Holds the regency_code of the chosen city entry; it is reset to null whenever a new province
     * is picked, so a regency from an earlier province can't reach btnNext.
     */
    String regencyId = null;

    /**
     * Either "male" or "female"; it starts as "male" in onViewCreated and changes only when the
     * radio group reports a new check.
     */
    String gender;
    /**
     * Any checked id other than rb_male maps to "female", including -1, which RadioGroup reports
     * when the check is cleared.
     */
    private void onGenderChecked(RadioGroup group, int i) {
        if (i == R.id.rb_male) {
            gender = "male";
        } else {
            gender = "female";
        }
    }


    @Override
    public void showProducts(JsonObject jsonObject) {
        KpDialogFactory.dismissCurrent();
        // A fresh list on each response, so opening the picker twice shows one copy of each
        // province, not the old entries plus the new ones.
        provinces = new ArrayList<>();
        try {
            // Converts the Gson object to its string form and parses it with org.json to read
            // data.province. A missing key or field throws JSONException, which the catch below
            // only logs, so no picker appears and the loading dialog is already gone.
            JSONObject json = new JSONObject(String.valueOf(jsonObject)).getJSONObject("data");
            JSONArray jsonArray = json.getJSONArray("province");
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject jsonObject3 = jsonArray.getJSONObject(index);
                String id = jsonObject3.getString("id");
                String name = jsonObject3.getString("province_name");
                Province province = new Province(id, name);
                this.provinces.add(province);
            }

            // A new dialog is built for each response and is not kept in a field; the click
            // listener below dismisses it through the captured local.
            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_region_search);
            Window window = dialog.getWindow();
            if(window!=null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            ProvinceAdapter provinceAdapter = new ProvinceAdapter(getActivity(), R.layout.item_region, provinces);
            AutoCompleteTextView autoCompleteTextView = dialog.findViewById(R.id.actv_region);
            autoCompleteTextView.setHint(R.string.hint_search_province);
            TextView text = dialog.findViewById(R.id.tv_dialog_title);
            text.setText(R.string.title_select_province);
            TextView btnCancel = dialog.findViewById(R.id.btn_dialog_cancel);
            btnCancel.setText(R.string.cancel_select_province);

            autoCompleteTextView.setAdapter(provinceAdapter);
            // With threshold 1 the suggestion list opens after the first typed character.
            autoCompleteTextView.setThreshold(1);


            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The position refers to the adapter's current, possibly filtered, list, so
                    // getItemAtPosition returns the row that was tapped and not the i-th province
                    // of the full list.
                    Province province = (Province) adapterView.getItemAtPosition(i);
                    provinceId = province.getId();
                    edProvince.setText(province.getProvince_name());
                    // Clears the regency id and field together so the district shown always
                    // belongs to the selected province.
                    regencyId = null;
                    edDistrict.setText("");
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showResponseError(final String errorCode, final String errorMessage) {
        KpDialogFactory.dismissCurrent();
        // The text comes from KpMessageUtil, resolved from the error code and the server message.
        Toast.makeText(getContext(), KpMessageUtil.resolveMessage(getContext(), errorCode, errorMessage),
                Toast.LENGTH_LONG).show();

    }

    @Override
    public void showError(String message, int id) {
        KpDialogFactory.dismissCurrent();
        // Ignores both arguments and always shows the general error title and text.
        Dialog dialog = KpDialogFactory.showMessageDialog(getActivity(), getResources().getString(R.string.title_error), getResources().getString(R.string.message_error_general), null);
        dialog.show();
    }

    @OnClick(R2.id.btn_next)
    public void btnNext() {
        // The checks run in a fixed order and return at the first empty one, so each tap shows at
        // most one toast. Province and regency are checked by their stored ids, not by the text
        // fields.
        if(TextUtils.isEmpty(edCitizenship.getText().toString())){
            Toast.makeText(getContext(),"Kewarganegaraan kosong",Toast.LENGTH_LONG).show();
            return;
        }

        if(TextUtils.isEmpty(edDob.getText().toString())){
            Toast.makeText(getContext(),"Tanggal Lahir kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if(TextUtils.isEmpty(edPlaceBirth.getText().toString())){
            Toast.makeText(getContext(),"Tempat Lahir kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if(TextUtils.isEmpty(edOccupation.getText().toString())){
            Toast.makeText(getContext(),"Pekerjaan kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if(TextUtils.isEmpty(edAddress.getText().toString())){
            Toast.makeText(getContext(),"Alamat kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(provinceId)) {
            Toast.makeText(getContext(), "Provinsi kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(regencyId)) {
            Toast.makeText(getContext(), "Kabupaten/Kota kosong", Toast.LENGTH_LONG).show();
            return;
        }
        // Publishes the validated values through static setters on the activity before the
        // transaction, in the same order as the constructor arguments below.
        KpUpgradeMemberV2Activity.setPhoneText(edCitizenship.getText().toString());
        KpUpgradeMemberV2Activity.setEmailText(gender);
        KpUpgradeMemberV2Activity.setStatusText(edDob.getText().toString());
        KpUpgradeMemberV2Activity.setSubmissionDateText(edPlaceBirth.getText().toString());
        KpUpgradeMemberV2Activity.setReasonText(edOccupation.getText().toString());
        KpUpgradeMemberV2Activity.setMemberNameText(edAddress.getText().toString());
        KpUpgradeMemberV2Activity.setPictureUrlText(provinceId);
        KpUpgradeMemberV2Activity.setIdNumberText(regencyId);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The eight values are passed in this order: citizenship, gender, birth date, place of
        // birth, occupation, address, provinceId, regencyId; the next steps keep this order.
        Fragment fragment = new KpIdCardPhotoGuideV2Fragment(edCitizenship.getText().toString(),gender, edDob.getText().toString(),edPlaceBirth.getText().toString(),edOccupation.getText().toString(),
                edAddress.getText().toString(), provinceId, regencyId);
        // addToBackStack(null) lets the back button return to this form with its entries still in
        // place.
        fragmentTransaction.replace(R.id.fragment_container, fragment).addToBackStack(null);
        fragmentTransaction.commit();

    }

    @Override
    public void showMessage(String message) {
        KpDialogFactory.dismissCurrent();
        Dialog dialog = KpDialogFactory.showMessageDialog(getActivity(), getResources().getString(R.string.title_error), message, null);
        dialog.show();
    }

    @Override
    public void showLoanDetails(JsonObject jsonObject) {
        KpDialogFactory.dismissCurrent();
        // Reset on each response, as in showProducts, so cities from a previous province are not
        // mixed in.
        cities = new ArrayList<>();
        try {
            // Each entry of data.city must carry city_name, area_code, regency and regency_code as
            // strings. If any is missing the catch below logs the exception and no picker appears.
            JSONObject json = new JSONObject(String.valueOf(jsonObject)).getJSONObject("data");
            JSONArray jsonArray = json.getJSONArray("city");
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject jsonObject3 = jsonArray.getJSONObject(index);
                String city_name = jsonObject3.getString("city_name");
                String area_code = jsonObject3.getString("area_code");
                String regency = jsonObject3.getString("regency");
                String regency_code = jsonObject3.getString("regency_code");

                CityRegion cityRegency = new CityRegion(city_name, area_code, regency, regency_code);
                this.cities.add(cityRegency);
            }

            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_region_search);
            Window window = dialog.getWindow();
            if(window!=null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            RegencyAdapter cityAdapter = new RegencyAdapter(getActivity(), R.layout.item_region, cities);
            AutoCompleteTextView autoCompleteTextView = dialog.findViewById(R.id.actv_region);
            autoCompleteTextView.setHint(R.string.hint_search_city);
            TextView text = dialog.findViewById(R.id.tv_dialog_title);
            text.setText(R.string.title_select_city);
            TextView btnCancel = dialog.findViewById(R.id.btn_dialog_cancel);
            btnCancel.setText(R.string.cancel_select_city);

            autoCompleteTextView.setAdapter(cityAdapter);
            autoCompleteTextView.setThreshold(1);


            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    CityRegion city = (CityRegion) adapterView.getItemAtPosition(i);
                    // The regency code becomes regencyId, while the field shows the regency name.
                    // For example, a tapped row with regency "X" and regency_code "12" stores "12"
                    // and displays "X".
                    regencyId = city.getRegency_code();
                    edDistrict.setText(city.getRegency());
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_data_self_id_v2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Binding must come before the listeners below touch the views, and injection must come
        // before attachView because it is what sets presenter.
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent().injectKpDataSelfIdV2Fragment(this);
        presenter.attachView(this);

        calendar = Calendar.getInstance();
        // DAY_OF_MONTH and DATE are the same Calendar field, so both calls set the day to 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.DATE, 1);
        // The default means btnNext has a gender to pass even if the user never touches the radio
        // group.
        gender = "male";
        rgGender.setOnCheckedChangeListener((radioGroup1, i) -> onGenderChecked(radioGroup1, i));
        edDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's result string is written straight into edDob; btnNext only checks
                // that it is not empty.
                KpDatePickerSpinner.newInstance("date", (dateResult -> showDate(dateResult))).show(getFragmentManager(), "dialog");
            }

            private void showDate(String date) {
                edDob.setText(date);
            }
        });

        edProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.message_loading));
                presenter.fetchLoanProducts();
            }
        });
        edDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The regency lookup needs a province id, so it is refused with a toast until a
                // province has been picked.
                if (TextUtils.isEmpty(provinceId)) {
                    Toast.makeText(getContext(), "Provinsi kosong", Toast.LENGTH_LONG).show();
                    return;
                }
                KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.message_loading));
                // Passes the stored provinceId to the presenter; the response arrives through
                // showLoanDetails.
                presenter.fetchLoanDetails(provinceId);
            }
        });
    }

    /**
     * Required by LoanView; nothing on this screen reacts to an apply result.
     */
    @Override
    public void showApplySuccess(JsonObject jsonObject) {

    }

    @Override
    public void showApplyFailure(String message, String responseCode, String errorCode) {

    }
}
