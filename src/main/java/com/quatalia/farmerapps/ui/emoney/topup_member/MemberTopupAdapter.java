/*
 * Shows each payment method from the loaded instruction model as one tappable row that displays
 * the method name. A tap opens MemberDetailTopupActivity with three things: that method's
 * instruction steps, the single token given to the constructor, and the method name.
 */
package com.quatalia.farmerapps.ui.emoney.topup_member;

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

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberTopupInstructionModel;

import java.util.List;

public class MemberTopupAdapter extends RecyclerView.Adapter<MemberTopupAdapter.ViewHolder> {

    private List<MemberTopupInstructionModel.Data> items;
    private LayoutInflater inflater;
    Context context;
    /**
     * The one value the activity passes in, the model's top-up account. Every row sends it on as
     * the virtual account shown on the detail screen.
     */
    String token;

    public MemberTopupAdapter(Context context, List<MemberTopupInstructionModel.Data> data, String token) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.token = token;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_list_member_topup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MemberTopupInstructionModel.Data item = items.get(position);
        // String.valueOf turns a null name into the text "null" instead of throwing.
        holder.tvAtm.setText(String.valueOf(item.getName()));
        holder.lyAtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is read again when the row is clicked, and
                // the item name becomes the detail screen's title.
                Intent intent = MemberDetailTopupActivity.newIntent(context,items.get(position).getInstruction(), token, item.getName());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAtm)
        TextView tvAtm;
        @BindView(R.id.lyAtm)
        RelativeLayout lyAtm;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
