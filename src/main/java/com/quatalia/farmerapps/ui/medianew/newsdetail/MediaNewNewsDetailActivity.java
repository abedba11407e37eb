/*
 * Shows one news article and tracks how it is read. Launch intents carry the article as a JSON
 * "item" extra. onCreate resolves the id from a deep-link URI or that extra and asks the presenter
 * to load the detail. The presenter answers through showNewsDetail, which renders the article, and
 * through the like and share callbacks, which reload the detail on success so counts and states
 * refresh. Scroll and layout listeners set two flags, mScrolledToBottom and mContentFitsScreen,
 * that onBackPressed reports to analytics before leaving.
 */
package com.quatalia.farmerapps.ui.medianew.newsdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.MediaUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;

import javax.inject.Inject;

import certificate.AnalyticsTracker;
import analytics.AnalyticsEvent;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class MediaNewNewsDetailActivity extends BaseActivity implements MediaNewNewsDetailView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.shimmer) ShimmerFrameLayout shimmer;
    @BindView(R.id.content) NestedScrollView content;
    @BindView(R.id.tvTag) TextView tvTag;
    @BindView(R.id.tvNewsTitle) TextView tvNewsTitle;
    @BindView(R.id.tvNewsDate) TextView tvNewsDate;
    @BindView(R.id.ivNewsImage) ImageView ivNewsImage;
    @BindView(R.id.tvNewsLikeCount) TextView tvNewsLikeCount;
    @BindView(R.id.tvNewsShareCount) TextView tvNewsShareCount;
    @BindView(R.id.tvNewsContent) TextView tvNewsContent;
    @BindView(R.id.ivNewsShare) ImageView ivNewsShare;
    @BindView(R.id.dotShare) ImageView dotShare;
    @BindView(R.id.ivNewsLike) ImageView ivNewsLike;
    @BindView(R.id.shimmerLike) ShimmerFrameLayout shimmerLike;
    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.layContainer) View layContainer;

    @Inject MediaNewNewsDetailPresenter presenter;
    @Inject AnalyticsTracker analytics;
    /**
     * When true, back navigation opens the main screen's news tab instead of just finishing; read
     * from the "isNotif" extra in onCreate.
     */
    private boolean fromNotification = false;

    /**
     * Used for loading, mark-as-read, sharing and analytics; onCreate overwrites it in turn from
     * the "id" extra, the JSON item and, for signed-in users with a URI, the URI's last path
     * segment.
     */
    String newsId;
    /**
     * Starts as the article parsed from the intent and is replaced by every successful load in
     * showNews; the like and share callbacks read its id.
     */
    MediaNewNews news;
    String readStatus;
    /**
     * Set to true once the scroll view's bottom is reached and never reset afterwards.
     */
    boolean mScrolledToBottom = false;
    /**
     * Recomputed on every global layout; true when the scroll view is shorter than its first child
     * plus vertical padding, meaning the article must be scrolled.
     */
    boolean mContentFitsScreen = false;
    /**
     * newsUrl and newsTitle are copied from the last rendered article and reused by share; they
     * stay null until showNews has run.
     */
    String newsUrl;
    String newsTitle;
    /**
     * Kept so a repeated showNews can remove the previous layout listener before adding a new one,
     * instead of stacking listeners on every reload.
     */
    private ViewTreeObserver.OnGlobalLayoutListener contentLayoutListener;

    /**
     * The JSON item holds only the id, and the id is also put in the plain "id" extra; onCreate
     * lets the item's id override the plain extra.
     */
    public static Intent newIntentWithId(Context context, String newsId) {
        MediaNewNews news = new MediaNewNews();
        news.setId(newsId);
        Intent intent = newIntent(context, news);
        intent.putExtra("id", newsId);
        return intent;
    }

    /**
     * The whole article is serialized with Gson into the "item" extra, and onCreate parses it back
     * into a MediaNewNews.
     */
    public static Intent newIntent(Context context, MediaNewNews news) {
        Intent intent = new Intent(context, MediaNewNewsDetailActivity.class);
        intent.putExtra("item", new Gson().toJson(news));
        return intent;
    }
    /**
     * Same as newIntentWithId, plus the "isNotif" flag that sends back navigation to the main
     * screen.
     */
    public static Intent newIntentWithIdAndNotif(Context context, String newsId, boolean fromNotification) {
        MediaNewNews news = new MediaNewNews();
        news.setId(newsId);
        Intent intent = newIntent(context, news);
        intent.putExtra("id", newsId);
        intent.putExtra("isNotif", fromNotification);
        return intent;
    }
    /**
     * For a signed-in user the share is reported to the presenter first, then a chooser opens with
     * the deep-link string resource, a space and the article URL as text. Guests go to the landing
     * page with CLEAR_TASK and NEW_TASK, which drops this activity from the task.
     */
    @OnClick(R.id.ivNewsShare)
    void share(){
        if (PublicUserUtil.hasLoggedInUser()) {
            presenter.shareNews(newsId);
            try {
                Intent Shareintent = new Intent(Intent.ACTION_SEND);
               String url = getResources().getString(R.string.video_deeplink) + " " + newsUrl;
                Shareintent.setType("text/plain");
                Shareintent.putExtra(Intent.EXTRA_SUBJECT, newsTitle);
                Shareintent.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(Shareintent, "Select"));
            } catch (Exception e) {
            }
        } else {
            Intent login = LandingPageActivity.createIntent(this);
            login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(login);
        }
    }
    /**
     * Toggles the current state: "dislike" is sent when the status counts as liked, "like"
     * otherwise. The icon is swapped for a shimmer until showNews runs again after the reload that
     * showLikeResult starts on success.
     */
    @OnClick(R.id.ivNewsLike)
    void likeClicked(){
        if (PublicUserUtil.hasLoggedInUser()) {
            String likeStatus = MediaUtil.isLiked(news.getLikeStatus()) ? "dislike" : "like";
            shimmerLike.setVisibility(View.VISIBLE);
            ivNewsLike.setVisibility(View.GONE);
            presenter.likeNews(news.getId(), likeStatus);
        } else {
            Intent login = LandingPageActivity.createIntent(this);
            login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(login);

        }
    }

    /**
     * The default back handling runs before the logging below. When mContentFitsScreen is true the
     * "news_finished_reading" value is whether the bottom was reached; otherwise it is "true". The
     * screen-end name depends on GPSNRUtil, and a notification launch reopens the main screen on
     * its news tab with CLEAR_TOP.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mContentFitsScreen) {
            analytics.logEvent(new AnalyticsEvent("news_finished_reading", String.valueOf(mScrolledToBottom)));
        } else {
            analytics.logEvent(new AnalyticsEvent("news_finished_reading", String.valueOf(true)));
        }
        analytics.logEvent(new AnalyticsEvent("news_screen_duration", String.valueOf(analytics.getScreenDuration())));
        if(GPSNRUtil.isEnabled()) {
            analytics.trackScreenEnd("Rubber Wiki News Detail", "NewsId: " + newsId);
        }else{
            analytics.trackScreenEnd( "News Detail", "NewsId: " + newsId);
        }
        if (fromNotification) {
            Intent main2Intent = MainActivity.newIntent(this, "news");
            main2Intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main2Intent);
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound and dependencies injected before the presenter is attached and analytics
        // is initialised, because both need the injected fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_new_news_detail);
        ButterKnife.bind(this);

        getActivityComponent().injectMediaNewNewsDetailActivity(this);
        presenter.attachView(this);
        analytics.init(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 4 is the action bar's home-as-up flag; setDisplayOptions replaces all other display
            // flags, so showing the title is enabled again on the next line.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.close));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        // The plain "id" extra is read first, and the JSON item's id replaces it when the item is
        // present.
        newsId = getIntent().getStringExtra("id");
        if (getIntent().hasExtra("item")) {
            news = new Gson().fromJson(getIntent().getStringExtra("item"), MediaNewNews.class);
            newsId = news.getId();
        }
        fromNotification = getIntent().getBooleanExtra("isNotif", false);
        analytics.trackScreenStart( "News", "News Detail");
        Intent intent = getIntent();
        intent.getAction();
        Uri data = intent.getData();

        // Signed-in users load by the deep-link URI's last path segment when a URI is present,
        // otherwise by the id in the re-parsed item. Guests are sent to login without a load,
        // while this activity stays open.
        if (PublicUserUtil.hasLoggedInUser()) {
            if (data != null) {
                newsId = data.getLastPathSegment();
                presenter.loadNewsDetail(this,newsId);
            } else {
                news = new Gson().fromJson(getIntent().getStringExtra("item"), MediaNewNews.class);
                newsId = news.getId();
                presenter.loadNewsDetail(this, newsId);
            }
        } else {
            Intent intentLogin = LoginActivity.getLoginNewIntent(this);
            startActivity(intentLogin);
        }
        if (!PublicUserUtil.hasLoggedInUser()) {
            analytics.logEvent(new AnalyticsEvent("visitor_uid",PublicUserUtil.getDeviceUniqueId()));
        }
        // Logged for every launch, signed in or not, with whichever id was resolved above.
        analytics.logEvent(new AnalyticsEvent("news_id",newsId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only SUCCESS renders the article. ERROR shows a toast and closes the screen, while EXCEPTION
     * shows the error and keeps the screen open with its shimmer.
     */
    @Override
    public void showNewsDetail(ApiResource<MediaNewNews> responseData) {
        switch (responseData.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                analytics.logEvent(new AnalyticsEvent( "news_load_success", "true"));
                hideLoading();
                if (PublicUserUtil.hasLoggedInUser()) {
                    showNews(responseData.getData());
                } else {
                    showNews(responseData.getData());
                }
                break;
            case ERROR:
                analytics.logEvent(new AnalyticsEvent( "news_load_success", "false"));
                hideLoading();
                Toast.makeText(this, responseData.getMessage(this), Toast.LENGTH_SHORT).show();
                finish();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, responseData);
                break;
        }
    }

    private void showLoading() {

    }

    private void hideLoading() {

    }

    /**
     * Runs for the first load and again after every successful like or share reload, so it resets
     * visibility, refreshes all fields and re-registers listeners each time.
     */
    public void showNews(MediaNewNews news) {
        if (PublicUserUtil.hasLoggedInUser()) {
            // Marks the article as read for signed-in users on each successful load, including
            // reloads.
            presenter.markAsRead(newsId);
        }
        shimmer.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        shimmerLike.setVisibility(View.GONE);
        ivNewsLike.setVisibility(View.VISIBLE);
        this.news = news;
        // The image view stays hidden while Glide still loads into it; the cover image is shown
        // inside the WebView page built below instead.
        ivNewsImage.setVisibility(View.GONE);
        Glide.with(this)
            .load(news.getImageUrl())
            .apply(new RequestOptions().errorOf(R.drawable.im_product_sample)
                .placeholder(R.drawable.im_product_sample))
            .into(ivNewsImage);
        tvNewsTitle.setText(StringUtils.orEmpty(news.getTitle()));
        newsTitle = news.getTitle();
        // Converts a year-month-day date into day, full month name and year; a missing date is
        // passed on as an empty string.
        tvNewsDate.setText(DateUtil.convertDate(
                "yyyy-MM-dd",
                "dd MMMM yyyy", StringUtils.orEmpty(news.getDate())));
        tvNewsLikeCount.setText(getString(R.string.value_like, StringUtils.orEmpty(news.getTotalLikes())));
        tvNewsShareCount.setText((getString(R.string.value_share, StringUtils.orEmpty(news.getTotalShare()))));
        // Only signed-in users see the read-status chip, though its text and background are set
        // either way.
        if (PublicUserUtil.hasLoggedInUser()) {
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.GONE);
        }
        tvTag.setText(StringUtils.orEmpty(news.getReadStatus()));
        tvTag.setBackgroundResource(MediaUtil.getChipBackground(this, StringUtils.orEmpty(news.getReadStatus())));
        ivNewsLike.setBackgroundResource(MediaUtil.getLikeIcon(this, StringUtils.orEmpty(news.getLikeStatus())));
        readStatus = news.getReadStatus();
        newsUrl = news.getNewsUrl();

        // The same HTML is rendered twice: here as spanned text, where tapping a link opens it
        // with ACTION_VIEW, and below in the WebView.
        tvNewsContent.setText(HtmlUtil.toSpannedWithImageHandler(tvNewsContent,StringUtils.orEmpty(news.getContentData()), new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String title, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

                return true;
            }
        }));
        tvNewsContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Links inside the article open outside the app
        webView.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from navigating itself after handing the URL to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                startActivity(intent);
                return true;
            }
        });
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });
        String htmlSpanned = StringUtils.orEmpty(news.getContentData());
        // Wrap bare content in a page that fits images to the screen and shows the cover image first
        if (!htmlSpanned.contains("<head>")) {
            // Content that already contains "<head>" is loaded unchanged, without the injected
            // style or the cover image.
            htmlSpanned = "<html><head>" +
                            "<style>img{max-width: 100%; width:auto; height: auto;} p{text-align:justify;} </style>" +
                        "</head><body style=\"margin: 0; padding: 0\"><img src=\"" + news.getImageUrl() + "\" >" + htmlSpanned +
                        "</body></html>";
        }

        // Remember when the reader reaches the bottom of the article
        content.setOnScrollChangeListener(
                new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                  int oldScrollX, int oldScrollY) {
                        // diff is zero exactly when the last child's bottom meets the visible
                        // bottom; for example, a child bottom of 2400 with a height of 800 and
                        // scrollY 1600 gives 2400 - 2400 = 0.
                        View view = v.getChildAt(v.getChildCount() - 1);
                        int diff = (view.getBottom() - (v.getHeight() + v
                                .getScrollY()));
                        if (diff == 0) {
                            mScrolledToBottom = true;

                        }
                    }
                }
        );

        // An empty base URL and history URL are passed, so relative links in the content have no
        // base to resolve against.
        webView.loadDataWithBaseURL("", htmlSpanned, "text/html", "utf-8", "");
        // True when the article is taller than the visible area and has to be scrolled
        if (contentLayoutListener != null) {
            // Removing the earlier listener first keeps only one listener active across repeated
            // showNews calls.
            webView.getViewTreeObserver().removeOnGlobalLayoutListener(contentLayoutListener);
        }
        contentLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Measures the scroll view's first child, not the WebView itself; for example, a
                // child height of 1500 in a 900-pixel view with no padding gives 900 < 1500, so
                // the flag is true.
                int WebHeight = content.getChildAt(0).getHeight();
                mContentFitsScreen = content.getHeight() < (WebHeight + content.getPaddingTop() + content.getPaddingBottom());
            }
        };
        webView.getViewTreeObserver().addOnGlobalLayoutListener(contentLayoutListener);
    }

    /**
     * A successful like reloads the detail for signed-in users; the new showNews call replaces the
     * shimmer with the updated like icon and count.
     */
    @Override
    public void showLikeResult(ApiResource<Boolean> responseData) {
        switch (responseData.getStatus()) {
            case LOADING:
                break;
            case SUCCESS:
                if (PublicUserUtil.hasLoggedInUser()) {
                    presenter.loadNewsDetail(this, newsId);
                }
                break;
            case ERROR:
                Toast.makeText(this, responseData.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                MessageUtil.showError(this, responseData);
                break;
        }
    }
    /**
     * A successful share reloads by the current article's id so the share count shown is
     * refreshed.
     */
    @Override
    public void showShareResult(ApiResource<Boolean> responseData) {
        switch (responseData.getStatus()) {
            case LOADING:
                break;
            case SUCCESS:
                presenter.loadNewsDetail(this, news.getId());
                break;
            case ERROR:
                Toast.makeText(this, responseData.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                MessageUtil.showError(this, responseData);
                break;
        }
    }
    /**
     * Share-target results are handled like share results: a success reloads the detail, and
     * failures show a toast or an error message.
     */
    @Override
    public void showShareTargetResult(ApiResource<Boolean> responseData) {
        switch (responseData.getStatus()) {
            case LOADING:
                break;
            case SUCCESS:
                presenter.loadNewsDetail(this, news.getId());
                break;
            case ERROR:
                Toast.makeText(this, responseData.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                MessageUtil.showError(this, responseData);
                break;
        }
    }

}
