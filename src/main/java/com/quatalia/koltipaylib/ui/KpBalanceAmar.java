/*
 * A custom view that inflates the kp_balance_amar layout into itself and keeps references to its
 * container and two text views, without setting any text itself.
 */
package com.quatalia.koltipaylib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatalia.koltipaylib.R;

public class KpBalanceAmar extends ConstraintLayout {
    private final Context context;
    private LinearLayout balanceContainer;
    private TextView amountText;
    private TextView labelText;

    public KpBalanceAmar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Passing this view as parent with attachToRoot true makes the layout's views children of
        // this view, so it must run before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.kp_balance_amar, this, true);

        balanceContainer = findViewById(R.id.balance_container);
        amountText = findViewById(R.id.amount_text);
        labelText = findViewById(R.id.label_text);
    }
}
