/*
 * Shows a user's registered bank accounts in a RecyclerView and opens a withdrawal detail screen
 * for the account that is tapped. Each row shows the account name, then a line with the bank name
 * and account number. A tap replaces the fragment in R.id.frameLayout of the hosting activity, and
 * the userType string given to the constructor decides which detail fragment is used. The context
 * passed in must therefore be an AppCompatActivity whose layout has that container.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.RegisteredBankModel;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalMoneyDetailFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalMoneyDetailFragment;

import java.util.List;

public class ListRegisteredBankAdapter extends RecyclerView.Adapter<ListRegisteredBankAdapter.ViewHolder> {
    /**
     * The caller's list itself is kept, so the item count and row binding read it live rather than
     * a snapshot.
     */
    private List<RegisteredBankModel.RegisteredBankAccount> items;
    private LayoutInflater inflater;
    /**
     * Compared exactly with "merchant" and "member". Any other value, such as "Member", makes a
     * row tap do nothing, and null makes the tap throw.
     */
    String userType;
    /**
     * Cast to AppCompatActivity when a row is tapped, to reach its support fragment manager.
     */
    Context context;
    public ListRegisteredBankAdapter(Context context, List<RegisteredBankModel.RegisteredBankAccount> items, String userType) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.userType = userType;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ListRegisteredBankAdapter.ViewHolder holder, int position) {
        RegisteredBankModel.RegisteredBankAccount data = items.get(position);
        holder.txtAccName.setText(data.getAccountName());
        // Joins bank name and account number with one space; for example, bank name "Bank A" and
        // number "12345" give "Bank A 12345".
        holder.txtRekDetail.setText(data.getBankName()+" "+data.getAccountNumber());


        // A fresh listener is set on every bind, replacing the one from the row's earlier
        // position. data is captured per bind, so a recycled row opens the account it currently
        // shows.
        holder.lyRek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userType.equals("merchant")){
                    FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // The merchant screen is opened without any details of the tapped account.
                    fragmentTransaction.replace(R.id.frameLayout, new MerchantWithdrawalMoneyDetailFragment());
                    fragmentTransaction.commit();
                }else if (userType.equals("member")){
                    FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // The member screen receives bank code, bank name, account number and account
                    // name, in that order, through its constructor.
                    fragmentTransaction.replace(R.id.frameLayout, new MemberWithdrawalMoneyDetailFragment(data.getBankCode(),data.getBankName(),data.getAccountNumber(),data.getAccountName()));
                    // No back-stack entry is added, so this replacement is not undone by a
                    // back-stack pop.
                    fragmentTransaction.commit();
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_list_registered_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAccName)
        TextView txtAccName;
        @BindView(R.id.txtRekDetail)
        TextView txtRekDetail;
        @BindView(R.id.lyRek)
        LinearLayout lyRek;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from the row view; until this runs they are null.
            ButterKnife.bind(this, itemView);
        }
    }
}
