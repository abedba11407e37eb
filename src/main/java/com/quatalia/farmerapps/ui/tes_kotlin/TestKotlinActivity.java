package com.quatalia.farmerapps.ui.tes_kotlin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quatalia.farmerapps.ui.base.BaseActivity;

/**
 * A developer check screen: shows the package and version the app runs as. Nothing in the app
 * opens it; it is named by the screen component only.
 */
public class TestKotlinActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, TestKotlinActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectTestKotlinActivity(this);
        TextView textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "-";
        }
        textView.setText(getPackageName() + " " + version);
        setContentView(textView);
    }
}
