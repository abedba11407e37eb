/*
 * Shows one article in full, plus a list of related items the user can open in turn. The static
 * factory methods put the article in the default AppPreferences instead of the intent, and
 * onCreate reads it back. It either renders a stored News at once or, when isNews() is true,
 * fetches the detail by ID and renders it later in showNewsDetail. The presenter answers through
 * the NewsView callbacks, which fill the detail, append related rows and open the share chooser.
 * newsId, likeStatus, totalShares, shareLink and shareCount carry state between these callbacks
 * and the like and share taps.
 */
package com.quatalia.farmerapps.ui.news_detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.ViewUtil;

import certificate.AnalyticsTracker;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.local.AppPreferences;
import app.zoom.TextZoomListener;

import java.util.List;

import javax.inject.Inject;

import news.NewsPresenter;
import news.NewsView;

public class NewsDetailActivity extends BaseActivity implements NewsView, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_container)
    View mContainer;

    @BindView(R.id.list_related)
    LinearLayout mListNews;

    @BindView(R.id.txt_message_text_2)
    TextView mTxtTitle2;

    @BindView(R.id.txt_message_date_2)
    TextView mTxtDate2;

    @BindView(R.id.txt_news_image)
    ImageView mImgCover;

    @BindView(R.id.txt_message_text)
    TextView mTxtTitle;

    @BindView(R.id.txt_message_date)
    TextView mTxtDate;

    @BindView(R.id.txt_detail_message)
    TextView mTxtContent;

    @BindView(R.id.ivReload)
    ImageView ivReload;

    @BindView(R.id.lyCentral)
    LinearLayout lyCentral;

    @BindView(R.id.lyTrace)
    LinearLayout lyTrace;

    @BindView(R.id.tv_like)
    TextView tv_like;

    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.img_love)
    ImageView img_love;

    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;

    @BindView(R.id.readStatus)
    TextView readStatus;

    @Inject
    NewsPresenter presenter;

    @Inject
    AnalyticsTracker tracker;

    /**
     * Holds the DeepLink text read in showNewsDetail; showBookmarkSuccess sends it as the shared
     * text.
     */
    String shareLink;
    String totalLikes;
    /**
     * Latest TotalShare text from the detail; showBookmarkSuccess adds shareCount to it to build
     * the label.
     */
    String totalShares;

    /**
     * Number of share taps since this activity was created; it is never reset, so the label goes
     * on adding every tap on top of the server total.
     */
    int shareCount;

    /**
     * Paging for related items: loadMore moves pageOffset forward by pageSize, so requests use
     * offsets 0, 5, 10 and so on.
     */
    int pageSize = 5;
    int pageOffset = 0;

    /**
     * ID used for every detail, bookmark, update and delete request; it is set only in the
     * isNews() branch of onCreate.
     */
    String newsId;
    /**
     * Either "like" or "dislike"; it is set by showNewsDetail and flipped by like().
     */
    String likeStatus;

    /**
     * The returned intent has no extras. The Media is stored in the shared preferences instance,
     * so the new activity shows whichever article was stored last before it starts.
     */
    public static Intent createIntentFromMedia(Context context, Media media) {
        Intent intent = new Intent(context, NewsDetailActivity.class);

        AppPreferences.getDefaultInstance().setArticleDetail(media);

        return intent;
    }

    /**
     * Same hand-off as createIntentFromMedia, but it stores a News, which onCreate reads when
     * isNews() is false.
     */
    public static Intent createIntentFromNews(Context context, News news) {
        Intent intent = new Intent(context, NewsDetailActivity.class);

        AppPreferences.getDefaultInstance().setArticleNews(news);

        return intent;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter and tracker are used below.
        getActivityComponent().injectNewsDetailActivity(this);
        setContentView(R.layout.activity_news_detail);

        // Binding needs the layout set just above; before that the @BindView fields would have no
        // views to find.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        }

        presenter.attachView(this);
        tracker.attach(this);

        setTitle(getResources().getString(R.string.close));

        // The two branches fill different containers: lyCentral for a detail fetched by ID,
        // lyTrace for a News rendered from its stored fields with no request.
        if (AppPreferences.getDefaultInstance().isNews()) {
            // The dialog stays up until showNewsDetail or showError dismisses it.
            DialogFactory.showCancelableProgressDialog(this,
                    getResources().getString(R.string.loading_get_data));

            lyCentral.setVisibility(View.VISIBLE);
            lyTrace.setVisibility(View.GONE);

            newsId = AppPreferences.getDefaultInstance().getArticleDetail().NewsID();
            // The result arrives in showNewsDetail, which fills the views and reveals mContainer.
            presenter.loadNewsDetail(newsId);
        } else {
            lyCentral.setVisibility(View.GONE);
            lyTrace.setVisibility(View.VISIBLE);

            // Content is available at once here, so the container is shown straight away rather
            // than after a load.
            mContainer.setVisibility(View.VISIBLE);
            getIntent();
            News article = AppPreferences.getDefaultInstance().getArticleNews();

            ivReload.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.im_product_sample)
                    .error(R.drawable.im_product_sample)
                    .circleCrop();

            Glide.with(this).load(article.image()).apply(options).into(mImgCover);
            tracker.logEvent("News Detail", "NewsId: " + article.id());

            mTxtDate.setText(article.date());
            mTxtTitle.setText(article.title());

            // The listener is given mTxtContent and 5; pinches are fed to it by handlePinchTouch.
            ScaleGestureDetector scalePinchDetector = new ScaleGestureDetector(this,
                    new TextZoomListener(mTxtContent, 5));
            mTxtContent.setOnTouchListener((view, event) ->
                    handlePinchTouch(scalePinchDetector, view, event));

            mTxtContent.setText(HtmlUtil.toSpannedWithBase64Images(this, article.content()));

            // Old tags are removed first so the row holds only this article's tags.
            LinearLayout layoutTag = findViewById(R.id.layTag);
            layoutTag.removeAllViews();

            if (article.tag() != null) {
                // Empty pieces are skipped, so "a,,b" gives the two tags "a" and "b". Each tag is
                // followed by a blank TextView that acts as a gap.
                String[] listTag = article.tag().split(",");

                for (String s : listTag) {

                    if (!TextUtils.isEmpty(s)) {

                        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.row_tag, null);
                        textView.setText(s);
                        layoutTag.addView(textView);

                        TextView textView2 = new TextView(this);
                        textView2.setText(" ");
                        layoutTag.addView(textView2);
                    }
                }
            }
        }
    }

    // Only two-finger gestures reach the scale detector; the parent must not steal them meanwhile.
    private static boolean handlePinchTouch(ScaleGestureDetector scalePinchDetector, View view, MotionEvent motionEvent) {
        // Every path returns true, so the listener consumes each touch and the TextView's own
        // touch handling is not called. Single-finger events are dropped here.
        if (motionEvent.getPointerCount() == 1) {
            return true;
        }

        if (motionEvent.getPointerCount() == 2) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // While two fingers move, the parent may not intercept, so scrolling does not
                    // cancel the pinch; on ACTION_UP interception is allowed again.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    scalePinchDetector.onTouchEvent(motionEvent);
                    break;

                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            return true;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here matches the attachView in onCreate, so callbacks stop reaching a
        // destroyed activity.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's close icon acts as back; the method still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches on every resume; on first start this follows the attachView already made in
        // onCreate.
        presenter.attachView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything saved, including view state, so a recreated
        // activity starts from the stored article again.
        outState.clear();
    }

    @Override
    public void showBookmarkSuccess(String link) {
        DialogFactory.dismissProgressDialog();

        // totalShares is a decimal integer string set by showDetail; an empty one counts as 0.
        // shareCount counts every tap since creation. For example, "12" plus 1 tap shows "13
        // Share".
        int countShare = (TextUtils.isEmpty(totalShares) ? 0 : Integer.parseInt(totalShares)) + shareCount;

        tv_share.setText(String.valueOf(countShare) + " " + getResources().getString(R.string.share));

        // The chooser lets the user pick a target for a plain-text message whose body is
        // shareLink.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody = shareLink;

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @OnClick(R.id.img_share)
    public void share() {
        DialogFactory.showCancelableProgressDialog(this,
                getResources().getString(R.string.loading_get_data));

        // Counted before the request, so the number shown in showBookmarkSuccess includes this tap.
        shareCount++;

        // The dialog shown above is dismissed in showBookmarkSuccess or showError.
        presenter.bookmarkNews(newsId);

    }

    @OnClick(R.id.img_love)
    public void like() {
        // showBookmarkSuccess is the method that dismisses this kind of dialog. like() does not
        // dismiss it itself.
        DialogFactory.showCancelableProgressDialog(this,
                getResources().getString(R.string.loading_get_data));

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.im_product_sample)
                .error(R.drawable.im_product_sample)
                .circleCrop();

        // Toggle: if likeStatus is "like", the icon becomes ic_unlove, the state becomes "dislike"
        // and "dislike" is sent; otherwise the reverse. The icon changes before the server
        // replies.
        if (likeStatus.equalsIgnoreCase("like")) {
            Glide.with(this).load(getResources().getDrawable(R.drawable.ic_unlove)).apply(options).into(img_love);
            likeStatus = "dislike";
            presenter.updateNews(newsId, "dislike");
        } else {
            Glide.with(this).load(getResources().getDrawable(R.drawable.ic_love)).apply(options).into(img_love);
            likeStatus = "like";
            presenter.updateNews(newsId, "like");
        }
    }

    @OnClick(R.id.ivReload)
    void loadMore() {
        // Offset moves before the request, so showNewsList sees a non-zero offset and appends
        // instead of clearing.
        pageOffset += pageSize;
        presenter.loadNews(pageSize, pageOffset);
    }

    @Override
    public void showUpdateSuccess(String title) {
        // Opens a new progress dialog and reloads the detail, so counts and the like icon are
        // refreshed from the response; showNewsDetail dismisses the dialog.
        DialogFactory.showCancelableProgressDialog(this,
                getResources().getString(R.string.loading_get_data));

        presenter.loadNewsDetail(newsId);
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        // Any failure hides the reload control, so no more related pages can be requested from
        // this screen.
        ivReload.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternet() {
        // The snackbar action retries the related list at the current offset, not the detail
        // request.
        DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), view1 -> reloadNews(view1));
    }

    private void reloadNews(View view) {
        presenter.loadNews(pageSize, pageOffset);
    }

    @Override
    public void showNewsDetail(JsonObject detail) {
        DialogFactory.dismissProgressDialog();
        mContainer.setVisibility(View.VISIBLE);

        // Called on every detail load, just before the views are filled.
        presenter.deleteNews(newsId);

        tracker.logEvent("News Detail", "NewsId: " + newsId);

        detail = detail.getAsJsonObject();
        String imagePath = JsonUtil.getValueOrEmpty(detail, "ImagePath");
        String publishDate = JsonUtil.getValueOrEmpty(detail, "PublishDate");
        String newTotalLikes = JsonUtil.getValueOrEmpty(detail, "TotalLikes");
        String newTotalShares = JsonUtil.getValueOrEmpty(detail, "TotalShare");
        String newLikeStatus = JsonUtil.getValueOrEmpty(detail, "LikeStatus");
        String newReadStatus = JsonUtil.getValueOrEmpty(detail, "ReadStatus");
        String title = JsonUtil.getValueOrEmpty(detail, "Title");
        String content = JsonUtil.getValueOrEmpty(detail, "Content");
        // Each value is read by key from the detail object; the views below show them as text
        // without parsing.
        shareLink = JsonUtil.getValueOrEmpty(detail, "DeepLink");

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.im_product_sample)
                .error(R.drawable.im_product_sample)
                .circleCrop();

        Glide.with(this).load(imagePath).apply(options).into(mImgCover);
        mTxtDate2.setText(publishDate);

        tv_like.setText(newTotalLikes + " " + getResources().getString(R.string.like));
        totalLikes = newTotalLikes;

        tv_share.setText(newTotalShares + " " + getResources().getString(R.string.share));
        totalShares = newTotalShares;

        // Only "dislike", in any case, shows the empty heart; any other value, including empty,
        // shows the filled heart and sets likeStatus to "like".
        if (newLikeStatus.equalsIgnoreCase("dislike")) {
            Glide.with(this).load(getResources().getDrawable(R.drawable.ic_unlove)).apply(options).into(img_love);
            likeStatus = "dislike";
        } else {
            Glide.with(this).load(getResources().getDrawable(R.drawable.ic_love)).apply(options).into(img_love);
            likeStatus = "like";
        }

        readStatus.setText(newReadStatus);

        // Three cases: "read" or "watched" in any case shows the read background; any other
        // non-empty text, for example "unread", shows the unread background; empty hides the
        // badge.
        if (newReadStatus.equalsIgnoreCase("read") || newReadStatus.equalsIgnoreCase("watched")) {
            lyStatus.setVisibility(View.VISIBLE);
            lyStatus.setBackground(getResources().getDrawable(R.drawable.bg_read_media));

        } else if (!newReadStatus.equalsIgnoreCase("")) {
            lyStatus.setVisibility(View.VISIBLE);
            lyStatus.setBackground(getResources().getDrawable(R.drawable.bg_unread_media));
        } else {
            lyStatus.setVisibility(View.GONE);
        }

        mTxtTitle2.setText(title);

        // Built anew on each detail load and paired with mTxtContent, so a reload replaces the
        // previous touch listener.
        ScaleGestureDetector scalePinchDetector = new ScaleGestureDetector(this,
                new TextZoomListener(mTxtContent, 5));
        mTxtContent.setOnTouchListener((view, event) ->
                handlePinchTouchOnBind(scalePinchDetector, view, event));

        // The HTML content is turned into styled text, with base64 images handled by HtmlUtil,
        // then shown in the content view.
        mTxtContent.setText(HtmlUtil.toSpannedWithBase64Images(this, content));
    }

    /**
     * Same rules as handlePinchTouch: every event is consumed, one-finger events are ignored, and
     * a pinch blocks parent interception until ACTION_UP.
     */
    private static boolean handlePinchTouchOnBind(ScaleGestureDetector scalePinchDetector, View view, MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() == 1) {
            return true;
        }

        if (motionEvent.getPointerCount() == 2) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    scalePinchDetector.onTouchEvent(motionEvent);
                    break;

                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            return true;
        }

        return true;
    }

    @Override
    public void showNewsList(List<News> news) {
        // The first page replaces any rows already there; later pages are appended below them.
        if (pageOffset == 0) {
            mListNews.removeAllViews();
        }

        for (News morearticle : news) {

            RelativeLayout parentLayout = (RelativeLayout) LayoutInflater.from(
                    this).inflate(R.layout.row_news, null);
            TextView txtDate = parentLayout.findViewById(R.id.txt_news_date);
            txtDate.setText(morearticle.date());

            TextView txtTitle = parentLayout.findViewById(R.id.txt_news_title);
            txtTitle.setText(morearticle.title());

            // The tag carries the News so that click handling can read it back from the view.
            parentLayout.setTag(morearticle);

            Glide.with(this).load(morearticle.image())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(10))))
                    .into((ImageView) parentLayout.findViewById(R.id.txt_news_image));

            // Tags are split as in onCreate, but into each row's own layout, so rows do not share
            // tags.
            ViewGroup layoutTag = parentLayout.findViewById(R.id.lay_tag);

            if (morearticle.tag() != null) {
                String[] listTag = morearticle.tag().split(",");

                for (String s : listTag) {

                    if (!TextUtils.isEmpty(s)) {
                        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.row_tag, null);
                        textView.setText(s);
                        layoutTag.addView(textView);

                        TextView textView2 = new TextView(this);
                        textView2.setText(" ");
                        layoutTag.addView(textView2);
                    }
                }
            }

            mListNews.addView(parentLayout);

            // An empty TextView capped at 15 pixels is placed after each row as a spacer.
            TextView dummyTextView = new TextView(this);
            dummyTextView.setMaxHeight(15);
            mListNews.addView(dummyTextView);

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening a related item stores it and starts a new detail activity on top of
                    // this one.
                    Intent intent = NewsDetailActivity.createIntentFromNews(NewsDetailActivity.this, morearticle);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showMediaList(List<Media> medias) {
        // Unlike showNewsList, rows are always appended, whatever the offset.
        for (Media m : medias) {
            RelativeLayout parentLayout = (RelativeLayout) LayoutInflater.from(
                    this).inflate(R.layout.row_news, null);
            TextView txtDate = parentLayout.findViewById(R.id.txt_news_date);
            txtDate.setText(m.PublishDate());

            TextView txtTitle = parentLayout.findViewById(R.id.txt_news_title);
            txtTitle.setText(m.Title());

            parentLayout.setTag(m);

            Glide.with(this).load(m.ImagePath())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(10))))
                    .into((ImageView) parentLayout.findViewById(R.id.txt_news_image));

            mListNews.addView(parentLayout);

            TextView dummyTextView = new TextView(this);
            dummyTextView.setMaxHeight(15);
            mListNews.addView(dummyTextView);

            parentLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The Media is stored through createIntentFromMedia, and the new activity
                    // reads it back when isNews() is true.
                    Intent intent = NewsDetailActivity.createIntentFromMedia(NewsDetailActivity.this, m);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Expects a view tagged with a News; its content text is parsed as a URI and opened with
        // ACTION_VIEW.
        News news = (News) v.getTag();

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(news.content())));
    }
}
