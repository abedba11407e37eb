/*
 * Shows a list of bank accounts as selectable cards and forwards row actions to one listener.
 * Callers supply the list, the selected id and the listener through setters, none of which
 * refreshes the view, so a notify call must follow if they change after display. Each bind picks
 * the card background from the selected id, shows either the verified label or the change and
 * delete buttons from the account's changeable flag, and attaches click handlers that pass the
 * bound account to the listener.
 */
package com.quatalia.farmerapps.ui.loan.bank;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class LoanBankAdapter extends RecyclerView.Adapter<LoanBankAdapter.ViewHolder> {
  private OnBankActionListener<BankAccount> listener;
  private List<BankAccount> accounts;
  private String selectedId;

  @SuppressLint("RestrictedApi")
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    BankAccount bankAccount = getItem(position);
    holder.itemView.getContext();

    // The match ignores case, so id "ab1" with selectedId "AB1" still gets the checked background;
    // getId() must not be null here, while a null selectedId just leaves every row unchecked.
    if(bankAccount.getId().equalsIgnoreCase(selectedId)) {
      holder.layoutBank.setBackgroundResource(R.drawable.bg_box_white_rounded_checked_10dp);
    } else {
      holder.layoutBank.setBackgroundResource(R.drawable.bg_box_white_rounded_10dp);
    }

    // Both branches set all three views because a recycled holder keeps the visibility from the
    // row it showed before.
    if (bankAccount.isChangable()) {
      holder.tvVerified.setVisibility(View.GONE);
      holder.btnChange.setVisibility(View.VISIBLE);
      holder.btnDelete.setVisibility(View.VISIBLE);
    } else {
      holder.tvVerified.setVisibility(View.VISIBLE);
      holder.btnChange.setVisibility(View.GONE);
      holder.btnDelete.setVisibility(View.GONE);
    }

    // Every text field is set on each bind, so no value from the holder's previous row survives.
    holder.tvLoanBankName.setText(StringUtils.orEmpty(bankAccount.getAccountBankName()));
    holder.tvLoanBankBranch.setText(StringUtils.orEmpty(bankAccount.getAccountBankBranch()));
    holder.tvLoanBankAccountName.setText(StringUtils.orEmpty(bankAccount.getAccountHolderName()));
    holder.tvLoanBankAccountNumber.setText(StringUtils.orEmpty(bankAccount.getAccountNumber()));
    holder.tvLoanBankAccountRelation
        .setText(StringUtils.orEmpty(bankAccount.getAccountHolderRelation()));

    // Listeners are replaced on each bind and capture this row's account, so a click reports the
    // account currently shown rather than a position.
    holder.btnChange.setOnClickListener(view -> handleChangeClick(bankAccount, view));
    holder.btnDelete.setOnClickListener(view -> handleDeleteClick(bankAccount, view));
    holder.itemView.setOnClickListener(view -> handleItemClick(bankAccount, view));
  }

  /**
   * With no listener set the click is ignored; the View argument is not used by any of the three
   * handlers.
   */
  private void handleChangeClick(BankAccount item, View v) {
    if (this.listener != null) {
      this.listener.onChangeClick(item);
    }
  }
  private void handleDeleteClick(BankAccount item, View v) {
    if (this.listener != null) {
      this.listener.onDeleteClick(item);
    }
  }

  private void handleItemClick(BankAccount item, View v) {
    if (this.listener != null) {
      this.listener.onItemClick(item);
    }
  }

  /**
   * No bounds or null check, so only positions below getItemCount are valid.
   */
  public BankAccount getItem(int position) {
    return this.accounts.get(position);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the adapter can be attached before setAccounts is called.
    return this.accounts == null ? 0 : this.accounts.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_loan_bank, parent, false));
  }

  public void setAccounts(List<BankAccount> accounts) {
    this.accounts = accounts;
  }

  public void setListener(OnBankActionListener<BankAccount> listener) {
    this.listener = listener;
  }

  public void setSelectedId(String selectedId) {
    this.selectedId = selectedId;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layoutBank) View layoutBank;
    @BindView(R.id.tvLoanBankName) TextView tvLoanBankName;
    @BindView(R.id.tvLoanBankBranch) TextView tvLoanBankBranch;
    @BindView(R.id.tvLoanBankAccountName) TextView tvLoanBankAccountName;
    @BindView(R.id.tvLoanBankAccountNumber) TextView tvLoanBankAccountNumber;
    @BindView(R.id.tvLoanBankAccountRelation) TextView tvLoanBankAccountRelation;
    @BindView(R.id.tvVerified) TextView tvVerified;
    @BindView(R.id.ivChecked) ImageView ivChecked;
    @BindView(R.id.btnChange) Button btnChange;
    @BindView(R.id.btnDelete) Button btnDelete;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
  /**
   * Callback for the three row actions; this adapter uses it with T as BankAccount.
   */
  public interface OnBankActionListener<T> {
    void onItemClick(T item);
    void onDeleteClick(T item);
    void onChangeClick(T item);
  }
}
