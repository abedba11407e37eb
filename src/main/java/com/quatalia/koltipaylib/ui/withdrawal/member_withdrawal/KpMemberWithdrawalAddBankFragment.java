/*
 * Form for adding a bank account to withdraw to. Taps on the bank, province and regency fields
 * show a loading dialog and make a presenter call. The list callbacks (showBankList, showInfo,
 * showDetails) parse the JSON reply into models and open an autocomplete dialog; a pick stores its
 * code in bankCode, provinceCode or regencyCode and shows its name in the field. Submit checks the
 * inputs and calls submitPayment with the token read at view creation. On success
 * showTransactionSuccess goes back to the detail bank screen, and the error callbacks dismiss
 * loading and show alerts.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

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
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.BankModel;
import com.quatalia.koltipaylib.model.CityRegion;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.Province;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.region.BankAdapter;
import payment.region.ProvinceAdapter;
import payment.region.RegencyAdapter;
import app.member.banking.MemberPresenter;
import app.member.banking.MemberView;

public class KpMemberWithdrawalAddBankFragment extends Fragment implements MemberView {
    @Inject
    MemberPresenter presenter;

    @BindView(R.id.ed_bank_name)
    TextInputEditText edBankName;

    @BindView(R.id.ly_bank_name)
    TextInputLayout lyBankName;

    @BindView(R.id.ed_account_number)
    TextInputEditText edAccountNumber;

    @BindView(R.id.ly_account_number)
    TextInputLayout lyAccountNumber;

    @BindView(R.id.ed_account_namer)
    TextInputEditText edAccountNamer;

    @BindView(R.id.ly_account_name)
    TextInputLayout lyAccountName;

    @BindView(R.id.ed_id_card)
    TextInputEditText edIdCard;

    @BindView(R.id.ly_id_card)
    TextInputLayout lyIdCard;

    @BindView(R.id.ed_address)
    TextInputEditText edAddress;

    @BindView(R.id.ly_address)
    TextInputLayout lyAddress;

    @BindView(R.id.ed_province_code)
    TextInputEditText edProvinceCode;

    @BindView(R.id.ly_province_code)
    TextInputLayout lyProvinceCode;

    @BindView(R.id.ed_regency_code)
    TextInputEditText edRegencyCode;

    @BindView(R.id.ly_regency_code)
    TextInputLayout lyRegencyCode;

    @BindView(R.id.ed_relation)
    TextInputEditText edRelation;

    @BindView(R.id.ly_relation)
    TextInputLayout lyRelation;

    /**
     * Read from the repository in onViewCreated and sent with the account load and the submit
     * call.
     */
    String token = null;

    /**
     * Set only by a pick in the bank dialog; until then btnSubmit rejects the form because it is
     * empty.
     */
    String bankCode = null;
    ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Set by a pick in the province dialog; while null the regency field ignores taps.
     */
    String provinceCode = null;
    ArrayList<CityRegion> regencies = new ArrayList<>();
    /**
     * Set by a pick in the regency dialog.
     */
    String regencyCode = null;

    private Unbinder unbinder ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_add_bank,container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound first so the listeners below can be set on them, and injection comes
        // before attachView because presenter is null until it runs.
        unbinder = ButterKnife.bind(this, view);
        ((KpBaseActivity)getActivity()).getComponent().injectKpMemberWithdrawalAddBankFragment(this);
        presenter.attachView(this);

        KpRepository ap = AlreDexApp.getAppComponent().getComponent();
        token = ap.loadToken("token_Member");

        edBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.loading_data));
                presenter.loadAccount(token);
            }
        });

        edProvinceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.loading_data));
                presenter.loadProfile();
            }
        });

        edRegencyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A regency can only be asked for once a province is chosen, since provinceCode is
                // the argument of the call.
                if(provinceCode != null){
                    KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.loading_data));
                    presenter.loadBankList(provinceCode);
                }
            }
        });

        edRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRelationDialog();
            }
        });

        // These four rows start hidden, so their tap handlers only act if something makes them
        // visible again.
        lyAddress.setVisibility(View.GONE);
        lyIdCard.setVisibility(View.GONE);
        lyRegencyCode.setVisibility(View.GONE);
        lyProvinceCode.setVisibility(View.GONE);

    }

    @OnClick(R.id.btn_submit)
    public void btnSubmit() {


        // Checks run in order and stop at the first failure, so only one field shows an error at a
        // time; for example an empty account number hides any problem with the name.
        if (TextUtils.isEmpty(edAccountNumber.getText().toString())){
            edAccountNumber.setError(getString(R.string.error_account_number));
        } else if (TextUtils.isEmpty(edAccountNamer.getText().toString())){
            edAccountNamer.setError(getString(R.string.error_account_name));
        } else if (TextUtils.isEmpty(bankCode)){
            edBankName.setError(getString(R.string.error_general));
        }
        else if (TextUtils.isEmpty(edRelation.getText().toString())){
            edRelation.setError(getString(R.string.error_relation));
        } else {
            KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.loading_submit));

            // The relation is sent as the label text chosen in showRelationDialog.
            presenter.submitPayment(token, bankCode, edAccountNumber.getText().toString(), edAccountNamer.getText().toString(), edRelation.getText().toString());
        }
    }

    public void showRelationDialog(){
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(getString(R.string.choose_relation));

        // Eight fixed labels; which indexes into this array, so the chosen label is copied as is
        // into edRelation.
        final String[] arraySpinner = new String[] {
                "Milik Pribadi", "Ayah", "Ibu", "Suami", "Istri", "Saudara", "Kakak", "Adik"
        };

        dialog.setItems(arraySpinner, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                edRelation.setText(arraySpinner[which]);
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    @Override
    public void showDetails(JsonObject jo) {
        KpDialogFactory.dismissCurrent();
        // A new list on each call keeps repeated opens from adding entries to the last result.
        regencies = new ArrayList<>();
        try{
            JSONObject data = new JSONObject(String.valueOf(jo));
            // Expects data.city as an array; a missing key or entry field throws JSONException,
            // which skips the dialog while loading is already dismissed.
            JSONArray arrayCity = data.getJSONObject("data").getJSONArray("city");

            for (int i = 0; i < arrayCity.length(); i++){
                JSONObject o = arrayCity.getJSONObject(i);

                String cityName= o.getString("city_name");
                String areaCode= o.getString("area_code");
                String regency= o.getString("regency");
                String regency_code= o.getString("regency_code");

                // Each city entry needs all four fields; one missing field aborts the whole list.
                CityRegion item = new CityRegion(cityName, areaCode, regency, regency_code);
                regencies.add(item);
            }

            final Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.autocomplete_dialog);

            Window window = dialog.getWindow();

            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            RegencyAdapter adapter = new RegencyAdapter(getActivity(), R.layout.autocomplete_item, regencies);
            AutoCompleteTextView autoCompleteTextView = dialog.findViewById(R.id.autocomplete_text);
            autoCompleteTextView.setHint(R.string.hint_regency);
            TextView title = dialog.findViewById(R.id.txt_title);
            title.setText(R.string.title_regency);
            TextView msg = dialog.findViewById(R.id.txt_message);
            msg.setText(R.string.message_regency);

            autoCompleteTextView.setAdapter(adapter);
            // Threshold 1 means suggestions show after the first typed character.
            autoCompleteTextView.setThreshold(1);

            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CityRegion city = (CityRegion) parent.getItemAtPosition(position);
                    // The regency_code is kept for the request, while the regency name is only for
                    // display.
                    regencyCode = city.getRegency_code();
                    edRegencyCode.setText(city.getRegency());
                    dialog.dismiss();
                }
            });

            dialog.show();
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showInfo(JsonObject jo) {
        KpDialogFactory.dismissCurrent();
        // Reset for the same reason as regencies in showDetails.
        provinces = new ArrayList<>();
        try{
            JSONObject data = new JSONObject(String.valueOf(jo));
            // Expects data.province as an array of id and province_name entries; a parse error
            // skips the dialog.
            JSONArray arrayProvince = data.getJSONObject("data").getJSONArray("province");

            for (int i = 0; i < arrayProvince.length(); i++){
                JSONObject o = arrayProvince.getJSONObject(i);

                String id= o.getString("id");
                String provinceName = o.getString("province_name");

                Province item = new Province(id, provinceName);
                provinces.add(item);
            }

            final Dialog dialog = new Dialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.autocomplete_dialog);

            Window window = dialog.getWindow();

            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            ProvinceAdapter adapter = new ProvinceAdapter(getActivity(), R.layout.autocomplete_item, provinces);
            AutoCompleteTextView autoCompleteTextView = dialog.findViewById(R.id.autocomplete_text);
            autoCompleteTextView.setHint(R.string.hint_province);
            TextView title = dialog.findViewById(R.id.txt_title);
            title.setText(R.string.title_province);
            TextView msg = dialog.findViewById(R.id.txt_message);
            msg.setText(R.string.message_province);

            autoCompleteTextView.setAdapter(adapter);
            autoCompleteTextView.setThreshold(1);

            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Province province = (Province) parent.getItemAtPosition(position);
                    // The province id becomes provinceCode, which turns on the regency field's tap
                    // handler.
                    provinceCode = province.getId();
                    edProvinceCode.setText(province.getProvince_name());
                    dialog.dismiss();
                }
            });

            dialog.show();
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showBankList(JsonObject jo) {
        // Unlike the province and regency callbacks, a parse error here does not stop the dialog:
        // it still opens, holding the banks parsed before the bad entry, or none.
        ArrayList<BankModel> bankListModel = new ArrayList<>();
        try{
            JSONObject data = new JSONObject(String.valueOf(jo));
            JSONArray arrayBank = data.getJSONObject("data").getJSONArray("bank");

            for (int i = 0; i < arrayBank.length(); i++){
                JSONObject o = arrayBank.getJSONObject(i);

                // This local bankCode shadows the field and does not change it; only a pick in the
                // dialog sets the field.
                String bankCode = o.getString("bank_code");
                String bankName = o.getString("bank_name");

                BankModel item = new BankModel(bankCode, bankName);
                bankListModel.add(item);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }

        // Loading is dismissed only after parsing, so it stays up while the list is built.
        KpDialogFactory.dismissCurrent();

        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.autocomplete_dialog);

        Window window = dialog.getWindow();

        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        BankAdapter adapter = new BankAdapter(getActivity(), R.layout.autocomplete_item, bankListModel);
        AutoCompleteTextView autoCompleteTextView = dialog.findViewById(R.id.autocomplete_text);

        autoCompleteTextView.setAdapter(adapter);
        autoCompleteTextView.setThreshold(1);

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BankModel bank = (BankModel) parent.getItemAtPosition(position);
                // Storing the code also clears the submit check on bankCode.
                bankCode = bank.getBank_code();
                edBankName.setText(bank.getBank_name());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void showTransactionSuccess(CommonReturnModel success) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(getActivity(), R.string.add_bank_success, Toast.LENGTH_LONG).show();

        // Replace without addToBackStack, so back does not return to the filled form; that screen
        // then goes to the detail bank fragment.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container, new KpMemberWithdrawalDetailBankFragment());
        ft.commit();
    }

    @Override
    public void showRegisteredBank(MemberRegisteredBankModel registeredBank) {

    }

    @Override
    public void showResponseError(String rc, String message) {
        KpDialogFactory.dismissCurrent();
        // The shown text comes from KpMessageUtil using the response code and message, not the raw
        // message alone.
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.error_title), KpMessageUtil.resolveMessage(getContext(), rc, message), null).show();
    }

    @Override
    public void showError(String e, int rc) {
        KpDialogFactory.dismissCurrent();
        // The passed error text and code are dropped; the user sees only the generic message.
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.error_title), getResources().getString(R.string.error_general), null).show();
    }

    @Override
    public void showFailure(String rc, String errorMessage) {

    }

    @Override
    public void showMessage8(String message8) {
        KpDialogFactory.dismissCurrent();
        // message8 is shown as received, under the generic error title.
        KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.error_title), message8, null).show();
    }

    @Override
    public void showMemberInfo(MemberModel memberModel) {

    }

    @Override
    public void showTransferResult(MemberTransferModel transferResult) {

    }

    @Override
    public void showInquiryResult(MemberInquiryModel memberInquiryModel) {

    }

    @Override
    public void showOfflineMessage(String offlineMessage) {
        // Only the loading dialog is closed; no message is shown to the user.
        KpDialogFactory.dismissCurrent();

    }

    @Override
    public void showServerOffline(String throwable) {

    }

    @Override
    public void showPinRetry(String pinRetry) {

    }

    @Override
    public void showBlockedMessage(String blockTime) {

    }

    @Override
    public void showTimeoutError(String rc, String message) {

    }
}
