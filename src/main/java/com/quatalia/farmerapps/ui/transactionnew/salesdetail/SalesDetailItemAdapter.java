/*
 * Feeds a RecyclerView with sales product rows: setItems stores the list, getItemCount sizes it,
 * and onBindViewHolder turns each product into three lines of text on views that ButterKnife
 * binds.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;

import java.util.List;

public class SalesDetailItemAdapter extends RecyclerView.Adapter<SalesDetailItemAdapter.ViewHolder> {

  /**
   * Held by reference; a null list counts as zero items.
   */
  private List<TransactionNewSales.SalesProduct> items;

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    TransactionNewSales.SalesProduct item = getItem(position);

    // Only an empty string is replaced by a dash, so name Rice, species "" and type White read
    // "Rice, -, White".
    String commodityName = item.getCommodityName().equalsIgnoreCase("") ? "-" : item.getCommodityName();
    String commoditySpecies = item.getCommoditySpecies().equalsIgnoreCase("") ? "-" : item.getCommoditySpecies();
    String commodityType = item.getCommodityType().equalsIgnoreCase("") ? "-" : item.getCommodityType();

    holder.item.setText(commodityName + ", " + commoditySpecies + ", " + commodityType);
    // The parts are joined with no spaces except around the x, so quantity 5, unit kg, currency Rp
    // and price 1000 give "5kg x Rp1000".
    holder.qty.setText(item.getQty() + item.getSatuanBerat() + " x " + item.getCurrency() + item.getPricePerunit());
    holder.price.setText(item.getCurrency() + item.getTotalAmount());
  }

  public TransactionNewSales.SalesProduct getItem(int id) {
    return items.get(id);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row itself.
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchased_transaction_detail, parent, false));
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * No change notification is sent, so the list must be set before the adapter is attached, as the
   * activity does.
   */
  public void setItems(List<TransactionNewSales.SalesProduct> items) {
    this.items = items;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item)
    TextView item;
    @BindView(R.id.qty)
    TextView qty;
    @BindView(R.id.price)
    TextView price;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
