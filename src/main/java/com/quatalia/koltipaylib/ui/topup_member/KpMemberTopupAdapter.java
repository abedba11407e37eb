/*
 * Feeds the top-up methods to the RecyclerView, one row per Data item showing its name. A click on
 * a row starts KpMemberDetailTopupActivity with that item's instruction list, the shared account
 * number and the item's name as title. The account number is the same for every row; only the
 * instructions and name vary.
 */
package com.quatalia.koltipaylib.ui.topup_member;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;

import java.util.List;

public class KpMemberTopupAdapter extends RecyclerView.Adapter<KpMemberTopupAdapter.ViewHolder>{
    private List<MemberTopupInstructionModel.Data> items;
    private LayoutInflater inflater;
    String accountNumber;
    Context context;

    public KpMemberTopupAdapter(Context context, List<MemberTopupInstructionModel.Data> data, String accountNumber) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.accountNumber = accountNumber;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        final MemberTopupInstructionModel.Data item = items.get(i);
        holder.tvAtm.setText(String.valueOf(item.getName()));
        // The listener is replaced on each bind, so a recycled row opens the item it currently
        // shows. Context is the activity that KpMemberTopupActivity passes in, so startActivity
        // needs no new-task flag.
        holder.lyAtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getInstruction() must return an ArrayList, because createDetailIntent casts it.
                Intent intent = KpMemberDetailTopupActivity.createDetailIntent(context,
                        items.get(i).getInstruction(),
                        accountNumber, item.getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.A1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(6539)
        TextView tvAtm;

        @BindView(5849)
        RelativeLayout lyAtm;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
