/*
 * Abstract data-binding base holding a PinView and its text label, both fixed at construction,
 * alongside a PINViewBinding variable that concrete subclasses set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chaos.view.PinView;
import com.obnetix.sdk.main.presentation.databinding.PINViewBinding;

public abstract class PinEntryBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Not final, so it stays null until assigned; subclasses supply the setter, others read it
     * through getPinBinding.
     */
    protected PINViewBinding pinBinding;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final AppCompatTextView pinText;


    public PinEntryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , PinView pinView, AppCompatTextView pinText
        ) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.pinView = pinView;
        this.pinText = pinText;
    }

    public abstract void setPinBinding(PINViewBinding pinBinding);

    public PINViewBinding getPinBinding() {
        return pinBinding;
    }
}
