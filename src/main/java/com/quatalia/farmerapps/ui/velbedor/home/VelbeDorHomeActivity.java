/*
 * Shows a VelbeDor point balance and, from its Next button, opens the product cart screen. The
 * point travels from newIntent to onCreate as a Gson JSON string in the intent, and onCreate must
 * bind views before showPoint writes the formatted balance into them.
 */
package com.quatalia.farmerapps.ui.velbedor.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorPoint;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.velbedor.product.cart.VelbeDorProductCartActivity;
import com.quatalia.farmerapps.util.NumberUtil;

import javax.inject.Inject;

public class VelbeDorHomeActivity extends BaseActivity {
    /**
     * Stores the point as JSON under the "point" extra, which is the key onCreate reads back with
     * Gson.
     */
    public static Intent newIntent(Context context, VelbeDorPoint point) {
        Intent intent = new Intent(context, VelbeDorHomeActivity.class);
        intent.putExtra("point", new Gson().toJson(point));
        return intent;
    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvVelbeDorHomePoint)
    TextView tvVelbeDorHomePoint;
    VelbeDorPoint point;

    @Inject
    AnalyticsTracker presenter;


    /**
     * Keeps the point in the field and shows its value formatted by NumberUtil, so
     * tvVelbeDorHomePoint must already be bound.
     */
    private void showPoint(VelbeDorPoint point) {
        this.point = point;
        tvVelbeDorHomePoint.setText(NumberUtil.formatNumber(point.getPoint()));
    }

    @OnClick(R.id.btnNext)
    void goToProductCart() {
        startActivity(VelbeDorProductCartActivity.newIntent(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velbedor_home);
        getActivityComponent().injectVelbeDorHomeActivity(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.redeem_premium_points));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        // Expects the "point" extra from newIntent; without it Gson returns null and showPoint
        // throws on point.getPoint().
        point = new Gson().fromJson(getIntent().getStringExtra("point"), VelbeDorPoint.class);
        showPoint(point);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
