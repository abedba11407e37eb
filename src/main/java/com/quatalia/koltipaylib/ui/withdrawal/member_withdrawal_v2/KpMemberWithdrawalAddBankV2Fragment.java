/*
 * Builds a form for registering a bank account for a member and sends it through the injected
 * MemberPresenter, receiving results through the MemberView callbacks. Tapping the bank, province
 * or regency field shows a loading dialog and asks the presenter for data; the JSON callbacks
 * parse a list, dismiss the loading dialog and open a searchable picker whose choice writes a code
 * into a field and a label into the text box. Submission needs the token read at view creation and
 * the bankCode set by the bank picker. A successful submit swaps R.id.fragment_container to the
 * bank detail screen, while the error callbacks dismiss loading and show an alert.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.member.banking.MemberPresenter;
import app.member.banking.MemberView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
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

import payment.region.BankAdapter;
import payment.region.ProvinceAdapter;
import payment.region.RegencyAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KpMemberWithdrawalAddBankV2Fragment extends Fragment implements MemberView {

	private Unbinder unbinder;

	@BindView(R.id.p1)
	EditText edBankName;
	@BindView(R.id.n1)
	EditText edAccountNumber;
	@BindView(R.id.m1)
	EditText edAccountNamer;
	@BindView(R.id.B1)
	EditText edIdCard;
	@BindView(R.id.o1)
	EditText edAddress;
	@BindView(R.id.b2)
	EditText edRelation;
	@BindView(R.id.a2)
	EditText edRegencyCode;
	@BindView(R.id.Z1)
	EditText edProvinceCode;
	MemberPresenter presenter;
	/**
	 * token is read in onViewCreated; bankCode stays null until an item is picked in the bank
	 * dialog, and btnSubmit will not send without it.
	 */
	String token = null, bankCode = null;
	ArrayList<Province> provinces = new ArrayList<>();
	/**
	 * Set only by the province picker; until then taps on the regency field do nothing.
	 */
	String provinceCode = null;
	ArrayList<CityRegion> cities = new ArrayList<>();
	String regencyCode = null;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.U0, container, false);

	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// Injection must run before attachView, since presenter is not assigned anywhere in this
		// class and would otherwise still be null.
		unbinder = ButterKnife.bind(this, view);
		((KpBaseActivity) getActivity()).getComponent().injectKpMemberWithdrawalAddBankV2Fragment(this);
		presenter.attachView(this);

		token = AlreDexApp.getAppComponent().getComponent().loadToken("token_Member");
		edBankName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The loading dialog opened here is closed by whichever response callback runs
				// next, such as showBankList or showError.
				KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.P0));
				presenter.loadAccount(token);
			}
		});
		edProvinceCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.P0));
				presenter.loadProfile();
			}
		});
		edRegencyCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The null check keeps the regency lookup from running before a province has been
				// chosen.
				if (provinceCode != null) {
					KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.P0));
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
	}

	/**
	 * Checks run in order and stop at the first failure; e.g. with number and name filled but no
	 * bank chosen, the bank field is clicked, which shows loading and requests the data again
	 * instead of marking an error.
	 */
	@OnClick(R.id.c0)
	public void btnSubmit() {
		if (TextUtils.isEmpty(edAccountNumber.getText().toString())) {
			edAccountNumber.setError(getString(R.string.c));
		} else if (TextUtils.isEmpty(edAccountNamer.getText().toString())) {
			edAccountNamer.setError(getString(R.string.b));
		} else if (TextUtils.isEmpty(bankCode)) {
			edBankName.performClick();
		} else if (TextUtils.isEmpty(edRelation.getText().toString())) {
			edRelation.setError(getString(R.string.e));
		} else {
			KpDialogFactory.showLoading(getActivity(), getResources().getString(R.string.Q0));
			// Sends the token, the picked bank code, the typed account number and name, and the
			// relation label.
			presenter.submitPayment(
					token,
					bankCode,
					edAccountNumber.getText().toString(),
					edAccountNamer.getText().toString(),
					edRelation.getText().toString());
		}
	}

	/**
	 * Expects {"data":{"province":[{"id","province_name"}, ...]}}; a missing key throws
	 * JSONException, which is logged, and no picker opens, though loading is already dismissed.
	 */
	@Override
	public void showInfo(JsonObject data) {
		KpDialogFactory.dismissCurrent();
		provinces = new ArrayList<>();
		try {
			JSONObject object = new JSONObject(String.valueOf(data));
			JSONObject resultObj = object.getJSONObject("data");
			JSONArray arrayProvince = resultObj.getJSONArray("province");
			for (int i = 0; i < arrayProvince.length(); i++) {
				JSONObject jsonObject = arrayProvince.getJSONObject(i);
				String id = jsonObject.getString("id");
				String name = jsonObject.getString("province_name");
				Province province = new Province(id, name);
				provinces.add(province);
			}
			// Each picker dialog is full width, centred, transparent behind its layout, and closes
			// on an outside tap.
			final Dialog dialog = new Dialog(getActivity());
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
			AutoCompleteTextView autoCompleteTextView = dialog.findViewById(R.id.o);
			autoCompleteTextView.setHint(R.string.y5);
			TextView title = dialog.findViewById(R.id.sd);
			title.setText(R.string.t5);
			TextView tvInfo = dialog.findViewById(R.id.h8);
			tvInfo.setText(R.string.u5);
			autoCompleteTextView.setAdapter(adapter);
			// Threshold 1 makes suggestions appear after a single typed character.
			autoCompleteTextView.setThreshold(1);
			autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The id is stored for the later regency request while only the name is shown
					// to the user.
					Province item = (Province) parent.getItemAtPosition(position);
					provinceCode = item.getId();
					edProvinceCode.setText(item.getProvince_name());
					dialog.dismiss();
				}
			});
			dialog.show();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike showInfo and showDetails, a parse failure here still opens the dialog, holding
	 * whatever banks were parsed before the error, possibly none.
	 */
	@Override
	public void showBankList(JsonObject data) {
		ArrayList<BankModel> bankModelArrayList = new ArrayList<>();
		try {
			JSONObject object = new JSONObject(String.valueOf(data));
			JSONObject resultObj = object.getJSONObject("data");
			JSONArray arrayBankList = resultObj.getJSONArray("bank");
			for (int i = 0; i < arrayBankList.length(); i++) {
				JSONObject jsonObject = arrayBankList.getJSONObject(i);
				// This local bankCode shadows the field; the field changes only when the user
				// picks an item.
				String bankCode = jsonObject.getString("bank_code");
				String bankName = jsonObject.getString("bank_name");
				BankModel bankModel = new BankModel(bankCode, bankName);
				bankModelArrayList.add(bankModel);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		KpDialogFactory.dismissCurrent();
		final Dialog dialog = new Dialog(getActivity());
		dialog.setCanceledOnTouchOutside(true);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.V1);
		Window window = dialog.getWindow();
		if (window != null) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.CENTER);
			window.setBackgroundDrawableResource(android.R.color.transparent);
		}
		BankAdapter adapter = new BankAdapter(getActivity(), R.layout.z1, bankModelArrayList);
		AutoCompleteTextView autoCompleteTextView = dialog.findViewById(R.id.o);
		autoCompleteTextView.setAdapter(adapter);
		autoCompleteTextView.setThreshold(1);
		autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BankModel item = (BankModel) parent.getItemAtPosition(position);
				// Setting the field here is what lets the bankCode check in btnSubmit pass.
				bankCode = item.getBank_code();
				edBankName.setText(item.getBank_name());
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Expects data.city entries with city_name, area_code, regency and regency_code as strings;
	 * parse failures behave as in showInfo.
	 */
	@Override
	public void showDetails(JsonObject data) {
		KpDialogFactory.dismissCurrent();
		cities = new ArrayList<>();
		try {
			JSONObject object = new JSONObject(String.valueOf(data));
			JSONObject resultObj = object.getJSONObject("data");
			JSONArray arrayProvince = resultObj.getJSONArray("city");
			for (int i = 0; i < arrayProvince.length(); i++) {
				JSONObject jsonObject = arrayProvince.getJSONObject(i);
				String city_name = jsonObject.getString("city_name");
				String area_code = jsonObject.getString("area_code");
				String regency = jsonObject.getString("regency");
				String regency_code = jsonObject.getString("regency_code");
				CityRegion cityRegion = new CityRegion(city_name, area_code, regency, regency_code);
				cities.add(cityRegion);
			}

			final Dialog dialog = new Dialog(getActivity());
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
			autoCompleteTextView.setHint(R.string.x5);

			TextView title = dialog.findViewById(R.id.sd);
			title.setText(R.string.n);
			TextView tvInfo = dialog.findViewById(R.id.h8);
			tvInfo.setText(R.string.o);

			autoCompleteTextView.setAdapter(adapter);
			autoCompleteTextView.setThreshold(1);
			autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					CityRegion item = (CityRegion) parent.getItemAtPosition(position);
					// The regency code is kept in the field while the text box shows the regency
					// name.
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

	/**
	 * This callback and the other empty MemberView callbacks below take no action in this screen.
	 */
	@Override
	public void showInquiryResult(MemberInquiryModel data) {

	}

	/**
	 * Dismisses loading, confirms with a toast, and replaces the content of R.id.fragment_container with the bank
	 * detail screen.
	 */
	@Override
	public void showTransactionSuccess(CommonReturnModel data) {
		KpDialogFactory.dismissCurrent();
		Toast.makeText(getActivity(), R.string.B5, Toast.LENGTH_LONG).show();
		// getActivity() must still be attached here, since the result can arrive after the user
		// has left.
		FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
		t.replace(R.id.fragment_container, new KpMemberWithdrawalDetailBankV2Fragment());
		t.commit();
	}

	@Override
	public void showMemberInfo(MemberModel data) {

	}

	@Override
	public void showTransferResult(MemberTransferModel data) {

	}

	@Override
	public void showRegisteredBank(MemberRegisteredBankModel data) {

	}

	/**
	 * The message and code are ignored; the alert always shows the same two fixed strings.
	 */
	@Override
	public void showError(String message, int code) {
		KpDialogFactory.dismissCurrent();
		KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.s), getResources().getString(R.string.q), null).show();
	}

	@Override
	public void showFailure(String code, String message) {

	}

	@Override
	public void showResponseError(String code, String message) {
		KpDialogFactory.dismissCurrent();
		// The alert text comes from KpMessageUtil.resolveMessage, given the response code and the
		// server message.
		KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.s), KpMessageUtil.resolveMessage(getContext(), code, message), null).show();
	}

	@Override
	public void showTimeoutError(String code, String message) {

	}

	@Override
	public void showPinRetry(String message) {

	}

	@Override
	public void showBlockedMessage(String message) {

	}
	@Override
	public void showMessage8(String message) {
		KpDialogFactory.dismissCurrent();
		// The message is shown exactly as received, under the same fixed title as the other
		// alerts.
		KpDialogFactory.showAlertDialog(getActivity(), getResources().getString(R.string.s), message, null).show();
	}

	/**
	 * Offers eight fixed labels; the chosen label is written into edRelation unchanged and later
	 * sent as the relation value.
	 */
	public void showRelationDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setTitle(getString(R.string.d));

		final String[] relations = new String[]{"Milik Pribadi", "Ayah", "Ibu", "Suami", "Istri", "Saudara", "Kakak", "Adik"};

		builder.setItems(relations, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				edRelation.setText(relations[which]);
				dialog.dismiss();
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Only closes the loading dialog; no message is shown to the user.
	 */
	@Override
	public void showOfflineMessage(String message) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showServerOffline(String message) {

	}

}
