/*
 * Shows a screen that lists AlsaTecPoint entries. onCreate binds the views, injects the presenter
 * and tracker, attaches itself as the PremiumPointView, shows the loading state and asks the
 * presenter to load the list. The presenter answers through showRenriLin or showError, which both
 * hide loading and show the list first. showRenriLin then either fills the RecyclerView or shows a
 * not-available message when the list is empty, and onDestroy detaches the presenter.
 */
package com.quatalia.farmerapps.ui.profilenew.premiumpoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.premium.ui.PremiumPointView;
import app.premium.ui.AlsaTecPresenter;
import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPoint;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.util.List;

public class AlsaTecPointActivity extends BaseActivity implements PremiumPointView {

  @BindView(R.id.layoutLoading)
  View layoutLoading;

  @BindView(R.id.tvError)
  TextView tvError;

  @BindView(R.id.rvPremiumPoint)
  RecyclerView rvPremiumPoint;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /**
   * Set by the injection call in onCreate; every use below comes after that call, and a null here
   * would fail at presenter.onAttach.
   */
  AlsaTecPresenter presenter;

  AnalyticsTracker analyticsTracker;

  /**
   * Replaced by a new adapter on each non-empty result rather than updated in place.
   */
  AlsaTecPointAdapter adapter;

  public static Intent createIntent(Context context) {
    return new Intent(context, AlsaTecPointActivity.class);
  }

  private void showList() {
    layoutLoading.setVisibility(View.GONE);
    rvPremiumPoint.setVisibility(View.VISIBLE);
  }

  private void renderRenriLin(List<AlsaTecPoint> renriLin) {
    // An empty list, for example zero entries from the presenter, hides both loading and the list
    // and shows the premium-not-available text in tvError instead; a non-empty one gets a fresh
    // layout manager and adapter on each call.
    if (renriLin.size() > 0) {
      rvPremiumPoint.setLayoutManager(new LinearLayoutManager(this));
      adapter = new AlsaTecPointAdapter();
      // Items are set before the adapter is attached, so the first layout pass already sees the
      // full list.
      adapter.setItems(renriLin);
      rvPremiumPoint.setAdapter(adapter);
    } else {
      layoutLoading.setVisibility(View.GONE);
      rvPremiumPoint.setVisibility(View.GONE);
      tvError.setVisibility(View.VISIBLE);
      tvError.setText(getResources().getString(R.string.lbl_premium_not_avaible));
    }
  }

  private void showLoading(){
    layoutLoading.setVisibility(View.VISIBLE);
    rvPremiumPoint.setVisibility(View.GONE);
  }

  /**
   * showList runs first so the empty branch of renderRenriLin can override its visibility.
   */
  @Override
  public void showRenriLin(List<AlsaTecPoint> renriLin) {
    showList();
    renderRenriLin(renriLin);
  }

  @Override
  public void showError(String error) {
    // The error goes only to a Toast; tvError is not touched, so the list stays visible with
    // whatever it already held.
    showList();
    Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile_premium_point);
    // Views must be bound before setSupportActionBar and showLoading use them, and injection must
    // come before presenter.onAttach and analyticsTracker.attach, which would otherwise act on
    // null fields.
    ButterKnife.bind(this);
    getActivityComponent().injectAlsaTecPointActivity(this);
    presenter.onAttach(this);
    analyticsTracker.attach(this);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(R.string.premium);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
    // Loading is shown before the request, so a result that arrives afterwards can hide it again.
    showLoading();
    presenter.loadRenriLin();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.onDetach();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Home acts as back, and the item is still passed on to the superclass.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }
}
