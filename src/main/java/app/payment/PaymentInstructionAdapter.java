/*
 * Backs an expandable list of payment instructions in which each instruction is one group headed
 * by its name and holding exactly one child, its content rendered as HTML through HtmlUtil. Group
 * and child positions double as ids. Recycled rows are reused whenever the list passes a
 * convertView, so every bind sets the text again rather than relying on what the row held. The
 * group header rotates its arrow to match the expanded state.
 */
package app.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.PaymentInstruction;
import com.quatalia.farmerapps.util.HtmlUtil;

import java.util.List;

public class PaymentInstructionAdapter extends BaseExpandableListAdapter {

  private final List<PaymentInstruction> instructions;

  public PaymentInstructionAdapter(List<PaymentInstruction> instructions) {
    this.instructions = instructions;
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return instructions.get(groupPosition).getContent();
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // With one child per group the list only asks for childPosition 0; ids follow positions, in
    // line with hasStableIds returning false.
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                           View convertView, ViewGroup parent) {
    final String content = (String) getChild(groupPosition, childPosition);

    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) parent.getContext()
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Inflating with a null parent means the item root's layout params are not resolved against
      // the list.
      convertView = inflater.inflate(R.layout.item_payment_instruction, null);
    }

    TextView tvInstruction = convertView.findViewById(R.id.tvInstruction);
    tvInstruction.setText(HtmlUtil.toSpanned(content));

    return convertView;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // Each instruction's content is a single child block, which is why getChild ignores
    // childPosition.
    return 1;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return instructions.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    return instructions.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                           ViewGroup parent) {
    final PaymentInstruction header = (PaymentInstruction) getGroup(groupPosition);

    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) parent.getContext()
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.item_header_payment_instruction, null);
    }

    TextView tvInstruction = convertView.findViewById(R.id.tvHeaderInstruction);
    tvInstruction.setText(header.getName());

    ImageView ivExpand = convertView.findViewById(R.id.ivExpand);

    if (isExpanded) {
      // The arrow animates over 100 ms to an absolute angle, 270 degrees when open and 90 when
      // closed, so rebinding a row in the same state does not turn it further.
      ivExpand.animate().rotation(270).setDuration(100).start();
    } else {
      ivExpand.animate().rotation(90).setDuration(100).start();
    }

    return convertView;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return false;
  }

}
