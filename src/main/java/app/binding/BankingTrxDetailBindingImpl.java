/*
 * Shows one banking transaction's details by copying five fields (date, category, notes, amount
 * and type) from the view model's mutation-detail LiveData into four text views and one image
 * view. A rebind can be requested in three ways: setViewModel, a LiveData change reported through
 * onFieldChange, or invalidateAll. Each of these sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-registers the LiveData, reads its current
 * value and writes it into the views. mDirtyFlags can be touched from several threads, so every
 * read and write holds this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.banking2.BankingViewModel;

import com.obnetix.sdk.main.BR;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI;
import sdk.mutation.ui.MutationViewBindingsKt;

public class BankingTrxDetailBindingImpl extends BankingTrxDetailBinding {

    /**
     * Maps two view ids to binding slots 7 and 8, so mapBindings captures those views even though
     * no expression is bound to them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r5, 7);
        sViewsWithIds.put(R.id.K1, 8);
    }

    /**
     * Starts at -1, with all bits set, so a binding is pending from creation until the
     * constructor's invalidateAll resets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Nested binding built from slot 6; it stays null when that slot holds no view.
     */
    public final AppBarBinding includedLayout;

    public BankingTrxDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 are the bound views, 6 is the included layout, and 7 and 8 are the
        // ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public BankingTrxDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field slot, local field id 0, which holds the
        // mutation-detail LiveData.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.root.setTag(null);
        this.statusImage.setTag(null);
        this.includedLayout = bindings[6] != null ? AppBarBinding.bind((android.view.View) bindings[6]) : null;
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because executeBindings treats
                // any of its three bits the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeData((LiveData<BankingTrxDetailResponseUI>) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Only field id BR._all marks the data dirty. Returning false means every other change is
     * ignored.
     */
    public final boolean onChangeData(LiveData<BankingTrxDetailResponseUI> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
            // Only marks flag 0x2. The new view model's LiveData is not read until the next
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during binding
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTrxType = null;
        java.lang.String viewModelData = null;
        java.lang.String viewModelGetMutationDetailBankingTrxDetailResponseUIGetTypeDataDate = null;
        java.lang.String dataAmount = null;
        com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI viewModelGetMutationDetailData = null;
        androidx.lifecycle.LiveData<com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI> viewModelGetMutationDetail = null;
        app.banking2.BankingViewModel viewModel = mViewModel;
        java.lang.String dataNotes = null;

        // Mask 0x7 covers all three flags, so any change reloads every field. For example, a
        // LiveData update gives 0x1 & 0x7 = 1, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMutationDetail()
                    viewModelGetMutationDetail = viewModel.getMutationDetail();
                }
                // This runs even when the LiveData is null, so observation of a previous view
                // model's LiveData is dropped when the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelGetMutationDetail);

                if (viewModelGetMutationDetail != null) {
                    // read viewModel.getMutationDetail().getValue()
                    viewModelGetMutationDetailData = viewModelGetMutationDetail.getValue();
                }

                // With no view model, no LiveData or no value yet, all five strings stay null and
                // every view below is set from null.
                if (viewModelGetMutationDetailData != null) {
                    // read viewModel.getMutationDetail().getValue().getDate()
                    viewModelGetMutationDetailBankingTrxDetailResponseUIGetTypeDataDate = viewModelGetMutationDetailData.getDate();
                    // read viewModel.getMutationDetail().getValue().getCategory()
                    viewModelData = viewModelGetMutationDetailData.getCategory();
                    // read viewModel.getMutationDetail().getValue().getNotes()
                    dataNotes = viewModelGetMutationDetailData.getNotes();
                    // read viewModel.getMutationDetail().getValue().getAmount()
                    dataAmount = viewModelGetMutationDetailData.getAmount();
                    // read viewModel.getMutationDetail().getValue().getType()
                    dataTrxType = viewModelGetMutationDetailData.getType();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // bindTransactionIcon receives the transaction type, or null when no detail is loaded,
            // and uses it to set the status image.
            MutationViewBindingsKt.bindTransactionIcon(this.statusImage, dataTrxType);
            TextViewBindingAdapter.setText(this.amountText, dataAmount);
            TextViewBindingAdapter.setText(this.dateText, viewModelGetMutationDetailBankingTrxDetailResponseUIGetTypeDataDate);
            TextViewBindingAdapter.setText(this.statusText, viewModelData);
            TextViewBindingAdapter.setText(this.noteText, dataNotes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
