/*
 * Shows one payment method's top-up details: the virtual account number passed in, a button that
 * copies it to the clipboard, and one text row for each instruction step. A caller builds the
 * launch intent with newIntent, and onCreate reads the three extras back under the same keys. The
 * copy handler and the up-button handler then work from the fields that onCreate filled.
 */
package com.quatalia.farmerapps.ui.emoney.topup_member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailTopupActivity extends BaseActivity {


    @BindView(R.id.tvVa)
    TextView tvVa;
    @BindView(R.id.lyInstruction)
    LinearLayout lyInstruction;

    String virtualAccount, paymentMethod;
    ArrayList<String> instructions;

    /**
     * Packs the three values under the keys that onCreate reads back. The list is cast to
     * ArrayList, so the caller must pass an ArrayList or the cast throws ClassCastException.
     */
    public static Intent newIntent(Context context, List<String> instructions, String virtualAccount, String paymentMethod) {
        Intent intent = new Intent(context, MemberDetailTopupActivity.class);
        intent.putExtra("va", virtualAccount);
        intent.putExtra("method", paymentMethod);
        intent.putStringArrayListExtra("data", (ArrayList<String>) instructions);
        return intent;
    }

    @OnClick(R.id.btnCopy)
    public void copyVa() {
        Utils.copyToClipboard(this, virtualAccount);
        Toast.makeText(this, "Virtual Account Tersalin", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMemberDetailTopupActivity(this);
        setContentView(R.layout.activity_member_detail_topup);
        ButterKnife.bind(this);
        // getExtras() must be non-null, so this activity has to be started with an intent from
        // newIntent. If the "data" list is missing, instructions stays null and the loop below
        // throws.
        paymentMethod = getIntent().getExtras().getString("method");
        virtualAccount = getIntent().getExtras().getString("va");
        instructions = getIntent().getExtras().getStringArrayList("data");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            this.setTitle(paymentMethod);
        }
        tvVa.setText(virtualAccount);

        for (String item : instructions) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 15-pixel top gap between rows is not scaled by
            // screen density. Each step gets its own TextView, appended to lyInstruction in list
            // order; an empty list adds no rows.
            lp.setMargins(0, 15, 0, 0);

            TextView list = new TextView(this);
            list.setText(item);
            list.setLayoutParams(lp);
            list.setTextColor(getResources().getColor(R.color.quantum_black_100));

            lyInstruction.addView(list);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button starts a new MemberTopupActivity rather than finishing this one, and the
        // event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, MemberTopupActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
