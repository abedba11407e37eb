/*
 * Supplies an ExpandableListView with help topics: each group is a title string, and its children
 * are HTML strings stored in the map under that same title. Group rows show the title in bold, and
 * child rows render their HTML into an HtmlTextView, which loads embedded images over HTTP through
 * HtmlHttpImageGetter. A recycled row view passed in by the list is reused.
 */
package billing;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quatalia.koltipaylib.R;

import java.util.HashMap;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class HelpListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> groups;
    /**
     * Keyed by group title, so each entry in groups needs a matching key; a missing one makes
     * getChild and getChildrenCount throw NullPointerException.
     */
    private HashMap<String, List<String>> children;

    public HelpListAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.children.get(this.groups.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        final String childText = (String) getChild(groupPosition, childPosition);

        // Inflates only when no recycled view is given; a recycled row still has its content
        // rebound below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_help_detail, null);
        }

        HtmlTextView htmlTextView = convertView.findViewById(R.id.tvChild);
        // The image getter is created for this particular view so that loaded images are placed
        // into it.
        htmlTextView.setHtml(childText, new HtmlHttpImageGetter(htmlTextView));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.children.get(this.groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        String headerTitle = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_help_list, null);
        }

        TextView lblListHeader = convertView.findViewById(R.id.tvParent);
        // Bold is applied on every bind because a recycled header view may come from any group.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
