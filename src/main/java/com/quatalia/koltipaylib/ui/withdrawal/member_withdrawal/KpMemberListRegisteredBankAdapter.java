/*
 * Shows each registered bank account as a row with the account name and a combined
 * bank-name-and-number line. Tapping a row opens a withdrawal detail screen. Rows are inflated
 * from list_rek, and ButterKnife fills the ViewHolder fields. listType decides which detail
 * fragment replaces the content of frame_container.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailFragment;

import java.util.List;

public class KpMemberListRegisteredBankAdapter extends RecyclerView.Adapter<com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberListRegisteredBankAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<MemberRegisteredBankModel.RegisteredBankData> items;
    /**
     * Expected to be "merchant" or "member". Any other value makes row taps do nothing, and null
     * throws when a row is tapped.
     */
    String listType;
    /**
     * Must be an AppCompatActivity whose layout has frame_container, since the click handler casts
     * it and replaces that container.
     */
    Context context;


    public KpMemberListRegisteredBankAdapter(Context context, List<MemberRegisteredBankModel.RegisteredBankData> items, String listType) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listType = listType;
        this.context = context;
    }

    @Override
    public KpMemberListRegisteredBankAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_rek, parent, false);
        return new KpMemberListRegisteredBankAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KpMemberListRegisteredBankAdapter.ViewHolder holder, int position) {

        MemberRegisteredBankModel.RegisteredBankData bank = items.get(position);


        holder.txtAccName.setText(bank.getAccount_name());
        // Joins bank name and account number with one space; for example "Bank X" and "123" give
        // "Bank X 123".
        holder.txtRekDetail.setText(bank.getBank_name()+" "+bank.getAccount_number());

        holder.lyRek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listType.equals("merchant")){
                    FragmentTransaction ft = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();

                    // The merchant detail screen opens without any data from the tapped row.
                    ft.replace(R.id.frame_container, new KpMerchantWithdrawalMoneyDetailFragment());
                    ft.commit();

                } else if(listType.equals("member")){

                    FragmentTransaction ft = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();

                    // Passes the tapped row's bank code, bank name, account number and account
                    // name to the member detail screen. The replace is not added to the back
                    // stack.
                    ft.replace(R.id.frame_container, new KpMemberWithdrawalMoneyDetailFragment(bank.getBank_code(), bank.getBank_name(), bank.getAccount_number(), bank.getAccount_name(), ""));
                    ft.commit();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_acc_name)
        TextView txtAccName;

        @BindView(R.id.txt_rek_detail)
        TextView txtRekDetail;

        @BindView(R.id.ly_rek)
        LinearLayout lyRek;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
