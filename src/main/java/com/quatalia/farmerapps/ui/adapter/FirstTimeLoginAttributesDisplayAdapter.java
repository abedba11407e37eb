package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.AttributeDisplayItem;
import com.quatalia.farmerapps.util.AppHelper;

/**
 * Rows are drawn from AppHelper by position, not from a list held here.
 */
public class FirstTimeLoginAttributesDisplayAdapter extends BaseAdapter {
    private final Context context;

    private final int count;

    private final LayoutInflater inflater;

    public FirstTimeLoginAttributesDisplayAdapter(Context context) {
        this.context = context;

        // The count is read once here. Attributes added or removed later are not seen until a new
        // adapter is made.
        count = AppHelper.getAttributeCount();

        // Each adapter keeps its own inflater for the context it was given.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        Holder holder;

        if(view==null) {
            // Create new view holder to store label, data and message text views
            holder = new Holder();

            // Inflate UI view
            view = inflater.inflate(R.layout.fields_generic, null);

            // Populate the holder with content from View components
            holder.labelView = view.findViewById(R.id.textViewUserDetailLabel);
            holder.dataView = view.findViewById(R.id.editTextUserDetailInput);
            holder.messageView = view.findViewById(R.id.textViewUserDetailMessage);

            // Store holder in view
            view.setTag(holder);

        } else {
            // Retrieve stored holder
            holder = (Holder) view.getTag();
        }

        // Get the attribute display item for this position
        AttributeDisplayItem attribute = AppHelper.getAttributeDisplayItem(position);

        // Populate view based on attribute display item
        holder.labelView.setText(attribute.getLabelText());
        holder.labelView.setTextColor(attribute.getLabelColor());
        // The label also serves as the input hint when the data text is empty.
        holder.dataView.setHint(attribute.getLabelText());
        holder.dataView.setText(attribute.getDataText());
        holder.dataView.setTextColor(attribute.getDataColor());
        holder.messageView.setText(attribute.getMessageText());
        holder.messageView.setTextColor(attribute.getMessageColor());

        // Return view
        return view;
    }

    public int getCount() {
        return count;
    }

    /**
     * Items are just their positions; row content is fetched in getView.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    static class Holder {
        TextView labelView;
        TextView dataView;
        TextView messageView;
    }
}
