/*
 * Shows a list of loan advantages in a RecyclerView, one row per model item with three text
 * columns. setAdvantages must run before the RecyclerView asks for a count, because getItemCount
 * and onBindViewHolder read the list directly. Rows are styled by position so that the final row
 * looks different from the rest.
 */
package loan.advantage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.loan_v2.activity.models.AdvantagesLoanAmarBankModel;

import java.util.List;

public class LoanAdvantageAdapter extends RecyclerView.Adapter<LoanAdvantageAdapter.AdvantageViewHolder> {

    private Context context;
    /**
     * Held by reference, and its order is the display order. Only the element at size()-1 gets the
     * closing style.
     */
    private List<AdvantagesLoanAmarBankModel> advantages;

    public LoanAdvantageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(AdvantageViewHolder holder, int position) {
        // The position from the RecyclerView indexes straight into the list, so it has to be
        // within 0..size()-1 of the list currently held.
        AdvantagesLoanAmarBankModel item = advantages.get(position);
        holder.titleView.setText(item.getBenefit());
        holder.subtitleView.setText(item.getBenefitByArtajasa());
        holder.valueView.setText(item.getBenefitByAmarBank());
        // The last row gets a closing background and no divider
        if(position == (advantages.size()-1)){
            holder.valueView.setBackgroundResource(R.drawable.U);
            holder.dividerView.setVisibility(View.GONE);
        } else {
            // Both branches set the background and the divider because holders are recycled.
            // Without this reset, a holder that last showed the final row would keep its closing
            // background and hidden divider when it is reused for a middle row.
            holder.valueView.setBackgroundResource(R.color.i);
            holder.dividerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public AdvantageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving the attaching to the RecyclerView.
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.a1,parent,false);
        return new AdvantageViewHolder(cell);
    }

    @Override
    public int getItemCount() {
        // The count is read from the list each time. With three items, positions 0 to 2 are bound
        // and only position 2 gets the closing style.
        return advantages.size();
    }

    public void setAdvantages(List<AdvantagesLoanAmarBankModel> advantages) {
        this.advantages = advantages;
    }

    public static class AdvantageViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView subtitleView;
        TextView valueView;
        View dividerView;

        public AdvantageViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding only sets their text and style.
            titleView = (TextView) itemView.findViewById(R.id.xc);
            subtitleView = (TextView) itemView.findViewById(R.id.zc);
            valueView = (TextView) itemView.findViewById(R.id.yc);
            dividerView = itemView.findViewById(R.id.Fd);
        }
    }

}
