/*
 * Lets the user search training manuals by typing in etSearch or pressing the keyboard's search
 * action; either way the query goes to the presenter while both lists show their loading views.
 * The presenter answers through showManuals or showError. showManuals builds a horizontal list of
 * type filters, each with a book count and headed by an "all" entry, plus a vertical list of
 * books. Tapping a filter narrows the book list to that type without loading again, and tapping a
 * book opens its detail screen. onCreate binds the views and injects presenter and analytics
 * before attaching them.
 */
package com.quatalia.farmerapps.ui.training.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.quatalia.farmcloud.R;
import certificate.AnalyticsTracker;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.training.manual.home.adapter.TrainingManualBookAdapter;
import com.quatalia.farmerapps.ui.training.manual.home.adapter.TrainingManualTypeAdapter;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import filter.TrainingManualFilter;
import training5.TrainingManualPresenter;
import training5.TrainingManualView;

public class TrainingSearchActivity extends BaseActivity implements TrainingManualView {
    @BindView(R.id.rvBook)
    RecyclerView rvBook;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.slRvBookType)
    View slRvBookFilter;
    @BindView(R.id.slRvBook)
    View slRvBook;
    @BindView(R.id.rvBookType)
    RecyclerView rvBookFilter;

    AnalyticsTracker analytics;
    TrainingManualPresenter presenter;

    TrainingManualBookAdapter bookAdapter;
    TrainingManualTypeAdapter typeAdapter;

    /**
     * Swaps the slRvBook loading view for the real book list; showBookLoading does the reverse.
     */
    private void showBookList() {
        slRvBook.setVisibility(View.GONE);
        rvBook.setVisibility(View.VISIBLE);
    }

    private void showBookTypeList() {
        slRvBookFilter.setVisibility(View.GONE);
        rvBookFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps only the books whose type equals the filter id, ignoring case; the filter whose id is
     * the R.string.all text keeps every book. For example, with books of types A, A, B and filter
     * id "a", two books remain. The adapter gets the result and is redrawn, so no new load
     * happens.
     */
    private void filterBooks(List<TrainingManualBook> books, TrainingManualFilter filter) {
        List<TrainingManualBook> bookList = new ArrayList<>();
        if (!filter.getId().equalsIgnoreCase(getString(R.string.all))) {
            for (TrainingManualBook b : books)
                if (b.getType().equalsIgnoreCase(filter.getId())) bookList.add(b);
        } else {
            // bookList then refers to the incoming list itself rather than a new one.
            bookList = books;
        }

        bookAdapter.setBooks(bookList);
        bookAdapter.notifyDataSetChanged();
    }

    /**
     * The source view is not used; only the book goes into the detail intent.
     */
    private void openBookDetail(View source, TrainingManualBook book) {
        startActivity(TrainingManualDetailActivity.createSimpleIntent(this, book));
    }

    /**
     * Reads the current text, which may be empty, and puts both lists into their loading state. It
     * then asks the presenter for matches and logs an analytics event. It runs on every text
     * change as well as on the search action.
     */
    private void performSearch() {
        String q = etSearch.getText().toString();
        showBookLoading();
        showBookTypeLoading();
        presenter.loadManuals(q);
        analytics.trackEvent("Click Search Training", "Type search text");
    }

    private void showBookLoading() {
        slRvBook.setVisibility(View.VISIBLE);
        rvBook.setVisibility(View.GONE);
    }

    private void showBookTypeLoading() {
        slRvBookFilter.setVisibility(View.VISIBLE);
        rvBookFilter.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_training_search);
        // Must come before the toolbar and etSearch use below, since it fills those fields; it
        // also adds the text watcher that calls textChangedEtSearch.
        ButterKnife.bind(this);
        // Fills presenter and analytics, which attachView and attach on the next lines need to be
        // set.
        getActivityComponent().injectTrainingSearchActivity(this);
        presenter.attachView(this);
        analytics.attach(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.search));
        // Sits outside the null check above, so it relies on setSupportActionBar having produced
        // an action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Hides the keyboard and searches only for the search action, returning true so the event
        // counts as handled; other actions return false and get default handling.
        etSearch.setOnEditorActionListener((v, action, event) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                ViewUtil.hideKeyboard(this);

                performSearch();
                return true;
            }

            return false;
        });
        etSearch.requestFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // The toolbar's up arrow behaves like the back button; the item is still passed on to the
        // superclass afterwards.
        if (menuItemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(String message) {
        // Only the book list leaves its loading state here; the type list keeps its loading view.
        showBookList();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showManuals(List<TrainingManualBook> books) {
        showBookList();
        showBookTypeList();
        // The first filter uses the R.string.all text as both label and id and counts every book,
        // which is the id filterBooks treats as no filter.
        List<TrainingManualFilter> filters = new ArrayList<>();
        filters.add(new TrainingManualFilter(
                getString(R.string.all),
                getString(R.string.all),
                books.size()
        ));

        // Number of books per type
        HashMap<String, Integer> countMap = new HashMap<>();
        // Counts books per type; for types A, B, A the map ends as A→2 and B→1.
        for (TrainingManualBook book : books) {
            int i = 0;
            if (countMap.containsKey(book.getType()))
                i = countMap.get(book.getType());
            countMap.put(book.getType(), i + 1);
        }
        // HashMap key order is not defined, so the type filters after "all" come in no fixed
        // order.
        for (String k : countMap.keySet()) {
            filters.add(new TrainingManualFilter(
                    k,
                    k,
                    countMap.get(k)
            ));
        }

        rvBookFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new TrainingManualTypeAdapter();
        typeAdapter.setFilters(filters);
        // The listener captures this call's books, so filtering works over the list from the
        // latest showManuals call.
        typeAdapter.setOnFilterClickListener(filter -> filterBooks(books, filter));
        // The type list gets an adapter only when a user is logged in; otherwise it shows no
        // filters.
        if (PublicUserUtil.hasLoggedInUser()) {
            rvBookFilter.setAdapter(typeAdapter);
        }

        rvBook.setLayoutManager(new LinearLayoutManager(this));
        bookAdapter = new TrainingManualBookAdapter();
        bookAdapter.setBooks(books);
        bookAdapter.setOnBookClickListener(this::openBookDetail);
        rvBook.setAdapter(bookAdapter);
    }

    /**
     * Carries no extras, so the screen opens with an empty query.
     */
    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, TrainingSearchActivity.class);
    }

    @OnTextChanged(R.id.etSearch)
    void textChangedEtSearch() {
        performSearch();
    }
}
