/*
 * Shows a scrollable list of traders in which two kinds of marker entries share the list with real
 * traders: a null entry is drawn as a loading row and a TraderNewLastData entry as an end-of-list
 * row. getItemViewType reads the entry at a position, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in only real trader rows. setTraders must supply the list
 * before any add or remove method runs, since those methods work on that list directly. A tap on a
 * row goes to the registered listener, while the chat and call buttons act on their own.
 */
package com.quatalia.farmerapps.ui.tradernew.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.freshchat.consumer.sdk.ui.FlowLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.data.model.trader.TraderNewLastData;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.Iterator;
import java.util.List;

import app.local.AppPreferences;
import app.common.listener.ItemClickListener;

public class TraderList2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each row kind has one value: getItemViewType returns it and onCreateViewHolder switches on
     * the same value, so the two must stay in step.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_LAST_DATA = 2;

    /**
     * Holds the caller's list object itself, which setTraders assigns, so entries the caller adds
     * or removes show up here too; it may contain null and TraderNewLastData markers.
     */
    private List<TraderNew> traderList;
    /**
     * Computed once in the constructor; it only chooses which label text the commodity section
     * shows.
     */
    private boolean isCollector;
    private ItemClickListener<TraderNew> onItemClickListener;

    public TraderList2Adapter() {
        // Read once per adapter instance, so a later change to the partner id or config is not
        // seen until a new adapter is built.
        isCollector = CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId());
    }

    @Override
    public int getItemViewType(int position) {
        // The null check comes first because null is the loading marker; TraderNewLastData is
        // checked next because it also passes as a TraderNew and would otherwise bind as a normal
        // row.
        if (getTrader(position) == null) {
            return VIEW_TYPE_LOADING;
        } else if (getTrader(position) instanceof TraderNewLastData) {
            return VIEW_TYPE_LAST_DATA;
        }
        return VIEW_TYPE_ITEM;
    }

    public void addLastDataItem() {
        try {
            // Appends the end marker as the last row; unlike addLoadingItem, there is no check for
            // a marker that is already present.
            traderList.add(new TraderNewLastData());
            // size() - 1 after the add is the new row's index, so only that row is inserted and
            // animated.
            notifyItemInserted(traderList.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addLoadingItem() {
        try {
            // indexOf(null) returns -1 when no loading marker exists, so at most one spinner row
            // is ever added.
            if (traderList.indexOf(null) < 0) {
                traderList.add(null);
                notifyItemInserted(traderList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void removeLoadingItem() {
        try {
            int removeIndex = traderList.indexOf(null);
            // The marker is removed wherever it sits, including position 0. A result of -1 means
            // no marker is present, so nothing changes.
            if (removeIndex >= 0) {
                traderList.remove(removeIndex);
                notifyItemRemoved(removeIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // Loading and last-data holders have fixed layouts with nothing to bind, so only full
        // trader rows are filled.
        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            TraderNew trader = getTrader(position);
            Context context = itemHolder.itemView.getContext();

            // Visibility
            if (StringUtils.isEmptyText(trader.getLatestPrice())) {
                itemHolder.tvTraderPriceInfo.setVisibility(View.GONE);
            } else {
                itemHolder.tvTraderPriceInfo.setVisibility(View.VISIBLE);
            }

            if (StringUtils.isEmptyText(trader.getLatestPriceDate())) {
                itemHolder.tvTraderDate.setVisibility(View.GONE);
            } else {
                itemHolder.tvTraderDate.setVisibility(View.VISIBLE);
            }

            if (trader.getHasDetail()) {
                itemHolder.tvSeeDetail.setVisibility(View.VISIBLE);
            } else {
                itemHolder.tvSeeDetail.setVisibility(View.GONE);
            }

            // An empty commodity name hides the divider, price and date blocks together, even when
            // a price or date is present.
            if (StringUtils.isEmptyText(trader.getLatestCommodityName())) {
                itemHolder.dividerPrice.setVisibility(View.GONE);
                itemHolder.layoutPrice.setVisibility(View.GONE);
                itemHolder.layoutDate.setVisibility(View.GONE);
            } else {
                itemHolder.dividerPrice.setVisibility(View.VISIBLE);
                itemHolder.layoutPrice.setVisibility(View.VISIBLE);
                itemHolder.layoutDate.setVisibility(View.VISIBLE);
            }

            // Data
            if (StringUtils.isEmptyText(trader.getLatestPrice()) || trader.getLatestPrice().equalsIgnoreCase("-")) {
                itemHolder.tvTraderPriceInfo.setText("-/" + StringUtils.orDefault(trader.getLatestPriceUom(), "Kg"));
            } else {
                itemHolder.tvTraderPriceInfo.setText(CurrencyUtil.formatCurrencyAmount(trader.getCurrency(), StringUtils.orDefault(trader.getLatestPrice(), "-")) + "/" + StringUtils.orDefault(trader.getLatestPriceUom(), "Kg"));
            }
            itemHolder.tvTraderName.setText(StringUtils.orDefault(trader.getName(), "-"));
            itemHolder.tvTraderCommodity.setText(StringUtils.orDefault(trader.getLatestCommodityName(), "-"));
            itemHolder.tvTraderCommodityType.setText(StringUtils.orDefault(trader.getLatestCommodityType(), "-"));
            // Reformats a yyyy-MM-dd string as day, short month name and year.
            itemHolder.tvTraderDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", trader.getLatestPriceDate()));
            itemHolder.tvTraderDistance.setText(context.getString(R.string.distance_value, StringUtils.orDefault(trader.getDistance(), "- km")));
            // Appends "-" to the label when the trader has no commodity list or an empty one,
            // because no chips will follow it.
            itemHolder.tvLabelTraderCommodity.setText((isCollector ? context.getString(R.string.this_collector_will_also_receive_other_crops) : context.getString(R.string.this_trader_will_also_receive_other_crops)) + ((trader.getListCommodity() == null || trader.getListCommodity().isEmpty()) ? "-" : ""));
            // The same drawable serves as placeholder and error image; CenterCrop runs before
            // CircleCrop, so the photo fills a circle without distortion.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_trader_map_empty)
                    .error(R.drawable.ic_trader_map_empty)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()));
            com.bumptech.glide.Glide.with(context)
                    .load(trader.getPhotoUrl())
                    .apply(options)
                    .into(itemHolder.ivTraderImage);

            // Actions
            if (StringUtils.isEmptyText(trader.getUsername())) {
                itemHolder.layTraderChat.setEnabled(false);
            } else {
                itemHolder.layTraderChat.setEnabled(true);
            }
            // Listeners are set again on every bind because holders are recycled; each lambda
            // captures the trader for the current position.
            itemHolder.layTraderChat.setOnClickListener(v -> openChat(context, trader, v));
            itemHolder.layTraderCall.setOnClickListener(v -> dialPhone(trader, context, v));
            itemHolder.itemView.setOnClickListener(v -> onTraderClicked(trader, v));

            // Shows up to three commodity chips, then one "+N more" chip
            itemHolder.listCommodity.removeAllViews();
            int tmp = 0;
            if (trader.getListCommodity() != null) {
                for (TraderNew.ListCommodity commodity : trader.getListCommodity()) {
                    tmp += 1;
                    TextView textView = new TextView(context);
                    // Padding and margins are raw pixels, while text size is in sp, so chip
                    // spacing does not scale with screen density.
                    textView.setPadding(20, 14, 20, 14);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);

                    textView.setBackground(context.getResources().getDrawable(R.drawable.bg_chip_dark_green));
                    textView.setTextColor(context.getResources().getColor(R.color.primary_quatalia));
                    // Example with five commodities: passes one to three show names, pass four
                    // shows "+2 more" (5 - 3) and then breaks. With exactly four, the fourth chip
                    // reads "+1 more" rather than the name.
                    if (tmp <= 3) {
                        textView.setText(commodity.getCommodityName());
                    } else {
                        textView.setText(context.getString(R.string.plus_value_more, String.valueOf(trader.getListCommodity().size() - 3)));
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(4, 4, 4, 4);
                    textView.setLayoutParams(layoutParams);
                    itemHolder.listCommodity.addView(textView);
                    if (tmp > 3)
                        break;
                }
            }
        }
    }

    private void onTraderClicked(TraderNew trader, View v) {
        // With no listener registered, tapping a row does nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(trader);
        }
    }

    private static void openChat(Context context, TraderNew trader, View v) {
        // Reached only when the chat view is enabled, meaning the username is not empty.
        PeldavikChatUtil.startChatWithUser(context, trader.getUsername());
    }

    private static void dialPhone(TraderNew trader, Context context, View v) {
        if (StringUtils.isEmptyText(trader.getPhoneNo())) {
            Toast.makeText(context, R.string.phone_number_is_not_available, Toast.LENGTH_SHORT).show();
        } else {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + trader.getPhoneNo()));
            context.startActivity(intent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type gets its own layout: row_loading, row_last_data, or the full trader card.
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        } else if (viewType == VIEW_TYPE_LAST_DATA) {
            return new LastDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_last_data, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trader_new_list_2, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setTraders runs.
        if (traderList == null) return 0;
        return traderList.size();
    }

    public void addTraders(List<TraderNew> traderList) {
        // Appends without any notify call, so rows appear only once the caller notifies the
        // adapter.
        this.traderList.addAll(traderList);
    }

    public TraderNew getTrader(int position) {
        // Returns null for the loading marker; a position outside the list throws
        // IndexOutOfBoundsException.
        return traderList.get(position);
    }

    public void setTraders(List<TraderNew> traderList) {
        // Replaces the list reference without notifying, so the caller must trigger a refresh.
        this.traderList = traderList;
    }

    public void setOnItemClickListener(ItemClickListener<TraderNew> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Inflated from row_last_data, with no views to look up or bind.
     */
    public class LastDataViewHolder extends RecyclerView.ViewHolder {

        public LastDataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field from item_trader_new_list_2
     * by id, so onBindViewHolder can use them straight away.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivTraderImage) ImageView ivTraderImage;
        @BindView(R.id.tvTraderName) TextView tvTraderName;
        @BindView(R.id.tvTraderDistance) TextView tvTraderDistance;
        @BindView(R.id.tvTraderPriceInfo) TextView tvTraderPriceInfo;
        @BindView(R.id.layTraderChat) View layTraderChat;
        @BindView(R.id.layTraderCall) View layTraderCall;
        @BindView(R.id.listCommodity) FlowLayout listCommodity;
        @BindView(R.id.tvTraderDate) TextView tvTraderDate;
        @BindView(R.id.tvSeeDetail) TextView tvSeeDetail;
        @BindView(R.id.tvTraderCommodity) TextView tvTraderCommodity;
        @BindView(R.id.tvTraderCommodityType) TextView tvTraderCommodityType;
        @BindView(R.id.tvLabelTraderCommodity) TextView tvLabelTraderCommodity;
        @BindView(R.id.layoutDate) View layoutDate;
        @BindView(R.id.dividerPrice) View dividerPrice;
        @BindView(R.id.layoutPrice) View layoutPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
