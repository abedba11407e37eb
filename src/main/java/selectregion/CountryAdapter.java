/*
 * Keeps two lists: allCountries, filled once from the constructor's list, and countries, the rows
 * shown, which filter rebuilds from allCountries. getCount, getItem and getView read only
 * countries, so positions always refer to the filtered rows. Rows are recycled through a
 * ViewHolder kept in each row's tag.
 */
package selectregion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.register.Country;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists countries with their flags in the country picker. Typing filters the rows by name; a tap
 * hands the country to the listener.
 */
public class CountryAdapter extends BaseAdapter {

    public interface OnCountryClickListener {
        void onCountryClick(Country country);
    }

    private final Context context;
    private final LayoutInflater inflater;
    /** Every country given, searched by filter(). */
    private final List<Country> allCountries = new ArrayList<>();
    /** The rows shown now. */
    private final List<Country> countries = new ArrayList<>();
    private OnCountryClickListener listener;

    public CountryAdapter(Context context, List<Country> countries) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A null list gives an empty adapter; otherwise the entries are copied into both lists, so
        // later changes to the caller's list don't show here.
        if (countries != null) {
            this.allCountries.addAll(countries);
            this.countries.addAll(countries);
        }
    }

    public void setOnCountryClickListener(OnCountryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the countries whose name contains the text, ignoring case; empty text shows all.
     */
    public void filter(String text) {
        // A null text counts as empty. Both sides are lowercased with the default locale, so "ind"
        // matches "India" and "Indonesia", and a country without a name shows only when the query
        // is empty.
        String query = text == null ? "" : text.toLowerCase(Locale.getDefault());
        countries.clear();
        for (Country country : allCountries) {
            String name = country.getName() == null ? "" : country.getName().toLowerCase(Locale.getDefault());
            if (query.isEmpty() || name.contains(query)) {
                countries.add(country);
            }
        }
        notifyDataSetChanged();
    }

    public void resetFilter() {
        filter("");
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Country getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position among the filtered rows, so the same country gets another id
        // after filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.country_item, parent, false);
            holder = new ViewHolder();
            holder.itemView = convertView.findViewById(R.id.itemView);
            holder.nameText = convertView.findViewById(R.id.name);
            holder.flagView = convertView.findViewById(R.id.icFlag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Country country = countries.get(position);
        holder.nameText.setText(country.getName());
        // Calling into() again on a recycled view replaces its earlier Glide request, so a reused
        // row doesn't keep the previous country's flag.
        Glide.with(context).load(country.getImage()).into(holder.flagView);
        // Set on each bind because a recycled row may now show another country; listener is read
        // at tap time, so one set after binding still applies.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCountryClick(country);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        View itemView;
        TextView nameText;
        CircleImageView flagView;
    }
}
