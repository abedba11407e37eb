/*
 * Shows one DordaLix item passed as JSON in the intent, fills the screen from it at once, then
 * asks DordaLixDetailPresenter to load it again and rebinds on success. The item is kept in the
 * detail field, which bindDetail replaces each time, so saving and the success dialog both use the
 * latest bound copy. Presenter results arrive as ApiResource values whose status selects loading,
 * content or error handling. The save result drives a progress dialog and, on success, a dialog
 * whose title depends on how many recommendations are checked and whose button finishes the
 * activity.
 */
package com.quatalia.farmerapps.ui.training.dordalix.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import certificate.AnalyticsTracker;

import app.dordalix.ui.DordaLixDetailPresenter;
import app.dordalix.ui.DordaLixDetailView;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixDetail;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixRecommendation;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class TrainingDordaLixDetailActivity extends BaseActivity implements DordaLixDetailView {

  @Inject
  DordaLixDetailPresenter presenter;
  @Inject
  AnalyticsTracker tracker;

  @BindView(R.id.rvTrainingDordaLixRecommendation)
  RecyclerView rvTrainingDordaLixRecommendation;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.layoutLoading)
  View layoutLoading;
  @BindView(R.id.tvTrainingDordaLixNo)
  TextView tvTrainingDordaLixNo;
  @BindView(R.id.tvTrainingDordaLixStatus)
  TextView tvTrainingDordaLixStatus;
  @BindView(R.id.tvTrainingDordaLixDate)
  TextView tvTrainingDordaLixDate;
  @BindView(R.id.tvTrainingDordaLixDeadlineDate)
  TextView tvTrainingDordaLixDeadlineDate;
  @BindView(R.id.tvTrainingDordaLixInterest)
  TextView tvTrainingDordaLixInterest;
  @BindView(R.id.tvTrainingDordaLixTopic)
  TextView tvTrainingDordaLixTopic;

  TrainingDordaLixDetailRecommendationAdapter adapter;

  /**
   * Set in onCreate from the extra and replaced by every bindDetail call; save() sends this object
   * and showSubmitSuccessDialog counts its recommendations.
   */
  DordaLixDetail detail;
  @BindView(R.id.tvTrainingDordaLixDetailFounding)
  TextView tvTrainingDordaLixDetailFounding;

  @BindView(R.id.tvTrainingDordaLixDetailOtherFounding)
  TextView tvTrainingDordaLixDetailOtherFounding;
  @BindView(R.id.tvTrainingDordaLixDetailTarget)
  TextView tvTrainingDordaLixDetailTarget;
  @BindView(R.id.btnSave)
  Button btnSave;

  /**
   * Serializes the item with Gson under the "data" key, the same key onCreate reads, so the
   * activity works on its own copy rather than the caller's object.
   */
  public static Intent createIntent(Context context, DordaLixDetail detail) {

    Intent intent = new Intent(context, TrainingDordaLixDetailActivity.class);
    Gson g = new Gson();
    intent.putExtra("data", g.toJson(detail));
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_training_coach_farm_detail);
    ButterKnife.bind(this);
    getActivityComponent().injectTrainingDordaLixDetailActivity(this);
    presenter.attach(this);
    tracker.init(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      // setDisplayOptions replaces every display flag, so showing the title is enabled again on
      // the next line.
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    setTitle(getString(R.string.detail_task));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

    Gson g = new Gson();
    // The activity expects to be started through createIntent; this extra is its only source of
    // the item.
    String json = getIntent().getStringExtra("data");
    detail = g.fromJson(json, DordaLixDetail.class);

    // Binding the extra first puts content on screen before the presenter answers; the presenter
    // then gets the same object to load fresh data.
    bindDetail(detail);
    presenter.loadDordaLixDetail(detail);

  }

  private void showContent() {
    layoutLoading.setVisibility(View.GONE);
    rvTrainingDordaLixRecommendation.setVisibility(View.VISIBLE);
  }

  /**
   * Text fields show "-" through StringUtils.orDefault when a value is absent. Status and interest
   * are matched case-insensitively against this device's localized strings, so the match depends
   * on the app language. For example, a status equal to the completed string in any letter case
   * gets the green chip and the resource text, while an unmatched status gets the black chip and
   * its raw text.
   */
  private void bindDetail(DordaLixDetail detail) {
    this.detail = detail;
    tvTrainingDordaLixNo.setText(StringUtils.orDefault(detail.getName(), "-"));
    tvTrainingDordaLixDate.setText(StringUtils.orDefault(this.detail.getDate(), "-"));
    tvTrainingDordaLixDeadlineDate.setText(StringUtils.orDefault(this.detail.getDeadlineDate(), "-"));
    tvTrainingDordaLixTopic.setText(StringUtils.orDefault(this.detail.getTopic(), "-"));

    tvTrainingDordaLixDetailFounding.setText(StringUtils.orDefault(this.detail.getFounding(), "-"));
    tvTrainingDordaLixDetailOtherFounding.setText(StringUtils.orDefault(this.detail.getOtherFounding(), "-"));
    tvTrainingDordaLixDetailTarget.setText(StringUtils.orDefault(this.detail.getTarget(), "-"));

    // getStatus() is called on without a check, so a bound item must carry a status; the same
    // holds for getInterest() below.
    if (this.detail.getStatus().equalsIgnoreCase(getString(R.string.in_progress))) {
      tvTrainingDordaLixStatus.setBackgroundResource(R.drawable.bg_chip_orange);
      tvTrainingDordaLixStatus.setText(R.string.in_progress);
    } else if (this.detail.getStatus().equalsIgnoreCase(getString(R.string.completed))) {
      tvTrainingDordaLixStatus.setBackgroundResource(R.drawable.bg_chip_green);
      tvTrainingDordaLixStatus.setText(R.string.completed);
    } else if (this.detail.getStatus().equalsIgnoreCase(getString(R.string.not_started))) {
      tvTrainingDordaLixStatus.setBackgroundResource(R.drawable.bg_chip_blue);
      tvTrainingDordaLixStatus.setText(R.string.not_started);
    } else if (this.detail.getStatus().equalsIgnoreCase(getString(R.string.canceled))) {
      tvTrainingDordaLixStatus.setBackgroundResource(R.drawable.bg_chip_red);
      tvTrainingDordaLixStatus.setText(R.string.canceled);
    } else {
      tvTrainingDordaLixStatus.setBackgroundResource(R.drawable.bg_chip_black);
      tvTrainingDordaLixStatus.setText(StringUtils.orDefault(this.detail.getStatus(), "-"));
    }
    // Interest is shown by text color rather than by chip background. The same case-insensitive
    // matching applies, with a dark text color and the raw value as the fallback.
    if (this.detail.getInterest().equalsIgnoreCase(getString(R.string.high))) {
      tvTrainingDordaLixInterest.setTextColor(ContextCompat.getColor(this, R.color.accent_red));
      tvTrainingDordaLixInterest.setText(R.string.high);
    } else if (this.detail.getInterest().equalsIgnoreCase(getString(R.string.medium))) {
      tvTrainingDordaLixInterest.setTextColor(ContextCompat.getColor(this, R.color.accent_orange));
      tvTrainingDordaLixInterest.setText(R.string.medium);
    } else if (this.detail.getInterest().equalsIgnoreCase(getString(R.string.low))) {
      tvTrainingDordaLixInterest.setTextColor(ContextCompat.getColor(this, R.color.accent_green));
      tvTrainingDordaLixInterest.setText(R.string.low);
    } else {
      tvTrainingDordaLixInterest.setTextColor(ContextCompat.getColor(this, R.color.black_80));
      tvTrainingDordaLixInterest.setText(StringUtils.orDefault(this.detail.getInterest(), "-"));

    }


    // Recommendations are rebound last, so a reload replaces the adapter with one built on the new
    // item's list.
    bindRecommendations(this.detail.getListRecommendation());
  }

  private static void onRecommendationClick(DordaLixRecommendation recommendation) {

  }

  /**
   * A new adapter is created on each call and handed the item's list, the same list that
   * showSubmitSuccessDialog later scans for checked entries.
   */
  private void bindRecommendations(List<DordaLixRecommendation> recommendations) {

    rvTrainingDordaLixRecommendation.setLayoutManager(new LinearLayoutManager(this));
    adapter = new TrainingDordaLixDetailRecommendationAdapter();
    adapter.setRecommendations(recommendations);
    adapter.setListener(t -> {
      onRecommendationClick(t);
    });
    rvTrainingDordaLixRecommendation.setAdapter(adapter);
  }

  /**
   * Hides the list while loading; showContent reverses this.
   */
  private void showLoading() {
    layoutLoading.setVisibility(View.VISIBLE);
    rvTrainingDordaLixRecommendation.setVisibility(View.GONE);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showDordaLixDetail(ApiResource<DordaLixDetail> resource) {
    switch (resource.getStatus()) {
      case SUCCESS:
        showContent();
        bindDetail(resource.getData());
        break;
      case ERROR:
        showContent();
        Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
        break;
      case LOADING:
        showLoading();
        break;
      case EXCEPTION:
        showContent();
        MessageUtil.showError(this, resource);
        break;
    }
  }

  @Override
  public void showSubmitResult(ApiResource resource) {
    switch (resource.getStatus()) {
      case SUCCESS:
        DialogFactory.dismissProgressDialog();
        showSubmitSuccessDialog();
        break;
      case ERROR:
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
        break;
      case LOADING:
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
        break;
      case EXCEPTION:
        DialogFactory.dismissProgressDialog();
        MessageUtil.showError(this, resource);
        break;
    }

  }

  private void showSubmitSuccessDialog() {

    // Counts checked recommendations to pick the title: none checked gives the none message,
    // exactly one gives the partially message, and two or more give the all message. So three
    // recommendations with two checked still get the all message.
    int counter = 0;
    for (DordaLixRecommendation r : detail.getListRecommendation()) {
      if (r.isChecked()) {
        counter++;
      }
    }


    String title = counter == 0 ? getString(R.string.success_message_coach_farm_submit_none) : counter == 1 ?
        getString(R.string.success_message_coach_farm_submit_partially) : getString(R.string.success_message_coach_farm_submit_all);

    // The dialog's button calls closeOnDialog, which finishes the activity.
    DialogFactory.createTrainingSuccessDialog(this, title,
        getString(R.string.success_description_coach_farm_submit),
        getString(R.string.understand), this::closeOnDialog).show();
  }

  private void closeOnDialog(View v) {
    finish();
  }

  /**
   * Sends the currently bound item, including any checked flags on its recommendations, to the
   * presenter; the outcome arrives in showSubmitResult.
   */
  @OnClick(R.id.btnSave)
  void save() {

    presenter.saveDordaLix(detail);

  }


}
