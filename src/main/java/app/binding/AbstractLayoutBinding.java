/*
 * Declares the data-binding base for a layout with a root ConstraintLayout, two image views, two
 * containers and two labels, each held in a final field set once by the constructor. Both static
 * inflate methods go through ViewDataBinding.inflateInternal with R.layout.abstract_layout, no
 * parent and no attach, and cast the result, so the concrete class comes from the data-binding
 * setup for that layout. Subclasses implement setListener, which stores the BankingViewModel in
 * listener and drives their rebinds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.banking2.BankingViewModel;
import com.obnetix.sdk.main.R;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageViewEnd;

    @NonNull
    public final AppCompatImageView imageViewStart;

    @NonNull
    public final LinearLayoutCompat leftContainer;

    @NonNull
    public final AppCompatTextView labelPrimary;

    @NonNull
    public final AppCompatTextView labelSecondary;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayoutCompat rightContainer;

    /**
     * Written by setListener in the shown subclass and read there by executeBindings; when it is
     * null, the subclass registers no LiveData and binds null values.
     */
    public BankingViewModel listener;

    public AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatImageView imageViewStart,
            AppCompatImageView imageViewEnd, LinearLayoutCompat leftContainer,
            LinearLayoutCompat rightContainer, AppCompatTextView labelPrimary,
            AppCompatTextView labelSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
    }

    @NonNull
    public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, so callers without a custom component
        // can use this one-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AbstractLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.abstract_layout, null, false, component);
    }

    public abstract void setListener(@Nullable BankingViewModel listener);
}
