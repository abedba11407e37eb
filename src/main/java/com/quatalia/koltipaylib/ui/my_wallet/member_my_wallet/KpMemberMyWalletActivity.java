package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

/**
 * Shows point descriptions from string arrays, with a menu entry that opens the settings screen.
 */
public class KpMemberMyWalletActivity extends KpBaseActivity {

    KpRepository session;

    @BindView(R.id.cc)
    TextView tv_point;

    @BindView(R.id.tc)
    TextView tv_std_point1;

    @BindView(R.id.uc)
    TextView tv_std_point2;

    @BindView(R.id.Nc)
    TextView tv_unggul_point1;

    @BindView(R.id.Oc)
    TextView tv_unggul_point2;

    @BindView(R.id.Ra)
    TextView tv_appby;

    @Override
    public void onBackPressed() {
        // Starts the repository's launch class with CLEAR_TOP and NEW_TASK, then finishes this
        // screen.
        KpRepository repository = AlreDexApp.getAppComponent().getRepository();
        Intent intent = new Intent(this, repository.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMyWallet(this);
        setContentView(R.layout.I);
        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.G4));

        // The points array needs at least three entries, and the other two arrays at least two
        // each. Fewer throws ArrayIndexOutOfBoundsException when the screen opens.
        String[] points = getResources().getStringArray(R.array.i);
        String[] stdPoint = getResources().getStringArray(R.array.g);
        String[] unggulPoint = getResources().getStringArray(R.array.h);

        session = AlreDexApp.getAppComponent().getRepository();

        // Joins the first three entries, each followed by a newline. For example, {"a","b","c"}
        // shows "a\nb\nc\n". Any entries after the third are not shown.
        tv_point.setText(points[0]+"\n"+ points[1]+"\n"+points[2]+"\n");
        tv_std_point1.setText(stdPoint[0]);
        tv_std_point2.setText(stdPoint[1]);

        tv_unggul_point1.setText(unggulPoint[0]);
        tv_unggul_point2.setText(unggulPoint[1]);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // MenuBuilder is a restricted API, hence the SuppressLint. The call runs only when the
        // menu actually is one.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.c, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Up finishes directly, so unlike back it does not start the launch class.
            finish();
        }else if (id == R.id.m) {
            startActivity(new Intent(this, KpMemberAlredexSettingActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

}
