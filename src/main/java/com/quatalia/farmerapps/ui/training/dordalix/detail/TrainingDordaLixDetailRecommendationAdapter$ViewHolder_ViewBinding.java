/*
 * Connects a recommendation row's holder to its title text, description text and checkbox, looking
 * each up by id in the given source view when the binding is built. unbind clears those three
 * fields again. The binding keeps the holder as its target until unbind, then nulls it, so a
 * second unbind is caught instead of running twice.
 */
package com.quatalia.farmerapps.ui.training.dordalix.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingDordaLixDetailRecommendationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainingDordaLixDetailRecommendationAdapter.ViewHolder target;

  public TrainingDordaLixDetailRecommendationAdapter$ViewHolder_ViewBinding(
      TrainingDordaLixDetailRecommendationAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not
    // the requested type, so a layout mismatch fails when the holder is built rather than on first
    // use.
    target.tvTrainingDordaLixDetailRecommendationTitle = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixDetailRecommendationTitle, "field 'tvTrainingDordaLixDetailRecommendationTitle'", TextView.class);
    target.tvTrainingDordaLixDetailRecommendationDescription = Utils.findRequiredViewAsType(source, R.id.tvTrainingDordaLixDetailRecommendationDescription, "field 'tvTrainingDordaLixDetailRecommendationDescription'", TextView.class);
    target.cbTrainingDordaLixDetailRecommendationChecked = Utils.findRequiredViewAsType(source, R.id.cbTrainingDordaLixDetailRecommendationChecked, "field 'cbTrainingDordaLixDetailRecommendationChecked'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TrainingDordaLixDetailRecommendationAdapter.ViewHolder target = this.target;
    // A null target means an earlier unbind already ran, so this call throws instead of writing
    // nulls a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrainingDordaLixDetailRecommendationTitle = null;
    target.tvTrainingDordaLixDetailRecommendationDescription = null;
    target.cbTrainingDordaLixDetailRecommendationChecked = null;
  }
}
