/*
 * Shows a list of payment options in three row kinds and tracks which single option is selected.
 * Each item's own view type chooses the row: a header showing only a name, an AlreDex row whose
 * typeMobile string picks either a selectable radio or an info message with an optional login or
 * top-up button, or a plain selectable row. A selection click stores the item, rebinds every row
 * so only that item's radio stays checked, then tells the listener. The list and listener are
 * supplied from outside through the setters.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentmethod;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.listener.ItemClickListener;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPaymentOptionResponse;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.topup_member_v2.KpMemberTopupActivityV2;

import java.util.List;

public class BuyItemPaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setPaymentOptions is called; getItemCount treats null as empty, so getItem is
     * never reached then.
     */
    private List<BuyItemPaymentOptionResponse> paymentOptions;

    private ItemClickListener<BuyItemPaymentOptionResponse> listener;

    /**
     * Compared by reference when binding, so a fresh list of equal but distinct objects shows no
     * radio checked.
     */
    private BuyItemPaymentOptionResponse selectedOption;

    public BuyItemPaymentMethodAdapter() {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 1 is a section header, 2 is the AlreDex option
        if (viewType == 1) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_methood_picker_header, parent, false));
        } else if (viewType == 2) {
            return new AlredexViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_picker_alredex, parent, false));
        }

        // Any view type other than 1 or 2 falls through to the plain row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BuyItemPaymentOptionResponse item = getItem(position);
        Context context = holder.itemView.getContext();

        // Plain rows select on a click anywhere in the row or on the radio itself.
        if (holder instanceof BuyItemPaymentMethodAdapter.ViewHolder) {
            BuyItemPaymentMethodAdapter.ViewHolder vh = (BuyItemPaymentMethodAdapter.ViewHolder) holder;

            vh.rbChecked.setChecked(item == selectedOption);
            vh.tvPaymentMethod.setText(item.getName());
            vh.ivPaymentMethod.setImageResource(PaymentUtil.getPaymentMethodIcon(item.getId()));
            vh.itemView.setOnClickListener(view -> onPaymentOptionClick(item, view));
            vh.rbChecked.setOnClickListener(view -> onRadioButtonClick(item, view));
        } else if (holder instanceof BuyItemPaymentMethodAdapter.AlredexViewHolder) {
            BuyItemPaymentMethodAdapter.AlredexViewHolder vh = (BuyItemPaymentMethodAdapter.AlredexViewHolder) holder;

            vh.rbChecked.setChecked(item == selectedOption);
            vh.tvPaymentMethod.setText(item.getName());
            vh.ivPaymentMethod.setImageResource(PaymentUtil.getPaymentMethodIcon(item.getId()));

            // Every branch sets the visibility of the info text, action button, radio and overlay,
            // because holders are reused and a row would otherwise keep the previous item's state.
            // The match ignores case, so "Blocked" takes the blocked branch, and typeMobile is
            // read for every AlreDex row.
            if (item.getTypeMobile().equalsIgnoreCase("insufficient")) {
                vh.tvPaymentMethodInfo.setVisibility(View.VISIBLE);
                vh.tvPaymentMethodInfo.setText(R.string.your_balance_is_insufficient);
                vh.btnAlredexAction.setVisibility(View.VISIBLE);
                vh.btnAlredexAction.setText(R.string.top_up);
                vh.btnAlredexAction.setOnClickListener(v -> {
                    openTopUp(context, v);
                });

                // The radio is hidden in all four special states, so the option cannot be picked
                // there; the button leads to the top-up screen instead.
                vh.rbChecked.setVisibility(View.GONE);
                vh.layoutDisable.setVisibility(View.GONE);
            } else if (item.getTypeMobile().equalsIgnoreCase("not_support")) {
                vh.tvPaymentMethodInfo.setVisibility(View.VISIBLE);
                vh.tvPaymentMethodInfo.setText(R.string.seller_does_not_support_this_payment_method);
                vh.btnAlredexAction.setVisibility(View.GONE);
                vh.btnAlredexAction.setOnClickListener(BuyItemPaymentMethodAdapter::ignoreNotSupportedClick);

                vh.rbChecked.setVisibility(View.GONE);
                // The overlay is shown only for not_support and blocked, the two states without a
                // visible action button.
                vh.layoutDisable.setVisibility(View.VISIBLE);
            } else if (item.getTypeMobile().equalsIgnoreCase("blocked")) {
                vh.tvPaymentMethodInfo.setVisibility(View.VISIBLE);
                vh.tvPaymentMethodInfo.setText(R.string.your_account_is_blocked);
                vh.btnAlredexAction.setVisibility(View.GONE);
                vh.btnAlredexAction.setOnClickListener(v -> {
                    ignoreBlockedClick(v);
                });

                vh.rbChecked.setVisibility(View.GONE);
                vh.layoutDisable.setVisibility(View.VISIBLE);
            } else if (item.getTypeMobile().equalsIgnoreCase("not_login")) {
                vh.tvPaymentMethodInfo.setVisibility(View.VISIBLE);
                vh.tvPaymentMethodInfo.setText(R.string.login_your_alredex_account);
                vh.btnAlredexAction.setVisibility(View.VISIBLE);
                vh.btnAlredexAction.setText(R.string.login);
                vh.btnAlredexAction.setOnClickListener(v -> {
                    openLogin(context, v);
                });

                vh.rbChecked.setVisibility(View.GONE);
                vh.layoutDisable.setVisibility(View.GONE);
            } else {
                // Any other typeMobile value, including an unknown one, makes a normal selectable
                // AlreDex option.
                vh.tvPaymentMethodInfo.setVisibility(View.GONE);
                vh.btnAlredexAction.setVisibility(View.GONE);
                vh.rbChecked.setVisibility(View.VISIBLE);
                vh.layoutDisable.setVisibility(View.GONE);
            }

            // Set for every state, but the radio is visible only in the last branch; AlreDex rows
            // get no whole-row click listener, so this is their only way to be selected.
            vh.rbChecked.setOnClickListener(view -> onAlredexRadioClick(item, view));
        } else if (holder instanceof HeaderViewHolder) {
            BuyItemPaymentMethodAdapter.HeaderViewHolder vh = (BuyItemPaymentMethodAdapter.HeaderViewHolder) holder;
            // Headers show only the item's name and have no click handling.
            vh.tvTitle.setText(item.getName());
        }
    }

    private static void ignoreNotSupportedClick(View v) {
    }

    private static void ignoreBlockedClick(View v) {

    }

    /**
     * Registers MainActivity as the return activity with the AlreDex navigation config before
     * starting the screen. The TITLE and ACTION extras are passed as they stand.
     */
    private static void openLogin(Context context, View v) {
        AlreDexApp.getAppComponent().getComponent().setLaunchClass(MainActivity.class);

        Intent login = new Intent(context, KpLoginActivity.class);
        login.putExtra("TITLE", "dataValue");
        login.putExtra("ACTION", "MEMBER");
        context.startActivity(login);
    }

    /**
     * Same setup and extras as openLogin, but opens the member top-up screen.
     */
    private static void openTopUp(Context context, View v) {
        AlreDexApp.getAppComponent().getComponent().setLaunchClass(MainActivity.class);

        Intent intent = new Intent(context, KpMemberTopupActivityV2.class);
        intent.putExtra("TITLE", "dataValue");
        intent.putExtra("ACTION", "MEMBER");
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return paymentOptions == null ? 0 : paymentOptions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the item itself, so the data decides which layout each position
        // gets.
        return getItem(position).getViewType();
    }

    public BuyItemPaymentOptionResponse getItem(int position) {
        // Needs a non-null list and a position below getItemCount.
        return paymentOptions.get(position);
    }

    /**
     * All three click handlers do the same thing: store the item, call notifyDataSetChanged so the
     * previously checked radio is rebound unchecked, then tell the listener if one is set.
     */
    private void onAlredexRadioClick(BuyItemPaymentOptionResponse item, View view) {
        selectedOption = item;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    private void onPaymentOptionClick(BuyItemPaymentOptionResponse item, View view) {
        selectedOption = item;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    private void onRadioButtonClick(BuyItemPaymentOptionResponse item, View view) {
        selectedOption = item;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public void setPaymentOptions(List<BuyItemPaymentOptionResponse> paymentOptions) {
        // Only stores the reference and does not notify the adapter; the rows reflect this list on
        // the next rebind.
        this.paymentOptions = paymentOptions;
    }

    public void setListener(ItemClickListener<BuyItemPaymentOptionResponse> listener) {
        // May stay null, in which case clicks still change the selection but no one is told.
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPaymentMethod)
        TextView tvPaymentMethod;

        @BindView(R.id.ivPaymentMethod)
        ImageView ivPaymentMethod;

        @BindView(R.id.rbChecked)
        RadioButton rbChecked;

        public ViewHolder(@NonNull View view) {
            super(view);

            // ButterKnife.bind looks up the matching _ViewBinding class, which fills the three
            // fields; itemView is the view just passed to super.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * AlreDex row. It adds an info text, an action button and a disable overlay to the plain
     * row's fields.
     */
    public class AlredexViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPaymentMethod)
        TextView tvPaymentMethod;

        @BindView(R.id.ivPaymentMethod)
        ImageView ivPaymentMethod;

        @BindView(R.id.rbChecked)
        RadioButton rbChecked;

        @BindView(R.id.tvPaymentMethodInfo)
        TextView tvPaymentMethodInfo;

        @BindView(R.id.btnAlredexAction)
        Button btnAlredexAction;

        @BindView(R.id.layoutDisable)
        View layoutDisable;

        public AlredexViewHolder(@NonNull View view) {
            super(view);

            // Fills the six fields through the AlredexViewHolder binding class, so the layout must
            // contain every id it requires.
            ButterKnife.bind(this, view);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public HeaderViewHolder(@NonNull View view) {
            super(view);

            // Fills tvTitle through the header binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
