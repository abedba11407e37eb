/*
 * Generic RecyclerView adapter that shows each item's toString() in a single-text row and reports
 * taps to an optional listener. setItems keeps two lists: items, which is displayed and indexed by
 * getItem, and filteredItems, a full copy of the input that the filter searches. The Filter keeps
 * entries whose toString() contains the query, ignoring case, and publishes them by replacing
 * items, so clearing the search brings back every entry.
 */
package com.quatalia.farmerapps.ui.idname;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;

import java.util.ArrayList;
import java.util.List;

import app.common.listener.ItemClickListener;

public class IdNameAdapter<T>
    extends RecyclerView.Adapter<IdNameAdapter<T>.ViewHolder> implements Filterable {
  private ItemClickListener<T> itemClickListener;

  private List<T> items;
  private List<T> filteredItems;

  @Override
  @SuppressLint("RestrictedApi")
  public void onBindViewHolder(ViewHolder holder, int position) {
    // position indexes the displayed list, so after filtering it refers to the filtered entry.
    final T item = getItem(position);
    final Context ctx = holder.itemView.getContext();
    holder.tvItem.setText(item.toString());
    holder.itemView.setOnClickListener(v -> dispatchClick(item,v));
  }

  /**
   * Copying the input keeps the searchable set whole, even after items is swapped for a filtered
   * list.
   */
  public void setItems(List<T> items) {
    this.items = items;
    this.filteredItems = new ArrayList<>();
    this.filteredItems.addAll(items);
  }

  /**
   * Taps are dropped when no listener has been set.
   */
  private void dispatchClick(Object item, View v) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick((T)item);
    }
  }

  public T getItem(int position) {
    return items.get(position);
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        // Example: with the full list Rice, Corn, Barley, the query "RI" is lowercased to "ri" and
        // keeps only Rice.
        String charString = constraint.toString();
        FilterResults filterResults = new FilterResults();
        List<T> tempList = new ArrayList<>();
        // An empty query publishes the full list object itself, so items and filteredItems then
        // refer to the same list.
        if (TextUtils.isEmpty(charString)) {
          filterResults.values = filteredItems;
          filterResults.count = filteredItems.size();
          return filterResults;
        }
        for (T typeTemp : filteredItems) {
          if (typeTemp.toString().toLowerCase().contains(charString.toLowerCase())) {
            tempList.add(typeTemp);
          }
        }
        filterResults.values = tempList;
        filterResults.count = tempList.size();
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the main thread; replacing items and notifying redraws every row.
        items = (List<T>) results.values;
        notifyDataSetChanged();
      }
    };
  }

  @Override
  public int getItemCount() {
    // Returns zero before setItems is called, while items is still null.
    return items == null ? 0 : items.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context ctx = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(ctx);
    View view = inflater.inflate(R.layout.item_id_name, parent, false);
    return new ViewHolder(view);
  }

  public void setItemClickListener(ItemClickListener<T> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvItem) TextView tvItem;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
