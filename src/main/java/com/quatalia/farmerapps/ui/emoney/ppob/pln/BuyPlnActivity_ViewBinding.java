/*
 * Connects the PLN purchase screen to its layout. The constructor looks up ten view fields by id
 * and sends debounced clicks on checkMeter to the method of the same name, and unbind nulls the
 * fields and removes that listener. Every lookup throws when a required view is missing or of
 * another type.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class BuyPlnActivity_ViewBinding implements Unbinder {
    private BuyPlnActivity target;

    private View checkMeterView;

    public BuyPlnActivity_ViewBinding(final BuyPlnActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.lyNumberTokenPln = Utils.findRequiredViewAsType(source, R.id.lyNumberTokenPln,
                "field 'lyNumberTokenPln'", TextInputLayout.class);
        target.lyNumberTagihanPln = Utils.findRequiredViewAsType(source, R.id.lyNumberTagihanPln,
                "field 'lyNumberTagihanPln'", TextInputLayout.class);
        target.edNumberTokenPln = Utils.findRequiredViewAsType(source, R.id.edNumberTokenPln,
                "field 'edNumberTokenPln'", TextInputEditText.class);
        target.edNumberTagihanPln = Utils.findRequiredViewAsType(source, R.id.edNumberTagihanPln,
                "field 'edNumberTagihanPln'", TextInputEditText.class);
        // checkMeter is both a field and a click target, so the view is found once as a plain
        // View, then cast to TextView for the field and kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.checkMeter, "field 'checkMeter' and method 'checkMeter'");
        target.checkMeter = Utils.castView(view, R.id.checkMeter, "field 'checkMeter'", TextView.class);
        // Held separately because unbind clears target.checkMeter before it needs the view to
        // remove the listener.
        checkMeterView = view;
        // Rapid repeated clicks are dropped by the debouncing listener before checkMeter runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkMeter();
            }
        });
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rbToken = Utils.findRequiredViewAsType(source, R.id.rbToken, "field 'rbToken'",
                RadioButton.class);
        target.rbTagihan = Utils.findRequiredViewAsType(source, R.id.rbTagihan, "field 'rbTagihan'",
                RadioButton.class);
        target.tvPilihNominal = Utils.findRequiredViewAsType(source, R.id.tvPilihNominal, "field 'tvPilihNominal'",
                TextView.class);
    }

    @Override
    public void unbind() {
        BuyPlnActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.lyNumberTokenPln = null;
        target.lyNumberTagihanPln = null;
        target.edNumberTokenPln = null;
        target.edNumberTagihanPln = null;
        target.checkMeter = null;
        target.rg = null;
        target.rbToken = null;
        target.rbTagihan = null;
        target.tvPilihNominal = null;

        // Detaching the listener ends the button's reference to the activity held by the anonymous
        // class.
        checkMeterView.setOnClickListener(null);
        checkMeterView = null;
    }
}
