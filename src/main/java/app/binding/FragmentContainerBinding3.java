/*
 * Data binding for a layout holding a fragment container, with no variables or expressions. The
 * constructor maps the tagged views into an array, passes the container up to the parent class and
 * keeps the root layout, then marks the binding dirty; executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obnetix.sdk.main.R;

public class FragmentContainerBinding3 extends FragmentContainerBinding2  {

    /**
     * Gives the fragment container's id slot 1 in the array mapBindings fills; the constructor
     * reads slot 0 as the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentContainerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public FragmentContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears rootLayout's tag, then setRootTag tags root; invalidateAll comes last so the
        // rebind it requests sees rootLayout already assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This layout has no variables, so no id is taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones once super returns, since field initializers run after the parent
     * constructor; invalidateAll then narrows it to 1, and hasPendingBindings stays true until
     * executeBindings sets 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
