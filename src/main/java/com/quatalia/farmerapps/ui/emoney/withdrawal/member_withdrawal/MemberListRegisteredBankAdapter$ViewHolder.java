/*
 * Holds the views of one registered-bank row for a RecyclerView adapter: the account name text,
 * the account detail text and the row's container layout. ButterKnife binds all three from the row
 * view when the holder is built.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;

public class MemberListRegisteredBankAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.txtAccName)
  TextView txtAccName;

  @BindView(R.id.txtRekDetail)
  TextView txtRekDetail;

  @BindView(R.id.lyRek)
  LinearLayout lyRek;

  protected MemberListRegisteredBankAdapter$ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
