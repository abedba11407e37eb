/*
 * Pages through the field agents for the current search text. load(page) records the requested
 * page and asks the presenter, and showFieldAgents adds the answer to the shared agents list,
 * which the inner adapter renders. A scroll that reaches the last row asks for the page after the
 * last one added, and each edit of the search field restarts from page 1. page, lastLoadedPage,
 * loading and endReached together keep a page from being added twice and stop requests once a
 * short page arrives.
 */
package com.quatalia.farmerapps.ui.field_agent_new;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.FieldAgentNew.FieldAgentNew;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import certificate.AnalyticsTracker;
import fieldagent.FieldAgentListPresenter;
import fieldagent.FieldAgentListView;

/**
 * All field agents, searchable by name, a page at a time (the next page loads at the end of the
 * list). A tap opens the agent on the map (NewMapFieldAgentActivity). Opened from the dashboard's
 * "see all" of the field agents. Fields are set by FieldAgentListInjector.
 */
public class ListFieldAgentActivity extends BaseActivity implements FieldAgentListView {

    /**
     * Serves as both the request size and the end test: a page with fewer rows than this is taken
     * as the last page.
     */
    private static final int PAGE_SIZE = 20;

    FieldAgentListPresenter presenter;
    AnalyticsTracker tracker;

    private final List<FieldAgentNew> agents = new ArrayList<>();
    private AgentAdapter adapter;
    private ProgressBar progressBar;
    private TextView tvEmpty;
    private String query = "";
    /**
     * The page most recently requested; lastLoadedPage is the last page whose rows were added, or
     * 0 when none were.
     */
    private int page = 1;
    private int lastLoadedPage = 0;
    /**
     * Set by the LOADING answer and cleared by any other answer, so scrolling does not fire a
     * second request while one is pending.
     */
    private boolean loading;
    private boolean endReached;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ListFieldAgentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectListFieldAgentActivity(this);
        setContentView(R.layout.activity_list_field_agent);
        setupToolbar(getString(R.string.uial_field_agent_title));

        progressBar = findViewById(R.id.progressBar);
        tvEmpty = findViewById(R.id.tvEmpty);
        RecyclerView rvAgent = findViewById(R.id.rvFieldAgent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAgent.setLayoutManager(layoutManager);
        adapter = new AgentAdapter();
        rvAgent.setAdapter(adapter);
        rvAgent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that shows the last row triggers paging. For example,
                // with 20 agents loaded from page 1 and row 19 visible, load(2) is called.
                if (!loading && !endReached && dy > 0
                        && layoutManager.findLastVisibleItemPosition() >= agents.size() - 1) {
                    load(lastLoadedPage + 1);
                }
            }
        });

        EditText etSearch = findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts the search, even one that only adds spaces; the trimmed text
                // goes to the presenter as the query.
                query = s.toString().trim();
                // Cleared so a new query can page again after the old one reached its end.
                endReached = false;
                load(1);
            }
        });

        presenter.attachView(this);
        tracker.attach(this);
        load(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    private void load(int page) {
        this.page = page;
        // Resetting lastLoadedPage lets the page-1 answer pass the duplicate check below, so it
        // replaces the list instead of adding to it.
        if (page == 1) {
            lastLoadedPage = 0;
        }
        presenter.loadFieldAgents(query, page, PAGE_SIZE);
    }

    /** A page may be reported more than once; it is added once. */
    @Override
    public void showFieldAgents(ApiResource<List<FieldAgentNew>> fieldAgents) {
        switch (fieldAgents.getStatus()) {
            case LOADING:
                loading = true;
                progressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                loading = false;
                progressBar.setVisibility(View.GONE);
                List<FieldAgentNew> data = fieldAgents.getData() != null ? fieldAgents.getData() : new ArrayList<>();
                // A second answer for the page already added is ignored; for example, page 2
                // reported twice adds its rows only once.
                if (lastLoadedPage != page) {
                    if (page == 1) {
                        agents.clear();
                    }
                    agents.addAll(data);
                    lastLoadedPage = page;
                }
                // Taken from this answer even when it was a repeat. For example, a page of 13 rows
                // ends the paging, while exactly 20 rows let the next scroll ask for more.
                endReached = data.size() < PAGE_SIZE;
                adapter.notifyDataSetChanged();
                tvEmpty.setText(R.string.uial_field_agent_empty);
                tvEmpty.setVisibility(agents.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            default:
                loading = false;
                progressBar.setVisibility(View.GONE);
                // A failed later page keeps the rows already shown; the error message appears only
                // when the list is empty.
                if (agents.isEmpty()) {
                    tvEmpty.setText(fieldAgents.getMessage(this));
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void openAgent(FieldAgentNew agent) {
        tracker.logEvent("Field Agent", "Open field agent");
        startActivity(NewMapFieldAgentActivity.createCallIntent(this, agent));
    }

    /**
     * Reads the activity's agents list directly, so it must be notified after each change to that
     * list.
     */
    private class AgentAdapter extends RecyclerView.Adapter<AgentAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_field_agent, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FieldAgentNew agent = agents.get(position);
            holder.tvName.setText(agent.getName());
            Glide.with(holder.itemView.getContext()).load(agent.getPhotoUrl()).into(holder.ivPhoto);
            // The click listener is set on each bind so that a recycled row opens the agent it now
            // shows.
            holder.itemView.setOnClickListener(v -> openAgent(agent));
        }

        @Override
        public int getItemCount() {
            return agents.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView ivPhoto;
            final TextView tvName;

            Holder(View itemView) {
                super(itemView);
                ivPhoto = itemView.findViewById(R.id.img_field_agent);
                tvName = itemView.findViewById(R.id.txt_field_agent);
            }
        }
    }
}
