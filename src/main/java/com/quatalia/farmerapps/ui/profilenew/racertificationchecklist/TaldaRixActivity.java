/*
 * Lists the farmer's certification items and opens the one tapped. The presenter reports through
 * showCertificationItems with a resource whose status is LOADING, SUCCESS or something else. On
 * success the raw JSON objects are kept in items and turned, in the same order, into {title, type}
 * rows for TaldaRixRowAdapter. The tap listener looks up items by row position, so the two lists
 * must stay aligned. titleOf is shared with TaldaRixChecklistActivity, which shows one item's
 * attributes.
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

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import certificate.AnalyticsTracker;

/**
 * The certification checklist home: the farmer's certification items (type and name). An item
 * opens its checklist (TaldaRixChecklistActivity).
 */
public class TaldaRixActivity extends BaseActivity implements TaldaRixView {

    TaldaRixPresenter presenter;
    AnalyticsTracker tracker;

    private View progressBar;
    private TextView tvEmpty;
    private TaldaRixRowAdapter adapter;
    /**
     * Refilled on each SUCCESS, and kept in the same order as the rows given to the adapter, so an
     * adapter position also indexes this list.
     */
    private final List<JsonObject> items = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, TaldaRixActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talda_rix);
        getActivityComponent().injectTaldaRixActivity(this);
        if (tracker != null) tracker.attach(this);

        setupToolbar(getString(R.string.certification));

        progressBar = findViewById(R.id.progressBar);
        tvEmpty = findViewById(R.id.tvEmpty);
        RecyclerView rvRow = findViewById(R.id.rvRow);
        rvRow.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaldaRixRowAdapter();
        // Sends the raw JSON object at the tapped position, which createIntent passes on as a
        // string.
        adapter.setListener(position -> startActivity(TaldaRixChecklistActivity.createIntent(this, items.get(position))));
        rvRow.setAdapter(adapter);

        // Attached only after the adapter and views exist, so a callback that arrives right away
        // can update them.
        presenter.attachView(this);
        presenter.loadCertificationItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showCertificationItems(ApiResource<List<JsonObject>> resource) {
        // Any status other than LOADING and SUCCESS falls to default and is shown as an error
        // text.
        switch (resource.getStatus()) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                // Clearing first makes a repeated SUCCESS replace the list rather than append to
                // it.
                items.clear();
                if (resource.getData() != null) items.addAll(resource.getData());
                List<String[]> rows = new ArrayList<>();
                // Each row is {title, type}. For type "farm" with an empty attributes name and a
                // title of "Block A", the row is {"Block A", "farm"}.
                for (JsonObject item : items) rows.add(new String[]{titleOf(item), JsonUtil.getStringOrEmpty(item, "type")});
                adapter.setRows(rows);
                // Also resets any error text set by an earlier failure before the empty state can
                // show.
                tvEmpty.setText(R.string.no_data_available);
                tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                // The message is resolved with this activity as the Context.
                tvEmpty.setText(resource.getMessage(this));
                break;
        }
    }

    /** The item's attributes "name" (or "title"), else its type. */
    static String titleOf(JsonObject item) {
        // Attributes that are missing or not a JSON object skip straight to the type fallback. The
        // type is also used when both name and title are empty.
        if (item.has("attributes") && item.get("attributes").isJsonObject()) {
            JsonObject attributes = item.getAsJsonObject("attributes");
            String name = JsonUtil.getStringOrEmpty(attributes, "name");
            if (StringUtils.isEmptyText(name)) name = JsonUtil.getStringOrEmpty(attributes, "title");
            if (!StringUtils.isEmptyText(name)) return name;
        }
        // The type goes through orDash, so an item with no usable attributes and no type still
        // gets a title.
        return StringUtils.orDash(JsonUtil.getStringOrEmpty(item, "type"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
