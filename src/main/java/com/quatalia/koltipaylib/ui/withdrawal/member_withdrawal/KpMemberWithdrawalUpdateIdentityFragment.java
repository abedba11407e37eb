/*
 * Collects a member's identity details for withdrawal registration, validates them, and sends them
 * through the injected MemberPresenter. Province and regency are picked from searchable dialogs,
 * with the chosen IDs held in selectedProvinceId and selectedRegencyId. Tapping the province field
 * calls presenter.loadProfile, and the province list is parsed in showInfo. Tapping the regency
 * field calls presenter.loadBankList with the chosen province ID, and the city list is parsed in
 * showDetails. Submit reads a stored token and calls presenter.registerBank. Each presenter call
 * opens a loading dialog that the callbacks below dismiss.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.app.Dialog;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.CityRegion;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.Province;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDatePickerSpinner;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.member.banking.MemberPresenter;
import app.member.banking.MemberView;
import payment.region.ProvinceAdapter;
import payment.region.RegencyAdapter;

public class KpMemberWithdrawalUpdateIdentityFragment extends Fragment implements MemberView {
    /**
     * The view fields are assigned by ButterKnife.bind in onViewCreated, so they are null before
     * that call. Layout IDs and field names differ, so go by the ID when editing the layout.
     */
    @BindView(R2.id.ed_primary)
    TextInputEditText edIdName;
    @BindView(R2.id.ly_primary)
    TextInputLayout lyIdName;
    @BindView(R2.id.ed_no_telp)
    TextInputEditText edNumberId;
    @BindView(R2.id.ly_no_telp)
    TextInputLayout lyNumberId;
    @BindView(R2.id.ed_otp)
    TextInputEditText edAddress;
    @BindView(R2.id.ly_otp)
    TextInputLayout lyAddress;
    @BindView(R2.id.ed_dob)
    TextInputEditText edDob;
    @BindView(R2.id.ly_dob)
    TextInputLayout lyDob;
    @BindView(R2.id.ed_place_birth)
    TextInputEditText edPlaceBirth;
    @BindView(R2.id.lyt_place_birth)
    TextInputLayout lytPlaceBirth;
    @BindView(R2.id.ed_occupation)
    TextInputEditText edOccupation;
    @BindView(R2.id.ly_occupation)
    TextInputLayout lyOccupation;
    @BindView(R2.id.ed_fund_resource)
    TextInputEditText edFundResource;
    @BindView(R2.id.ly_fund_resource)
    TextInputLayout lyFundResource;
    @BindView(R2.id.ed_address)
    TextInputEditText edRegencyCode;
    @BindView(R2.id.ly_address)
    TextInputLayout lyRegencyCode;
    @BindView(R2.id.ed_province_code)
    TextInputEditText edProvinceCode;
    @BindView(R2.id.ly_province_code)
    TextInputLayout lyProvinceCode;
    /**
     * Holds the binding returned by ButterKnife.bind in onViewCreated.
     */
    private Unbinder unbinder;
    /**
     * Set by the activity's component in onViewCreated; attachView must run after that injection
     * or it hits a null field.
     */
    @Inject
    MemberPresenter presenter;

    /**
     * Replaced with a fresh list on each showInfo call, so earlier results never pile up.
     */
    ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Stays null until a province is picked in the province dialog. It gates regency loading and
     * is sent as-is to registerBank.
     */
    String selectedProvinceId = null;

    ArrayList<CityRegion> cities = new ArrayList<>();
    /**
     * Set from a city entry's regency_code and reset to null whenever a different province is
     * picked.
     */
    String selectedRegencyId = null;

    private Calendar calendar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.kplib_fragment_member_withdrawal_identity_update, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views must be bound before any listener below touches them.
        unbinder = ButterKnife.bind(this, view);
        // The cast requires the host to be a KpBaseActivity; any other host throws
        // ClassCastException here.
        KpBaseActivity baseActivity = (KpBaseActivity) getActivity();
        baseActivity.getComponent().injectKpMemberWithdrawalUpdateIdentityFragment(this);
        presenter.attachView(this);
        // Starts from the current date with the day of month forced to 1.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.DATE, 1);
        edDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's callback writes its string into edDob unchanged, so the stored date
                // format is whatever KpDatePickerSpinner produces.
                KpDatePickerSpinner myDialogFragment = KpDatePickerSpinner.newInstance("date", input -> setDobText(input));
                myDialogFragment.show(getFragmentManager(), "dialog");
            }

            private void setDobText(String input) {
                edDob.setText(input);
            }
        });

        edProvinceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until a presenter callback calls
                // KpDialogFactory.dismissCurrent.
                KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.kplib_info_loading));
                presenter.loadProfile();
            }
        });

        // Regencies can only be loaded once a province has been picked
        edRegencyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no province chosen the tap does nothing at all, with no message to the
                // user.
                if (selectedProvinceId != null) {
                    KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.kplib_info_loading));
                    // The city list for this province is parsed in showDetails, which also closes
                    // the loading dialog.
                    presenter.loadBankList(selectedProvinceId);
                }
            }
        });
    }

    /**
     * Fields are checked in screen order and only the first empty one gets an error per tap. For
     * example, a filled name with an empty phone number marks only edNumberId, and the address is
     * not checked until the next tap.
     */
    @OnClick(R2.id.btn_primary)
    public void btnSubmit() {
        if (edIdName.getText().toString().isEmpty()) {
            edIdName.setError(getString(R.string.kplib_info_fill_name));
        } else if (edNumberId.getText().toString().isEmpty()) {
            edNumberId.setError(getString(R.string.kplib_info_enter_telephone_number));
        } else if (edAddress.getText().toString().isEmpty()) {
            edAddress.setError(getString(R.string.kplib_info_enter_address));
        } else if (edDob.getText().toString().isEmpty()) {
            edDob.setError(getString(R.string.kplib_info_enter_dob));
        } else if (edPlaceBirth.getText().toString().isEmpty()) {
            edPlaceBirth.setError(getString(R.string.kplib_info_enter_place_birth));
        } else if (edOccupation.getText().toString().isEmpty()) {
            edOccupation.setError(getString(R.string.kplib_info_enter_occupation));
        } else if (edFundResource.getText().toString().isEmpty()) {
            edFundResource.setError(getString(R.string.kplib_info_enter_resource_fund));
        } else if (edProvinceCode.getText().toString().isEmpty()) {
            edProvinceCode.setError(getString(R.string.kplib_info_enter_province));
        } else if (edRegencyCode.getText().toString().isEmpty()) {
            edRegencyCode.setError(getString(R.string.kplib_info_enter_regency));
        } else {
            // The member token is read from the repository under the key "token_Member".
            KpRepository respository = AlreDexApp.getAppComponent().getComponent();
            respository.loadToken("token_Member");
            String token = respository.loadToken("token_Member");
            // This loading dialog is closed by whichever callback the presenter reports to, such
            // as showOfflineMessage, showMessage8 or showError.
            KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.kplib_info_loading));
            presenter.registerBank(
                    token,
                    edIdName.getText().toString(),
                    edNumberId.getText().toString(),
                    edAddress.getText().toString(),
                    edDob.getText().toString(),
                    edPlaceBirth.getText().toString(),
                    edOccupation.getText().toString(),
                    edFundResource.getText().toString(),
                    selectedProvinceId,
                    selectedRegencyId
            );
        }
    }

    /**
     * Closes the loading dialog, shows the message as a toast and swaps the R.id.content container
     * to KpMemberWithdrawalAddBankFragment. This needs a live activity, because getActivity() is
     * dereferenced.
     */
    @Override
    public void showOfflineMessage(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, new KpMemberWithdrawalAddBankFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void showMessage8(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.kplib_info_warning), message, null).show();
    }

    @Override
    public void showServerOffline(String message) {

    }

    @Override
    public void showBlockedMessage(String message) {

    }

    @Override
    public void showPinRetry(String message) {

    }

    @Override
    public void showTimeoutError(String statusCode, String desc) {

    }

    @Override
    public void showBankList(JsonObject result) {

    }

    /**
     * Gson's JsonObject is turned into text with String.valueOf so org.json can parse it. Each
     * entry of data.province must have id and province_name. If any key is missing, the
     * JSONException is only printed, no dialog appears, and the loading dialog is already gone.
     */
    @Override
    public void showInfo(JsonObject result) {
        KpDialogFactory.dismissCurrent();
        provinces = new ArrayList<>();
        try {
            final JSONObject json = new JSONObject(String.valueOf(result));
            JSONObject data = json.getJSONObject("data");
            JSONArray province = data.getJSONArray("province");
            for (int i = 0; i < province.length(); i++) {
                JSONObject jsonObject = province.getJSONObject(i);
                String id = jsonObject.getString("id");
                String provinceName = jsonObject.getString("province_name");
                Province model = new Province(id, provinceName);
                provinces.add(model);
            }
            // The same dialog layout serves provinces and regencies. Title, label and hint are set
            // per use below.
            final Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kplib_dialog_city);
            Window window = dialog.getWindow();
            // getWindow can return null, so layout and background are only applied when a window
            // exists.
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            ProvinceAdapter adapter = new ProvinceAdapter(getActivity(), R.layout.kplib_dropdown_item, provinces);
            AutoCompleteTextView pfmSearch = dialog.findViewById(R.id.pfm_search);
            pfmSearch.setHint(R.string.kplib_info_search_province_name);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            tvTitle.setText(R.string.kplib_title_province);
            TextView tvLabel = dialog.findViewById(R.id.tv_label);
            tvLabel.setText(R.string.kplib_info_search_province);
            pfmSearch.setAdapter(adapter);
            // A threshold of 1 makes suggestions appear after the first typed character.
            pfmSearch.setThreshold(1);
            pfmSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                    Province model = (Province) adapterView.getItemAtPosition(position);
                    // Picking a different province clears the regency, because its regencies may
                    // not belong to the new province. For example, choosing province 11, then a
                    // regency, then province 12 empties the regency field, while picking 11 again
                    // keeps it.
                    if (!model.getId().equals(selectedProvinceId)) {
                        selectedRegencyId = null;
                        edRegencyCode.setText("");
                    }
                    selectedProvinceId = model.getId();
                    edProvinceCode.setText(model.getProvince_name());
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry of data.city must have city_name, area_code, regency and regency_code. A missing
     * key aborts with only a printed stack trace and no dialog.
     */
    @Override
    public void showDetails(JsonObject result) {
        KpDialogFactory.dismissCurrent();
        cities = new ArrayList<>();
        try {
            final JSONObject json = new JSONObject(String.valueOf(result));
            JSONObject data = json.getJSONObject("data");
            JSONArray city = data.getJSONArray("city");
            for (int i = 0; i < city.length(); i++) {
                JSONObject jsonObject = city.getJSONObject(i);
                String cityName = jsonObject.getString("city_name");
                String areaCode = jsonObject.getString("area_code");
                String regency = jsonObject.getString("regency");
                String regencyCode = jsonObject.getString("regency_code");
                CityRegion model = new CityRegion(cityName, areaCode, regency, regencyCode);
                cities.add(model);
            }
            final Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kplib_dialog_city);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            RegencyAdapter adapter = new RegencyAdapter(getActivity(), R.layout.kplib_dropdown_item, cities);
            AutoCompleteTextView pfmSearch = dialog.findViewById(R.id.pfm_search);
            pfmSearch.setHint(R.string.kplib_info_search_regency_name);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            tvTitle.setText(R.string.kplib_title_regency);
            TextView tvLabel = dialog.findViewById(R.id.tv_label);
            tvLabel.setText(R.string.kplib_info_search_regency_name);
            pfmSearch.setAdapter(adapter);
            pfmSearch.setThreshold(1);
            pfmSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                    // The regency code is stored for submission while the regency name is what the
                    // field displays.
                    CityRegion model = (CityRegion) adapterView.getItemAtPosition(position);
                    selectedRegencyId = model.getRegency_code();
                    edRegencyCode.setText(model.getRegency());
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMemberInfo(MemberModel memberInfo) {

    }

    @Override
    public void showRegisteredBank(MemberRegisteredBankModel list) {

    }

    @Override
    public void showTransactionSuccess(CommonReturnModel model) {

    }

    @Override
    public void showTransferResult(MemberTransferModel model) {

    }

    @Override
    public void showInquiryResult(MemberInquiryModel model) {

    }

    @Override
    public void showResponseError(String message, String code) {

    }

    /**
     * Both arguments are ignored. The user always sees the same generic error-details text under a
     * warning title.
     */
    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.kplib_info_warning), getResources().getString(R.string.kplib_infomational_error_details), null).show();
    }

    @Override
    public void showFailure(String message, String detail) {

    }
}
