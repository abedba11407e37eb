/*
 * Lists the farmer's premium point periods and opens the one tapped. onCreate injects the fields,
 * attaches the presenter, shows the loading state and asks the presenter for the list. The
 * presenter reports back through showRenriLin or showError. The adapter is attached to the
 * RecyclerView only once a non-empty list arrives. Taps are handled by a touch interceptor on the
 * RecyclerView rather than by the rows, and it turns the row under the finger into an adapter
 * position for openDetail.
 */
package com.quatalia.farmerapps.ui.profilenew.premiumpointmars;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPoint;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.profilenew.premiumpoint.AlsaTecPointAdapter;

import java.util.List;

import alsatec.AlsaTecPresenter;
import alsatec.AlsaTecView;
import certificate.AnalyticsTracker;

/**
 * The premium points of the farmer per period (the Mars variant of the premium point list), from
 * AlsaTecPresenter. A period opens its detail (AlsaTecPointMarsDetailActivity).
 */
public class AlsaTecPointMarsActivity extends BaseActivity implements AlsaTecView {

    /**
     * Package-private so the activity component's injection can set them; both are null before
     * injectAlsaTecPointMarsActivity runs.
     */
    AlsaTecPresenter presenter;
    AnalyticsTracker tracker;

    private View layoutLoading;
    private TextView tvError;
    private RecyclerView rvPremiumPoint;
    private AlsaTecPointAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, AlsaTecPointMarsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_premium_point);
        // Must precede attachView on the next line, which would otherwise be called on a null
        // presenter.
        getActivityComponent().injectAlsaTecPointMarsActivity(this);
        presenter.attachView(this);
        if (tracker != null) tracker.attach(this);

        setupToolbar(getString(R.string.premium));

        layoutLoading = findViewById(R.id.layoutLoading);
        tvError = findViewById(R.id.tvError);
        rvPremiumPoint = findViewById(R.id.rvPremiumPoint);
        rvPremiumPoint.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AlsaTecPointAdapter();
        // One interceptor for the whole list, so AlsaTecPointAdapter needs no click handling of
        // its own.
        rvPremiumPoint.addOnItemTouchListener(new RowClickListener(this));

        // The list stays hidden until a result comes in, so no empty list flashes while loading.
        layoutLoading.setVisibility(View.VISIBLE);
        rvPremiumPoint.setVisibility(View.GONE);
        presenter.loadRenriLin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showRenriLin(List<AlsaTecPoint> renriLin) {
        layoutLoading.setVisibility(View.GONE);
        // A null or empty list shows the not-available message and returns before the adapter is
        // attached.
        if (renriLin == null || renriLin.isEmpty()) {
            rvPremiumPoint.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(R.string.lbl_premium_not_avaible);
            return;
        }
        tvError.setVisibility(View.GONE);
        rvPremiumPoint.setVisibility(View.VISIBLE);
        adapter.setItems(renriLin);
        // setItems runs before setAdapter, so the first layout already has the data.
        rvPremiumPoint.setAdapter(adapter);
    }

    @Override
    public void showError(String message) {
        // Only the spinner is hidden; the message goes to a Toast while the list and the error
        // text keep their current visibility.
        layoutLoading.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void openDetail(int position) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row's position is
        // not known, for example during an update. This check drops such taps and any position
        // past the end.
        if (position < 0 || position >= adapter.getItemCount()) return;
        // createIntent serialises the chosen point to JSON, so the detail screen receives a copy.
        startActivity(AlsaTecPointMarsDetailActivity.createIntent(this, adapter.getItem(position)));
    }

    /** A tap on a row opens that period. */
    private static class RowClickListener extends RecyclerView.SimpleOnItemTouchListener {
        private final AlsaTecPointMarsActivity activity;
        private final GestureDetector detector;

        RowClickListener(AlsaTecPointMarsActivity activity) {
            this.activity = activity;
            // onSingleTapUp returning true makes onTouchEvent report true only for the up event of
            // a single tap, so scrolls and long presses are not intercepted.
            this.detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(@NonNull MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Every event is passed to the detector so it can track the gesture. Only the
            // completing tap over a row is intercepted, and returning true keeps that event from
            // reaching the row.
            if (child != null && detector.onTouchEvent(e)) {
                activity.openDetail(rv.getChildAdapterPosition(child));
                return true;
            }
            return false;
        }
    }
}
