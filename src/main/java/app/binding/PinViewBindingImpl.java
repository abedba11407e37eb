/*
 * Keeps a PIN entry view and a PINViewBinding model in sync in both directions: executeBindings
 * pushes the model's currentPin into the pin view, and an inverse listener writes typed text back
 * through setPin. Pending work is kept as bits in mDirtyFlags, changed only under the object's
 * lock by setPinBinding, onBindingChanged and invalidateAll. Each of these then calls
 * requestRebind. executeBindings takes a snapshot of the flags and clears them before it reads the
 * model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnetix.sdk.main.BR;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.databinding.PINViewBinding;

public class PinViewBindingImpl extends PinEntryBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 is the slot the constructor reads back as the title text view.
        sViewsWithIds.put(R.id.pinTitleText, 2);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // With no model set, the typed text is dropped rather than stored.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            PINViewBinding binding = pinBinding;
            if ((binding != null ? true : false)) {
                binding.setPin(text);
            }
        }
    };

    /**
     * The constructor's invalidateAll replaces this with 0x4. Bits: 0x1 pinBinding replaced or all
     * its fields changed, 0x2 currentPin changed, 0x4 initial full pass.
     */
    public long mDirtyFlags = -1L;

    public PinViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, for indices 0 to 2, hold the root layout, the pin view and the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public PinViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only local field 0, the model, exists, which
        // onFieldChange routes to onBindingChanged.
        super(bindingComponent, root, 1
            , (com.chaos.view.PinView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag the mapping step used to find this view.
        this.pinView.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                // The cast is sound because slot 0 is only ever registered with a PINViewBinding
                // in setPinBinding.
                return onBindingChanged((PINViewBinding) variable, variableId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable is pinBinding.
        if (BR.pinBinding == variableId) {
            setPinBinding((PINViewBinding) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPinBinding(PINViewBinding pinBinding) {
        // Observes the new model under local field 0, so its later change notifications reach
        // onFieldChange.
        updateRegistration(0, pinBinding);
        this.pinBinding = pinBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pinBinding);
        super.requestRebind();
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock means changes that arrive during this pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentPin = null;
        com.obnetix.sdk.main.presentation.databinding.PINViewBinding pinBinding = this.pinBinding;

        // Any bit reads the pin; for example, setPinBinding leaves 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (pinBinding != null) {
                    // read pinBinding.currentPin
                    currentPin = pinBinding.getCurrentPin();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model leaves currentPin null, which clears the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, currentPin);
        }
        // Only the initial pass installs the watcher, so it is added once unless invalidateAll runs
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, null, null, null, textWatcher);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping earlier bits. 0x4 alone still triggers the
            // currentPin read in executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setup until the first executeBindings, since the constructor leaves 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //internal functions
    public final boolean onBindingChanged(PINViewBinding binding, int fieldId) {
        // Unknown field ids return false, so no rebind is requested for them.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.currentPin: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
