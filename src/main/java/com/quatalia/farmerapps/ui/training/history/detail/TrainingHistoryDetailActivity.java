/*
 * Displays one training history record that is handed over as JSON in the "data" intent extra.
 * createIntent serializes the record with Gson, and onCreate parses it back and passes it to
 * bindHistory, which fills the text views. The attendance and organizer rows and their separator
 * views are then hidden whatever the record contains.
 */
package com.quatalia.farmerapps.ui.training.history.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.training.TrainingHistory;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;

public class TrainingHistoryDetailActivity extends BaseActivity {

  @BindView(R.id.toolbar)                      Toolbar toolbar;
  @BindView(R.id.tvTrainingName)               TextView tvTrainingName;
  @BindView(R.id.tvTrainingOranizer)           TextView tvTrainingOranizer;
  @BindView(R.id.tvTrainingStartDate)          TextView tvTrainingStartDate;
  @BindView(R.id.tvTrainingEndDate)            TextView tvTrainingEndDate;
  @BindView(R.id.tvTrainingType)               TextView tvTrainingType;
  @BindView(R.id.tvTrainingLocation)           TextView tvTrainingLocation;
  @BindView(R.id.tvTrainingDuration)           TextView tvTrainingDuration;
  @BindView(R.id.tvTrainingStatus)             TextView tvTrainingStatus;
  @BindView(R.id.tvTrainingAttendance)         TextView tvTrainingAttendance;
  @BindView(R.id.lyAttendance)                 LinearLayout lyAttendance;
  @BindView(R.id.viewAttendance)               View vAttendance;
  @BindView(R.id.lyOrganizer)                  LinearLayout lyOrganizer;
  @BindView(R.id.vOrganizer)                   View vOrganizer;

   /**
    * This holds the record parsed from the intent extra.
    */
   TrainingHistory history;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_training_history_detail);

    ButterKnife.bind(this);
    getActivityComponent().injectTrainingHistoryDetailActivity(this);

    setSupportActionBar(toolbar);
    if(getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    // The toolbar title is the close string with a close icon, and the up arrow is routed to back
    // in onOptionsItemSelected.
    setTitle(R.string.close);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);

    Gson gson = new Gson();
    // This requires the "data" extra written by createIntent. Gson returns null for a null string,
    // and bindHistory would then dereference null.
    String strHistory = getIntent().getStringExtra("data");
    history = gson.fromJson(strHistory, TrainingHistory.class);
    bindHistory(history);

    // These rows are hidden after binding, so their text is filled but never shown.
    lyAttendance.setVisibility(View.GONE);
    vAttendance.setVisibility(View.GONE);
    lyOrganizer.setVisibility(View.GONE);
    vOrganizer.setVisibility(View.GONE);

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The record is stored as a JSON string under the key "data", which must match the key read in
   * onCreate.
   */
  public static Intent createIntent(Context context, TrainingHistory history) {
    Intent intent = new Intent(context, TrainingHistoryDetailActivity.class);
    Gson gson = new Gson();
    String strHistory = gson.toJson(history);
    intent.putExtra("data", strHistory);
    return intent;
  }

  private void bindHistory(TrainingHistory history) {
    tvTrainingName.setText(history.getName());
    tvTrainingOranizer.setText(history.getGroupName());
    tvTrainingType.setText(history.getTrainingType());
    // Start and end dates are parsed with the pattern yyyy-MM-dd and re-rendered with the full
    // month name, a two-digit day and the year.
    tvTrainingStartDate.setText(DateUtil.convertDate("yyyy-MM-dd", "MMMM dd, yyyy", history.getStart()));
    tvTrainingEndDate.setText(DateUtil.convertDate("yyyy-MM-dd", "MMMM dd, yyyy", history.getEnd()));
    tvTrainingLocation.setText(history.getDistrictLocation());

    // getDays must be a decimal integer string, or parseInt throws. For example, "1" picks the
    // singular day label, while "2" or "0" pick the plural one.
    if(Integer.parseInt(history.getDays())==1) {
      tvTrainingDuration.setText(NumberUtil.formatNumberString(history.getDays())+" "+getString(R.string.duration_value_day));
    }
    else{
      tvTrainingDuration.setText(NumberUtil.formatNumberString(history.getDays())+" "+getString(R.string.duration_value_days));
    }
    tvTrainingStatus.setText(history.getStatus());
    tvTrainingAttendance.setText(history.getAttendance());
  }
}
