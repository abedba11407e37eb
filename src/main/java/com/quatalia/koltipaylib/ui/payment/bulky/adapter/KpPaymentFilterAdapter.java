/*
 * Lists payment statuses as selectable filter chips. Each chip is labelled with the repository's
 * message for the status and the number of matching rows in the local database. Items come from
 * setItems. A tap records the chip's position as selected, redraws every row, and passes the view
 * id and item to the status listener. setAllSelected overrides the single selection, so every chip
 * is drawn unhighlighted while it is set.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.payment.model.reference.KpPaymentStatusItem;

import java.util.ArrayList;
import java.util.List;

public class KpPaymentFilterAdapter extends RecyclerView.Adapter<KpPaymentFilterAdapter.MyViewHolder> {

    public interface OnStatusClickListener {
        void onStatusClick(int viewId, KpPaymentStatusItem item);
    }

    /**
     * A value of -1 means no chip is selected; otherwise it holds the last tapped adapter
     * position.
     */
    private int selectedPosition = -1;
    private String filterText = "";
    private boolean allSelected = false;

    private List<KpPaymentStatusItem> allItems = new ArrayList<>();
    /**
     * setItems points both lists at the same list object.
     */
    private List<KpPaymentStatusItem> visibleItems = new ArrayList<>();

    KpRepository repository = AlreDexApp.getAppComponent().getComponent();

    private Context context;

    private OnStatusClickListener listener;

    @Override
    public KpPaymentFilterAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept here because the adapter takes no Context in construction. onBindViewHolder passes
        // it to the repository for the status message.
        this.context = parent.getContext();
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kp_filteritem,
                parent, false);
        return new KpPaymentFilterAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        KpPaymentStatusItem item = visibleItems.get(position);

        try {
            String sql = "select count(PaymentStatusID) from ktv_lib_payment_bulky where PaymentStatusID = '" + item.getPaymentStatusId() + "';";

            // Status 0 is counted among the payments not attached to a bulky payment
            if(item.getPaymentStatusId() == 0){
                // For status 0 the count comes from ktv_lib_payment instead, limited to rows whose
                // uidBulky is null or empty, since IFNULL turns null into ''.
                sql = "select count(PaymentStatusID) from ktv_lib_payment where IFNULL(uidBulky,'') == '' and PaymentStatusID = '" + item.getPaymentStatusId() + "';";
            }

            // A non-numeric result makes parseInt throw, and the catch then leaves this row's
            // label and click listener unset.
            int count = Integer.parseInt(KpDbHelper.getInstance().queryFirstString(sql));

            // The label is the status message, a space, then the count, so a message M with 3 rows
            // shows "M 3".
            holder.btn_status.setText(String.format("%s %d", repository.getPaymentErrorMessage(context,String.valueOf(item.getPaymentStatusId())), count));
            holder.ll_btn_status.setOnClickListener(view -> onItemClicked(item, position, view));

            // allSelected is checked first, so while it is true no chip gets the highlight colour
            // or the highlighted background.
            if (allSelected){
                holder.btn_status.setTextColor(Color.parseColor("#000000"));
                holder.ll_btn_status.setBackgroundResource(R.drawable.white_small_corner_n);
            } else if(this.selectedPosition == position){
                holder.btn_status.setTextColor(Color.parseColor("#319c4c"));
                holder.ll_btn_status.setBackgroundResource(R.drawable.white_green_small_corner);
            } else {
                holder.btn_status.setTextColor(Color.parseColor("#000000"));
                holder.ll_btn_status.setBackgroundResource(R.drawable.white_small_corner_n);
            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Replaces both lists with the given list and redraws all rows. selectedPosition is kept, so
     * it now indexes into the new list.
     */
    public void setItems(List<KpPaymentStatusItem> items) {
        this.allItems = items;
        this.visibleItems = items;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.ll_btn_status)
        LinearLayout ll_btn_status;

        @BindView(R2.id.btn_status)
        TextView btn_status;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return this.visibleItems != null ? this.visibleItems.size() :0;
    }

    private void onItemClicked(KpPaymentStatusItem item, int position, View view) {
        select(view, item, position);
    }

    private void select(View view, KpPaymentStatusItem item, int position) {
        // notifyDataSetChanged rebinds every row, which clears the previous highlight and draws
        // the new one before the listener is called.
        this.selectedPosition = position;
        notifyDataSetChanged();

        // A missing listener is allowed; the selection still changes and the rows are still
        // redrawn.
        if (listener != null) {
            listener.onStatusClick(view.getId(), item);
        }
    }

    public void setOnStatusClickListener(OnStatusClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws all rows so the override takes effect at once; setting it back to false restores the
     * highlight at selectedPosition.
     */
    public void setAllSelected(boolean selected){
        allSelected = selected;
        this.notifyDataSetChanged();
    }


}
