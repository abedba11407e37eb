/*
 * Shows a searchable, read-only list of training manual books and lets the user bookmark,
 * unbookmark or open each one. On creation the activity binds its views, receives its injected
 * presenters and tracker, attaches itself to both presenters, shows a placeholder and asks the
 * list presenter for manuals matching the current search text. The list presenter answers through
 * showManuals or showError6, and either one swaps the placeholder for the list. Bookmark taps go
 * to the second presenter, whose success callbacks rerun the current search so bookmark icons
 * refresh. Both presenters are detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.training.download;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.training.manual.home.adapter.TrainingManualBookAdapter;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.ViewUtil;

import java.util.List;

import certificate.AnalyticsTracker;

import app.training.manual.ManualActionPresenter;
import app.training.manual.ManualActionView;

import app.training.TrainingManualView;
import app.training.TrainingManualPresenter;

public class TrainingDownloadListActivity extends BaseActivity implements TrainingManualView, ManualActionView {

  @BindView(R.id.rvBook)             RecyclerView rvBook;
  @BindView(R.id.etSearch)           EditText etSearch;
  @BindView(R.id.toolbar)            Toolbar toolbar;
  @BindView(R.id.slRvBook)           View slRvBook;

  TrainingManualBookAdapter adapter;

  TrainingManualPresenter bookListPresenter;
  AnalyticsTracker analyticsTracker;
  ManualActionPresenter bookmarkPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_training_download_list);

    ButterKnife.bind(this);
    // Injection must come before the attach and init calls below, because the presenters and
    // tracker fields are only filled by it.
    getActivityComponent().injectTrainingDownloadListActivity(this);

    bookListPresenter.attach(this);
    analyticsTracker.init(this);
    bookmarkPresenter.attach(this);

    setSupportActionBar(toolbar);
    if(getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(getString(R.string.menu_training_download));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

    // The placeholder stays visible until the first result or error arrives from the list
    // presenter.
    hideBookList();

    String searchQuery = etSearch.getText().toString();
    // The field is normally empty at this point, so the first request uses an empty query.
    bookListPresenter.searchManuals(searchQuery);

    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          ViewUtil.hideKeyboard(TrainingDownloadListActivity.this);
          searchBooks();
          return true;
        }

        // Returning false for any other IME action leaves it to the default handling.
        return false;
      }
    });
  }

  /**
   * Runs on every text change, so each keystroke sends a new search, and the IME search action can
   * repeat a query already sent while typing.
   */
  @OnTextChanged(R.id.etSearch)
  void textChangedEtSearch() {
    searchBooks();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    bookListPresenter.detach();
    bookmarkPresenter.detach();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar's up arrow acts like the back button, and the item is still passed to the
        // superclass.
        onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * slRvBook is the placeholder shown while no results have arrived; exactly one of it and the
   * list is visible.
   */
  private void showBookList() {
    slRvBook.setVisibility(View.GONE);
    rvBook.setVisibility(View.VISIBLE);
  }

  private void hideBookList() {
    slRvBook.setVisibility(View.VISIBLE);
    rvBook.setVisibility(View.GONE);
  }

  @Override
  public void showError6(String message) {
    // An error also ends the waiting state, so the list is shown with whatever it held before,
    // alongside the message.
    showBookList();
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showManuals(List<TrainingManualBook> books) {
    showBookList();

    // Every result builds a fresh layout manager and adapter, so no adapter state carries over
    // between searches.
    rvBook.setLayoutManager(new LinearLayoutManager(this));
    adapter = new TrainingManualBookAdapter();
    adapter.setReadOnly(true);
    adapter.setBooks(books);
    adapter.setOnBookClickListener(( view,  book) -> onBookItemAction(view, book));
    rvBook.setAdapter(adapter);
  }

  private void onBookItemAction(View view, TrainingManualBook book) {
    // Only the bookmark icon toggles bookmarks; a tap on any other view of the item opens the
    // manual's detail screen.
    if (view.getId() == R.id.ivAddBookmark) {
      // Without a logged-in user, a bookmark tap does nothing, not even tracking.
      if (PublicUserUtil.hasLoggedInUser()) {
        if (book.isBookmarked()) {
          analyticsTracker.trackEvent("Click Download Menu", "Click UnBookmark");
          // Removal uses the bookmark's own id, while adding below uses the book id.
          bookmarkPresenter.confirm(book.getBookmarkId());
        } else {
          analyticsTracker.trackEvent("Click Download Menu", "Click Bookmark");
          bookmarkPresenter.submit(book.getId());
        }
      }
    } else {
      analyticsTracker.trackEvent("Click Download Menu", "Click List Training");
      startActivity(TrainingManualDetailActivity.createIntent(this, book, true));
    }
  }

  @Override
  public void onSubmitted() {
    // The current search is rerun so the refreshed list shows the new bookmark state.
    String searchQuery = etSearch.getText().toString();
    bookListPresenter.searchManuals(searchQuery);
    Toast.makeText(this, R.string.bookmark_added, Toast.LENGTH_LONG).show();
    analyticsTracker.trackEvent("Click Download Menu", "Success add bookmark");
  }

  @Override
  public void onConfirmed() {
    String searchQuery = etSearch.getText().toString();
    bookListPresenter.searchManuals(searchQuery);
    Toast.makeText(this, R.string.bookmark_removed, Toast.LENGTH_LONG).show();
    analyticsTracker.trackEvent("Click Download Menu", "Success unbookmark");
  }

  @Override
  public void showError(String errorMessage) {
    Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, TrainingDownloadListActivity.class);
  }

  /**
   * Shared by the text-change handler and the IME search action, always reading the live field
   * text.
   */
  private void searchBooks() {
    String searchQuery = etSearch.getText().toString();
    bookListPresenter.searchManuals(searchQuery);
  }

}
