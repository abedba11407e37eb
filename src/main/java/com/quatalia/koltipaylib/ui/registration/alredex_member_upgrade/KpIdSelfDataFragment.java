/*
 * Collects the member's personal data for the upgrade flow, checks it and moves on to the ID-card
 * photo guide. Views are bound, and the presenter is injected and attached, in onViewCreated.
 * Tapping the province field asks the presenter for provinces, which come back through
 * showProducts; tapping the district field asks for cities of the chosen province, which come back
 * through showLoanDetails. Each response opens a searchable picker dialog whose choice sets
 * provinceId or regencyCode. btnNext checks required fields in a fixed order, hands the values to
 * KpUpgradeMemberActivity's static setters and pushes KpIdCardPhotoGuideFragment onto the back
 * stack.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.CityRegion;
import com.quatalia.koltipaylib.model.Province;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import loan2.LoanPresenter;
import loan2.LoanView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.region.ProvinceAdapter;
import payment.region.RegencyAdapter;

public class KpIdSelfDataFragment extends Fragment implements LoanView {

    /**
     * Bound by ButterKnife in onViewCreated, so these are unset until then.
     */
    @BindView(R.id.q1)
    TextInputEditText edCitizenship;
    @BindView(R.id.A1)
    TextInputEditText edGender;
    @BindView(R.id.w1)
    TextInputEditText edDob;

    @BindView(R.id.o1)
    TextInputEditText edAddress;
    @BindView(R.id.v1)
    TextInputEditText edDistrict;
    @BindView(R.id.Y1)
    TextInputEditText edProvince;
    @BindView(R.id.X1)
    TextInputEditText edPlaceBirth;
    @BindView(R.id.P1)
    TextInputEditText edOccupation;
    @BindView(R.id.x1)
    TextInputEditText edEmail;
    @BindView(R.id.V1)
    TextInputEditText edPhone;
    @BindView(R.id.F1)
    TextInputEditText edName;

    /**
     * Layouts whose hints gain a trailing asterisk in onViewCreated; the email and phone layouts
     * are left unmarked.
     */
    @BindView(R.id.J3)
    TextInputLayout layoutCitizenship;
    @BindView(R.id.T3)
    TextInputLayout layoutGender;
    @BindView(R.id.L3)
    TextInputLayout layoutDob;

    @BindView(R.id.I3)
    TextInputLayout layoutAddress;
    @BindView(R.id.K3)
    TextInputLayout layoutDistrict;
    @BindView(R.id.Z3)
    TextInputLayout layoutProvince;
    @BindView(R.id.Y3)
    TextInputLayout layoutPlaceBirth;
    @BindView(R.id.W3)
    TextInputLayout layoutOccupation;
    @BindView(R.id.M3)
    TextInputLayout layoutEmail;
    @BindView(R.id.X3)
    TextInputLayout layoutPhone;
    @BindView(R.id.U3)
    TextInputLayout layoutName;

    /**
     * Filled by the activity component in onViewCreated, before attachView and before any click
     * can reach it.
     */
    @Inject
    LoanPresenter presenter;
    private Unbinder unbinder;
    private Calendar calendar;

    /**
     * Replaced with a new list on each province response, so the picker shows only the latest
     * entries.
     */
    ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Set only by a pick in the province dialog; while it is empty, the district field refuses to
     * load and btnNext stops.
     */
    String provinceId = null;
    ArrayList<CityRegion> cities = new ArrayList<>();
    /**
     * Set by a pick in the city dialog and reset to null whenever a different province is chosen.
     */
    String regencyCode = null;

    public KpIdSelfDataFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.J0, container, false);
    }

    /**
     * Handles the province list requested from the province field. It first dismisses the loading
     * dialog and replaces provinces with the entries of data.province, each read as id and
     * province_name. It then opens a picker built on that list. For a body like
     * {"data":{"province":[{"id":"31","province_name":"X"}]}} the list holds one Province, and
     * picking it sets provinceId to "31".
     */
    @Override
    public void showProducts(JsonObject response) {
        KpDialogFactory.dismissCurrent();
        provinces = new ArrayList<>();

        JSONArray jsonArray;
        try {
            // The Gson tree is turned into JSON text with String.valueOf and parsed again with
            // org.json.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
            jsonArray = dataJsonObject.getJSONArray("province");
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                String id = jsonObject.getString("id");
                String province_name = jsonObject.getString("province_name");
                Province province = new Province(id, province_name);
                provinces.add(province);
            }

            // Reached only if every entry parsed; a missing key throws JSONException, which is
            // printed, no dialog appears, and provinces keeps the entries read so far.
            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.U1);
            Window window = dialog.getWindow();

            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            ProvinceAdapter adapter = new ProvinceAdapter(getActivity(), R.layout.z1, provinces);
            // The province and city dialogs share one layout and its views; only the hint, label
            // and reset text differ.
            AutoCompleteTextView autoCompleteTextView = dialog.findViewById(R.id.o);
            autoCompleteTextView.setHint(R.string.V3);
            TextView lblProvince = dialog.findViewById(R.id.sd);
            lblProvince.setText(R.string.t5);
            TextView resetTxt = dialog.findViewById(R.id.h8);
            resetTxt.setText(R.string.H3);

            autoCompleteTextView.setAdapter(adapter);
            // Suggestions appear after one typed character.
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Province selectedProvince = (Province) parent.getItemAtPosition(position);
                    // Choosing a different province clears the regency and its text, so a city
                    // from the earlier province cannot be submitted. On the first pick provinceId
                    // is null, so TextUtils.equals returns false and the clear also runs.
                    if (!TextUtils.equals(provinceId, selectedProvince.getId())) {
                        regencyCode = null;
                        edDistrict.setText("");
                    }
                    provinceId = selectedProvince.getId();
                    edProvince.setText(selectedProvince.getProvince_name());
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the city list fetched for provinceId in the same way as showProducts. It dismisses
     * the loading dialog, rebuilds cities from data.city with four string fields each, then opens
     * the same picker layout with city texts.
     */
    @Override
    public void showLoanDetails(JsonObject response) {
        KpDialogFactory.dismissCurrent();
        cities = new ArrayList<>();
        JSONArray jsonArray;
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
            jsonArray = dataJsonObject.getJSONArray("city");

            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);

                String cityName = jsonObject.getString("city_name");
                String areaCode = jsonObject.getString("area_code");
                String regency = jsonObject.getString("regency");
                String regencyString = jsonObject.getString("regency_code");
                CityRegion city = new CityRegion(cityName, areaCode, regency, regencyString);
                cities.add(city);
            }

            Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.U1);
            Window window = dialog.getWindow();

            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            RegencyAdapter adapter = new RegencyAdapter(getActivity(), R.layout.z1, cities);
            AutoCompleteTextView autoCompleteTextView = dialog.findViewById(R.id.o);
            autoCompleteTextView.setHint(R.string.T3);

            TextView lblProvince = dialog.findViewById(R.id.sd);
            lblProvince.setText(R.string.R0);

            TextView resetTxt = dialog.findViewById(R.id.h8);
            resetTxt.setText(R.string.S0);

            autoCompleteTextView.setAdapter(adapter);
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CityRegion occSelected = (CityRegion) parent.getItemAtPosition(position);
                    // The field shows the regency name while regencyCode keeps regency_code;
                    // validation in btnNext checks the code, not the text.
                    regencyCode = occSelected.getRegency_code();

                    edDistrict.setText(occSelected.getRegency());
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Each response callback dismisses the loading dialog first, so it does not stay behind
        // the alert.
        KpDialogFactory.dismissCurrent();
        Dialog alertDialog = KpDialogFactory.showAlertDialog(
                getActivity(),
                getResources().getString(R.string.s),
                message,
                null);
        alertDialog.show();
    }

    @Override
    public void showError(String message, int errorCode) {
        KpDialogFactory.dismissCurrent();
        Dialog alertDialog = KpDialogFactory.showAlertDialog(
                getActivity(),
                getResources().getString(R.string.s),
                getResources().getString(R.string.q),
                null);
        alertDialog.show();
    }

    @Override
    public void showResponseError(String code, String message) {
        KpDialogFactory.dismissCurrent();
        // The text is chosen by KpMessageUtil from the response code and message, and is shown as
        // a long toast instead of an alert.
        Toast.makeText(getContext(), KpMessageUtil.resolveMessage(getContext(), code, message), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showApplySuccess(JsonObject response) {

    }

    @Override
    public void showApplyFailure(String code, String message, String emptyFields) {

    }

    /**
     * Order matters here. Views are bound before the listeners use them, and injection must run
     * before attachView, which would otherwise throw NullPointerException on the still-null
     * presenter. The cast requires the host activity to be a KpBaseActivity.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent().injectKpIdSelfDataFragment(this);
        presenter.attachView(this);

        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        edGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGenderDialog();
            }
        });


        edDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker returns a date string that is written into the field unchanged, so
                // its format is the picker's.
                KpDatePickerSpinner.newInstance("date", date -> updateDob(date)).show
                        (getFragmentManager(), "dialog");
            }

            private void updateDob(String date) {
                edDob.setText(date);
            }
        });

        edProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until a presenter callback dismisses it.
                KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.P0));
                presenter.fetchLoanProducts();
            }
        });

        edDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cities are looked up by province, so this returns early until a province has
                // been picked.
                if (TextUtils.isEmpty(provinceId)) {
                    Toast.makeText(getContext(), "Provinsi kosong", Toast.LENGTH_LONG).show();
                    return;
                }
                KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.P0));
                // The chosen provinceId is handed to the presenter for the city lookup.
                presenter.fetchLoanDetails(provinceId);
            }
        });

        // Mark required fields
        layoutAddress.setHint((layoutAddress.getHint().toString() + " *"));
        // getHint must be non-null for each layout, otherwise toString throws; each call appends
        // to the layout's current hint.
        layoutCitizenship.setHint((layoutCitizenship.getHint().toString() + " *"));
        layoutDistrict.setHint((layoutDistrict.getHint().toString() + " *"));
        layoutDob.setHint((layoutDob.getHint().toString() + " *"));
        layoutGender.setHint((layoutGender.getHint().toString() + " *"));
        layoutName.setHint((layoutName.getHint().toString() + " *"));
        layoutOccupation.setHint((layoutOccupation.getHint().toString() + " *"));
        layoutPlaceBirth.setHint((layoutPlaceBirth.getHint().toString() + " *"));
        layoutProvince.setHint((layoutProvince.getHint().toString() + " *"));
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one with a toast naming it.
     * Province and district are checked by their stored ids, not by field text, so only a pick
     * from the dialogs passes. Only when every check passes are the values stored and the next
     * screen shown.
     */
    @OnClick(R.id.O)
    public void btnNext() {
        if (TextUtils.isEmpty(edCitizenship.getText().toString())) {
            Toast.makeText(getContext(), "Kewarganegaraan kosong", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(edGender.getText().toString())) {
            Toast.makeText(getContext(), "Jenis Kelamin kosong", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(edDob.getText().toString())) {
            Toast.makeText(getContext(), "Tanggal Lahir kosong", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(edPlaceBirth.getText().toString())) {
            Toast.makeText(getContext(), "Tempat Lahir kosong", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(edOccupation.getText().toString())) {
            Toast.makeText(getContext(), "Pekerjaan kosong", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(edAddress.getText().toString())) {
            Toast.makeText(getContext(), "Alamat kosong", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(provinceId)) {
            Toast.makeText(getContext(), "Provinsi kosong", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(regencyCode)) {
            Toast.makeText(getContext(), "Kabupaten/Kota kosong", Toast.LENGTH_LONG).show();
            return;
        }

        // Map the displayed gender to its API value
        String geng = null;
        // Compared against the exact labels from showGenderDialog: for "Perempuan", geng becomes
        // "female", and any other text leaves it null.
        if(edGender.getText().toString().equals("Laki-laki")){
            geng = "male";
        }else if(edGender.getText().toString().equals("Perempuan")){
            geng = "female";
        }

        // These setters receive the gender label as shown, while the next fragment receives the
        // mapped geng value.
        KpUpgradeMemberActivity.setPendingFieldX(edCitizenship.getText().toString());
        KpUpgradeMemberActivity.setPendingFieldY(edGender.getText().toString());
        KpUpgradeMemberActivity.setPendingFieldZ(edDob.getText().toString());
        KpUpgradeMemberActivity.setPendingFieldA(edPlaceBirth.getText().toString());
        KpUpgradeMemberActivity.setPendingFieldB(edOccupation.getText().toString());
        KpUpgradeMemberActivity.setPendingFieldC(edAddress.getText().toString());
        KpUpgradeMemberActivity.setPendingFieldD(provinceId);
        KpUpgradeMemberActivity.setPendingFieldE(regencyCode);

        FragmentTransaction trans = getParentFragmentManager().beginTransaction();
        KpIdCardPhotoGuideFragment photoGuideFragment = new KpIdCardPhotoGuideFragment(
                edCitizenship.getText().toString(),geng,
                edDob.getText().toString(),
                edPlaceBirth.getText().toString(),
                edOccupation.getText().toString(),
                edAddress.getText().toString(),
                provinceId, regencyCode);
        // Added to the back stack so that Back returns to this form.
        trans.replace(R.id.u2, photoGuideFragment).addToBackStack(null);
        trans.commit();
    }

    /**
     * Offers two labels and writes the chosen one into the gender field; btnNext relies on these
     * exact strings to map it.
     */
    public void showGenderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Jenis Kelamin");

        String[] types = {"Laki-laki", "Perempuan"};

        builder.setItems(types, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped item's index in types.
                edGender.setText(types[which]);
                dialog.dismiss();

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
