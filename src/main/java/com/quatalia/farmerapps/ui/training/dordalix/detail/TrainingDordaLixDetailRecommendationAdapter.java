/*
 * Shows a list of recommendations as rows with a title, a description and a checkbox, and writes
 * checkbox taps back into the recommendation objects. The list is set from outside by reference
 * and read directly by position. Each row binds through the ViewHolder, whose views ButterKnife
 * fills. A checkbox tap first copies the checkbox state into its recommendation and then, if a
 * listener is set, passes that recommendation to it.
 */
package com.quatalia.farmerapps.ui.training.dordalix.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixRecommendation;
import com.quatalia.farmerapps.util.StringUtils;
import app.common.listener.ItemClickListener;

import java.util.List;

public class TrainingDordaLixDetailRecommendationAdapter
        extends RecyclerView.Adapter<TrainingDordaLixDetailRecommendationAdapter.ViewHolder> {

    private List<DordaLixRecommendation> recommendations;
    private ItemClickListener<DordaLixRecommendation> listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_training_coach_farm_detail_recommendation,
                        parent, false));
    }

    @Override
    public int getItemCount() {
        // A list that was never set yields zero rows, so the adapter can be attached before data
        // arrives.
        return recommendations == null ? 0 : recommendations.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final DordaLixRecommendation recommendation = getRecommendation(position);

        holder.tvTrainingDordaLixDetailRecommendationTitle.setText(
                StringUtils.orEmpty(recommendation.getTitle()));
        holder.tvTrainingDordaLixDetailRecommendationDescription.setText(
                StringUtils.orEmpty(recommendation.getDescription()));
        holder.cbTrainingDordaLixDetailRecommendationChecked.setChecked(
                recommendation.isChecked());

        // Each bind replaces the checkbox's click listener, so a recycled holder reports to the
        // recommendation now at its position, not the one it showed before.
        holder.cbTrainingDordaLixDetailRecommendationChecked.setOnClickListener(
                v -> onCheckboxClicked(recommendation, holder, v));

    }

    private void onCheckboxClicked(DordaLixRecommendation recommendation,
                                   ViewHolder holder, View view) {
        // By the time the click listener runs, the CheckBox has already toggled itself, so
        // isChecked() gives the new state. The model is updated before the listener hears of the
        // change.
        recommendation.setChecked(holder
                .cbTrainingDordaLixDetailRecommendationChecked.isChecked());
        if (listener != null) {
            listener.onItemClick(recommendation);
        }
    }

    /**
     * This needs setRecommendations to have run and a position inside the list; otherwise the null
     * list or List.get throws.
     */
    public DordaLixRecommendation getRecommendation(int position) {
        return recommendations.get(position);
    }

    /**
     * Stores the reference as given without notifying the RecyclerView, so rows already on screen
     * are not redrawn by this call alone.
     */
    public void setRecommendations(List<DordaLixRecommendation> recommendations) {
        this.recommendations = recommendations;
    }

    public void setListener(ItemClickListener<DordaLixRecommendation> listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTrainingDordaLixDetailRecommendationTitle)
        TextView tvTrainingDordaLixDetailRecommendationTitle;

        @BindView(R.id.tvTrainingDordaLixDetailRecommendationDescription)
        TextView tvTrainingDordaLixDetailRecommendationDescription;

        @BindView(R.id.cbTrainingDordaLixDetailRecommendationChecked)
        CheckBox cbTrainingDordaLixDetailRecommendationChecked;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
