/*
 * Shows a paged list of financial-calendar transactions in a RecyclerView. Rows come in up to four
 * kinds: an optional header at adapter position 0, normal transaction rows, a null entry shown as
 * a loading spinner, and an end-of-list marker row. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only transaction
 * rows. How a row looks depends on flags the caller sets before binding (background, seller-image
 * mode, number format) and on each item's flag category and transaction type. Clicks on a row or
 * its two action buttons go to whichever optional listeners are set.
 */
package com.quatalia.farmerapps.ui.financialrecord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.listener.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.financialrecord.FinancialCalendarListResponseLastData;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.TransactionFGUtil;

import java.util.List;

/**
 * The adapter works on the list passed to setItems rather than a copy, so callers that change that
 * list directly must notify the adapter themselves.
 */
public class FinancialCalendarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May hold a single null entry, which stands for the loading row, and
     * FinancialCalendarListResponseLastData entries for the end-of-list row.
     */
    private List<FinancialCalendarListResponse> items;
    /**
     * When true, each transaction row gets the rounded transparent background; when false, its
     * background resource is cleared.
     */
    private boolean showBackground;

    /**
     * circleSellerImage switches the leading image, the total's colour and sign, and the
     * payment-status chip into a separate mode. useNumberFormat picks NumberUtil formatting with
     * the item's currency prefix instead of CurrencyUtil's default currency formatting for price
     * and subtotal.
     */
    boolean circleSellerImage = false, useNumberFormat = false;

    /**
     * These constants are both the values returned by getItemViewType and the keys
     * onCreateViewHolder uses to pick a layout, so the two methods must stay in step.
     */
    private final int viewTypeItem          = 0;
    private final int viewTypeLoading       = 1;
    private final int viewTypeLastData      = 2;
    private final int viewTypeHeader        = 3;

    /**
     * Each listener is optional; a null listener makes the matching click do nothing.
     */
    private ItemClickListener<FinancialCalendarListResponse> itemClickListener, complaintClickListener, confirmClickListener;

    /**
     * When non-null, this view fills adapter position 0 and shifts every list item down by one.
     */
    private View headerView;

    @Override
    public int getItemViewType(int position) {
        // The header check must come first, because getItem(0) would otherwise read items[-1] when
        // a header is set.
        if (headerView != null && position == 0) return viewTypeHeader;
        else {
            // a null entry stands for the loading row
            if (getItem(position) == null) {
                return viewTypeLoading;
            } else if (getItem(position) instanceof FinancialCalendarListResponseLastData) {
                return viewTypeLastData;
            } else {
                return viewTypeItem;
            }
        }
    }

    /**
     * Appends the null loading marker at the end of the list; any exception is printed and
     * swallowed.
     */
    public void addLoading() {
        try{
            // indexOf(null) keeps at most one loading row, so repeated calls while a page is still
            // loading add nothing.
            if (items.indexOf(null) < 0){
                items.add(null);
                notifyItemInserted(items.size() - 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Appends the end-of-list marker; unlike addLoading, it does not check for an existing marker,
     * so each call adds another row.
     */
    public void addLastData(){
        try{
            items.add(new FinancialCalendarListResponseLastData());
            notifyItemInserted(items.size() - 1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Finds the loading marker by searching for null and removes it; when there is none, nothing
     * happens.
     */
    public void removeLoading() {
        try{
            int position = items.indexOf(null);
            if (position >= 0) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Only transaction rows are bound; header, loading and last-data holders keep the content
        // they were built with.
        if (holder1 instanceof ViewHolder){
            ViewHolder holder = (ViewHolder) holder1;
            // The background is set in both branches because holders are recycled and would
            // otherwise keep the previous row's background.
            if (showBackground){
                holder.layoutBackground.setBackgroundResource(R.drawable.bg_box_transparent_rounded_10dp);
            } else {
                holder.layoutBackground.setBackgroundResource(0);
            }

            FinancialCalendarListResponse item = getItem(position);

            Context context = holder.itemView.getContext();

            // In seller-image mode the same image settings are used for every row; otherwise the
            // icon comes from the flag category, and a category other than Income or Expense
            // leaves the image untouched.
            if (circleSellerImage){
                RequestOptions options = new RequestOptions();
                Glide.with(holder.ivGarsaNiaImage.getContext()).load("")
                        .apply(options.errorOf(R.drawable.im_image_placeholder)
                                .placeholder(R.drawable.im_image_placeholder)
                                .transforms(new CenterCrop(), new CircleCrop())
                        ).into(holder.ivGarsaNiaImage);
            } else {
                // flagCategory and transactionType are read without null checks here and below, so
                // every bound item needs both to be non-null.
                if ( item.getFlagCategory().equalsIgnoreCase("Income")){
                    Glide.with(holder.ivGarsaNiaImage.getContext())
                            .load(R.drawable.ic_financial_calendar_income)
                            .into(holder.ivGarsaNiaImage);
                }else if (item.getFlagCategory().equalsIgnoreCase("Expense")){
                    Glide.with(holder.ivGarsaNiaImage.getContext())
                            .load(R.drawable.ic_financial_calendar_expense)
                            .into(holder.ivGarsaNiaImage);
                }
            }

            holder.tvTransactionNumber.setText(StringUtils.orDefault(item.getTrxNumber(),"-"));

            holder.tvTransactionSeller.setText(StringUtils.orEmpty(item.getUserName()));

            Glide.with(holder.ivProductImage.getContext())
                    .load(item.getItemPictureUrl())
                    .apply(RequestOptions
                            .errorOf(R.drawable.im_product_sample)
                            .placeholder(R.drawable.im_product_sample)
                            .circleCrop())
                    .into(holder.ivProductImage);

            holder.tvProductName.setText(StringUtils.orDefault(item.getItemName(),"-"));

            // Both branches build the quantity line as price, then " x ", then quantity and unit.
            // For example, with currency "Rp", price 5000, quantity 3 and unit "kg", the first
            // branch gives "Rp" plus NumberUtil's formatting of 5000, then " x 3 kg".
            if (useNumberFormat){
                holder.tvProductQty.setText(StringUtils.orEmpty(item.getCurrency()) + NumberUtil.formatNumberString(item.getItemPrice()) + " x " + StringUtils.orEmpty(item.getItemQuantity()) + " " + StringUtils.orEmpty(item.getUnitMeasureName()));
                holder.tvProductSubTotal.setText(StringUtils.orEmpty(item.getCurrency()) + NumberUtil.formatNumberString(item.getItemSubTotalPrice()));
            }else {
                holder.tvProductQty.setText(CurrencyUtil.formatDefaultCurrencyAmount(item.getItemPrice()) + " x " + StringUtils.orEmpty(item.getItemQuantity()) + " " + StringUtils.orEmpty(item.getUnitMeasureName()));
                holder.tvProductSubTotal.setText(CurrencyUtil.formatDefaultCurrencyAmount(item.getItemSubTotalPrice()));
            }

            // When itemQuantityOther is null, tvProductCount is cleared. The "1" default
            // applies only to an empty, non-null value.
            if (item.getItemQuantityOther() != null) {
                holder.tvProductCount.setText(context.getString(R.string.value_product, StringUtils.orDefault(item.getItemQuantityOther(), "1")));
            } else {
                holder.tvProductCount.setText("");
            }

            // The trade date is formatted with an explicit pattern, for example a day, abbreviated
            // month and year, followed by the 24-hour time with seconds.
            holder.tvTransactionDate.setText(DateUtil.formatTimestamp("dd MMM yyyy, HH:mm:ss",item.getTrxDate()));

            // These lines reset the shared layout to a default state before the per-type branches
            // below. This is needed because recycled holders keep whatever visibility the previous
            // item left.
            holder.layoutProductCount.setVisibility(View.VISIBLE);
            holder.dividerFirstProduct.setVisibility(View.VISIBLE);
            holder.ivProductImage.setVisibility(View.VISIBLE);
            holder.tvProductQty.setVisibility(View.VISIBLE);
            holder.dividerActionButton.setVisibility(View.GONE);
            holder.layoutButton.setVisibility(View.GONE);

            // The first-product block and its divider are hidden by default, which overrides the
            // divider shown just above. Each transaction-type branch below shows them again where
            // it needs them.
            holder.layoutFirstProduct.setVisibility(View.GONE);
            holder.dividerFirstProduct.setVisibility(View.GONE);

            // In seller-image mode every total is green and has no sign. Otherwise Income totals
            // are green, Expense totals are red, and a category that is neither leaves the colour
            // and text from the previous bind.
            if (circleSellerImage){
                holder.tvTransactionTotal.setTextColor(ContextCompat.getColor(context, R.color.accent_green));
                if (useNumberFormat){
                    holder.tvTransactionTotal.setText(CurrencyUtil.formatCurrencyAmount(item.getCurrency(), item.getItemTotalPrice()));
                }else {
                    holder.tvTransactionTotal.setText(CurrencyUtil.formatCurrencyAmount(item.getCurrency(), item.getItemTotalPrice()));
                }
            } else {
                if (item.getFlagCategory().equalsIgnoreCase("Income")){
                    holder.tvTransactionTotal.setTextColor(ContextCompat.getColor(context, R.color.accent_green));

                    if (useNumberFormat){
                        holder.tvTransactionTotal.setText(CurrencyUtil.formatCurrencyAmount(item.getCurrency(), item.getItemTotalPrice()));
                    }else {
                        holder.tvTransactionTotal.setText(CurrencyUtil.formatCurrencyAmount(item.getCurrency(), item.getItemTotalPrice()));
                    }
                }else if (item.getFlagCategory().equalsIgnoreCase("Expense")){
                    holder.tvTransactionTotal.setTextColor(ContextCompat.getColor(context, R.color.accent_red));

                    if (useNumberFormat){
                        holder.tvTransactionTotal.setText(CurrencyUtil.formatCurrencyAmount(item.getCurrency(), item.getItemTotalPrice()));
                    }else {
                        // A minus sign is prefixed only for Expense rows when useNumberFormat is
                        // false. With useNumberFormat true, an Expense total shows unsigned in
                        // red.
                        holder.tvTransactionTotal.setText("-" + CurrencyUtil.formatCurrencyAmount(item.getCurrency(), item.getItemTotalPrice()));
                    }
                }
            }

            // The transaction type decides which blocks show and can overwrite texts set above.
            // For example, tips rows replace the product name and count with fixed strings, and
            // manual rows replace the seller name with a fixed label.
            if (item.getTransactionType().equalsIgnoreCase("IncomeFarmerTips")){
                holder.layoutFirstProduct.setVisibility(View.VISIBLE);
                holder.layoutProductCount.setVisibility(View.VISIBLE);
                holder.dividerFirstProduct.setVisibility(View.VISIBLE);

                holder.ivProductImage.setVisibility(View.GONE);
                holder.tvProductName.setText(R.string.title_farmer_tip_financial_calendar);

                if (StringUtils.isEmptyText(item.getTextCustomer())){
                    holder.tvProductQty.setVisibility(View.GONE);
                }else {
                    holder.tvProductQty.setVisibility(View.VISIBLE);
                }

                holder.tvProductQty.setText(StringUtils.orDefault(item.getTextCustomer(),"-"));
                holder.tvProductCount.setText(R.string.tip);
            } else if (item.getTransactionType().equalsIgnoreCase("ExpenseManual")){
                holder.layoutFirstProduct.setVisibility(View.VISIBLE);
                holder.dividerFirstProduct.setVisibility(View.VISIBLE);

                holder.tvTransactionSeller.setText(R.string.farm_expense);
                holder.ivProductImage.setVisibility(View.GONE);
            } else if (item.getTransactionType().equalsIgnoreCase("IncomeManual")){
                holder.layoutFirstProduct.setVisibility(View.VISIBLE);
                holder.dividerFirstProduct.setVisibility(View.VISIBLE);

                holder.tvTransactionSeller.setText(R.string.farm_income);
                holder.ivProductImage.setVisibility(View.GONE);
            } else if (item.getTransactionType().equalsIgnoreCase("IncomeFarmGate")){
                holder.layoutFirstProduct.setVisibility(View.VISIBLE);
                holder.dividerFirstProduct.setVisibility(View.VISIBLE);

                holder.ivProductImage.setVisibility(View.GONE);
                // The confirm/complaint buttons appear only for farm-gate rows whose status is "1"
                // and that have no complaint status yet. Every other farm-gate row hides them, and
                // all other types keep them hidden from the reset above.
                if (item.getTrxStatus().equalsIgnoreCase("1") && StringUtils.isEmptyText(item.getComplainStatus())){
                    holder.dividerActionButton.setVisibility(View.VISIBLE);
                    holder.layoutButton.setVisibility(View.VISIBLE);
                }else {
                    holder.dividerActionButton.setVisibility(View.GONE);
                    holder.layoutButton.setVisibility(View.GONE);
                }
            } else if (item.getTransactionType().equalsIgnoreCase("ExpenseOrder")){
                holder.layoutFirstProduct.setVisibility(View.VISIBLE);
                holder.dividerFirstProduct.setVisibility(View.VISIBLE);
            } else if (item.getTransactionType().equalsIgnoreCase("ExpenseSales")){
                holder.layoutFirstProduct.setVisibility(View.VISIBLE);
                holder.dividerFirstProduct.setVisibility(View.VISIBLE);
            }

            // The payment-status chip appears only in seller-image mode, and how it is styled
            // depends on the transaction type.
            if (circleSellerImage){
                holder.tvTransactionPaymentStatus.setVisibility(View.VISIBLE);
                holder.cvTransactionPaymentStatus.setVisibility(View.VISIBLE);

                if (item.getTransactionType().equalsIgnoreCase("ExpenseOrder") || item.getTransactionType().equalsIgnoreCase("ExpenseSales")){
                    // Order and sales rows use PaymentUtil for the chip, with delivery type "2"
                    // passed when the item's delivery type is empty.
                    PaymentUtil.applyPaymentStatusChip(holder.tvTransactionPaymentStatus,item.getTrxStatus(),StringUtils.orDefault(item.getDeliveryTypeId(),"2"));

                }else if (item.getTransactionType().equalsIgnoreCase("IncomeFarmGate")){
                    TransactionFGUtil.applyStatusStyle(holder.tvTransactionPaymentStatus,item.getTrxStatus());

                } else if (item.getTransactionType().equalsIgnoreCase("IncomeLoan")){
                    // Loan rows hide only the text view, so the surrounding card container stays
                    // visible but empty.
                    holder.tvTransactionPaymentStatus.setVisibility(View.GONE);

                } else if (item.getTransactionType().equalsIgnoreCase("IncomeFarmerTips") || item.getTransactionType().equalsIgnoreCase("IncomeManual") || item.getTransactionType().equalsIgnoreCase("ExpenseManual")){
                    holder.tvTransactionPaymentStatus.setText(context.getString(R.string.status_paid));
                    holder.tvTransactionPaymentStatus.setTextColor(ContextCompat.getColor(context, R.color.accent_green));
                    holder.tvTransactionPaymentStatus.setBackgroundResource(R.drawable.bg_chip_light_green);
                    holder.tvTransactionPaymentStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_paid,0,0,0);
                } else {
                    holder.tvTransactionPaymentStatus.setVisibility(View.GONE);
                    holder.cvTransactionPaymentStatus.setVisibility(View.GONE);
                }
            } else {
                holder.tvTransactionPaymentStatus.setVisibility(View.GONE);
                holder.cvTransactionPaymentStatus.setVisibility(View.GONE);
            }

            // The listeners are reassigned on every bind so that each click reports the item now
            // shown in the recycled holder.
            holder.itemView.setOnClickListener(v -> onItemClick(item,v));
            holder.btnComplaint.setOnClickListener(v -> onComplaintClick(item,v));
            holder.btnConfirm.setOnClickListener(v -> onConfirmClick(item,v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than loading, last-data or header falls through to a transaction
        // row.
        if (viewType == viewTypeLoading) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        } else if (viewType == viewTypeLastData) {
            return new LastDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_last_data, parent, false));
        } else if (viewType == viewTypeHeader){
            // The header view instance held by the adapter is wrapped rather than inflated, so
            // there is only one header row.
            return new HeaderViewHolder(headerView);
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial_record, parent, false));
        }
    }

    /**
     * The clicked View is accepted but not used; only the item is passed to the listener.
     */
    private void onItemClick(FinancialCalendarListResponse item, View view){
        if (itemClickListener != null) itemClickListener.onClick(item);
    }

    private void onComplaintClick(FinancialCalendarListResponse item, View view){
        if (complaintClickListener != null) complaintClickListener.onClick(item);
    }

    private void onConfirmClick(FinancialCalendarListResponse item, View view){
        if (confirmClickListener != null) confirmClickListener.onClick(item);
    }

    @Override
    public int getItemCount() {
        // The header, when present, adds one row. A null list counts as zero items. For example, a
        // header with 10 items gives 11.
        int count = headerView == null ? 0 : 1;
        return count + (items != null ? items.size() : 0) ;
    }

    /**
     * Appends to the current list without notifying RecyclerView, so the caller must notify the
     * adapter of the inserted range. Calling it before setItems throws because the list is null.
     */
    public void addItems(List<FinancialCalendarListResponse> newItems) {
        this.items.addAll(newItems);
    }

    /**
     * Takes an adapter position and maps it to an index in the list. For example, with a header
     * set, position 3 reads items[2]. The result is null for the loading row.
     */
    public FinancialCalendarListResponse getItem(int position) {
        // position is the adapter's; the header row, when set, comes before the first item.
        return items.get(headerView == null ? position : position - 1);
    }

    /**
     * Returns the live backing list, so changes made to it affect the adapter directly.
     */
    public List<FinancialCalendarListResponse> getItems() {
        return items;
    }

    public void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
    }

    public void setOnComplaintClickListener(ItemClickListener<FinancialCalendarListResponse> complaintClickListener){
        this.complaintClickListener = complaintClickListener;
    }

    public void setOnConfirmClickListener(ItemClickListener<FinancialCalendarListResponse> confirmClickListener){
        this.confirmClickListener = confirmClickListener;
    }

    /**
     * Stores the caller's list reference and does not notify RecyclerView, so the caller must call
     * a notify method after replacing the list.
     */
    public void setItems(List<FinancialCalendarListResponse> items) {
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener<FinancialCalendarListResponse> itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public void setUseNumberFormat(boolean useNumberFormat) {
        this.useNumberFormat = useNumberFormat;
    }

    /**
     * Sets the flag that onBindViewHolder reads as circleSellerImage. Like the other flags, it
     * takes effect only for rows bound after the change.
     */
    public void setUseCircleImage(boolean circleSellerImage) {
        this.circleSellerImage = circleSellerImage;
    }

    /**
     * Wraps the adapter's single header view as it stands, with no binding of its own.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public class LastDataViewHolder extends RecyclerView.ViewHolder {
        public LastDataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the views of one transaction row, filled by ButterKnife. onBindViewHolder sets many of
     * their visibilities on every bind, because a recycled holder keeps the state left by its
     * previous item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGarsaNiaImage)
        ImageView ivGarsaNiaImage;
        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;

        @BindView(R.id.tvTransactionSeller)
        TextView tvTransactionSeller;
        @BindView(R.id.tvTransactionPaymentStatus)
        TextView tvTransactionPaymentStatus;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvProductSubTotal)
        TextView tvProductSubTotal;
        @BindView(R.id.tvProductCount)
        TextView tvProductCount;
        @BindView(R.id.tvTransactionTotal)
        TextView tvTransactionTotal;
        @BindView(R.id.tvTransactionDate)
        TextView tvTransactionDate;

        @BindView(R.id.tvProductQty)
        TextView tvProductQty;

        @BindView(R.id.tvTransactionNumber)
        TextView tvTransactionNumber;

        @BindView(R.id.dividerFirstProduct)
        View dividerFirstProduct;
        @BindView(R.id.layoutFirstProduct)
        View layoutFirstProduct;
        @BindView(R.id.layoutBackground)
        View layoutBackground;
        @BindView(R.id.dividerProductCount)
        View dividerProductCount;
        @BindView(R.id.layoutProductCount)
        View layoutProductCount;
        @BindView(R.id.layoutButton)
        View layoutButton;
        @BindView(R.id.dividerActionButton)
        View dividerActionButton;
        @BindView(R.id.btnComplaint)
        View btnComplaint;
        @BindView(R.id.btnConfirm)
        View btnConfirm;
        @BindView(R.id.cvTransactionPaymentStatus)
        View cvTransactionPaymentStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen in the constructor, before any onBindViewHolder call uses the
            // annotated fields.
            ButterKnife.bind(this,itemView);
        }
    }
}
