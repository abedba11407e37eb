package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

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
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

/**
 * Merchant wallet info screen. Its menu leads to the settings screen.
 */
public class KpMerchantMyWalletActivity extends KpBaseActivity {

    @BindView(R2.id.Ra)
    TextView tv_appby;

    @BindView(R2.id.cc)
    TextView tv_point;

    @BindView(R2.id.tc)
    TextView tv_std_point1;

    @BindView(R2.id.uc)
    TextView tv_std_point2;

    @BindView(R2.id.Nc)
    TextView tv_unggul_point1;

    @BindView(R2.id.Oc)
    TextView tv_unggul_point2;

    KpRepository session;


    /**
     * Back returns to the host's launch activity. CLEAR_TOP drops the screens above it if it is
     * already in the task.
     */
    @Override
    public void onBackPressed() {
        KpRepository session = AlreDexApp.getAppComponent().getRepository();
        Intent intent = new Intent(this, session.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.I);
        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.G4));
        // The arrays need at least 3, 2 and 2 items, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String[] array_point = getResources().getStringArray(R.array.i);
        String[] array_std_point = getResources().getStringArray(R.array.g);
        String[] array_unggul_point = getResources().getStringArray(R.array.h);
        session = AlreDexApp.getAppComponent().getRepository();

        tv_appby.setText(getResources().getString(R.string.k1, session.getApplicationName()));
        // Three lines, each ending in a newline. For example, items "A", "B", "C" give
        // "A\nB\nC\n".
        tv_point.setText(array_point[0] + "\n" + array_point[1] + "\n" + array_point[2] + "\n");
        tv_std_point1.setText(array_std_point[0]);
        tv_std_point2.setText(array_std_point[1]);
        tv_unggul_point1.setText(array_unggul_point[0]);
        tv_unggul_point2.setText(array_unggul_point[1]);


    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // MenuBuilder is restricted API, hence the SuppressLint. The check avoids a
        // ClassCastException for other Menu types.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.c, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Toolbar home only finishes, while the back key relaunches the launch class.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.m) {
            startActivity(new Intent(this, KpMerchantAlredexSettingActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
