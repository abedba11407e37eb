/*
 * Binds the training home activity's views and click handlers and removes them again. The
 * constructor looks up the toolbar and four cards by id and stores the toolbar and two of the
 * cards in the activity's fields. It hooks each card to its click method through a
 * DebouncingOnClickListener and keeps its own reference to each card for unbind. unbind works only
 * once, throwing IllegalStateException on a second call; it nulls the activity fields and clears
 * each card's listener.
 */
package com.quatalia.farmerapps.ui.training.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingHomeActivity_ViewBinding implements Unbinder {
  private TrainingHomeActivity target;

  private View dordaLixView;

  private View trainingListView;

  private View manualView;

  private View downloadView;

  @UiThread
  public TrainingHomeActivity_ViewBinding(final TrainingHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cvTrainingDordaLix, "field 'cvTrainingDordaLix' and method 'goToTrainingDordaLix'");
    target.cvTrainingDordaLix = view;
    dordaLixView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTrainingDordaLix();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvTrainingList, "field 'cvTrainingList' and method 'goToTrainingList'");
    target.cvTrainingList = view;
    trainingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTrainingList();
      }
    });
    // The manual and download cards have no field on the activity, so the reference kept here is
    // the only one unbind can use to clear their listeners.
    view = Utils.findRequiredView(source, R.id.cvTrainingManual, "method 'goToTrainingManual'");
    manualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTrainingManual();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvDownloadList, "method 'goToTrainingDownload'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTrainingDownload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cvTrainingDordaLix = null;
    target.cvTrainingList = null;

    // Listeners are cleared through the stored card references, since the activity fields were
    // nulled just above and two of the cards never had fields.
    dordaLixView.setOnClickListener(null);
    dordaLixView = null;
    trainingListView.setOnClickListener(null);
    trainingListView = null;
    manualView.setOnClickListener(null);
    manualView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
