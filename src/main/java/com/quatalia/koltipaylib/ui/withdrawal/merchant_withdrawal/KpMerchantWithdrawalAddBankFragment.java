/*
 * Collects a merchant's payout bank account and submits it for registration. The bank, province
 * and regency fields are not typed; clicking one shows a loading dialog and asks the presenter for
 * data. The matching PaymentView callback then parses the reply and opens a searchable picker
 * built from the itemlist layout, and the chosen entry's code goes into bankCode, provinceCode or
 * regencyCode. A regency can only be requested once a province code exists, and choosing a new
 * province clears the regency. Submitting validates the fields in a fixed order and calls
 * registerBank. On success the fragment swaps itself for the bank detail fragment.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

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
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.BankModel;
import com.quatalia.koltipaylib.model.CityRegion;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.Province;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.ui.PaymentPresenter;
import payment.ui.PaymentView;
import payment.region.BankAdapter;
import payment.region.ProvinceAdapter;
import payment.region.RegencyAdapter;

public class KpMerchantWithdrawalAddBankFragment extends Fragment implements PaymentView {

    @BindView(R.id.ly_bank_name)
    TextInputLayout lyBankName;
    @BindView(R.id.ed_bank_name)
    TextInputEditText edBankName;
    @BindView(R.id.ly_account_number)
    TextInputLayout lyAccountNumber;
    @BindView(R.id.ed_account_number)
    TextInputEditText edAccountNumber;
    @BindView(R.id.ly_account_name)
    TextInputLayout lyAccountName;
    @BindView(R.id.ed_account_name)
    TextInputEditText edAccountNamer;
    @BindView(R.id.ly_id_card)
    TextInputLayout lyIdCard;
    @BindView(R.id.ed_id_card)
    TextInputEditText edIdCard;
    @BindView(R.id.ly_address)
    TextInputLayout lyAddress;
    @BindView(R.id.ed_address)
    TextInputEditText edAddress;
    @BindView(R.id.ly_relation)
    TextInputLayout lyRelation;
    @BindView(R.id.ed_relation)
    TextInputEditText edRelation;
    @BindView(R.id.ly_regency_code)
    TextInputLayout lyRegencyCode;
    @BindView(R.id.ed_regency_code)
    TextInputEditText edRegencyCode;
    @BindView(R.id.ly_province_code)
    TextInputLayout lyProvinceCode;
    @BindView(R.id.ed_province_code)
    TextInputEditText edProvinceCode;

    private Unbinder unbinder;
    @Inject
    PaymentPresenter presenter;

    /**
     * Read from the repository in onViewCreated and passed to both requestStatus and registerBank;
     * it is null until the view exists.
     */
    String token = null;
    /**
     * Set only when a bank is picked in the bank dialog; submit refuses to proceed while it is
     * null, even if the name field has text.
     */
    String bankCode = null;
    ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Set only by the province picker; the regency field's click handler does nothing until this
     * is non-null.
     */
    String provinceCode = null;
    ArrayList<CityRegion> regencies = new ArrayList<>();
    /**
     * Reset to null whenever a different province is chosen, so a regency from the earlier
     * province cannot be sent.
     */
    String regencyCode = null;

    @Override
    public void onSettlementLoaded(SettlementModel model) {

    }

    @Override
    public void onMerchantLoaded(MerchantModel model) {

    }

    @Override
    public void showError(String error, int code) {
        // Any error closes the pending loading dialog and shows the same generic failure text,
        // whatever error and code say.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.title_failed), getResources().getString(R.string.message_fail), null).show();
    }

    @Override
    public void showSettlementError(String error, String code) {

    }

    @OnClick(R.id.btn_send_otp)
    public void btnSubmit() {
        // Checks stop at the first empty field, so only one error shows at a time; with both
        // account number and address empty, only the account number is flagged.
        if (TextUtils.isEmpty(edAccountNumber.getText().toString())) {
            edAccountNumber.setError(getString(R.string.error_account_number_empty));
        } else if (TextUtils.isEmpty(edAccountNamer.getText().toString())) {
            edAccountNamer.setError(getString(R.string.invalid_account_name));
        } else if (TextUtils.isEmpty(edBankName.getText().toString()) || bankCode == null) {
            // The layout's hint text is reused as the error message for a missing bank.
            edBankName.setError(lyBankName.getHint());
        } else if (TextUtils.isEmpty(edRelation.getText().toString())) {
            edRelation.setError(getString(R.string.error_relation_empty));
        } else if (TextUtils.isEmpty(edProvinceCode.getText().toString())) {
            edProvinceCode.setError(getString(R.string.error_province_code_empty));
        } else if (TextUtils.isEmpty(edRegencyCode.getText().toString())) {
            edRegencyCode.setError(getString(R.string.error_regency_code_empty));
        } else if (TextUtils.isEmpty(edIdCard.getText().toString())) {
            edIdCard.setError(getString(R.string.error_id_card_empty));
        } else if (TextUtils.isEmpty(edAddress.getText().toString())) {
            edAddress.setError(getString(R.string.error_address_empty));
        } else {
            // The loading dialog stays up until a presenter callback such as onBankRegistered,
            // showMessage, showError or showInfo dismisses it.
            KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.title_loading));
            // The codes go in the order regency then province; the other values are the raw text
            // of the fields.
            presenter.registerBank(
                    token,
                    bankCode,
                    edAccountNumber.getText().toString(),
                    edAccountNamer.getText().toString(),
                    edRelation.getText().toString(),
                    regencyCode,
                    provinceCode,
                    edIdCard.getText().toString(),
                    edAddress.getText().toString()
            );
        }
    }

    @Override
    public void showMessage(String error) {
        // Unlike showError, this shows the text it receives under the failure title.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.title_failed), error, null).show();
    }

    public void showRelationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.title_realtion));
        // Relationship of the account holder to the merchant
        String[] relations = {"Milik Pribadi", "Ayah", "Ibu", "Suami", "Istri", "Saudara", "Kakak", "Adik"};
        builder.setItems(relations, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped row in relations, so the field receives that
                // exact string.
                edRelation.setText(relations[which]);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onStatusResponse(JsonObject jsonObject) {

        // The bank-name click shows a loading dialog and calls requestStatus, and the bank list is
        // read here.
        final ArrayList<BankModel> mBanksList = new ArrayList<>();

        try {
            JSONArray listData = null;
            // The Gson object is turned back into text so that org.json can parse it; the banks
            // sit in the top-level data array.
            listData = new JSONObject(String.valueOf(jsonObject)).getJSONArray("data");

            for (int i = 0; i < listData.length(); i++) {
                JSONObject d = listData.getJSONObject(i);

                String id = d.getString("bank_code");
                String name = d.getString("bank_name");

                BankModel bankModel = new BankModel(id, name);
                mBanksList.add(bankModel);
            }
        } catch (JSONException e) {
            // A parse failure is only logged. Entries read before the bad one stay in the list,
            // and the dialog still opens: if the third entry lacks bank_name, the picker offers
            // the first two.
            e.printStackTrace();
        }


        KpDialogFactory.dismissCurrent();

        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.itemlist);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        BankAdapter adapter = new BankAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, mBanksList);
        AutoCompleteTextView textView = (AutoCompleteTextView) dialog.findViewById(R.id.bank_autocomplete);

        textView.setAdapter(adapter);

        // Suggestions appear after the user types a single character.
        textView.setThreshold(1);

        textView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter view and not from mBanksList, because position
                // refers to what the adapter currently shows.
                BankModel item = (BankModel) parent.getItemAtPosition(position);
                bankCode = item.getBank_code();
                edBankName.setText(item.getBank_name());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onBalanceResponse(JsonObject jsonObject) {

        KpDialogFactory.dismissCurrent();

        // A new list replaces the old one, so repeated clicks never duplicate provinces.
        provinces = new ArrayList<>();

        try {
            // Provinces are nested one level deeper than banks, under data.province.
            JSONArray listData = new JSONObject(String.valueOf(jsonObject)).getJSONObject("data").getJSONArray("province");

            for (int i = 0; i < listData.length(); i++) {
                JSONObject data = listData.getJSONObject(i);

                String id = data.getString("id");
                String provinceName = data.getString("province_name");

                Province provinceModel = new Province(id, provinceName);
                provinces.add(provinceModel);
            }

            // Unlike the bank picker, the dialog is built inside the try block, so a parse error
            // means no dialog opens at all.
            final Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.itemlist);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            ProvinceAdapter adapter = new ProvinceAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, provinces);
            AutoCompleteTextView textView = (AutoCompleteTextView) dialog.findViewById(R.id.bank_autocomplete);

            textView.setHint(R.string.hint_select_province);

            TextView txtTitle = dialog.findViewById(R.id.txt_title);
            txtTitle.setText(R.string.title_province_list);

            TextView tvNote = dialog.findViewById(R.id.tv_note);
            tvNote.setText(R.string.hint_note_cant_find_province);

            textView.setAdapter(adapter);

            textView.setThreshold(1);

            textView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Province item = (Province) parent.getItemAtPosition(position);
                    // Changing province clears both the regency code and its text, so submit fails
                    // on the regency field until a regency from the new province is picked.
                    provinceCode = item.getId();
                    regencyCode = null;
                    edRegencyCode.setText(null);
                    edProvinceCode.setText(item.getProvince_name());
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (JSONException e) {
            // Only logged; the loading dialog was already dismissed at the top, so the user is
            // just left on the form.
            e.printStackTrace();
        }
    }

    @Override
    public void onDataResponse(JsonObject jsonObject) {

        // Requested by the regency field's click with the current provinceCode; the reply is
        // parsed here.
        KpDialogFactory.dismissCurrent();

        regencies = new ArrayList<>();

        try {
            // Regencies come from data.city; each entry must carry city_name, area_code, regency
            // and regency_code, or getString throws and the picker is skipped.
            JSONArray listData = new JSONObject(String.valueOf(jsonObject)).getJSONObject("data").getJSONArray("city");

            for (int i = 0; i < listData.length(); i++) {
                JSONObject data = listData.getJSONObject(i);

                String cityName = data.getString("city_name");
                String areaCode = data.getString("area_code");
                String regency = data.getString("regency");
                String regency_code = data.getString("regency_code");

                CityRegion city = new CityRegion(cityName, areaCode, regency, regency_code);
                regencies.add(city);
            }

            final Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.itemlist);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            RegencyAdapter adapter = new RegencyAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, regencies);
            AutoCompleteTextView textView = (AutoCompleteTextView) dialog.findViewById(R.id.bank_autocomplete);

            textView.setHint(R.string.hint_select_regency);

            TextView txtTitle = dialog.findViewById(R.id.txt_title);
            txtTitle.setText(R.string.title_regency);

            TextView tvNote = dialog.findViewById(R.id.tv_note);
            tvNote.setText(R.string.hint_note_cant_find_regency);

            textView.setAdapter(adapter);

            textView.setThreshold(1);

            textView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CityRegion item = (CityRegion) parent.getItemAtPosition(position);
                    // Stores the code but displays the regency name; submit checks the displayed
                    // text.
                    regencyCode = item.getRegency_code();
                    edRegencyCode.setText(item.getRegency());
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showInfo(String error) {
        // Only closes the loading dialog; the text is not shown.
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onBankRegistered(RegisteredBankModel model) {
        KpDialogFactory.dismissCurrent();

        Toast.makeText(getActivity(), R.string.successfully_add_bank, Toast.LENGTH_LONG).show();

        // The replace is not added to the back stack, so Back is handled by the activity's
        // onBackPressed rather than returning to this form.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, new KpMerchantWithdrawalDetailBankFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Views are bound first, because the listeners set below reference the bound fields.
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity) getActivity()).getComponent().injectKpMerchantWithdrawalAddBankFragment(this);
        // Injection has to happen before this call, since presenter is null until the component
        // fills it.
        presenter.bindView(this);

        // Loaded once each time the view is created and reused by every later request from this
        // form.
        token = AlreDexApp.getAppComponent().getComponent().loadToken("token_Merchant");

        edBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.title_please_wait));
                presenter.requestStatus(token);
            }
        });

        edProvinceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.title_please_wait));
                presenter.loadMerchantData();
            }
        });

        // Regencies can only be listed once a province has been picked
        edRegencyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a province the click is ignored with no message.
                if (provinceCode != null) {
                    KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.title_please_wait));
                    presenter.requestData(provinceCode);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.kp_merchant_withdrawal_add_bank_fragment, container, false);
    }

}
