/*
 * Renders bank accounts as RecyclerView rows showing bank name, branch, holder, account number and
 * holder relation, with "-" for each missing value. Each row shows either a change button or a
 * verified label, depending on whether the account is changeable. Tapping the button passes that
 * row's account to the listener set through setChangeListener. The owner must call setAccounts
 * before attaching the adapter; with no list, the adapter reports zero rows.
 */
package com.quatalia.farmerapps.ui.profilenew.farmerdetail;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.listener.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class ProfileFarmerBankAccountAdapter extends RecyclerView.Adapter<ProfileFarmerBankAccountAdapter.ViewHolder> {

  /**
   * Held by reference. setAccounts calls no notify method, so the list has to be set before the
   * adapter is attached to a RecyclerView.
   */
  private List<BankAccount> accounts;
  private ItemClickListener<BankAccount> changeListener;

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    View itemView = inflater.inflate(R.layout.item_profile_bank_account, viewGroup, false);
    return new ViewHolder(itemView);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    final BankAccount account = getAccount(position);

    viewHolder.itemView.getContext();

    viewHolder.tvProfileBankName.setText(StringUtils.orDefault(account.getAccountBankName(), "-"));
    viewHolder.tvProfileBankBranch.setText(StringUtils.orDefault(account.getAccountBankBranch(), "-"));
    viewHolder.tvProfileBankAccountHolder.setText(StringUtils.orDefault(account.getAccountHolderName(), "-"));
    viewHolder.tvProfileBankAccountNumber.setText(StringUtils.orDefault(account.getAccountNumber(), "-"));
    viewHolder.tvProfileBankAccountRelation.setText(StringUtils.orDefault(account.getAccountHolderRelation(), "-"));

    // Both branches set both views because a recycled holder keeps the previous row's visibility.
    // Changeable accounts get the button; all others get the verified label.
    if (account.isChangable()) {
      viewHolder.btnChange.setVisibility(View.VISIBLE);
      viewHolder.tvVerified.setVisibility(View.GONE);
    } else {
      viewHolder.btnChange.setVisibility(View.GONE);
      viewHolder.tvVerified.setVisibility(View.VISIBLE);
    }

    // click listener
    viewHolder.btnChange.setOnClickListener(v -> {
      // The lambda captures the account bound in this pass, so a recycled holder always reports
      // its current row's account.
      onChangeClicked(account, v);
    });
  }

  private void onChangeClicked(BankAccount account, View v) {
    // The listener is read at click time, so one set after binding still gets taps; with none set,
    // a tap does nothing.
    ItemClickListener<BankAccount> listener = changeListener;
    if (listener != null) {
      listener.onItemClick(account);
    }
  }

  /**
   * Expects a list from setAccounts. getItemCount reports 0 for a null list, so RecyclerView asks
   * for no position in that case.
   */
  public BankAccount getAccount(int position) {
    return accounts.get(position);
  }

  @Override
  public int getItemCount() {
    return accounts == null ? 0 : accounts.size();
  }

  public void setAccounts(List<BankAccount> accounts) {
    this.accounts = accounts;
  }

  public void setChangeListener(ItemClickListener<BankAccount> changeListener) {
    this.changeListener = changeListener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tvProfileBankName)
    TextView tvProfileBankName;

    @BindView(R.id.tvProfileBankBranch)
    TextView tvProfileBankBranch;

    @BindView(R.id.tvProfileBankAccountHolder)
    TextView tvProfileBankAccountHolder;

    @BindView(R.id.tvProfileBankAccountNumber)
    TextView tvProfileBankAccountNumber;

    @BindView(R.id.tvProfileBankAccountRelation)
    TextView tvProfileBankAccountRelation;

    @BindView(R.id.btnChange)
    Button btnChange;

    @BindView(R.id.tvVerified)
    TextView tvVerified;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the annotated fields from the inflated row, so each id must exist in
      // item_profile_bank_account for binding to succeed.
      ButterKnife.bind(this, itemView);
    }
  }
}
