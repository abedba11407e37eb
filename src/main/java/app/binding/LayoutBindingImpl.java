/*
 * Binds a BankingViewModel to a layout: the view model's filter-status LiveData shows or hides the
 * left container, and its date-range LiveData is written to the secondary label. A bitmask in
 * mDirtyFlags records what changed. The listener setter, the LiveData change callbacks and
 * invalidateAll() set bits and ask for a rebind. executeBindings() takes and clears the mask under
 * the lock, re-registers the two LiveData observers and pushes only the affected values to the
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.banking2.BankingViewModel;
import kotlin.Pair;
import app.util2.ViewExtKt;
import com.obnetix.sdk.main.BR;
import com.obnetix.sdk.main.R;
import sdk.mutation.ui.MutationViewBindingsKt;

public class LayoutBindingImpl extends AbstractLayoutBinding {
    /**
     * Gives slots 3 to 6 of the bindings array by view id; slots 0 to 2 are the views whose tags
     * are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    // bit 1: filter status, bit 2: date range, bit 4: listener, bit 8: invalidate all
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.W2, 3);
        sparseIntArray.put(R.id.f2, 4);
        sparseIntArray.put(R.id.T4, 5);
        sparseIntArray.put(R.id.s2, 6);
    }

    public LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven is the size of the bindings array, so it covers every index the other constructor
        // casts, from 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8. Bit 8 is in every mask used in executeBindings(), so
            // the next pass re-registers and rebinds both values.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, so this stays true until executeBindings() clears
            // the mask.
            long dirtyFlags = this.mDirtyFlags;
            if (0 == dirtyFlags) {
                return false;
            }
            return true;
        }
    }

    public LayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields: LiveData id 0 is the filter status and id 1 the date range, matching
        // onFieldChange().
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[1], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        // All bits are set first, then invalidateAll() below narrows them to 8, so the first pass
        // still rebinds both views.
        this.mDirtyFlags = -1L;
        ((AbstractLayoutBinding) this).rootLayout.setTag(null);
        ((AbstractLayoutBinding) this).leftContainer.setTag(null);
        ((AbstractLayoutBinding) this).labelSecondary.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false, so a change on them does not mark this binding
        // dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeRange((LiveData) object, fieldId);
        }
        return onChangeEnabled((LiveData) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is read and zeroed in one locked step, so a change that arrives during this
        // pass sets a bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BankingViewModel bankingViewModel = ((AbstractLayoutBinding) this).listener;
        Pair<Long, Long> dateRange = null;
        Boolean boolValue = null;
        // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8. If only the range changed
        // (flags 2), then 2 & 13 is 0 and 2 & 14 is 2, so only the label is rebound.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> filterStatus = bankingViewModel != null ? bankingViewModel.getFilterStatus() : null;
                // With a null listener this registers null for the slot and boolValue stays null.
                updateLiveDataRegistration(0, filterStatus);
                boolValue = filterStatus != null ? filterStatus.getValue() : null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Pair<Long, Long>> rangeData = bankingViewModel != null ? bankingViewModel.getFilterDateMillisRange() : null;
                updateLiveDataRegistration(1, rangeData);
                if (rangeData != null) {
                    dateRange = rangeData.getValue();
                }
            }
        }
        // The same masks as above, so a view is only written when its value was just read.
        if ((dirtyFlags & 13) != 0) {
            ViewExtKt.setVisibleOrGone(((AbstractLayoutBinding) this).leftContainer, boolValue);
        }
        if ((dirtyFlags & 14) != 0) {
            MutationViewBindingsKt.bindDateRange(((AbstractLayoutBinding) this).labelSecondary, dateRange);
        }
    }

    /**
     * The only variable of this layout is listener; any other id is not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.listener == variableId) {
            // A variable that is not a BankingViewModel fails this cast, and nothing is stored.
            setListener((BankingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable BankingViewModel bankingViewModel) {
        ((AbstractLayoutBinding) this).listener = bankingViewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new listener refreshes the visibility and the label and
            // re-registers both observers.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public final boolean onChangeRange(LiveData<Pair<Long, Long>> liveData, int i) {
        // Only field id BR._all marks the range dirty. Other ids return false.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Returning true reports the change as one that dirtied this binding.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeEnabled(LiveData<Boolean> liveData, int i) {
        // This works like onChangeRange() but sets bit 1, which is in mask 13, so only the left
        // container's visibility is refreshed.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
