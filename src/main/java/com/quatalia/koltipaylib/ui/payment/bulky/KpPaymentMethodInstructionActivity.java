/*
 * Shows the payment instructions for one bulk payment whose uid arrives in the "uidBulky" intent
 * extra. On creation it clears every purchase selection in the local database, then fills the
 * screen from the stored bulk record: an expiry countdown, the transaction code, the virtual
 * account, the total and copy buttons. It then adds the chosen payment method's logo and an
 * expandable list of instructions sized to its content. Pressing submit asks the presenter for the
 * payment status. A status reply is written back to the local bulk rows before the detail screen
 * opens.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import billing.HelpListAdapter;
import dormeza.DormeZaPresenter;
import dormeza.DormeZaView;
import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the view for the injected presenter, so results of presenter calls come back through
 * the DormeZaView callbacks below. Most callbacks only dismiss the current dialog.
 */
@SuppressLint("NonConstantResourceId")
public class KpPaymentMethodInstructionActivity extends KpBaseActivity implements DormeZaView {

	/**
	 * Filled by the injection call in onCreate, so it must not be used before that call runs.
	 */
	@Inject DormeZaPresenter presenter;

	@BindView(R2.id.tv_count)
	TextView tv_count;
	@BindView(R2.id.ll_warning_exp_date)
	LinearLayout ll_warning_exp_date;

	@BindView(R2.id.tv_info)
	TextView tv_info;

	@BindView(R2.id.img_payment)
	ImageView img_payment;
	@BindView(R2.id.img_copy_amount)
	ImageView img_copy_amount;
	@BindView(R2.id.img_copy_va)
	ImageView img_copy_va;

	@BindView(R2.id.tv_payment_via)
	TextView tv_payment_via;
	@BindView(R2.id.tv_val_no_va)
	TextView tv_val_no_va;

	@BindView(R2.id.tv_lbl_va)
	TextView tv_lbl_va;
	@BindView(R2.id.tv_val_trans_code)
	TextView tv_val_trans_code;
	@BindView(R2.id.tv_val_total_amount)
	TextView tv_val_total_amount;

	@BindView(R2.id.tv_val_destination_name)
	TextView tv_val_destination_name;

	@BindView(R2.id.expandableListView)
	ExpandableListView expandableListView;
	@BindView(R2.id.btn_submit)
	Button btn_submit;

	private List<String> groupKeys;
	private HashMap<String, List<String>> instructionsByGroup;
	private KpRepository preferences;
	private Intent intent;
	private ExpandableListAdapter listAdapter;
	/**
	 * Read once from the launching intent. It keys the bulk record lookup, the instruction lookup
	 * and the status request, and it is passed on to the detail screen.
	 */
	private String bulkyUid;
	/**
	 * Held so onDestroy can cancel the countdown and stop ticks from reaching a destroyed view.
	 */
	private CountDownTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: injection must happen before the presenter is used, and the layout
		// must be set before ButterKnife binds the annotated views.
		super.onCreate(savedInstanceState);

		getComponent().injectKpPaymentMethodInstructionActivity(this);

		setContentView(R.layout.x_activity_method_instruction);

		presenter.attachView(this);
		ButterKnife.bind(this);

		setupToolbar(getResources().getString(R.string.title_payment_instruction));

		preferences = AlreDexApp.getAppComponent().getComponent();

		bulkyUid = getIntent().getStringExtra("uidBulky");

		try {
			// update semua pembelian jadi 0
			KpDbHelper.getInstance().executeSqlInTransaction("update ktv_lib_payment set PurchaseSelect = '0';");
		}catch (Exception e){
			e.printStackTrace();
		}

		btn_submit.setText(getString(R.string.submit));
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// check connection
				if (KpUtils.isNetworkConnected(KpPaymentMethodInstructionActivity.this)){
					presenter.loadPaymentStatus(bulkyUid);
				}else{
					// show toast
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
				}

			}
		});

		bindBulkyData();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle back button
		if (item.getItemId()==android.R.id.home){
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, KpPaymentMethodInstructionActivity.class);
	}

	@Override
	public void onBackPressed() {
		// After the default back handling, the payment list is started with CLEAR_TOP so
		// activities above it in its task are removed, and this screen is finished.
		super.onBackPressed();

		intent = KpPaymentListActivity.createIntent(KpPaymentMethodInstructionActivity.this);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		super.onDestroy();
	}

	@Override
	public void showSubmitError(String errorMessage) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showStatusError(String errorMessage) {
		// Unlike most callbacks here, this one shows an alert. It falls back to "failed" when the
		// presenter supplies no message.
		KpDialogFactory.dismissCurrent();

		KpDialogFactory.showAlertDialog(
				this,
				getResources().getString(R.string.alert_title),
				errorMessage!=null?errorMessage:"failed",
				null
		).show();
	}

	@Override
	public void showEmptyPayments() {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showLoadError(String errorMessage) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showChargeError(String errorMessage) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showCancelError(String errorMessage) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showError(String errorMessage, int errorCode) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showPayments(List<KpEPayment> payments) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showPaymentSelection(HashMap paymentFixedChannel) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showBankAccount(JsonObject data) {
	}

	@Override
	public void showBankAccountError(String errorMessage) {
	}

	@Override
	public void showPaymentStatus(JsonObject response) {
		// Each entry of the response's "data" array becomes one UPDATE on ktv_lib_payment_bulky,
		// matched by uid. A missing field is written as an empty string. All statements run in a
		// single transaction call.
		KpDialogFactory.dismissCurrent();

		try {

			StringBuilder sql = new StringBuilder();

			JsonArray data = response.get("data").getAsJsonArray();

			if(data.size() >0){

				for (int i = 0; i < data.size(); i++) {

					JsonObject param = data.get(i).getAsJsonObject();

					String paymentBulkyUID = param.get("uid") != null ? param.get("uid").getAsString() : "";
					String paymentStatusId = param.get("PaymentStatusID") != null ? param.get("PaymentStatusID").getAsString() : "";
					String paymentStatusName = param.get("PaymentStatusName") != null ? param.get("PaymentStatusName").getAsString() : "";

					sql.append(
						" update ktv_lib_payment_bulky set "
								+"PaymentStatusID = '"+escapeSql(paymentStatusId)+"',"
								+"PaymentStatusName = '"+escapeSql(paymentStatusName)+"' "
									+" where uid = '"+escapeSql(paymentBulkyUID)+"';"
					);

				}

				// update status bulky
				if(sql.length() >0){
					KpDbHelper.getInstance().executeSqlInTransaction(sql.toString());
				}

			}


		}catch (Exception e){
			e.printStackTrace();
		}

		// This navigation runs even when parsing or the database update threw. The detail screen
		// gets isBulky=true, an empty uid and this bulk uid.
		intent = KpPaymentListDetailActivity.newIntent(KpPaymentMethodInstructionActivity.this);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("isBulky",true);
		intent.putExtra("uid","");
		intent.putExtra("uidBulky",bulkyUid);
		startActivity(intent);

	}

	@Override
	public void onSubmitSuccess(JsonObject response) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void onChargeSuccess(JsonObject response) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void onCancelSuccess(JsonObject response) {
		KpDialogFactory.dismissCurrent();
	}

	@Override
	public void showDormeZa(KpEPaymentBulky dormeZa) {
		KpDialogFactory.dismissCurrent();
	}

	// Escapes single quotes so a value can be placed inside a quoted SQL literal
	private static String escapeSql(String value) {
		// For example it's becomes it''s, and null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	private void copyToClipboard(String text) {
		// Copies under the label "text" and confirms with a toast.
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("text", text);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(getApplicationContext(), getResources().getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
	}

	private void startCountdown(String date) {
		// A null or empty date starts no timer. Ticks come every 1000 ms from the remaining time
		// worked out by getMillisUntil.
		if (date != null && !date.isEmpty()) {
			countDownTimer = new CountDownTimer(getMillisUntil(date), 1000) {
				public void onTick(long millisUntilFinished) {
					// The remaining milliseconds are split into hours, minutes and seconds. For
					// example, 3,725,000 ms gives 1 hour with 125,000 ms left, then 2 minutes with
					// 5,000 ms left, then 5 seconds, shown as "01:02:05".
					long hours = millisUntilFinished / 3600000;
					millisUntilFinished %= 3600000;
					long minutes = millisUntilFinished / 60000;
					millisUntilFinished %= 60000;
					long seconds = millisUntilFinished / 1000;

					String timer = String.format("%02d:%02d:%02d", hours, minutes, seconds);

					tv_count.setText(timer);
				}

				@SuppressLint("SetTextI18n")
				public void onFinish() {
					tv_count.setText("00:00:00");
				}
			}.start();
		}
	}

	/**
	 * BIND / Display value
	 */
	private void bindBulkyData(){

		// Any exception in the block below, including one from a missing record, is only printed.
		// The payment method binding still runs afterward.
		KpEPaymentBulky data = KpEPaymentBulky.findByUid(bulkyUid);

		try{

			// The warning and countdown stay hidden unless the record has an expiry date.
			ll_warning_exp_date.setVisibility(View.GONE);
			tv_count.setVisibility(View.GONE);

			// A missing total is treated as "0" so BigDecimal can parse it. The unformatted string
			// is also what the amount copy button copies.
			String dataTotal = data.getTotalPaidPaymentWithServiceCharge() != null ? data.getTotalPaidPaymentWithServiceCharge() : "0";
			String totalAmountIdrFormat = KpUtils.formatDecimal(new BigDecimal(dataTotal));

			// The transaction code, virtual account and total are filled only inside this branch,
			// so without an expiry date those views keep their layout text.
			if(data.getExpiredDate() != null){

				tv_count.setVisibility(View.VISIBLE);
				ll_warning_exp_date.setVisibility(View.VISIBLE);

				String expired = data.getExpiredDate() != null ? data.getExpiredDate() : "";
				tv_info.setText(String.format(getString(R.string.info_expired_date), expired));

				startCountdown(expired);

				String transCode = data.getTransactionCode() !=null ? data.getTransactionCode() : "-";
				tv_val_trans_code.setText(transCode);

				String no_va = data.getVirtualAccount() !=null ? data.getVirtualAccount() : "-";
				tv_val_no_va.setText(no_va);

				tv_val_total_amount.setText(String.format("Rp %s", totalAmountIdrFormat));

			}

			img_copy_va.setOnClickListener(v -> onCopyVaClick(v));

			img_copy_amount.setOnClickListener(v -> onCopyAmountClick(dataTotal, v));

		}catch (Exception e){
			e.printStackTrace();
		}

		// set payment method
		bindPaymentMethod();

	}

	/**
	 * Copies the shown virtual account number
	 */
	private void onCopyVaClick(View v){
		// Copies whatever the VA view currently shows, which is "-" when the record had no virtual
		// account.
		String dataNoVa = tv_val_no_va.getText() !=null ? tv_val_no_va.getText().toString() : "";
		copyToClipboard(dataNoVa);
	}

	/**
	 * @param inputAmount amount to copy
	 */
	private void onCopyAmountClick(String inputAmount, View v){
		// Copies the raw total string, such as "150000", without the "Rp" prefix or formatting.
		copyToClipboard(inputAmount);
	}

	/**
	 * Bind Payment Method with Logo and Text JUDUL PEMBAYARAN
	 */
	@SuppressLint("UseCompatLoadingForDrawables")
	private void bindPaymentMethod(){

		// The method ID comes from shared preferences and defaults to "0". Any ID not matched
		// below, "0" included, leaves an empty name and the default icon.
		String selectedPaymentMethodID = preferences.getPref("pickPaymentMethodID","0");
		String paymentMethodName = "";
		Drawable draw = getResources().getDrawable(R.drawable.ic_payment_default);

		if(selectedPaymentMethodID.equalsIgnoreCase("1")){

			paymentMethodName = getString(R.string.payment_method_default);
			draw = getResources().getDrawable(R.drawable.ic_payment_default);

		}else if(selectedPaymentMethodID.equalsIgnoreCase("2")){

			paymentMethodName = "Briva";
			draw = getResources().getDrawable(R.drawable.ic_payment_briva);

		}else if(selectedPaymentMethodID.equalsIgnoreCase("3")){

			// Only method "3" relabels the account field. The other methods keep the layout's
			// label.
			tv_lbl_va.setText("No. Rekening");
			paymentMethodName = "ATM Bersama";
			draw = getResources().getDrawable(R.drawable.ic_payment_atm_bersama);

		}else if(selectedPaymentMethodID.equalsIgnoreCase("4")){

			paymentMethodName = getString(R.string.payment_method_four);
			draw = getResources().getDrawable(R.drawable.ic_payment_method_four);

		}else if(selectedPaymentMethodID.equalsIgnoreCase("99")){

			paymentMethodName = getString(R.string.payment_method_default);
			draw = getResources().getDrawable(R.drawable.ic_payment_default);

		}

		String jLabelHereToPayWith = String.format(getString(R.string.pay_via), paymentMethodName);

		tv_payment_via.setText(jLabelHereToPayWith);
		img_payment.setImageDrawable(draw);

		// set expandable list view
		setupInstructionList();

	}


	// Method to dynamically adjust the height of the ExpandableListView based on groups and children
	private void adjustListHeight(ExpandableListView expList, int group_pos, boolean isOnCreated) {
		// Sizes the list to its full content so it does not scroll by itself. This method runs
		// before the click's expand or collapse takes effect, so the clicked group is treated as
		// if its state were already toggled.
		ExpandableListAdapter listAdapter = expList.getExpandableListAdapter();

		// Adjust the width to match parent width
		int desiredWidth = View.MeasureSpec.makeMeasureSpec(expList.getWidth(), View.MeasureSpec.EXACTLY);
		int totalHeight = 0;

		for (int i = 0; i < listAdapter.getGroupCount(); i++) {
			View groupItem = listAdapter.getGroupView(i, true, null, expList);
			groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
			totalHeight += groupItem.getMeasuredHeight();

			// Only count height of visible children
			if ((expList.isGroupExpanded(i) && i != group_pos) ||
					(!expList.isGroupExpanded(i) && i == group_pos)) {
				for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
					View listItem = listAdapter.getChildView(i, j, true, null, expList);
					listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
					totalHeight += listItem.getMeasuredHeight();
				}
			}
		}

		// Adjust the height of the ExpandableListView
		ViewGroup.LayoutParams params = expList.getLayoutParams();
		// Adds one divider between each pair of groups. For example, 3 groups with 2 px dividers
		// add 4 px.
		int height = totalHeight + expList.getDividerHeight() * (listAdapter.getGroupCount() - 1);

		if (height < 10)
			height = 20; /* minimum */
		// On first setup the measured height is replaced by a fixed 196 px per group, so 3 groups
		// give 588 px.
		if (isOnCreated)
			height = listAdapter.getGroupCount() * 196;

		params.height = height;
		expList.setLayoutParams(params);
		expList.requestLayout();
	}

	private void setupInstructionList() {

		// The group order follows the key iteration order of the returned HashMap.
		instructionsByGroup = KpEPaymentInstruction.loadInstructionMap(bulkyUid);
		groupKeys = new ArrayList<>(instructionsByGroup.keySet());

		listAdapter = new HelpListAdapter(this, groupKeys, instructionsByGroup);
		expandableListView.setAdapter(listAdapter);

		// With no groups the initial sizing is skipped.
		if(groupKeys.size() >0){
			adjustListHeight(expandableListView, 0, true);
		}

		expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				adjustListHeight(parent, groupPosition, false);

				// The height is set first, and then the default handling expands or collapses the
				// group.
				return false; // Return false to allow the expand/collapse action
			}
		});

	}

	@SuppressLint("SimpleDateFormat")
	public long getMillisUntil(String enddate) {
		// Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone. The result is the end
		// time minus now, so an end 90 seconds ahead returns about 90000, and a past end returns a
		// negative value.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date endDate = null;
		try{
			endDate = formatter.parse(enddate);
		}catch(ParseException e){
			e.printStackTrace();
		}
		long millisUntil;
		Calendar endCal = Calendar.getInstance();
		endCal.setTime(endDate);
		millisUntil = endCal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
		long days = TimeUnit.MILLISECONDS.toDays(millisUntil);
		return millisUntil ;
	}

}
