/*
 * Collects the payment PIN and submits a bulky payment. A text watcher fires submitPin once the
 * PIN input holds six or more characters. submitPin stores the PIN in preferences, writes it with
 * the member token into the bulky row, and calls presenter.submitDormeZa. onSubmitSuccess replaces
 * the stored instructions when new ones arrive and updates the bulky and payment rows in one
 * transaction. It then opens the success screen and finishes. Only the charge error shows an
 * alert; the bank account callbacks close the current dialog, and the remaining callbacks are
 * empty.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import dormeza.DormeZaPresenter;
import dormeza.DormeZaView;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInstruction;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KpPaymentPinActivity extends KpBaseActivity implements DormeZaView {

	@Inject
	DormeZaPresenter presenter;

	@BindView(R2.id.rc_menu)
	RecyclerView recyclerView;

	@BindView(R2.id.pin_view)
	KpPinView pinView;

	// Global Properties
	ArrayList<String> digits = new ArrayList<>();
	private KpRepository preferences;
	/**
	 * Taken from the "uidBulky" extra; it keys the row update, the submit call, the instruction
	 * delete and the success screen extras.
	 */
	private String bulkyUid;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection must come before attachView; the presenter field is null until then.
		getComponent().injectKpPaymentPinActivity(this);

		setContentView(R.layout.x_activity_pin);

		presenter.attachView(this);
		ButterKnife.bind(this);

		setupToolbar("Security");

		preferences = AlreDexApp.getAppComponent().getComponent();

		bulkyUid = getIntent().getStringExtra("uidBulky");

		// afterTextChanged runs on every edit, so each change that leaves six or more characters
		// submits again.
		pinView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Typing the sixth digit is the first point at which submitPin runs.
				if(pinView.getText().toString().length() > 0){
					if(pinView.getText().toString().length() >= 6){
						submitPin();
					}
				}
			}
		});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle back button
		if(item.getItemId() == android.R.id.home){
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, KpPaymentPinActivity.class);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void showSubmitError(String errorMessage) {

	}

	@Override
	public void showStatusError(String errorMessage) {

	}

	@Override
	public void showEmptyPayments() {

	}

	@Override
	public void showLoadError(String errorMessage) {

	}

	@Override
	public void showChargeError(String errorMessage) {

		// A null message falls back to "failed".
		KpDialogFactory.dismissCurrent();

		KpDialogFactory.showAlertDialog(
				this,
				getResources().getString(R.string.alert_title),
				errorMessage!=null?errorMessage:"failed",
				null
		).show();
	}

	@Override
	public void showCancelError(String errorMessage) {

	}

	@Override
	public void showError(String errorMessage, int errorCode) {

	}

	@Override
	public void showPayments(List<KpEPayment> payments) {

	}

	@Override
	public void showPaymentSelection(HashMap paymentFixedChannel) {

	}

	/**
	 * Both bank account callbacks only call KpDialogFactory.dismissCurrent.
	 */
	@Override
	public void showBankAccount(JsonObject data) {

		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showBankAccountError(String errorMessage) {

		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showPaymentStatus(JsonObject response) {

	}

	@Override
	public void onSubmitSuccess(JsonObject response) {
		KpDialogFactory.dismissCurrent();

		String getPaymentMethodID = "";
		String getPaymentStatusID = "";
		StringBuilder sql = new StringBuilder();


		try {

			if (response.isJsonObject()) {

				try {

					// parse json
					JsonArray getPaymentInstruction = response.getAsJsonArray("PaymentInstruction");

					// A missing "uid" or "PaymentMethodName" becomes an empty string before the
					// instructions are saved.
					String getPaymentInstructionUID = (response.get("uid") != null) ? new Gson().fromJson(response.get("uid"), String.class) : "";

					String PaymentMethodName = (response.get("PaymentMethodName") != null) ? new Gson().fromJson(response.get("PaymentMethodName"), String.class) : "";

					// Stored instructions are deleted only when the response brings at least one
					// new one; a missing "PaymentInstruction" array throws, is caught, and leaves
					// them unchanged.
					if (getPaymentInstruction.size() > 0) {

						// The delete is keyed on bulkyUid from the intent, while the new rows are
						// saved with the response's uid.
						KpDbHelper.getInstance().executeSqlInTransaction("DELETE FROM ktv_lib_payment_instruction WHERE uidParent = '" + escapeSql(bulkyUid) + "';");

						KpEPaymentInstruction.saveInstructions(getPaymentInstruction, getPaymentInstructionUID, PaymentMethodName);

					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					// The bulky update and any payment detail updates are gathered into one string
					// and run in a single transaction below.
					sql.append(KpEPaymentBulky.toUpdateQuery(response));

					try {
						// A missing or empty "PaymentDetail" adds only the bulky update.
						if (response.get("PaymentDetail") != null) {
							if (response.get("PaymentDetail").getAsJsonArray().size() > 0) {
								sql.append(
										KpEPayment.buildStatusUpdateSql(response.get("PaymentDetail").getAsJsonArray(), bulkyUid));
							}
						}
					}catch (Exception e){
						e.printStackTrace();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			// Nothing runs when neither update part was produced.
			if (sql.length() > 0) {
				KpDbHelper.getInstance().executeSqlInTransaction(sql.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		KpDialogFactory.dismissCurrent();

		try{

			// Missing ids become empty strings, which fall through to the else branch.
			getPaymentMethodID = response.get("PaymentMethodID") != null ? response.get("PaymentMethodID").getAsString() : "";
			getPaymentStatusID = response.get("PaymentStatusID") != null ? response.get("PaymentStatusID").getAsString() : "";

			// Status "1" and every other status open the same success screen with the same extras,
			// then finish.
			if (getPaymentStatusID.equalsIgnoreCase("1")){
				intent = KpPaymentSuccessActivity.createIntent(this);
				intent.putExtra("uidBulky", bulkyUid);
				intent.putExtra("action", "cash");
				intent.putExtra("isBulky", true);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}else {
				// go to payment success activity

				intent = KpPaymentSuccessActivity.createIntent(KpPaymentPinActivity.this);
				intent.putExtra("uidBulky", bulkyUid);
				intent.putExtra("action", "cash");
				intent.putExtra("isBulky", true);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();

			}

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onChargeSuccess(JsonObject response) {

	}

	@Override
	public void onCancelSuccess(JsonObject response) {

	}

	@Override
	public void showDormeZa(KpEPaymentBulky dormeZa) {

	}

	// Escapes single quotes so a value can be placed inside a quoted SQL literal
	private static String escapeSql(String value) {
		// For example "O'Neil" becomes "O''Neil"; a null argument is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	private void submitPin() {

		// The loading dialog stays open until a presenter callback dismisses it.
		KpDialogFactory.showLoading(KpPaymentPinActivity.this, getResources().getString(R.string.loading));

		//   save on pref
		preferences.setPin(pinView.getText().toString());

		// update
		String sql = " update ktv_lib_payment_bulky set " +
				"PIN = '" + escapeSql(pinView.getText() != null ? pinView.getText().toString() : "") + "', " +
				"EmoneyToken = '" + escapeSql(preferences.loadToken("token_Member")) + "' " +
				"where uid = '" + escapeSql(bulkyUid) + "';";

		// A failed PIN write is only printed; the submit still goes out.
		try {
			KpDbHelper.getInstance().executeSqlInTransaction(sql);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The result comes back through onSubmitSuccess or one of the error callbacks.
		presenter.submitDormeZa(bulkyUid);

	}
}
