/*
 * Shows the online training manual books as a list, with a loading placeholder, pull-to-refresh,
 * bookmark toggling and a detail screen on tap. The list presenter loads the books and reports
 * back through showManualBooks or showError7, which both end the loading and refresh state. The
 * bookmark presenter's success callbacks, onConfirmed and onSubmitted, reload the list so each
 * book's bookmark state comes from fresh data. Both presenters are attached once the view is
 * created and detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.training.history.list.online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import app.training.manual.ManualActionPresenter;
import app.training.manual.ManualActionView;

import training.manual.TrainingManualPresenter;
import training.manual.TrainingManualView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.training.manual.home.adapter.TrainingManualBookAdapter;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class TrainingHistoryOnlineListFragment extends Fragment implements TrainingManualView, ManualActionView {
    @Inject
    TrainingManualPresenter presenter;
    @Inject
    ManualActionPresenter bookmarkPresenter;
    @Inject AnalyticsTracker analytics;
    @BindView(R.id.rvBook)
    RecyclerView rvBook;
    @BindView(R.id.slRvBook)
    View slRvBook;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    TrainingManualBookAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_training_history_online_list, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity)getActivity()).getActivityComponent().injectTrainingHistoryOnlineListFragment(this);
        presenter.attachView(this);
        bookmarkPresenter.attachView(this);
        analytics.attachView(this);
        // Views are bound before the refresh listener is set and before showLoading runs, since
        // both dereference bound fields.
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(this::refreshBooks);
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        // Reloads on every resume, including the first, so the placeholder shows until the
        // presenter answers.
        presenter.loadManualBook("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        bookmarkPresenter.detach();
    }

    /**
     * Pull-to-refresh skips showLoading; the swipe spinner shows progress instead, and
     * showBookList later stops it.
     */
    private void refreshBooks(){
        presenter.loadManualBook("");
    }

    @Override
    public void showManualBooks(List<TrainingManualBook> books) {
        showBookList();
        rvBook.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TrainingManualBookAdapter();
        adapter.setBooks(books);
        adapter.setOnBookClickListener(this::handleBookAction);
        rvBook.setAdapter(adapter);
    }

    /**
     * Only the bookmark icon toggles a bookmark, and only for a logged-in user; otherwise the
     * click does nothing. A click on any other view of the row opens the detail screen.
     */
    private void handleBookAction(View view, TrainingManualBook manualBook){
        if (view.getId() == R.id.ivAddBookmark){
            if (PublicUserUtil.hasLoggedInUser()){
                if (manualBook.isBookmarked()){
                    analytics.logEvent("Click Online Training", "Click UnBookmark");
                    // A bookmarked book is removed by its bookmark id, while a new bookmark is
                    // submitted with the book id.
                    bookmarkPresenter.confirm(manualBook.getBookmarkId());
                }else{
                    analytics.logEvent("Click Online Training", "Click Bookmark");
                    bookmarkPresenter.submit(manualBook.getId());
                }
            }
        }else{
            startActivity(TrainingManualDetailActivity.createSimpleIntent(this.getContext(), manualBook));
        }
    }

    @Override
    public void showError7(String message) {
        showBookList();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Leaves the swipe spinner as it is; only showBookList resets it.
     */
    private void showLoading(){
        slRvBook.setVisibility(View.VISIBLE);
        rvBook.setVisibility(View.GONE);
    }
    private void showBookList(){
        swipeRefreshLayout.setRefreshing(false);
        slRvBook.setVisibility(View.GONE);
        rvBook.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfirmed() {
        presenter.loadManualBook("");
        Toast.makeText(getContext(), R.string.bookmark_removed, Toast.LENGTH_LONG).show();
        analytics.logEvent("Click Online Training", "Success unbookmark");
    }

    @Override
    public void onSubmitted() {
        presenter.loadManualBook("");
        Toast.makeText(getContext(), R.string.bookmark_added, Toast.LENGTH_LONG).show();
        analytics.logEvent("Click Online Training", "Success add bookmark");
    }
}
