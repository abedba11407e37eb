/*
 * Concrete data binding for otp_pin. The constructor maps the view tree into an array, fills the
 * six typed fields of OtpPinBinding from it, and schedules a first rebind. The layout has no
 * variables or observed fields, so the dirty-flag methods only track whether a rebind is pending,
 * and executeBindings just clears the flags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OtpPinBindingImpl extends OtpPinBinding {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is left for the root, which
     * mboundView0 takes.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnetix.sdk.main.R.id.otp_logo_image, 1);
        sViewsWithIds.put(com.obnetix.sdk.main.R.id.otp_footer_text, 2);
        sViewsWithIds.put(com.obnetix.sdk.main.R.id.pin_view, 3);
        sViewsWithIds.put(com.obnetix.sdk.main.R.id.otp_subtitle_text, 4);
        sViewsWithIds.put(com.obnetix.sdk.main.R.id.otp_title_text, 5);
        sViewsWithIds.put(com.obnetix.sdk.main.R.id.resend_text, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll sets 0x2, and executeBindings
     * resets it to 0. The methods below read and write it only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OtpPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers the root in slot 0 plus the six IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public OtpPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table: otp_title_text maps to 5, so bindings[5] becomes titleText, and
        // otp_footer_text maps to 2, so bindings[2] becomes footerText. The 0 is the count of
        // observed local fields, which this layout has none of.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.obnetix.sdk.main.presentation.widget.ObnetixPinView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.obnetix.sdk.main.presentation.widget.ObnetixTextview) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule executeBindings; the flag just set makes
        // hasPendingBindings report true until then.
        requestRebind();
    }

    /**
     * This layout has no variables, so no id is taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, whether the initial -1 or the 0x2 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings amounts to marking them clean.
            mDirtyFlags = 0;
        }
    }
}
