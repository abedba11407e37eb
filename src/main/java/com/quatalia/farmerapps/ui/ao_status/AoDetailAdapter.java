/*
 * Binds a list of AoQuiz entries to rows of row_ao_detail, one row per entry. Each row shows a
 * zero-padded number, a category header, the question text and three answer labels (good, medium,
 * bad). The category header and dot are shown only where the category differs from the previous
 * row's, so consecutive questions are grouped under one header. The answer label whose localized
 * text matches the stored answer is enabled. setQuizList swaps the whole list and rebinds every
 * row.
 */
package com.quatalia.farmerapps.ui.ao_status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.AoQuiz;
import com.quatalia.farmerapps.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AoDetailAdapter extends RecyclerView.Adapter<AoDetailAdapter.MyViewHolder> {
    private Context context;
    /**
     * Each of these three maps goes from a language code ("en", "es", "in") to that language's
     * label; only their values are looked up when binding.
     */
    private final HashMap<String, String> goodLabels = new HashMap<>();
    private final HashMap<String, String> mediumLabels = new HashMap<>();
    private final HashMap<String, String> badLabels = new HashMap<>();
    private List<AoQuiz> quizList;

    public AoDetailAdapter() {
        quizList = new ArrayList<>();
        populateLabels();
    }

    private void populateLabels() {
        goodLabels.put("en", "Good");
        goodLabels.put("es", "Bueno");
        goodLabels.put("in", "Baik");
        mediumLabels.put("en", "Medium");
        mediumLabels.put("es", "Medio");
        mediumLabels.put("in", "Sedang");
        badLabels.put("en", "Bad");
        badLabels.put("es", "Malo");
        badLabels.put("in", "Buruk");
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AoQuiz quizDetail = quizList.get(position);

        // Null rows and rows without a question are skipped, and their row is hidden.
        if (quizDetail == null || quizDetail.question() == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        try {
            AoQuiz previousQuizDetail = null;
            if (position > 0) {
                previousQuizDetail = quizList.get(position - 1);
            }
            // The displayed number is id plus one, padded to two digits: id 0 shows "01", id 11
            // shows "12".
            holder.tvIndex.setText(String.format(Locale.getDefault(), "%02d", (quizDetail.id() + 1)));
            holder.tvCategory.setText(quizDetail.categoryName());
            holder.tvQuestion.setText(quizDetail.question());
            int choices = quizDetail.choices();
            // With more than two choices the medium label is shown; with two or fewer it is
            // removed from the layout.
            if (choices > 2) {
                holder.tvMedium.setVisibility(View.VISIBLE);
            } else {
                holder.tvMedium.setVisibility(View.GONE);
            }

            // This cast needs layLeft to sit inside a RelativeLayout. If it does not, the
            // ClassCastException is caught below and the rest of the row is left unbound.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.layLeft.getLayoutParams();
            // Only the first row gets a 16dp top margin. Other rows reset it to zero because
            // recycled holders may still carry the first row's margin.
            if (position == 0) {
                holder.tvCategory.setVisibility(View.VISIBLE);
                holder.ivDot.setVisibility(View.VISIBLE);
                params.setMargins(0, ViewUtil.dpToPx(16), 0, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }

            // The header is hidden when the category equals the previous row's, ignoring case. A
            // null categoryName always shows the header.
            if (previousQuizDetail != null && previousQuizDetail.question() != null
                    && quizDetail.categoryName() != null
                    && quizDetail.categoryName().equalsIgnoreCase(previousQuizDetail.categoryName())) {
                holder.tvCategory.setVisibility(View.GONE);
                holder.ivDot.setVisibility(View.GONE);
            } else {
                holder.tvCategory.setVisibility(View.VISIBLE);
                holder.ivDot.setVisibility(View.VISIBLE);
            }

            // The answer is compared against the labels of every language, so "Good", "Bueno" and
            // "Baik" each enable tvGood. An answer matching no label leaves all three disabled.
            holder.tvGood.setEnabled(goodLabels.containsValue(quizDetail.answer()));
            holder.tvMedium.setEnabled(mediumLabels.containsValue(quizDetail.answer()));
            holder.tvBad.setEnabled(badLabels.containsValue(quizDetail.answer()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        context = parent.getContext();
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_ao_detail, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, otherwise its size.
        return quizList == null ? 0 : quizList.size() >= 0 ? quizList.size() : 0;
    }

    /**
     * The list is kept by reference, not copied, and every row is rebound. A null list shows no
     * rows.
     */
    public void setQuizList(List<AoQuiz> quizList) {
        this.quizList = quizList;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, which ButterKnife looks up by id when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCategory)
        TextView tvCategory;

        @BindView(R.id.tvIndex)
        TextView tvIndex;

        @BindView(R.id.tvQuestion)
        TextView tvQuestion;

        @BindView(R.id.tvGood)
        TextView tvGood;

        @BindView(R.id.tvMedium)
        TextView tvMedium;

        @BindView(R.id.tvBad)
        TextView tvBad;

        @BindView(R.id.ivDot)
        ImageView ivDot;

        @BindView(R.id.layLeft)
        LinearLayout layLeft;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
