/*
 * Attaches a KpBuyPulsaActivity to its layout. The constructor fills the activity's view fields:
 * phone and operator inputs, four RecyclerViews for the recent and full pulsa and paket data
 * lists, the tab labels with their line views, balance, and titles. It also forwards input to the
 * activity: typing in the phone field calls textChangePhoneNumber, and the back and phone-book
 * controls call back and iVGetPhoneBook. unbind nulls all eighteen fields and detaches each of the
 * three listeners it added. It can run only once, since a second call finds the target null and
 * throws.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpBuyPulsaActivity_ViewBinding implements Unbinder {
  private KpBuyPulsaActivity target;

  /**
   * Held so unbind can remove this exact watcher object; removeTextChangedListener must be given
   * the instance that was registered, or the watcher stays attached.
   */
  private TextWatcher phoneNumberWatcher;
  /**
   * The phone field kept as a plain View and cast to TextView both when the watcher is added and
   * when it is removed.
   */
  private View phoneNumberView;
  private View backView;
  private View phoneBookView;

  public KpBuyPulsaActivity_ViewBinding(final KpBuyPulsaActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the text-change handler; castView then throws if the
    // found view is not an EditText.
    view = Utils.findRequiredView(source, R.id.W1, "field 'edPhoneNumber' and method 'textChangePhoneNumber'");
    target.edPhoneNumber = Utils.castView(view, R.id.W1, "field 'edPhoneNumber'", EditText.class);
    phoneNumberView = view;
    // Only onTextChanged forwards, so textChangePhoneNumber runs on every edit, including text set
    // from code, before afterTextChanged fires.
    phoneNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChangePhoneNumber();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberWatcher);
    target.edOperator = Utils.findRequiredViewAsType(source, R.id.S1, "field 'edOperator'", EditText.class);
    target.recyclerViewRecentPulsa = Utils.findRequiredViewAsType(source, R.id.Q6, "field 'recyclerViewRecentPulsa'", RecyclerView.class);
    target.recyclerViewPulsa = Utils.findRequiredViewAsType(source, R.id.O6, "field 'recyclerViewPulsa'", RecyclerView.class);
    target.recyclerViewRecentPaketData = Utils.findRequiredViewAsType(source, R.id.P6, "field 'recyclerViewRecentPaketData'", RecyclerView.class);
    target.recyclerViewPaketData = Utils.findRequiredViewAsType(source, R.id.N6, "field 'recyclerViewPaketData'", RecyclerView.class);
    target.noTrans = Utils.findRequiredViewAsType(source, R.id.J5, "field 'noTrans'", LinearLayout.class);
    target.btnPulsa = Utils.findRequiredViewAsType(source, R.id.W, "field 'btnPulsa'", TextView.class);
    // The two line views are bound as plain View with no type check, unlike the typed lookups
    // around them.
    target.linePulsa = Utils.findRequiredView(source, R.id.b4, "field 'linePulsa'");
    target.btnPaketData = Utils.findRequiredViewAsType(source, R.id.R, "field 'btnPaketData'", TextView.class);
    target.linePaketData = Utils.findRequiredView(source, R.id.a4, "field 'linePaketData'");
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.M9, "field 'tvOperator'", TextView.class);
    target.ivOperator = Utils.findRequiredViewAsType(source, R.id.l3, "field 'ivOperator'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.G8, "field 'tvBalance'", TextView.class);
    target.tvRecentTitle = Utils.findRequiredViewAsType(source, R.id.ba, "field 'tvRecentTitle'", TextView.class);
    target.tvTitleBuy = Utils.findRequiredViewAsType(source, R.id.oa, "field 'tvTitleBuy'", TextView.class);
    target.tvRecentPostPaidTitle = Utils.findRequiredViewAsType(source, R.id.aa, "field 'tvRecentPostPaidTitle'", TextView.class);
    target.tvPostPaidTitle = Utils.findRequiredViewAsType(source, R.id.T9, "field 'tvPostPaidTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w, "method 'back'");
    backView = view;
    // Debounced, so a fast repeat tap does not call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.w2, "method 'iVGetPhoneBook'");
    phoneBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iVGetPhoneBook();
      }
    });
  }

  @Override
  public void unbind() {
    KpBuyPulsaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so that a repeated unbind hits the check above and throws.
    this.target = null;

    target.edPhoneNumber = null;
    target.edOperator = null;
    target.recyclerViewRecentPulsa = null;
    target.recyclerViewPulsa = null;
    target.recyclerViewRecentPaketData = null;
    target.recyclerViewPaketData = null;
    target.noTrans = null;
    target.btnPulsa = null;
    target.linePulsa = null;
    target.btnPaketData = null;
    target.linePaketData = null;
    target.tvOperator = null;
    target.ivOperator = null;
    target.tvBalance = null;
    target.tvRecentTitle = null;
    target.tvTitleBuy = null;
    target.tvRecentPostPaidTitle = null;
    target.tvPostPaidTitle = null;

    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberWatcher);
    // The watcher has just been removed from the phone field, so edits after unbind no longer
    // reach the activity.
    phoneNumberWatcher = null;
    phoneNumberView = null;
    backView.setOnClickListener(null);
    backView = null;
    phoneBookView.setOnClickListener(null);
    phoneBookView = null;
  }
}
