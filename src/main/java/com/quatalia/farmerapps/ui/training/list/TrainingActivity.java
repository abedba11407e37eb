/*
 * Shows the user's training history as a list with a count of trainings and a total of training
 * days. onCreate binds the views, attaches the injected presenter and analytics tracker, shows
 * only the loader and asks the presenter to load. The presenter then calls back one of
 * showTrainings, showEmpty, showErrorMessage or showErrorResource. Each callback switches which of
 * the loader, the list and the empty/error layout is visible. onDestroy detaches both the tracker
 * and the presenter.
 */
package com.quatalia.farmerapps.ui.training.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Training;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.util.List;

import training2.TrainingPresenter;
import training2.TrainingView;

public class TrainingActivity extends BaseActivity implements TrainingView, View.OnClickListener {
  TrainingPresenter presenter;
  AnalyticsTracker analytics;

  @BindView(R.id.main_container) LinearLayout mContainer;
  @BindView(R.id.list_training) LinearLayout mListTraining;

  @BindView(R.id.layEmpty) LinearLayout layEmpty;

  @BindView(R.id.txt_training_participated) TextView mTxtTrainingParticipated;
  @BindView(R.id.txt_training_days) TextView mTxtTrainingDays;

  @BindView(R.id.pb_loader) ProgressBar mLoader;
  @BindView(R.id.txt_message) TextView mLblMessage;
  @BindView(R.id.iv_message) ImageView mIvMessage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // presenter and analytics are never assigned in this class, so they must be filled by this
    // injection before attachView and attach are called below.
    getActivityComponent().injectTrainingActivity(this);
    setContentView(R.layout.activity_training);

    // Binding has to follow setContentView, because the @BindView fields are looked up in the
    // inflated layout.
    ButterKnife.bind(this);
    presenter.attachView(this);
    analytics.attach(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(getResources().getString(R.string.dashboard_btn_trainings));

    {
      // Only the loader is visible until the presenter answers through one of the show callbacks.
      mLoader.setVisibility(View.VISIBLE);
      mListTraining.setVisibility(View.GONE);
      layEmpty.setVisibility(View.GONE);

      presenter.loadTrainings();
    }

    analytics.logEvent("Training List", null);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    analytics.detach();
    presenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menu_item) {
    // Every menu item, not only the Up arrow, closes the screen.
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

  @Override
  public void showErrorResource(int resTitle, int resContent) {
    // resContent supplies the message text and the general error image is shown; the visibility of
    // the list is not changed here.
    mLoader.setVisibility(View.GONE);
    mLblMessage.setText(getString(resContent));
    mIvMessage.setImageResource(R.drawable.im_error_general);
    layEmpty.setVisibility(View.VISIBLE);
  }

  @Override
  public void showTrainings(List<Training> trainings) {
    mLoader.setVisibility(View.GONE);
    layEmpty.setVisibility(View.GONE);
    mListTraining.setVisibility(View.VISIBLE);

    View view;
    int total_days = 0;

    // Each training gets its own inflated row plus a spacer, and rows are appended to whatever the
    // container already holds.
    for (Training training : trainings) {
      view = LayoutInflater.from(this).inflate(R.layout.row_training, null);

      ((TextView) view.findViewById(R.id.txt_start)).setText(training.start());
      ((TextView) view.findViewById(R.id.txt_days)).setText(training.days());
      ((TextView) view.findViewById(R.id.txt_end)).setText(training.end());
      ((TextView) view.findViewById(R.id.txt_transaction_date)).setText(training.trainingType());
      ((TextView) view.findViewById(R.id.txt_type)).setText(training.name());
      ((TextView) view.findViewById(R.id.txt_attendance)).setText(training.groupName());
      ((TextView) view.findViewById(R.id.txt_place)).setText(training.districtLocation());

      // days arrives as text, so a value that does not parse is left out of the total while its
      // row is still shown; for example days "3", "x", "2" give 3 trainings and 5 days.
      try {
        total_days += Integer.parseInt(training.days());
      } catch (Exception e) {
        e.printStackTrace();
      }

      mListTraining.addView(view);

      // add space in between view
      TextView txt_space = new TextView(this);
      // The spacer has no text, and its height is capped at 15 pixels to make a gap between rows.
      txt_space.setMaxHeight(15);
      mListTraining.addView(txt_space);
    }
    // For an empty list this shows 0 and 0, with the list visible but holding no rows.
    mTxtTrainingParticipated.setText(trainings.size() + "");
    mTxtTrainingDays.setText(total_days + "");
  }

  @Override
  public void showEmpty() {
    mLblMessage.setText(getString(R.string.no_data_available));
    mIvMessage.setImageResource(R.drawable.im_empty_training);
    mListTraining.setVisibility(View.GONE);
    mLoader.setVisibility(View.GONE);
    layEmpty.setVisibility(View.VISIBLE);
  }

  @Override
  public void showErrorMessage(String msg) {
    mLoader.setVisibility(View.GONE);
    layEmpty.setVisibility(View.VISIBLE);
    mListTraining.setVisibility(View.GONE);
    mLblMessage.setText(msg);
    mIvMessage.setImageResource(R.drawable.im_error_general);
  }
}
