/*
 * Shows a result screen whose title and description come from the launching intent's "title" and
 * "desc" extras, or from the saved state after recreation. The two strings are kept in fields so
 * onSaveInstanceState can store them again under the same keys. The close button opens
 * MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.my_wallet;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

public class AlredexSuccessPageActivity extends BaseActivity {

    String pageTitle;
    String pageDesc;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @OnClick(R.id.btnClose)
    public void closePage(){
        startActivity(new Intent(this,MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, before the layout is set and the views are
        // bound.
        getActivityComponent().injectAlredexSuccessPageActivity(this);
        setContentView(R.layout.activity_alredex_success_page);
        ButterKnife.bind(this);
        getSupportActionBar().hide();

        // A null savedInstanceState means a fresh launch, so the values are read from the intent;
        // missing extras leave both texts null.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                pageTitle= null;
                pageDesc= null;
            } else {
                pageTitle= extras.getString("title");
                pageDesc= extras.getString("desc");
            }
        } else {
            // After recreation the values come from the keys written in onSaveInstanceState, which
            // are the same names the intent extras use.
            pageTitle= (String) savedInstanceState.getSerializable("title");
            pageDesc= (String) savedInstanceState.getSerializable("desc");
        }
        tvTitle.setText(pageTitle);
        tvDesc.setText(pageDesc);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("title", pageTitle);
        outState.putSerializable("desc", pageDesc);
    }
}
