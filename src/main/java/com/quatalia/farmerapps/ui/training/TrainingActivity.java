/*
 * Shows a list of trainings supplied by the injected presenter, along with how many there are and
 * the sum of their days. onCreate injects dependencies, sets and binds the layout, attaches this
 * activity as the presenter's view, shows the loader and asks the presenter to load. The presenter
 * answers through one of the TrainingView callbacks; each hides the loader and shows either the
 * list or the message panel with an image. onDestroy undoes the presenter and tracker attachments
 * made in onCreate.
 */
package com.quatalia.farmerapps.ui.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import certificate.AnalyticsTracker;
import com.quatalia.farmerapps.data.model.Training;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;
import training2.TrainingPresenter;
import training2.TrainingView;

public class TrainingActivity extends BaseActivity implements TrainingView, View.OnClickListener {

    @BindView(R.id.main_container)
    LinearLayout mContainer;
    @BindView(R.id.list_training)
    LinearLayout mListTraining;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;
    @BindView(R.id.txt_training_participated)
    TextView mTxtTrainingParticipated;
    @BindView(R.id.txt_training_days)
    TextView mTxtTrainingDays;

    @BindView(R.id.pb_loader)
    ProgressBar mLoader;
    @BindView(R.id.txt_message)
    TextView mLblMessage;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;

    /**
     * Filled by the activity component in onCreate and null before that, so no presenter call may
     * come earlier than the injection.
     */
    @Inject
    TrainingPresenter presenter;

    @Inject
    AnalyticsTracker analytics;

    /**
     * Puts no extras on the intent, so this screen needs no input from the caller.
     */
    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, TrainingActivity.class);
    }

    @Override
    public void showErrorMessage(String message) {
        // Replaces the list with the given text and the warning image.
        mLoader.setVisibility(View.GONE);
        layEmpty.setVisibility(View.VISIBLE);
        mListTraining.setVisibility(View.GONE);
        mLblMessage.setText(message);
        mIvMessage.setImageResource(R.drawable.il_popup_warning);
    }

    @Override
    public void showTrainings(List<Training> trainings) {
        mLoader.setVisibility(View.GONE);
        layEmpty.setVisibility(View.GONE);
        mListTraining.setVisibility(View.VISIBLE);

        // Sum of every row's days; a row whose days text is not an integer is still shown but adds
        // nothing. Example: days "3", "2" and "n/a" give 3 trainings and 5 days.
        int totalDays = 0;

        for (Training t: trainings) {
            // Each row is inflated without a parent and appended after whatever the list already
            // holds.
            View view = LayoutInflater.from(this).inflate(R.layout.row_training, null);
            ((TextView)view.findViewById(R.id.txt_start)).setText(t.start());
            ((TextView)view.findViewById(R.id.txt_days)).setText(t.days());
            ((TextView)view.findViewById(R.id.txt_end)).setText(t.end());
            ((TextView)view.findViewById(R.id.txt_transaction_date)).setText(t.name());
            ((TextView)view.findViewById(R.id.txt_type)).setText(t.trainingType());
            ((TextView)view.findViewById(R.id.txt_attendance)).setText(t.groupName());
            ((TextView)view.findViewById(R.id.txt_place)).setText(t.districtLocation());

            try {
                int days = Integer.parseInt(t.days());
                totalDays = totalDays + days;
            } catch (Exception e) {
                e.printStackTrace();
            }

            mListTraining.addView(view);
            TextView txtSpacer = new TextView(this);
            // The empty TextView added after each row serves as a gap; setMaxHeight is in pixels,
            // so the gap is capped at 15 px.
            txtSpacer.setMaxHeight(15);
            mListTraining.addView(txtSpacer);
        }

        // Concatenating with an empty string turns the int into text; passing the bare int to
        // setText would be read as a string resource id.
        mTxtTrainingParticipated.setText(""+trainings.size());
        mTxtTrainingDays.setText(""+totalDays);

    }

    @Override
    public void showEmpty() {
        // Uses the no-data text and the trainings icon instead of the warning image shown on
        // errors.
        mLblMessage.setText(getString(R.string.no_data_available));
        mIvMessage.setImageResource(R.drawable.ic_home_trainings);
        mListTraining.setVisibility(View.GONE);
        mLoader.setVisibility(View.GONE);
        layEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorResource(int errorCode, int message) {
        mLoader.setVisibility(View.GONE);
        mLblMessage.setText(getString(message));
        mIvMessage.setImageResource(R.drawable.il_popup_warning);
        layEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.attachView and analytics.attach, which would
        // otherwise be called on null fields.
        getActivityComponent().injectTrainingActivity(this);
        setContentView(R.layout.activity_training);
        // setContentView must run first, because ButterKnife's required lookups fail when the
        // layout's views are not yet present.
        ButterKnife.bind(this);
        presenter.attachView(this);
        analytics.attach(this);

        if (getSupportActionBar() != null) {
            // setDisplayOptions replaces the whole set of display flags, which is why the title
            // flag is switched back on right after it.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(getResources().getString(R.string.dashboard_btn_trainings));

        // Only the loader shows until one of the presenter callbacks swaps in the list or the
        // message panel.
        mLoader.setVisibility(View.VISIBLE);
        mListTraining.setVisibility(View.GONE);
        layEmpty.setVisibility(View.GONE);
        presenter.loadTrainings();
        analytics.logEvent("Training List", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reverses the two attach calls made in onCreate.
        analytics.detach();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item closes the screen, whichever one was tapped.
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }
}
