package selectregion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.register.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The countries of the region screen's picker (a ListView in pop_up_location), filtered by name;
 * a tap reports the country.
 */
public class CountryAdapter extends BaseAdapter {

    /** Told which country was tapped. */
    public interface OnCountryClickListener {
        void onCountryClick(Country country);
    }

    private final Context context;
    private final List<Country> allItems = new ArrayList<>();
    private final List<Country> visibleItems = new ArrayList<>();
    private OnCountryClickListener listener;

    public CountryAdapter(Context context, List<Country> countries) {
        this.context = context;
        if (countries != null) {
            allItems.addAll(countries);
            visibleItems.addAll(countries);
        }
    }

    public void setOnCountryClickListener(OnCountryClickListener listener) {
        this.listener = listener;
    }

    /** Keeps the countries whose name contains the text, ignoring case; empty text keeps all. */
    public void filter(String text) {
        String query = text == null ? "" : text.toLowerCase(Locale.getDefault());
        visibleItems.clear();
        for (Country country : allItems) {
            String name = country.getName() == null ? "" : country.getName().toLowerCase(Locale.getDefault());
            if (query.isEmpty() || name.contains(query)) {
                visibleItems.add(country);
            }
        }
        notifyDataSetChanged();
    }

    public void resetFilter() {
        filter("");
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public Country getItem(int position) {
        return visibleItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.country_item, parent, false);
        }
        Country country = visibleItems.get(position);
        ((TextView) view.findViewById(R.id.name)).setText(country.getName());
        Glide.with(context).load(country.getImage())
                .apply(RequestOptions.errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample))
                .into((ImageView) view.findViewById(R.id.icFlag));
        view.findViewById(R.id.itemView).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCountryClick(country);
            }
        });
        return view;
    }
}
