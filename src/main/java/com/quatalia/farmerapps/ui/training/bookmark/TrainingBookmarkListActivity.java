/*
 * Shows a searchable, pull-to-refresh list of training manual books and lets the user add or
 * remove bookmarks or open a book's detail screen. Each query passes the current search-box text
 * to presenter.fetchManual, which answers through showManuals or showError5. Bookmark actions go
 * to bookmarkPresenter, which reports back through onSubmitted, onConfirmed or showError. Both
 * presenters are attached in onCreate after injection and detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.training.bookmark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import javax.inject.Inject;

import certificate.AnalyticsTracker;

import app.training.manual.ManualActionPresenter;
import app.training.manual.ManualActionView;
import app.training.manual.TrainingManualPresenter;
import app.training.manual.TrainingManualView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.training.manual.home.adapter.TrainingManualBookAdapter;
import com.quatalia.farmerapps.util.ViewUtil;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.List;

public class TrainingBookmarkListActivity extends BaseActivity implements TrainingManualView, ManualActionView {

    @Inject
    TrainingManualPresenter presenter;

    @Inject
    AnalyticsTracker tracker;

    @Inject
    ManualActionPresenter bookmarkPresenter;

    @BindView(R.id.rvBook)
    RecyclerView rvBook;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.slRvBook)
    View slRvBook;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Replaced with a new instance on every showManuals call rather than updated in place.
     */
    TrainingManualBookAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, TrainingBookmarkListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before injection and attaching, so any presenter callback or listener
        // set up below finds the bound fields non-null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_bookmark);
        ButterKnife.bind(this);
        getActivityComponent().injectTrainingBookmarkListActivity(this);
        presenter.attach(this);
        tracker.init(this);
        bookmarkPresenter.attach(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(getString(R.string.bookmark));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // The placeholder stays visible and the list hidden until showManuals or showError5 calls
        // showList.
        showLoading();
        searchBookmarks();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Any other editor action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtil.hideKeyboard(TrainingBookmarkListActivity.this);
                    searchBookmarks();
                    return true;
                }
                return false;
            }
        });

        // A swipe re-runs the search with the current text. showList later stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(this::hideKeyboardAndSearch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        bookmarkPresenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch the list is fetched from
        // both methods.
        searchBookmarks();
    }

    @Override
    public void showManuals(List<TrainingManualBook> books) {
        showList();
        // The layout manager and adapter are rebuilt for each result, so the list's earlier state
        // is not kept between fetches.
        rvBook.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrainingManualBookAdapter();
        adapter.setBooks(books);
        adapter.setOnBookClickListener(this::onBookItemClick);
        rvBook.setAdapter(adapter);
    }

    @Override
    public void showError5(String message) {
        // showList stops the refresh spinner and hides the placeholder so a failed fetch does not
        // leave the screen stuck in loading. It differs from showError, which only shows the
        // toast.
        showList();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void showList() {
        swipeRefreshLayout.setRefreshing(false);
        slRvBook.setVisibility(View.GONE);
        rvBook.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        slRvBook.setVisibility(View.VISIBLE);
        rvBook.setVisibility(View.GONE);
    }

    /**
     * This is the single entry point for fetching. The keyword is whatever is in the search box,
     * which may be empty.
     */
    private void searchBookmarks() {
        String keyword = etSearch.getText().toString();
        presenter.fetchManual(keyword);
    }

    /**
     * Runs on every text change, so each typed character starts a new fetch without waiting for
     * the search key.
     */
    @OnTextChanged(R.id.etSearch)
    void textChangedEtSearch() {
        searchBookmarks();

    }

    private void onBookItemClick(View view, TrainingManualBook book) {
        // Only taps on the bookmark icon toggle a bookmark. A tap anywhere else on the row opens
        // the book's detail screen.
        if (view.getId() == R.id.ivAddBookmark) {
            // An existing bookmark is removed by its bookmark id through confirm. A new one is
            // added by the book id through submit, so the two calls take different ids.
            if (book.isBookmarked()) {
                tracker.logEvent("Click Training", "Click UnBookmark");
                bookmarkPresenter.confirm(book.getBookmarkId());
            } else {
                tracker.logEvent("Click Training", "Click Bookmark");
                bookmarkPresenter.submit(book.getId());
            }
        } else {
            startActivity(TrainingManualDetailActivity.createSimpleIntent(this, book));
        }
    }

    @Override
    public void showError(String message) {
        // Used for bookmark failures. It leaves the list and the refresh state as they are.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubmitted() {
        // Re-fetches with the current keyword so the row's bookmark icon reflects the new state.
        String keyword = etSearch.getText().toString();
        presenter.fetchManual(keyword);
        Toast.makeText(this, R.string.bookmark_added, Toast.LENGTH_LONG).show();
        tracker.logEvent("Click List Bookmark", "Success add bookmark");
    }

    @Override
    public void onConfirmed() {

        // Refreshes the list after removal in the same way that onSubmitted does after adding.
        String keyword = etSearch.getText().toString();
        presenter.fetchManual(keyword);
        Toast.makeText(this, R.string.bookmark_removed, Toast.LENGTH_LONG).show();
        tracker.logEvent("Click List Bookmark", "Success unbookmark");
    }

    private void hideKeyboardAndSearch() {
        ViewUtil.hideKeyboard(this);
        searchBookmarks();
    }
}
