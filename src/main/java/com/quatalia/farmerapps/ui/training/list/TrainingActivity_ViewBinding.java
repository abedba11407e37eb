/*
 * Assigns TrainingActivity's bound view fields from the inflated layout by id, and sets them back
 * to null on unbind. Each field here matches one @BindView in the activity.
 */
package com.quatalia.farmerapps.ui.training.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingActivity_ViewBinding implements Unbinder {
  private TrainingActivity target;

  /**
   * source is the root view whose children are searched; target receives the views.
   */
  public TrainingActivity_ViewBinding(TrainingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.mListTraining = Utils.findRequiredViewAsType(source, R.id.list_training, "field 'mListTraining'", LinearLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.mTxtTrainingParticipated = Utils.findRequiredViewAsType(source, R.id.txt_training_participated, "field 'mTxtTrainingParticipated'", TextView.class);
    target.mTxtTrainingDays = Utils.findRequiredViewAsType(source, R.id.txt_training_days, "field 'mTxtTrainingDays'", TextView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrainingActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance reference is cleared first, and the local copy is used to null the activity's
    // fields.
    this.target = null;

    target.mContainer = null;
    target.mListTraining = null;
    target.layEmpty = null;
    target.mTxtTrainingParticipated = null;
    target.mTxtTrainingDays = null;
    target.mLoader = null;
    target.mLblMessage = null;
    target.mIvMessage = null;
  }
}
