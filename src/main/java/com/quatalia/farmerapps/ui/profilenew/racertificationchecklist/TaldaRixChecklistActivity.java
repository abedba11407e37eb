/*
 * Shows one certification item's attributes as {key, value} rows and opens a tapped row in full.
 * It reuses TaldaRixActivity's layout and TaldaRixRowAdapter, but it has no presenter: it parses
 * the JSON passed under "data", hides the progress bar at once, takes the toolbar title from
 * TaldaRixActivity.titleOf and builds the rows locally. A tapped row's key and value go to
 * TaldaRixChecklistDetailActivity.
 */
package com.quatalia.farmerapps.ui.profilenew.racertificationchecklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import certificate.AnalyticsTracker;

/**
 * The checklist of one certification item: each of its attributes as a row (name and value). A
 * row opens in full (TaldaRixChecklistDetailActivity). The item comes as JSON under "data".
 */
public class TaldaRixChecklistActivity extends BaseActivity {

    AnalyticsTracker tracker;

    public static Intent createIntent(Context context, JsonObject item) {
        Intent intent = new Intent(context, TaldaRixChecklistActivity.class);
        // toString gives the object's JSON text, which onCreate parses back with JsonParser.
        intent.putExtra("data", item.toString());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talda_rix);
        getActivityComponent().injectTaldaRixChecklistActivity(this);
        if (tracker != null) tracker.attach(this);

        // The toolbar starts with no title text; setTitle below sets it from the item.
        setupToolbar(null);
        findViewById(R.id.progressBar).setVisibility(View.GONE);

        String data = getIntent().getStringExtra("data");
        // A missing extra becomes an empty object, which gives the type fallback title from
        // titleOf and no rows, so the empty text shows.
        JsonObject item = data != null ? JsonParser.parseString(data).getAsJsonObject() : new JsonObject();
        setTitle(TaldaRixActivity.titleOf(item));

        List<String[]> rows = new ArrayList<>();
        if (item.has("attributes") && item.get("attributes").isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : item.getAsJsonObject("attributes").entrySet()) {
                JsonElement value = entry.getValue();
                // Null or JSON null becomes "-", a primitive gives its plain string without
                // quotes, and arrays or objects give their JSON text. For
                // {"area":2.5,"tags":["a","b"],"note":null}, the rows are ("area","2.5"),
                // ("tags","[\"a\",\"b\"]") and ("note","-"), in the object's insertion order.
                String text = value == null || value.isJsonNull() ? "-" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
                rows.add(new String[]{entry.getKey(), text});
            }
        }
        TextView tvEmpty = findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data_available);
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);

        RecyclerView rvRow = findViewById(R.id.rvRow);
        rvRow.setLayoutManager(new LinearLayoutManager(this));
        TaldaRixRowAdapter adapter = new TaldaRixRowAdapter();
        adapter.setRows(rows);
        // The lambda captures the same rows list given to the adapter, so a position always
        // indexes the row that was tapped.
        adapter.setListener(position -> startActivity(
                TaldaRixChecklistDetailActivity.createIntent(this, rows.get(position)[0], rows.get(position)[1])));
        rvRow.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
