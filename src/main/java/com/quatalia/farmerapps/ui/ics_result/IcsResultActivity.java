/*
 * Shows a screen listing audit results, one inflated row per result with a date, a garden number,
 * a colour-coded outcome label and survey text. onCreate injects the presenter and tracker, binds
 * the views, attaches both and asks the presenter to fetch. The presenter answers through the
 * IcsView callbacks, which fill the list or show the empty, error or timeout state. A timeout
 * snackbar offers a retry that fetches again, and onDestroy detaches what onCreate attached.
 */
package com.quatalia.farmerapps.ui.ics_result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.IcsResult;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import app.ics.IcsPresenter;
import app.ics.IcsView;

import java.util.List;

public class IcsResultActivity
    extends BaseActivity
    implements IcsView, View.OnClickListener {
  @BindView(R.id.main_container)
  RelativeLayout mContainer;

  @BindView(R.id.list)
  LinearLayout mList;

  @BindView(R.id.layEmpty)
  LinearLayout mLayEmpty;

  @BindView(R.id.txt_message)
  TextView mLblMessage;

  @BindView(R.id.iv_message)
  ImageView mIvMessage;

  @BindView(R.id.pb_loader)
  ProgressBar mLoader;

  /**
   * Set by the activity component in onCreate, so it is null until injectIcsResultActivity runs.
   */
  IcsPresenter presenter;

  AnalyticsTracker tracker;

  public IcsResultActivity() {
  }

  /**
   * The intent carries no extras because the screen loads everything through the presenter.
   */
  public static Intent getStartIntent(Context context) {
    Intent i = new Intent(context, IcsResultActivity.class);
    return i;
  }

  /**
   * Puts the screen back into its loading state before fetching again, so the old error panel does
   * not stay behind the spinner.
   */
  private void onRetryClick(View v) {
    mLoader.setVisibility(View.VISIBLE);
    mLayEmpty.setVisibility(View.GONE);
    presenter.fetchIcsResults();
  }

  @Override
  public void showError(String title, String message) {
    mLoader.setVisibility(View.GONE);
    mLblMessage.setText(message);
    mIvMessage.setImageResource(R.drawable.im_error_general);
    mLayEmpty.setVisibility(View.VISIBLE);
  }

  @Override
  public void showEmpty() {
    mLblMessage.setText(getString(R.string.no_data_available));
    mIvMessage.setImageResource(R.drawable.im_empty_certification);
    mLoader.setVisibility(View.GONE);
    mLayEmpty.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the inline panel, not a dialog, and error is a string resource id passed to
   * setText(int).
   */
  @Override
  public void showErrorDialog(int pesan, int error) {
    mLoader.setVisibility(View.GONE);
    mLayEmpty.setVisibility(View.VISIBLE);
    mLoader.setVisibility(View.GONE);
    mLblMessage.setText(error);
    mIvMessage.setImageResource(R.drawable.im_error_general);
  }

  @Override
  public void showTimeout() {
    // The snackbar action goes to onRetryClick, and the loader is not hidden here.
    DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), v -> onRetryClick(v));
  }

  @Override
  public void showIcsResults(List<IcsResult> results) {
    // Rows are appended to mList without removing earlier ones, so each call adds its rows after
    // any already shown.
    mLoader.setVisibility(View.GONE);
    for (IcsResult result : results) {
      RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.row_ics, null);

      TextView txtIcsDate = relativeLayout.findViewById(R.id.txt_ics_date);
      TextView txtIcsResult = relativeLayout.findViewById(R.id.txt_ics_result);
      TextView txtIcsText = relativeLayout.findViewById(R.id.txt_ics_text);
      TextView txtIcsGarden = relativeLayout.findViewById(R.id.txt_ics_garden);
      txtIcsDate.setText(getString(R.string.ics_date, result.icsDate()));
      txtIcsGarden.setText(getString(R.string.ics_garden_number, result.gardenNr()));
      // Each check is an exact match that ignores case; any other value is shown as it arrives,
      // with the row's default colour and background.
      if ("lolos audit dengan syarat".equalsIgnoreCase(result.icsResult())) {
        txtIcsResult.setText(getString(R.string.audit_lolos_syarat));
        txtIcsResult.setTextColor(ContextCompat.getColor(this, R.color.text_orange_medium));
        txtIcsResult.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_medium));
      } else if ("lolos audit".equalsIgnoreCase(result.icsResult())) {
        txtIcsResult.setText(getString(R.string.audit_lolos));
        txtIcsResult.setTextColor(ContextCompat.getColor(this, R.color.text_green_good));
        txtIcsResult.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_good));
      } else if ("tidak lolos audit".equalsIgnoreCase(result.icsResult())) {
        txtIcsResult.setText(getString(R.string.audit_tidak_lolos));
        txtIcsResult.setTextColor(ContextCompat.getColor(this, R.color.text_red_bad));
        txtIcsResult.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_bad));
      } else {
        txtIcsResult.setText(result.icsResult());
      }
      // A null survey text leaves the layout's default text. The contains test ignores case but
      // replaceAll is case-sensitive, so "baseline surveys" in lower case matches the first branch
      // and is shown unchanged.
      if (result.surveyTxt() != null) {
        if (result.surveyTxt().toLowerCase().contains("baseline surveys")) {
          txtIcsText.setText(result.surveyTxt().replaceAll("Baseline Surveys", getString(R.string.baseline_survey)));
        } else if (result.surveyTxt().toLowerCase().contains("post-line surveys")) {
          txtIcsText.setText(result.surveyTxt().replaceAll("Post-Line Surveys", getString(R.string.postline_survey)));
        } else if (result.surveyTxt().toLowerCase().contains("certification survey")) {
          txtIcsText.setText(
              result.surveyTxt().replaceAll("Certification Survey", getString(R.string.certification_survey)));
        } else {
          txtIcsText.setText(result.surveyTxt());
        }
      }
      // The row keeps its IcsResult as the tag so the click handler can read it from the clicked
      // view.
      relativeLayout.setTag(result);
      mList.addView(relativeLayout);

      relativeLayout.setOnClickListener(this);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu item, including the action-bar home button, closes the screen.
    finish();
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the presenter and tracker are used. ButterKnife.bind must follow
    // setContentView because it looks the views up in the inflated layout.
    getActivityComponent().injectIcsResultActivity(this);
    setContentView(R.layout.activity_ics_result);
    ButterKnife.bind(this);
    presenter.attachView(this);
    tracker.attach(this);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(getString(R.string.land_survey_results));
    tracker.trackScreen("ICS Result List", null);
    // The loader shows from here until a view callback hides it.
    mLoader.setVisibility(View.VISIBLE);
    presenter.fetchIcsResults();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the attach calls in onCreate.
    presenter.detach();
    tracker.detach();
  }

  @Override
  public void onClick(View v) {
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the first, right after onCreate has already attached the
    // view.
    presenter.attachView(this);
  }
}
