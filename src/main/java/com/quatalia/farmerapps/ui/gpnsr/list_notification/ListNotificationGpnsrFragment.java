/*
 * Shows a paged list of notifications and opens the matching screen when one is tapped. Setup
 * injects a presenter that loads pages and reports back through showNotifications and
 * showMarkReadResult, which either rebuild the list from page one or append later pages. The
 * fields currentPage, hasMore and loading are shared between the scroll listener, loadMore and the
 * result callbacks, and they decide when another page may be requested. The list is capped at
 * three pages of pageSize items, and an end-of-list row is added once no more pages are expected.
 */
package com.quatalia.farmerapps.ui.gpnsr.list_notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;
import certificate.AnalyticsTracker;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.data.model.listnotification.ListNotification;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationStatusResponse;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.detail.GpsnrCommunityDetailActivity;
import com.quatalia.farmerapps.ui.loan.historydetail.LoanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.loan.historypayment.LoanHistoryPaymentActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailActivity;
import com.quatalia.farmerapps.ui.brilelor.home.BrileLorNewActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.home.TransactionNewHomeActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpListTransactionPpobV2Activity;

import java.util.List;

import app.notification.NotificationPresenter;
import app.notification.NotificationView;

import scroll.EndlessScrollListener;

/**
 * The presenter and analytics tracker are injected in onViewCreated, so they stay null until the
 * view exists.
 */
public class ListNotificationGpnsrFragment extends Fragment implements NotificationView {

    @Inject
    NotificationPresenter presenter;

    @Inject
    AnalyticsTracker analytics;


    @BindView(R.id.myRecycleView)
    RecyclerView myRecycleView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.shimmer)
    ShimmerFrameLayout shimmer;

    @BindView(R.id.lyContent)
    LinearLayout lyContent;

    @BindView(R.id.dash_container)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.lyEmpty)
    LinearLayout lyEmpty;

    /**
     * Holds the view bindings made in onViewCreated.
     */
    private Unbinder binder;
    ListNotificationGpnsrAdapter adapter;

    /**
     * Cleared when a page comes back short, empty or is the third page; the scroll listener only
     * asks for more while it is true.
     */
    private boolean hasMore = true;
    private EndlessScrollListener scrollListener;

    /**
     * Items per page; a page with fewer items than this ends the list.
     */
    int pageSize = 10;
    int initialOffset = 0;
    int currentPage = 0;
    /**
     * Set while a request is in flight so scrolling cannot start a second load at the same time.
     */
    boolean loading = false;

    public ListNotificationGpnsrFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_list_notification_gpnsr, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before injection and the first load, because the callbacks touch the
        // bound views.
        binder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectListNotificationGpnsrFragment(this);
        presenter.attachView(this);
        analytics.attach(this);

        toolbar.setTitle(getResources().getString(R.string.notification));
        // setDisplayOptions replaces the whole option mask, so only the second call's value
        // survives; the title flag is turned back on by the next call.
        if (((BaseActivity) getActivity()).getSupportActionBar() != null) {
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayOptions(8);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayOptions(4);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.notification);
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }

        // Created before the first request because hideLoadingState calls adapter.hideLoadingRow,
        // for example when the first page fails; renderNotifications later replaces it for page
        // one.
        adapter = new ListNotificationGpnsrAdapter();
        this.reloadFirstPage();

        mRefreshLayout.setOnRefreshListener(this::refreshList);
    }

    /**
     * Reloads from page one each time the fragment becomes visible, then records the view event.
     */
    public void onFragmentVisible() {
        this.reloadFirstPage();
        analytics.trackEvent("List Notification", "User See List Notification");
    }

    @Override
    public void onDestroy() {
        // Both checks are needed because injection only happens in onViewCreated, so these fields
        // are still null if the fragment is destroyed before its view is created.
        if (analytics != null) analytics.detach();
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The up button opens the main screen, and the event is still handed to the superclass
        // afterwards.
        if (id == android.R.id.home) {
            startActivity(MainActivity.newIntent(getActivity(), "Main"));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Advances the page before the request, so a failed request has to step currentPage back,
     * which the ERROR and EXCEPTION branches of showNotifications do.
     */
    private void loadMore() {
        loading = true;
        this.currentPage += 1;
        lyEmpty.setVisibility(View.GONE);
        // no more than three pages are requested
        if (currentPage < 4) {
            adapter.showLoadingRow();
            presenter.loadNotifications( pageSize, currentPage);
        }
    }

    /**
     * Refreshes the unread badge on the host. The cast requires the fragment to sit inside
     * MainActivity.
     */
    private void dismissLoading() {
        MainActivity fmMainActivity = (MainActivity) this.requireActivity();
        if (fmMainActivity != null) {
            fmMainActivity.refreshNotifBadge();
        }
    }

    /**
     * Marks the item read only for a logged-in user, then picks a target screen by comparing the
     * notification type without regard to case; a type that matches no branch opens nothing.
     */
    private void openNotification(ListNotification itemObj) {
        if (PublicUserUtil.hasLoggedInUser()) {
            this.presenter.markAsRead(itemObj.getNotificationId());
        }

        if (itemObj.getNotificationType().equalsIgnoreCase("Video")) {
            Intent intent = MediaNewVideoDetailActivity.createIntent(getActivity(), itemObj.getNotificationReferenceId());
            getActivity().startActivity(intent);
        } else if (itemObj.getNotificationType().equalsIgnoreCase("News")) {
            Intent intent = MediaNewNewsDetailActivity.newIntentWithId(getActivity(), itemObj.getNotificationReferenceId());
            getActivity().startActivity(intent);
        } else if (itemObj.getNotificationType().equalsIgnoreCase("Training")) {
            TrainingManualBook book = new TrainingManualBook();
            book.setId(itemObj.getNotificationReferenceId());
            Intent intent = TrainingManualDetailActivity.createSimpleIntent(getActivity(), book);
            getActivity().startActivity(intent);
        } else if (itemObj.getNotificationType().equalsIgnoreCase("Brilelor")) {
            Intent intent = BrileLorNewActivity.createDefaultIntent(getActivity());
            getActivity().startActivity(intent);
        } else if (itemObj.getNotificationType().equalsIgnoreCase("Community")) {
            Intent intent = GpsnrCommunityDetailActivity.createNotificationIntent(getActivity(), itemObj.getNotificationReferenceId(), true);
            startActivity(intent);
        } else if (itemObj.getNotificationType().equalsIgnoreCase("Loan")) {
            // Only the application id and contract id are filled in; that is all the loan screens
            // receive from the notification.
            LoanApplicationResponse data = new LoanApplicationResponse();
            data.setLoanApplicationId(itemObj.getNotificationReferenceId());
            data.setLoanContractId(itemObj.getLoanContractId());
            // Statuses about repayment, closure or due and overdue payments open the payment
            // history; any other loan status opens the application detail.
            if (itemObj.getNotificationReferenceStatus().equalsIgnoreCase("repayment")
                    || itemObj.getNotificationReferenceStatus().equalsIgnoreCase("closed")
                    || itemObj.getNotificationReferenceStatus().equalsIgnoreCase("PaymentDueDate7Days")
                    || itemObj.getNotificationReferenceStatus().equalsIgnoreCase("PaymentDueDateToday")
                    || itemObj.getNotificationReferenceStatus().equalsIgnoreCase("PaymentOverdue1Days")) {
                LoanApplicationStatusResponse status = new LoanApplicationStatusResponse();
                Intent intent = LoanHistoryPaymentActivity.newIntent(getContext(), data);
                startActivity(intent);
            } else {
                Intent intent = LoanHistoryDetailActivity.newIntent(getContext(), data);
                startActivity(intent);
            }

        } else if (itemObj.getNotificationType().equalsIgnoreCase("Transaction")) {
            Intent intent = TransactionNewHomeActivity.newIntent(getActivity());
            getActivity().startActivity(intent);
        } else if (itemObj.getNotificationType().equalsIgnoreCase("PaymentBuyAgriInput")) {
            BuyItemTransactionResponse response = new BuyItemTransactionResponse();
            response.setOrderID(itemObj.getNotificationReferenceId());
            Intent intent = BuyItemTransactionDetailActivity.newIntent(getActivity(), response);
            this.startActivity(intent);
        } else if (itemObj.getNotificationType().equalsIgnoreCase("PaymentPpob")) {
            Intent intent = KpListTransactionPpobV2Activity.createIntent(getActivity());
            startActivity(intent);
        }
    }

    @Override
    public void showNotifications(ApiResource<List<ListNotification>> result) {
        // The presenter reports each request through these statuses; LOADING shows the shimmer,
        // and the other statuses end the loading state.
        switch (result.getStatus()) {
            case SUCCESS:
                if (result.getData() != null) {
                    // Success with data goes to renderNotifications, which works out paging and
                    // empty state itself.
                    renderNotifications(result.getData());
                } else {
                    hideLoadingState();
                    // An empty result only shows the empty view for the first page; an empty later
                    // page leaves the current list in place.
                    if (currentPage <= 1) {
                        lyEmpty.setVisibility(View.VISIBLE);
                    }

                }
                break;
            case ERROR:
                // Undoes the increment from loadMore so the next scroll asks for the same page
                // again, for example 2 goes back to 1 and the retry requests page 2. Page one is
                // never lowered below 1.
                if (currentPage > 1) currentPage -= 1;
                hideLoadingState();
                break;
            case LOADING:
                showLoadingState();
                break;
            case EXCEPTION:
                if (currentPage > 1) currentPage -= 1;
                hideLoadingState();
                MessageUtil.showError(getContext(), result);
                break;
        }
    }

    @Override
    public void showMarkReadResult(ApiResource<Boolean> result) {
        // Only a successful mark-as-read has an effect, which is refreshing the badge; the other
        // statuses are ignored.
        switch (result.getStatus()) {
            case SUCCESS:
                this.dismissLoading();
                break;
            case ERROR:
                break;
            case LOADING:
                break;
            case EXCEPTION:
                break;
        }
    }

    /**
     * Resets paging to page one and shows the shimmer until showNotifications answers.
     */
    private void reloadFirstPage() {
        hasMore = true;
        this.showLoadingState();
        currentPage = 1;
        presenter.loadNotifications( pageSize, 1);
    }

    /**
     * Stops the swipe spinner at once instead of waiting for the reload; the shimmer from
     * reloadFirstPage shows progress instead.
     */
    private void refreshList() {
        this.dismissLoading();
        mRefreshLayout.setRefreshing(false);
        this.lyEmpty.setVisibility(View.GONE);
        this.reloadFirstPage();
    }

    /**
     * Clears loading so the scroll listener may request again, and shows the content area.
     */
    private void hideLoadingState() {
        adapter.hideLoadingRow();
        loading = false;
        shimmer.setVisibility(View.GONE);
        lyContent.setVisibility(View.VISIBLE);
    }

    private void showLoadingState() {
        loading = true;
        shimmer.setVisibility(View.VISIBLE);
        lyEmpty.setVisibility(View.GONE);
        lyContent.setVisibility(View.GONE);
    }

    /**
     * Works out hasMore first, then either rebuilds the list for page one or appends to it for
     * later pages. Example with pageSize 10: pages 1 and 2 return 10 items each and hasMore stays
     * true; page 3 also returns 10, but currentPage is 3, so hasMore becomes false. If page 2
     * returns 4 items, 4 is less than 10 and the list ends there.
     */
    public void renderNotifications(List<ListNotification> listArticle) {
        adapter.hideLoadingRow();
        if (listArticle.isEmpty()) {
            hasMore = false;
        } else if (listArticle.size() < pageSize) {
            hasMore = false;
        } else if (this.currentPage == 3) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        // Page one, which also covers refresh and reload, builds a new layout manager, adapter and
        // scroll listener, so earlier items are dropped rather than kept.
        if (currentPage <= 1) {
            hideLoadingState();
            if (listArticle.isEmpty()) {
                lyEmpty.setVisibility(View.VISIBLE);
                lyContent.setVisibility(View.GONE);
            } else {
                lyEmpty.setVisibility(View.GONE);
                lyContent.setVisibility(View.VISIBLE);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            myRecycleView.setLayoutManager(layoutManager);
            adapter = new ListNotificationGpnsrAdapter();
            this.adapter.setNotifications(listArticle, getContext());
            // Tapping a row routes through openNotification.
            adapter.setItemClickListener(notification -> {
                openNotification(notification);
            });

            // The old listener is removed first; otherwise each reload would add another one and
            // fire onLoadMore more than once.
            if (scrollListener != null) {
                myRecycleView.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessScrollListener(layoutManager, pageSize, currentPage) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Loads the next page only when more are expected and no request is running.
                    if (hasMore && !loading) {
                        loadMore();
                    }
                }
            };

            myRecycleView.addOnScrollListener(scrollListener);
            myRecycleView.setAdapter(adapter);

        } else {
            // Later pages are appended on a posted runnable, and loading is cleared only when the
            // append actually runs.
            myRecycleView.post(new Runnable() {
                @Override
                public void run() {
                    loading = false;
                    adapter.hideLoadingRow();
                    adapter.addNotifications(listArticle);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        // Posted to the same view queue after any append, so the end-of-list row lands below the
        // newly added items.
        if (!hasMore) {
            myRecycleView.post(this::showEndOfList);
        }
    }

    /**
     * Adds the adapter's end-of-page row after the last loaded notification.
     */
    private void showEndOfList() {
        this.adapter.appendEndOfPage();
    }

}
