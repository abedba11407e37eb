/*
 * Binds each entry of the given list to one row inflated from R.layout.C1, showing the account
 * name, the bank name with the account number, and one of two logos chosen by service code. The
 * list is kept by reference, so getItemCount and onBindViewHolder always read its current
 * contents. Tapping a row opens the next screen directly through the hosting activity's fragment
 * manager, passing along the tapped row's data and memberId.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferAccountV2Fragment;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailFragment;

import java.util.List;
import java.util.Objects;

/**
 * Shows the member's registered bank accounts. Tapping a row replaces the content of R.id.u2
 * (merchants) or of the host screen's R.id.fragment_container (members: the transfer or the
 * withdrawal screen) with a screen chosen by userType and, for members, by the row's service code.
 */
public class KpMemberListRegisteredBankV2Adapter extends RecyclerView.Adapter<KpMemberListRegisteredBankV2Adapter.ViewHolder> {
	private LayoutInflater inflater;
	private List<MemberRegisteredBankModel.RegisteredBankData> registeredBanks;
	String userType;
	Context context;
	/**
	 * Set only by the four-argument constructor; with the three-argument one it stays null and is
	 * passed on as null to the member screens.
	 */
	String memberId;

	public KpMemberListRegisteredBankV2Adapter(Context context, List<MemberRegisteredBankModel.RegisteredBankData> registeredBanks, String userType) {
		this.inflater = LayoutInflater.from(context);
		this.registeredBanks = registeredBanks;
		this.userType = userType;
		this.context = context;
	}

	public KpMemberListRegisteredBankV2Adapter(Context context, List<MemberRegisteredBankModel.RegisteredBankData> registeredBanks, String userType, String memberId) {
		this.inflater = LayoutInflater.from(context);
		this.registeredBanks = registeredBanks;
		this.userType = userType;
		this.context = context;
		this.memberId = memberId;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.C1, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
		// The row object is final so that the click listener below acts on the account bound at
		// this position, not on a later one.
		final MemberRegisteredBankModel.RegisteredBankData bankData = registeredBanks.get(position);
		holder.txtAccName.setText(bankData.getAccount_name());
		// Bank name and account number are joined with one space, e.g. bank name "Bank A" and
		// number "1234567" show as "Bank A 1234567".
		holder.txtRekDetail.setText(bankData.getBank_name() + " " + bankData.getAccount_number());
		// Objects.equals tolerates a null service code, which falls to the else logo; the same
		// "006" test also picks the screen on tap.
		if (Objects.equals(bankData.getServiceCode(), "006")) {
			holder.logoPayment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.M));
		} else {
			holder.logoPayment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.i));
		}

		// Each bind sets a new listener, so a recycled view never keeps the previous row's action.
		holder.lyRek.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Requires context to be an AppCompatActivity; a userType other than these two
				// leaves the tap doing nothing, and the merchant branch uses none of the row's
				// data.
				if (userType.equals("merchant")) {
					FragmentTransaction t = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
					t.replace(R.id.u2, new KpMerchantWithdrawalMoneyDetailFragment());
					t.commit();
				} else if (userType.equals("member")) {
					FragmentTransaction t = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
					// A "006" row goes to the transfer screen with memberId and the account
					// number; any other row goes to the withdrawal detail screen with bank code,
					// bank name, number, account name and memberId.
					if (Objects.equals(bankData.getServiceCode(), "006")) {
						t.replace(R.id.fragment_container, new KpMemberTransferAccountV2Fragment(memberId, bankData.getAccount_number()));
					} else {
						t.replace(R.id.fragment_container, new KpMemberWithdrawalMoneyDetailFragment(bankData.getBank_code(), bankData.getBank_name(), bankData.getAccount_number(), bankData.getAccount_name(), memberId));
					}
					t.commit();
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return registeredBanks.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.pd)
		TextView txtAccName;
		@BindView(R.id.xd)
		TextView txtRekDetail;
		@BindView(R.id.b6)
		LinearLayout lyRek;
		@BindView(R.id.S4)
		ImageView logoPayment;

		/**
		 * ButterKnife fills the four annotated view fields from this row view by id.
		 */
		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
