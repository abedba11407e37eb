/*
 * Lists payment-method choices under section headers and decides, row by row, whether each method
 * can be picked. Each KpListItem reports its own view type: 0 is a header and 1 is a
 * PaymentMethodItem. Binding dims and disables method cards according to the pay-option mode, the
 * readOnly and locked flags, and network state. For method 4 it also shows a balance read from
 * KpRepository. A tap saves the method ID to preferences, forwards it to the PaymentMethodListener
 * when similar checks pass, and then rebinds every row.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.List;

import paymentlist.HeaderItem;
import paymentlist.PaymentMethodItem;

public class KpPaymentMethodBulkyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        switch (getItemViewType(position)) {
            case 1:
                final PaymentMethodItem item = (PaymentMethodItem) items.get(position);
                EventViewHolder gridViewHolder = (EventViewHolder) holder;
                Drawable drawable = context.getResources().getDrawable(R.drawable.J0);
                gridViewHolder.tv_saldo.setVisibility(View.GONE);
                // Each method row is first reset to opaque, enabled and with the balance hidden,
                // because recycled holders keep the state of their last row. The branches below
                // can then only disable.
                gridViewHolder.cd_content.setAlpha(1f);
                gridViewHolder.cd_content.setEnabled(true);
                // Method 1 is blocked only by readOnly. Unlike every other branch, it ignores mode
                // and network state.
                if (item.getTrace().getPaymentMethodID() == 1){

                    drawable = context.getResources().getDrawable(R.drawable.J0);

                    if(readOnly){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }

                    // Method 1 takes its label from a string resource; every other branch uses the
                    // trace's own method name.
                    gridViewHolder.tv_name_payment.setText(context.getString(R.string.q2));
                }else if (item.getTrace().getPaymentMethodID() == 2){
                    drawable = context.getResources().getDrawable(R.drawable.I0);

                    if(mode>0){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }

                    if (!KpUtils.isNetworkConnected(context)){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }

                    gridViewHolder.tv_name_payment.setText(String.valueOf(item.getTrace().getPaymentMethod()));
                }
                else if (item.getTrace().getPaymentMethodID() == 3){
                    drawable = context.getResources().getDrawable(R.drawable.H0);

                    if(mode>0){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }

                    if (!KpUtils.isNetworkConnected(context)){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }

                    gridViewHolder.tv_name_payment.setText(String.valueOf(item.getTrace().getPaymentMethod()));

                }
                else if (item.getTrace().getPaymentMethodID() == 4){
                    drawable = context.getResources().getDrawable(R.drawable.Q0);
                    gridViewHolder.tv_saldo.setVisibility(View.VISIBLE);

                    // The balance text is set only when the token loaded under "token_Member"
                    // differs from that same string. Otherwise the view is made visible and its
                    // text is left as it is.
                    if(!appSession.loadToken("token_Member").equalsIgnoreCase("token_Member")){

                        // getLastCode must parse as a BigDecimal, and nothing in this method
                        // catches a failure here.
                        String saldoText = String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(appSession.getLastCode())));
                        gridViewHolder.tv_saldo.setText(saldoText);
                    }
                    if(mode>0){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }
                    if (locked) {
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }
                    if (!KpUtils.isNetworkConnected(context)){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }

                    gridViewHolder.tv_name_payment.setText(String.valueOf(item.getTrace().getPaymentMethod()));

                }
                else if (item.getTrace().getPaymentMethodID() == 99){
                    drawable = context.getResources().getDrawable(R.drawable.J0);
                    if(mode>0){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }

                    if (!KpUtils.isNetworkConnected(context)){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }
                    gridViewHolder.tv_name_payment.setText(String.valueOf(item.getTrace().getPaymentMethod()));
                }
                else{
                    drawable = context.getResources().getDrawable(R.drawable.J0);

                    if(mode>0){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }
                    if (!KpUtils.isNetworkConnected(context)){
                        gridViewHolder.cd_content.setAlpha(0.5f);
                        gridViewHolder.cd_content.setEnabled(false);
                    }
                    gridViewHolder.tv_name_payment.setText(String.valueOf(item.getTrace().getPaymentMethod()));
                }

                gridViewHolder.img_payment.setImageDrawable(drawable);
                // The click listener is on itemView, not on cd_content, and onItemClicked applies
                // its own checks before calling the listener.
                gridViewHolder.itemView.setOnClickListener(v -> onItemClicked(item, v));

                break;

            case 0:
                final HeaderItem header = (HeaderItem) items.get(position);
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.txt_header.setText(header.getTitle());

                break;

            default:
                // Any view type other than 0 or 1 is rejected here, as it is in
                // onCreateViewHolder.
                throw new IllegalStateException("unsupported item type");
        }
    }

    /**
     * The chosen ID is saved before any check, so it is stored even when the listener is not
     * called. With mode above 0, only method 1 passes, and only if not readOnly. Otherwise, method
     * 1 needs not readOnly and every other method needs a network connection. Example: mode 0,
     * method 3, offline gives a saved ID and no callback.
     */
    private void onItemClicked(PaymentMethodItem item, View v){
        appSession.putStringPref("pickPaymentMethodID", String.valueOf(item.getTrace().getPaymentMethodID()));
        if (listener!=null) {
            if (mode > 0){
                if (item.getTrace().getPaymentMethodID() == 1){
                    if (!readOnly)
                        listener.onPaymentMethodSelected(v.getId(), item.getTrace());
                }
            }else {

                if (item.getTrace().getPaymentMethodID() ==1) {
                    if (!readOnly)
                        listener.onPaymentMethodSelected(v.getId(), item.getTrace());
                }else {
                    if (KpUtils.isNetworkConnected(context)){
                        listener.onPaymentMethodSelected(v.getId(), item.getTrace());
                    }
                }

            }
        }

        // Rebinds all rows so the enabled state of each card reflects the current network state.
        notifyDataSetChanged();
    }

    public interface PaymentMethodListener { void onPaymentMethodSelected(int id, PaymentMethodTrace item); }

    /**
     * The caller's list is kept by reference, so changes to it appear only after a notify call.
     */
    private final List<KpListItem> items;
    private final Context context;
    private final boolean readOnly;
    private final boolean locked;
    private final KpRepository appSession;
    /**
     * Taken from payOption. Any value above 0 disables every method card except method 1 and lets
     * clicks reach the listener only for method 1.
     */
    private final int mode;
    private PaymentMethodListener listener;

    public KpPaymentMethodBulkyAdapter(Context context, List<KpListItem> items, int payOption, boolean readOnly, boolean locked) {
        this.items = items;
        this.context = context;
        this.readOnly = readOnly;
        this.locked = locked;
        // Session store taken from the app component. It supplies the balance and the token, and
        // stores the picked method ID.
        appSession = AlreDexApp.getAppComponent().getComponent();
        this.mode = payOption;
    }

    public void setListener(PaymentMethodListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Type 0 inflates the header layout and type 1 the method card, matching the casts in
        // onBindViewHolder.
        switch (viewType) {
            default:
                throw new IllegalStateException("unsupported item type");

            case 0:
                view = inflater.inflate(R.layout.j2, parent, false);
                return new HeaderViewHolder(view);

            case 1:
                view = inflater.inflate(R.layout.i2, parent, false);
                return new EventViewHolder(view);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself. A header must return 0 and a method item 1, or
        // binding fails with a cast error or an IllegalStateException.
        return items.get(position).getViewType();
    }

    /**
     * Views of one method card, bound by ButterKnife. cd_content is the part that binding dims and
     * disables.
     */
    @SuppressLint("NonConstantResourceId")
    static class EventViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.Vb)
        TextView tv_name_payment;

        @BindView(R.id.jc)
        TextView tv_saldo;

        @BindView(R.id.e3)
        ImageView img_payment;

        @BindView(R.id.J0)
        CardView cd_content;

        EventViewHolder(@NonNull View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Single text view showing a section title from a HeaderItem.
     */
    @SuppressLint("NonConstantResourceId")
    static class HeaderViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.Gc)
        TextView txt_header;

        HeaderViewHolder(@NonNull View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
