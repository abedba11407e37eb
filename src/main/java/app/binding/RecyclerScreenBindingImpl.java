/*
 * Shows or hides the three views of recycler_screen from the visibility LiveData of a
 * BankingViewModel. Setting the view model, a LiveData change, or invalidateAll sets a bit in
 * dirtyFlags and schedules a rebind. executeBindings then takes and clears the flags under the
 * lock, re-registers the observed LiveData in slot 0, and pushes its value to the views. Every
 * read and write of dirtyFlags is inside a block synchronized on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.banking2.BankingViewModel;

import com.obnetix.sdk.main.BR;
import app.util2.ViewExtKt;

public class RecyclerScreenBindingImpl extends RecyclerScreenBinding {
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  // bit 0: visibility LiveData changed, bit 1: view model set, bit 2: full rebind
  public long dirtyFlags = -1L;

  public RecyclerScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 holds the root layout, 1 the image, 2 the title
    // and 3 the RecyclerView, as the other constructor's casts read them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  public RecyclerScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The 1 is the count of observed local fields, matching the single LiveData slot 0 used by
    // onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resetting to 4 drops any other bits; the 0x7 mask in executeBindings still sees it, so
      // every view is updated.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelLiveDataChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * The only variable of this layout is viewModel; any other id is not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((BankingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BankingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public final boolean onViewModelLiveDataChanged(LiveData<Boolean> ViewModelLiveData, int fieldId) {
    // Only a change reported as BR._all marks bit 0; other field IDs are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // With no view model or a null LiveData value, viewModelGetValueInverse stays null, safeUnbox
    // turns that null into false, and getValueInverse becomes true.
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModel = null;
    boolean getValueInverse = false;
    BankingViewModel viewModel1 = mViewModel;
    java.lang.Boolean viewModelGetValueInverse = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel1 != null) {
          // read viewModel.visibility
          viewModel = viewModel1.getVisibility();
        }
        // Called even when viewModel is null, so a LiveData observed for an earlier view model is
        // unregistered from slot 0.
        updateLiveDataRegistration(0, viewModel);


        if (viewModel != null) {
          // read viewModel.visibility.getValue()
          viewModelGetValueInverse = viewModel.getValue();
        }
        // read !safeUnbox(viewModel.visibility.getValue())
        getValueInverse = !ViewDataBinding.safeUnbox(viewModelGetValueInverse);
    }
    // The image and title receive the raw Boolean, which may be null, while the recycler receives
    // its negation; for a non-null value the recycler always gets the opposite of the other two.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewExtKt.setVisibleOrGone(this.imageView, viewModelGetValueInverse);

      app.util2.ViewExtKt.setVisibleOrGone(this.recyclerView, getValueInverse);
      ViewExtKt.setVisibleOrGone(this.titleView, viewModelGetValueInverse);
    }
  }

}
