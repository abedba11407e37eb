/*
 * Binds a transaction row's label and radio button into the adapter's ViewHolder fields with
 * Butter Knife. Both lookups throw if the id is missing or the view has the wrong type. unbind
 * nulls the two fields and throws if it is called a second time.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.transaction;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DalleMexTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DalleMexTransactionAdapter.ViewHolder target;

    public DalleMexTransactionAdapter$ViewHolder_ViewBinding(DalleMexTransactionAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.rbChecked = Utils.findRequiredViewAsType(source, R.id.rbChecked, "field 'rbChecked'", RadioButton.class);
    }

    @Override
    public void unbind() {
        DalleMexTransactionAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategoryName = null;
        target.rbChecked = null;
    }
}
