/*
 * Shows a mixed list of section headers and payment-method rows, marks the method whose id is
 * stored in preferences as picked, and reports new picks to an optional listener. View type 0
 * items are cast to HeaderItem and type 1 items to PaymentMethodItem; any other type throws. Each
 * payment row is reset to enabled, then greyed out and disabled when the device is offline or when
 * loan-repayment mode excludes that method. Method id 1 skips the network check. Picking a row
 * writes the id under "pickPaymentMethodID", calls the listener and rebinds the whole list, so
 * each row re-reads the stored id to decide its checked state.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Collections;
import java.util.List;

import paymentlist.HeaderItem;
import paymentlist.PaymentMethodItem;

public class KpPaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<KpListItem> items;
  private Context context;
  private int selectedPosition = -1;
  /**
   * When true, header rows are still bound but their views are set to GONE.
   */
  private boolean hideHeaders = false;
  /**
   * When true, any method whose getIsLoanRepaymentMethod() is 0 is shown disabled.
   */
  private boolean loanRepayment = false;
  private KpRepository prefs;

  public interface OnPaymentMethodSelectedListener {
    void onPaymentMethodSelected(int position, PaymentMethodTrace trace);
  }

  public KpPaymentMethodAdapter(Context context, List<KpListItem> items,  boolean hideHeaders, boolean pLoanRepayment) {
    this.items = Collections.emptyList();
    this.items = items;
    this.hideHeaders = hideHeaders;
    this.context = context;
    this.loanRepayment = pLoanRepayment;
    // Shared store for the picked method id, the token check and the balance and currency shown on
    // the id 4 row.
    prefs = AlreDexApp.getAppComponent().getComponent();
  }

  private OnPaymentMethodSelectedListener listener;

  /**
   * Reads the stored id as a string with default "0" and parses it. A non-numeric value is caught
   * and gives 0, so any row with a non-zero id then stays unchecked.
   */
  public int getPickedPaymentMethodId() {
    int paymentMethodID = 0;
    try {
      paymentMethodID = Integer.parseInt(prefs.getPref("pickPaymentMethodID", "0"));
    } catch (Exception e) {
      e.printStackTrace();
    }

    return paymentMethodID;
  }

  /**
   * The type returned here picks both the holder class in onCreateViewHolder and the cast in
   * onBindViewHolder, so the item class must match it.
   */
  @Override public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case 0:
        View viewHeader = inflater.inflate(R.layout.item_payment_method_header, parent, false);
        viewHolder = new HeaderViewHolder(viewHeader);
        break;
      case 1:
        View viewEvent = inflater.inflate(R.layout.item_payment_method, parent, false);
        viewHolder = new EventViewHolder(viewEvent);
        break;
      default:
        throw new IllegalStateException("unsupported item type");
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
    switch (getItemViewType(position)) {
      case 0:
        final HeaderItem header = (HeaderItem) items.get(position);
        final HeaderViewHolder vh = (HeaderViewHolder) holder;
        vh.txt_header.setText(header.getTitle());

        // A hidden header still counts in getItemCount; only its view is collapsed.
        if (hideHeaders) {
          vh.itemView.setVisibility(View.GONE);
        } else {
          vh.itemView.setVisibility(View.VISIBLE);
        }
        break;

      case 1:
        final PaymentMethodItem item = (PaymentMethodItem) items.get(position);
        final EventViewHolder vh2 = (EventViewHolder) holder;
        Resources ress = context.getResources();
        Drawable dr = ress.getDrawable(R.drawable.ic_payment_default);

        // Holders are recycled, so the balance label, enabled state and alpha are reset first.
        // Otherwise a disabled or wallet row's state would carry over to the next item bound into
        // this holder.
        vh2.tv_saldo.setVisibility(View.GONE);
        vh2.radioButton.setEnabled(true);
        vh2.llPaymentMethod.setAlpha(1f);
        vh2.llPaymentMethod.setEnabled(true);
        // Groups thousands. With comma grouping, 1234567 becomes "1,234,567".
        Format formatter = new DecimalFormat("#,###");

        // For id 1 only the loan-repayment rule can disable the row; network state is not checked.
        if (item.getTrace().getPaymentMethodID() == 1) {
          dr = context.getResources().getDrawable(R.drawable.ic_payment_default);
          if(loanRepayment && item.getTrace().getIsLoanRepaymentMethod() == 0){
            vh2.radioButton.setEnabled(false);
            vh2.llPaymentMethod.setAlpha((0.5f));
            vh2.llPaymentMethod.setEnabled(false);
          }
        }
        else if (item.getTrace().getPaymentMethodID() == 2) {
          dr = context.getResources().getDrawable(R.drawable.ic_payment_transfer);
          if(!KpUtils.isNetworkConnected(context) || isLoanRepaymentBlocked(loanRepayment, item.getTrace().getIsLoanRepaymentMethod())){
            vh2.radioButton.setEnabled(false);
            vh2.llPaymentMethod.setAlpha((0.5f));
            vh2.llPaymentMethod.setEnabled(false);
          }
        }
        else if (item.getTrace().getPaymentMethodID() == 3) {
          dr = context.getResources().getDrawable(R.drawable.ic_payment_va);
          if(!KpUtils.isNetworkConnected(context) || isLoanRepaymentBlocked(loanRepayment, item.getTrace().getIsLoanRepaymentMethod())){
            vh2.radioButton.setEnabled(false);
            vh2.llPaymentMethod.setAlpha((0.5f));
            vh2.llPaymentMethod.setEnabled(false);
          }
        }
        else if (item.getTrace().getPaymentMethodID() == 4) {

          dr = context.getResources().getDrawable(R.drawable.ic_payment_wallet);
          // Only the id 4 row shows the balance label; the reset above hides it for all other ids.
          vh2.tv_saldo.setVisibility(View.VISIBLE);
          if(!KpUtils.isNetworkConnected(context) || isLoanRepaymentBlocked(loanRepayment, item.getTrace().getIsLoanRepaymentMethod())){
            vh2.radioButton.setEnabled(false);
            vh2.llPaymentMethod.setAlpha((0.5f));
            vh2.llPaymentMethod.setEnabled(false);
          }

          // The balance text is set only when the stored token differs from the literal key
          // string. For example, currency "X" and getLastCode() 25000 give "X 25,000".
          if (!prefs.loadToken("token_Member").equalsIgnoreCase("token_Member")) {
            String moneyString = formatter.format(prefs.getLastCode());
            vh2.tv_saldo.setText(prefs.getCurrency() + " " + moneyString);
          }
        }
        else if (item.getTrace().getPaymentMethodID() == 99) {
          dr = context.getResources().getDrawable(R.drawable.ic_payment_default);
          if(!KpUtils.isNetworkConnected(context) || isLoanRepaymentBlocked(loanRepayment, item.getTrace().getIsLoanRepaymentMethod()) ){
            vh2.radioButton.setEnabled(false);
            vh2.llPaymentMethod.setAlpha((0.5f));
            vh2.llPaymentMethod.setEnabled(false);
          }
        } else {
          if(!KpUtils.isNetworkConnected(context) || isLoanRepaymentBlocked(loanRepayment, item.getTrace().getIsLoanRepaymentMethod()) ){
            vh2.radioButton.setEnabled( false);
            vh2.llPaymentMethod.setAlpha((0.5f));
            vh2.llPaymentMethod.setEnabled( false);
          }
        }
        try {
          // Detaching the listener before setChecked stops the previous row's listener from firing
          // during bind. If it fired, it would overwrite the stored id and call
          // notifyDataSetChanged while the list is binding.
          vh2.radioButton.setOnCheckedChangeListener(null);
          vh2.radioButton.setChecked(false);
          // Only the row whose id equals the stored id ends up checked, which keeps a single radio
          // checked across rows.
          if(item.getTrace().getPaymentMethodID() == getPickedPaymentMethodId()){
            vh2.radioButton.setChecked(true);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }


        vh2.img_payment.setImageDrawable(dr);
        vh2.tv_name_payment.setText(String.valueOf(item.getTrace().getPaymentMethod()));

        // Attached after the checked state is set, so it reacts only to user changes. The list is
        // rebound even on uncheck, so every row re-reads the stored id.
        vh2.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
              prefs.putStringPref("pickPaymentMethodID", String.valueOf(item.getTrace().getPaymentMethodID()));
              if (listener != null) listener.onPaymentMethodSelected(position, item.getTrace());
            }
            // Rebinding unchecks the previously picked row, because its id no longer matches the
            // stored one.
            notifyDataSetChanged();
          }
        });

        // Tapping anywhere on the row picks the method without touching the radio. The position is
        // the one captured at bind time.
        vh2.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            selectedPosition = position;

            prefs.setPref("pickPaymentMethodID", item.getTrace().getPaymentMethodID());

            if (listener != null) listener.onPaymentMethodSelected(position, item.getTrace());
            notifyDataSetChanged();
          }
        });

        break;

      default:
        throw new IllegalStateException("unsupported item type");
    }
  }

  /**
   * True only in loan-repayment mode for a method flagged 0. For example, (true, 0) gives true,
   * while (true, 1) and (false, 0) give false.
   */
  private Boolean isLoanRepaymentBlocked(boolean pIsLoanRepayment, int pIsLoanRepaymentMethod) {
    return pIsLoanRepayment && pIsLoanRepaymentMethod == 0;
  }

  @Override public int getItemCount() {
    return this.items.size();
  }

  /**
   * May be left unset; both pick paths skip the callback when it is null.
   */
  public void setListener(OnPaymentMethodSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Holder for type 0 rows; ButterKnife fills the fields from the inflated header layout.
   */
  static class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title_payment) TextView txt_header;
    @BindView(R.id.llPaymentHeader) LinearLayout llPaymentHeader;

    HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for type 1 rows. The radio, the name, the balance label and the icon live inside
   * llPaymentMethod, whose alpha shows the disabled state.
   */
  static class EventViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.radioButton) RadioButton radioButton;
    @BindView(R.id.tv_name_payment) TextView tv_name_payment;
    @BindView(R.id.tv_saldo) TextView tv_saldo;
    @BindView(R.id.img_payment) ImageView img_payment;
    @BindView(R.id.llPaymentMethod) LinearLayout llPaymentMethod;

    EventViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
