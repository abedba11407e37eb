/*
 * Binds and releases the two text views of a KpTransaksiInfoAdapter row holder. The constructor
 * finds tv_label and tv_value inside the row view and stores them on the holder, and it throws if
 * either is missing or has another type. unbind nulls both fields and the stored target, so a
 * second unbind call throws.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpTransaksiInfoAdapter$MyViewHolder_ViewBinding implements Unbinder
{
    /**
     * Held only between construction and unbind; null means the bindings were already released.
     */
    private KpTransaksiInfoAdapter.MyViewHolder target;

    public KpTransaksiInfoAdapter$MyViewHolder_ViewBinding(KpTransaksiInfoAdapter.MyViewHolder target, View source)
    {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'label'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'value'", TextView.class);
    }

    @Override
    public void unbind()
    {
        KpTransaksiInfoAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.value = null;
    }
}
