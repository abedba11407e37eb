package com.quatalia.koltipaylib.ui.topup_member;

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

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one top-up method: its name as title, the virtual account number, and a numbered list of
 * instruction lines, all read from the launching intent.
 */
public class KpMemberDetailTopupActivity extends KpBaseActivity {

    @BindView(6741)
    TextView tvTitle;

    @BindView(6775)
    TextView tvVa;

    @BindView(5889)
    LinearLayout lyInstruction;

    ArrayList<String> instructions;
    String paymentMethod;
    String virtualAccount;

    /**
     * The extra keys "va", "method" and "data" must match the ones read in onCreate. The list is
     * cast, so it must be an ArrayList at runtime or the cast throws ClassCastException.
     */
    public static Intent createDetailIntent(Context context,List<String> item,
                                            String virtualAccount, String method){
        Intent intent = new Intent(context, KpMemberDetailTopupActivity.class);
        intent.putExtra("va", virtualAccount);
        intent.putExtra("method",method);
        intent.putStringArrayListExtra("data",(ArrayList<String>) item);
        return intent;
    }

    @OnClick(4958)
    public void copyVa(){
        KpUtils.copyToClipboard(this,virtualAccount);
        Toast.makeText(this, "Virtual Account Tersalin", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().injectMemberDetailTopup(this);
        setContentView(R.layout.A);
        ButterKnife.bind(this);

        // A launch without extras fails here; intents built by createDetailIntent always carry all
        // three keys.
        paymentMethod = getIntent().getExtras().getString("method");
        virtualAccount = getIntent().getExtras().getString("va");
        instructions=getIntent().getExtras().getStringArrayList("data");

        tvTitle.setText(paymentMethod);
        tvVa.setText(virtualAccount);
        // Numbering starts at 1, so three lines render as "1. ...", "2. ..." and "3. ...".
        int i = 1;
        for(String instruction :instructions){
            // Each line gets its own params object, and the margins are in pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(10, 15, 10, 0);
            TextView textView = new TextView(this);
            textView.setText(i+". "+instruction);
            textView.setLayoutParams(params);
            lyInstruction.addView(textView);
            i++;
        }

        // Without an action bar, fall back to a dark status bar
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException npe) {
            setStatusBar(-1, "dark");
        }
    }
    /**
     * The up arrow closes only this screen, going back to the method list below it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(4937)
    public void back(){
        onBackPressed();
    }

    @OnClick(4984)
    public void btnOk(){
        finish();
    }
}
