/*
 * Connects TrainingDordaLixDetailActivity's annotated fields to views found under the given root
 * and routes clicks on the save button to save() through a debouncing listener. Each lookup is
 * required, so a missing or mismatched view fails construction with a message naming the field.
 * unbind clears every field, detaches the click listener and can run only once.
 */
package com.quatalia.farmerapps.ui.training.dordalix.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingDordaLixDetailActivity_ViewBinding implements Unbinder {
  private TrainingDordaLixDetailActivity target;

  private View btnSaveView;

  public TrainingDordaLixDetailActivity_ViewBinding(final TrainingDordaLixDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call both finds and casts the view; the quoted text is used only
    // in the exception message when the view is absent or of another type.
    target.rvTrainingDordaLixRecommendation = Utils.findRequiredViewAsType(source, R.id.rvTrainingDordaLixRecommendation, "field 'rvTrainingDordaLixRecommendation'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.tvTrainingDordaLixNo = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixNo, "field 'tvTrainingDordaLixNo'", TextView.class);
    target.tvTrainingDordaLixStatus = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixStatus, "field 'tvTrainingDordaLixStatus'", TextView.class);
    target.tvTrainingDordaLixDate = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixDate, "field 'tvTrainingDordaLixDate'", TextView.class);
    target.tvTrainingDordaLixDeadlineDate = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixDeadlineDate, "field 'tvTrainingDordaLixDeadlineDate'", TextView.class);
    target.tvTrainingDordaLixInterest = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixInterest, "field 'tvTrainingDordaLixInterest'", TextView.class);
    target.tvTrainingDordaLixTopic = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixTopic, "field 'tvTrainingDordaLixTopic'", TextView.class);
    target.tvTrainingDordaLixDetailFounding = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixDetailFounding, "field 'tvTrainingDordaLixDetailFounding'", TextView.class);
    target.tvTrainingDordaLixDetailOtherFounding = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixDetailOtherFounding, "field 'tvTrainingDordaLixDetailOtherFounding'", TextView.class);
    target.tvTrainingDordaLixDetailTarget = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixDetailTarget, "field 'tvTrainingDordaLixDetailTarget'", TextView.class);
    // The save button is fetched as a plain View first because it is needed twice: it is cast into
    // the activity's Button field and kept in btnSaveView for the listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so rapid
    // repeated taps do not each start a save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingDordaLixDetailActivity target = this.target;
    // target doubles as the bound flag: the first unbind sets it to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrainingDordaLixRecommendation = null;
    target.toolbar = null;
    target.layoutLoading = null;
    target.tvTrainingDordaLixNo = null;
    target.tvTrainingDordaLixStatus = null;
    target.tvTrainingDordaLixDate = null;
    target.tvTrainingDordaLixDeadlineDate = null;
    target.tvTrainingDordaLixInterest = null;
    target.tvTrainingDordaLixTopic = null;
    target.tvTrainingDordaLixDetailFounding = null;
    target.tvTrainingDordaLixDetailOtherFounding = null;
    target.tvTrainingDordaLixDetailTarget = null;
    target.btnSave = null;

    // The listener is removed through the saved view because target.btnSave has just been cleared.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
