/*
 * Shows a list of registered bank accounts and, when a row is tapped, opens the withdrawal detail
 * screen for the current user type. onCreateViewHolder inflates a row, and ButterKnife binds the
 * row's views. onBindViewHolder fills in the account name and a bank-name-plus-number line, then
 * sets the tap handler. A tap replaces the fragment in frameContainer of the host, so context must
 * be an AppCompatActivity whose layout contains that container.
 */
package com.quatalia.koltipaylib.ui.withdrawal;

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
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalMoneyDetailFragment;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailFragment;

import java.util.List;

public class KpListRegisteredBankAdapter extends RecyclerView.Adapter<KpListRegisteredBankAdapter.ViewHolder>{

    /**
     * The caller's list is stored by reference, so later changes to it appear after the adapter is
     * notified.
     */
    private List<RegisteredBankModel.RegisteredBank> items;
    private LayoutInflater inflater;

    /**
     * Compared with equals against merchant and member; any other value makes a row tap do
     * nothing, and a null value throws on the first tap.
     */
    String userType;

    Context context;

    public KpListRegisteredBankAdapter(Context context, List<RegisteredBankModel.RegisteredBank> items, String userType){
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.userType = userType;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RegisteredBankModel.RegisteredBank bank = items.get(position);
        holder.txtAccName.setText(bank.getAccount_name());
        // The bank name and account number are joined by one space, so a bank name ABC and number
        // 123 give the line ABC 123.
        holder.txtRekDetail.setText(bank.getBank_name() + " " + bank.getAccount_number());

        // The listener is set again on every bind, so a recycled row always acts on the bank at
        // its current position.
        holder.lyRek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userType.equals("merchant")){

                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    // The merchant detail fragment gets no bank data, while the member branch
                    // passes the bank code, bank name, account number, account name and an empty
                    // last argument.
                    transaction.replace(R.id.frameContainer, new KpMerchantWithdrawalMoneyDetailFragment());
                    transaction.commit();

                }else if(userType.equals("member")){

                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frameContainer, new KpMemberWithdrawalMoneyDetailFragment(bank.getBank_code(),bank.getBank_name(), bank.getAccount_number(), bank.getAccount_name(),""));
                    transaction.commit();
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.b_list_temp_rek, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * The annotations use R2 ids, while the binding class looks the views up by R ids.
         */
        @BindView(R2.id.lyRek)
        LinearLayout lyRek;

        @BindView(R2.id.txtAccName)
        TextView txtAccName;

        @BindView(R2.id.txtRekDetail)
        TextView txtRekDetail;


        ViewHolder(View itemView) {
            super(itemView);
            // Binding goes through the ViewHolder_ViewBinding class, which throws if any of the
            // three views is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
