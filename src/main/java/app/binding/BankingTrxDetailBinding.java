/*
 * Declares the data-binding base for the transaction detail screen. It holds eight view references
 * that the generated subclass fills from the inflated layout, plus the viewModel variable. The
 * three-argument inflate delegates to the four-argument one with the default binding component,
 * and that one asks ViewDataBinding.inflateInternal to inflate the layout and produce the concrete
 * binding. Callers then hand a BankingViewModel to setViewModel, and the subclass decides what to
 * redraw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.banking2.BankingViewModel;

import com.obnetix.sdk.main.R;

/**
 * Data-binding base for R.layout.banking_trx_detail. BankingTrxDetailBindingImpl supplies the concrete bindings
 * and reacts to mViewModel.
 */
public abstract class BankingTrxDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView referenceText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * Holds the last model passed to setViewModel and is read at bind time. It may be null, in which
   * case the subclass clears the bound texts.
   */
  public BankingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 1, for the mutation detail LiveData.
   */
  public BankingTrxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, AppCompatImageView iconImage, AppCompatImageView statusImage,
      AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView referenceText,
      AppCompatTextView statusText, AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.amountText = amountText;
    this.dateText = dateText;
    this.referenceText = referenceText;
    this.statusText = statusText;
    this.noteText = noteText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable BankingViewModel viewModel);

  @NonNull
  public static BankingTrxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns whatever component was set process-wide, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankingTrxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so this method can only produce a binding for that layout.
    // component is forwarded unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.banking_trx_detail, parent, attachToParent, component);
  }
}
