/*
 * Attaches a TrainingActivity to its eight layout views and later releases them. The constructor
 * fills the activity's fields by id lookups under source, and unbind clears them and the target
 * once, throwing if it is called again.
 */
package com.quatalia.farmerapps.ui.training;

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
   * Reached through ButterKnife.bind in TrainingActivity.onCreate after setContentView, so the
   * layout's ids can be found under source; a missing or retyped view throws
   * IllegalStateException.
   */
  public TrainingActivity_ViewBinding(TrainingActivity target, View source) {
    this.target = target;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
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
