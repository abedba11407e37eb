/*
 * Loads one training book through TrainingPresenter and keeps the latest copy in the book field,
 * which every handler reads. onCreate and pull-to-refresh both call loadBook. showBookDetail
 * replaces the field with the fetched book and renders it, and showError keeps earlier content
 * visible if there is any. The download control toggles between downloading and removing based on
 * the book's downloaded flag. The presenter's results set that flag on the field and redraw the
 * control through showDownloadState.
 */
package com.quatalia.farmerapps.ui.training.manual.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.manual.content.TrainingManualContentActivity;
import com.quatalia.farmerapps.util.ImageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import app.training.manual.ManualActionPresenter;
import certificate.AnalyticsTracker;
import training3.TrainingPresenter;
import training3.TrainingView;

/**
 * Detail of a training manual book: cover, name, category, progress tag, description, a button
 * that downloads the book for offline reading (or removes the downloaded copy) and a button that
 * starts reading it in TrainingManualContentActivity. The book travels in the "data" extra as
 * JSON; only its id is needed, the rest is loaded by TrainingPresenter.fetchBook. Views and the
 * download/start handlers are bound by TrainingManualDetailActivity_ViewBinding, the presenters
 * and tracker set by TrainingManualDetailInjector.
 */
public class TrainingManualDetailActivity extends BaseActivity implements TrainingView {

    /**
     * Assigned by ButterKnife.bind in onCreate; none of them can be used before that call.
     */
    ImageView ivBookImage;
    ImageView ivTag;
    TextView tvTag;
    View layTag;
    TextView tvBookName;
    TextView tvBookCategory;
    TextView tvDownload;
    TextView tvDownloadProgress;
    ImageView ivDownload;
    TextView tvBookTitle;
    TextView tvBookDescription;
    View layProgress;
    View layScroll;
    Button btnStart;
    SwipeRefreshLayout swipeRefreshLayout;
    View loadingBookmark;

    /**
     * Injected by injectTrainingManualDetailActivity at the start of onCreate, before any of them
     * is used.
     */
    TrainingPresenter presenter;
    ManualActionPresenter bookmarkPresenter;
    AnalyticsTracker tracker;

    /**
     * Starts as the copy from the intent and is replaced by each fetched book, so download, start
     * and the tag always read the last loaded state.
     */
    private TrainingManualBook book;
    /** true: a downloaded copy is shown when there is one (the download list opens it so). */
    private boolean includeLocalBooks;
    /** true once a fetched book has been shown. */
    private boolean bookShown;

    /**
     * Both shorter factories pass false for the flags they leave out.
     */
    public static Intent createSimpleIntent(Context context, TrainingManualBook book) {
        return createIntent(context, book, false);
    }

    public static Intent createIntent(Context context, TrainingManualBook book, boolean includeLocalBooks) {
        return createNotificationIntent(context, book, includeLocalBooks, false);
    }

    public static Intent createNotificationIntent(Context context, TrainingManualBook book,
                                                  boolean includeLocalBooks, boolean fromNotification) {
        Intent intent = new Intent(context, TrainingManualDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(book));
        intent.putExtra("include_local_books", includeLocalBooks);
        // onCreate reads only data and include_local_books; it does not read this extra.
        intent.putExtra("from_notification", fromNotification);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set, so the presenter and tracker exist by the time
        // onCreate calls attachView.
        getActivityComponent().injectTrainingManualDetailActivity(this);
        setContentView(R.layout.activity_training_manual_detail);
        // Must follow setContentView, which creates the views that binding looks up.
        ButterKnife.bind(this);
        setupToolbar("");

        book = new Gson().fromJson(getIntent().getStringExtra("data"), TrainingManualBook.class);
        includeLocalBooks = getIntent().getBooleanExtra("include_local_books", false);

        presenter.attachView(this);
        tracker.attach(this);

        // The bookmark indicator and the download progress start hidden; only download shows the
        // progress text.
        loadingBookmark.setVisibility(View.GONE);
        tvDownloadProgress.setVisibility(View.GONE);
        // Refresh repeats the same fetch with the same flag and passes the current book, which
        // after the first load is the fetched one.
        swipeRefreshLayout.setOnRefreshListener(this::loadBook);
        loadBook();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void loadBook() {
        layProgress.setVisibility(View.VISIBLE);
        // The content is hidden during each fetch; showBookDetail or showError brings it back.
        layScroll.setVisibility(View.GONE);
        presenter.fetchBook(book, includeLocalBooks);
    }

    /** Downloads the book, or removes the downloaded copy. */
    public void download() {
        // Branches on the current book's flag, which showDownloaded and showRemoved keep up to
        // date.
        if (book.isDownloaded()) {
            tracker.logEvent("Click Training", "Click Remove Download");
            presenter.removeBook(book);
        } else {
            tracker.logEvent("Click Training", "Click Download");
            tvDownloadProgress.setVisibility(View.VISIBLE);
            // The controls are disabled so a second tap cannot start another download;
            // showDownloadState turns them back on after success or error.
            tvDownload.setEnabled(false);
            ivDownload.setEnabled(false);
            presenter.downloadBook(book);
        }
    }

    /** Opens the book's pages. */
    public void start() {
        tracker.logEvent("Click Training", "Click Start Training");
        // Passes the current book, which after a fetch carries the loaded fields.
        startActivity(TrainingManualContentActivity.createIntent(this, book));
    }

    @Override
    public void showBookDetail(TrainingManualBook loaded) {
        book = loaded;
        // Marks content as shown, so a later refresh error keeps it on screen.
        bookShown = true;
        swipeRefreshLayout.setRefreshing(false);
        layProgress.setVisibility(View.GONE);
        layScroll.setVisibility(View.VISIBLE);

        tvBookName.setText(book.getName());
        tvBookTitle.setText(book.getName());
        tvBookCategory.setText(book.getCategory());
        tvBookDescription.setText(book.getDescription());
        // The cover is loaded only when an image is set; with none, the view keeps what it already
        // had.
        if (!TextUtils.isEmpty(book.getImage())) {
            Glide.with(this).load(ImageUtil.getLocalPathOrUrl(this, book.getImage())).into(ivBookImage);
        }
        showTag();
        showDownloadState();
    }

    /** The book's progress chip, coloured as in the book list: "2" done, "4" partly, "3" not read. */
    private void showTag() {
        // With no type id the whole chip is hidden.
        if (TextUtils.isEmpty(book.getTypeId())) {
            layTag.setVisibility(View.GONE);
            return;
        }
        layTag.setVisibility(View.VISIBLE);
        tvTag.setText(StringUtils.capitalizeWords(book.getType()));
        ivTag.setVisibility(View.VISIBLE);
        // Ids are compared as strings. Type id 1 gets a blue chip with no icon, and any other
        // unlisted id gets a green chip with no icon.
        if (book.getTypeId().equalsIgnoreCase("2")) {
            layTag.setBackgroundResource(R.drawable.bg_chip_green);
            ivTag.setBackgroundResource(R.drawable.ic_check_circle_green);
        } else if (book.getTypeId().equalsIgnoreCase("4")) {
            layTag.setBackgroundResource(R.drawable.bg_chip_orange);
            ivTag.setBackgroundResource(R.drawable.ic_check_circle_orange);
        } else if (book.getTypeId().equalsIgnoreCase("3")) {
            layTag.setBackgroundResource(R.drawable.bg_chip_red);
            ivTag.setBackgroundResource(R.drawable.ic_check_circle_red);
        } else if (book.getTypeId().equalsIgnoreCase("1")) {
            layTag.setBackgroundResource(R.drawable.bg_chip_blue);
            ivTag.setVisibility(View.GONE);
        } else {
            layTag.setBackgroundResource(R.drawable.bg_chip_green);
            ivTag.setVisibility(View.GONE);
        }
    }

    private void showDownloadState() {
        // Puts every download control back to idle and picks the label from the flag; for example,
        // true shows the remove label.
        tvDownloadProgress.setVisibility(View.GONE);
        tvDownload.setEnabled(true);
        ivDownload.setEnabled(true);
        tvDownload.setText(book.isDownloaded() ? R.string.sc_training_remove_download : R.string.sc_training_download);
    }

    @Override
    public void showError(String message) {
        swipeRefreshLayout.setRefreshing(false);
        layProgress.setVisibility(View.GONE);
        // Before the first successful load the content stays hidden, leaving only the toast and
        // pull-to-refresh.
        if (bookShown) {
            layScroll.setVisibility(View.VISIBLE);
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDownloadError(TrainingManualBook failed, String message) {
        // Turns back on the controls that download disabled, and leaves the downloaded flag
        // unchanged.
        showDownloadState();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDownloaded(TrainingManualBook downloaded) {
        // Sets the flag on this screen's own book; the downloaded argument is not read.
        book.setDownloaded(true);
        showDownloadState();
    }

    @Override
    public void showRemoveError(TrainingManualBook failed, String message) {
        // Removal never disables the controls, so only a toast is shown and the flag stays as it
        // was.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRemoved(TrainingManualBook removed) {
        book.setDownloaded(false);
        showDownloadState();
    }
}
