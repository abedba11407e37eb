/*
 * Shows a list of label/value pairs in a RecyclerView, one row per KpKeyVal. Callers replace the
 * whole list through setItems, which triggers a full redraw. Each row's holder binds its two text
 * views through ButterKnife when it is created, and onBindViewHolder copies the pair's key and
 * value into them.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.KpKeyVal;

import java.util.ArrayList;
import java.util.List;

public class KpTransaksiInfoAdapter extends RecyclerView.Adapter<KpTransaksiInfoAdapter.MyViewHolder>
{
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called; setItems may also store
     * null, which getItemCount treats as zero rows.
     */
    private List<KpKeyVal> items = new ArrayList<>();

    public KpTransaksiInfoAdapter(Context context)
    {
        this.context = context;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R2.id.tv_label)
        TextView label;
        @BindView(R2.id.tv_value)
        TextView value;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // RecyclerView only asks for positions below getItemCount, so the index is within the
        // current list.
        KpKeyVal keyVal = items.get(position);
        holder.label.setText(keyVal.key());
        holder.value.setText(keyVal.value());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kp_item_transaksi_info, parent, false);
        return new MyViewHolder(view);
    }

    public void setItems(List<KpKeyVal> items)
    {
        // Stores the caller's list itself rather than a copy, so the caller's later edits to it
        // appear only after the next notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items != null ? items.size() : 0;
    }
}
