/*
 * Declares the data-binding base for the recycler_screen layout: three bound views and the
 * BankingViewModel variable, with setViewModel left to a subclass. Both inflate methods reach
 * ViewDataBinding.inflateInternal, which inflates the layout without a parent and returns the
 * binding created for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.banking2.BankingViewModel;

import com.obnetix.sdk.main.R;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Holds the last value passed to setViewModel; the subclass's executeBindings reads it, and it
   * may be null.
   */
  public BankingViewModel mViewModel;

  public RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable BankingViewModel viewModel);

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent that DataBindingUtil holds for the whole process.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_screen, null, false, component);
  }
}
