/*
 * Runs the training manual home screen. It loads a list of manual books through a presenter and
 * lets the user bookmark or unbookmark a book, open its detail, search, or open the bookmark list,
 * and it can show an app review bottom sheet. onCreate binds the views, injects the presenters,
 * tracker and repository, and attaches them before the first load. onResume reloads the list on
 * every return to the foreground. Every load is answered through showManuals or showError8, and a
 * bookmark change is answered through onSubmitted or onConfirmed, which load the list again.
 */
package com.quatalia.farmerapps.ui.training.manual.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.appreview.AppReviewBottomSheet;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.bookmark.TrainingBookmarkListActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.training.manual.home.adapter.TrainingManualBookAdapter;
import com.quatalia.farmerapps.ui.training.search.TrainingSearchActivity;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.appreview.AppReviewUtil;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.List;

import app.training.manual.ManualActionPresenter;
import app.training.manual.ManualActionView;

import filter.TrainingManualCategory;
import filter.TrainingManualFilter;

import app.local.AppPreferences;

import app.data.ApiRepository;

import certificate.AnalyticsTracker;

import training4.TrainingManualPresenter;
import training4.TrainingManualView;

public class TrainingManualHomeActivity extends BaseActivity implements TrainingManualView,
    ManualActionView {
  @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Filled by the activity component injection in onCreate and null before it, so every attach
   * call must come after the inject call.
   */
  TrainingManualPresenter manualPresenter;
  ManualActionPresenter bookmarkPresenter;
  AnalyticsTracker tracker;
  ApiRepository userSession;
  @BindView(R.id.rvBook) RecyclerView rvBook;
  @BindView(R.id.rvBookCategory) RecyclerView rvBookCategory;
  @BindView(R.id.rvBookType) RecyclerView rvBookType;
  @BindView(R.id.tvGreeting) TextView tvGreeting;
  @BindView(R.id.etSearch) EditText etSearch;
  @BindView(R.id.toolbar) Toolbar toolbar;
  /**
   * Placeholder views shown while books load; showLoadingState and showBookList switch them
   * against the real lists.
   */
  @BindView(R.id.slRvBookCategory) View slRvBookCategory;
  @BindView(R.id.slRvBook) View slRvBook;
  @BindView(R.id.tvBookListTitle) TextView tvBookListTitle;
  @BindView(R.id.slRvBookType) View slRvBookType;

  /**
   * One sheet instance for the activity's lifetime; showAppReviewSheet checks isVisible so it is
   * not shown twice.
   */
  private final AppReviewBottomSheet appReviewSheet = AppReviewBottomSheet.newInstance();

  /**
   * When both filters are null, loadBooks asks for an empty category id with type "0".
   */
  TrainingManualCategory selectedCategory;
  TrainingManualFilter selectedType;
  /**
   * Replaced by a new adapter on every showManuals call.
   */
  TrainingManualBookAdapter bookAdapter;

  public static Intent createIntent(Context context) {
    return new Intent(context, TrainingManualHomeActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_training_manual_home);
    // Views must be bound before anything below touches them, including the refresh listener and
    // the loading placeholders.
    ButterKnife.bind(this);
    getActivityComponent().injectTrainingManualHomeActivity(this);
    manualPresenter.attach(this);
    bookmarkPresenter.attach(this);
    tracker.attach(this);

    setSupportActionBar(toolbar);
    if (null != getSupportActionBar()) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(getString(R.string.training));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

    // Pull-to-refresh reloads without switching to the placeholders; the spinner is stopped in
    // showBookList.
    swipeRefreshLayout.setOnRefreshListener(this::refreshBooks);
    showLoadingState();
    loadBooks();
    showGreeting();
  }

  @Override
  @SuppressLint("RestrictedApi")
  public boolean onCreateOptionsMenu(Menu menu) {
    if (menu instanceof MenuBuilder) {
      MenuBuilder m = (MenuBuilder) menu;
      m.setOptionalIconsVisible(true);
    }
    MenuInflater inflater = getMenuInflater();
    if (PublicUserUtil.hasLoggedInUser()) inflater.inflate(R.menu.menu_training_manual_home, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override protected void onDestroy() {
    // Releases both presenters' hold on this view; the tracker attached in onCreate is not
    // detached here.
    manualPresenter.detachView();
    bookmarkPresenter.detach();
    super.onDestroy();
  }

  /**
   * Both handled cases still fall through to the superclass, whose result is returned.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      case R.id.action_bookmark:
        tracker.logEvent("Click Training", "Click List Bookmark");
        startActivity(TrainingBookmarkListActivity.createIntent(this));
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The search field acts as a button: tapping it opens the search screen instead of taking input
   * here.
   */
  @OnClick(R.id.etSearch) void goToSearch() {
    tracker.logEvent("Click Training", "Click Search Training");
    startActivity(TrainingSearchActivity.newIntent(this));
  }

  @Override protected void onResume() {
    super.onResume();
    showLoadingState();
    loadBooks();
    showAppReviewIfNeeded();
  }

  private void showAppReviewIfNeeded() {
    // Skip when a review sheet is already attached
    FragmentManager manager = getSupportFragmentManager();
    boolean shouldCreate = true;

    // Any attached AppReviewBottomSheet blocks a new one, not only the appReviewSheet field.
    List<Fragment> fragments = manager.getFragments();
    for (Fragment fragment : fragments) {
      if (fragment instanceof AppReviewBottomSheet) {
        shouldCreate = false;
        break;
      }
    }
    if (shouldCreate) {
      AppPreferences preferences = AppPreferences.getDefaultInstance();
      // A true review status skips the sheet; isReviewDue is checked again inside
      // showAppReviewSheet.
      if (!preferences.getAppReviewStatus() && AppReviewUtil.isReviewDue(preferences)) {
        showAppReviewSheet();
      }
    }
  }

  private void loadBooks() {
    if (null == selectedCategory && null == selectedType) {
      manualPresenter.loadTrainingManuals("", "0");
    } else {
      manualPresenter.loadTrainingManuals(selectedCategory.getId(), selectedType.getId());
    }
  }

  /**
   * Each result builds a new layout manager and adapter rather than updating the existing ones.
   */
  @Override public void showManuals(List<TrainingManualBook> manuals) {
    showBookList();
    rvBook.setLayoutManager(new LinearLayoutManager(this));
    bookAdapter = new TrainingManualBookAdapter();
    bookAdapter.setBooks(manuals);
    // The listener gets the clicked child view, which handleBookClick uses to tell the bookmark
    // icon from the rest of the row.
    bookAdapter.setOnBookClickListener(this::handleBookClick);
    rvBook.setAdapter(bookAdapter);
  }

  /**
   * Called after a bookmark is added; reloading refreshes each book's bookmark state, without
   * showing the placeholders.
   */
  @Override public void onSubmitted() {
    loadBooks();
    Toast.makeText(this, R.string.bookmark_added, Toast.LENGTH_LONG).show();
    tracker.logEvent("Click Training", "Success add bookmark");
  }

  @Override public void onConfirmed() {
    loadBooks();
    Toast.makeText(this, R.string.bookmark_removed, Toast.LENGTH_LONG).show();
    tracker.logEvent("Click Training", "Success unbookmark");
  }

  /**
   * Only shows a toast: unlike showError8, it leaves the spinner and placeholders as they are.
   */
  @Override public void showError(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override public void showError8(String message) {
    showBookList();
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  private void refreshBooks() {
    loadBooks();
  }

  private void showBookList() {
    // This is the only place the refresh spinner is stopped.
    swipeRefreshLayout.setRefreshing(false);
    tvBookListTitle.setVisibility(View.VISIBLE);
    slRvBook.setVisibility(View.GONE);
    rvBook.setVisibility(View.VISIBLE);
  }

  /**
   * Does not start the refresh spinner; it only swaps the list for its placeholder.
   */
  private void showLoadingState() {
    tvBookListTitle.setVisibility(View.VISIBLE);
    slRvBook.setVisibility(View.VISIBLE);
    rvBook.setVisibility(View.GONE);
  }

  private void handleBookClick(View view, TrainingManualBook book) {
    // A tap on the bookmark icon does nothing for a guest. A bookmarked book is removed by its
    // bookmark id, answered through onConfirmed. Any other book is added by its book id, answered
    // through onSubmitted.
    if (view.getId() == R.id.ivAddBookmark) {
      if (PublicUserUtil.hasLoggedInUser()) {
        if (book.isBookmarked()) {
          tracker.logEvent("Click Training", "Click UnBookmark");
          bookmarkPresenter.confirm(book.getBookmarkId());
        } else {
          tracker.logEvent("Click Training", "Click Bookmark");
          bookmarkPresenter.submit(book.getId());
        }
      }
    } else {
      // A tap anywhere else on the row opens that book's detail screen.
      tracker.logEvent("Click Training", "Click List Training");
      startActivity(TrainingManualDetailActivity.createSimpleIntent(this, book));
    }
  }

  private void showGreeting() {
    // Any exception while reading the profile name or formatting the text hides the greeting
    // instead of failing onCreate.
    try {
      if (PublicUserUtil.hasLoggedInUser()) {
        String name = userSession.loadProfileLabel().nama().value();
        tvGreeting.setText(getString(R.string.greeting_dashboard, name));
      } else {
        tvGreeting.setText(getString(R.string.welcome));
      }
    } catch (Exception e) {
      tvGreeting.setVisibility(View.GONE);
    }
  }

  private void showAppReviewSheet() {
    // isReviewDue is read again from the default preferences, so this method also works on its
    // own.
    if (AppReviewUtil.isReviewDue(AppPreferences.getDefaultInstance())) {
      if (!appReviewSheet.isVisible()) {
        appReviewSheet.show(getSupportFragmentManager(), "app_review");
      }
    }
  }
}
