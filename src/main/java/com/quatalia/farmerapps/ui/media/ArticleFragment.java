/*
 * Shows a paged list of articles in a fragment that receives its data through the NewsView
 * callbacks of an injected presenter. onResume resets offset to zero and requests the first page,
 * and each tap on the reload icon requests the next page of pageSize items. showMedia and showNews
 * inflate one row per item, load its image with Glide, and add the row to mListNews only when it
 * matches the topic shown in mTxtFilter. Tags found in news items collect in a map that supplies
 * the choices for the filter popup opened from onClick. showLoading and showContent swap the
 * spinner and the list.
 */
package com.quatalia.farmerapps.ui.media;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.ViewUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import certificate.AnalyticsTracker;
import app.data.ApiRepository;
import app.news3.NewsPresenter;
import app.news3.NewsView;

public class ArticleFragment extends Fragment implements View.OnClickListener, NewsView {

    /**
     * Each key and its value are the same tag string, so the map acts as a set of distinct topics
     * gathered from news rows. It is created fresh in onCreateView and only grows after that.
     */
    private HashMap<String, String> tags;
    @Inject
    NewsPresenter presenter;
    @BindView(R.id.main_container)
    LinearLayout mContainer;
    @BindView(R.id.list_news)
    LinearLayout mListNews;
    @BindView(R.id.lay_filter)
    LinearLayout mLayFilter;
    @BindView(R.id.txt_filter)
    TextView mTxtFilter;
    @BindView(R.id.tvArticle)
    TextView tvArticle;
    @BindView(R.id.pb_loader)
    ProgressBar pbLoader;
    @BindView(R.id.ivReload)
    ImageView ivReload;
    @BindView(R.id.cvSearch)
    CardView cvSearch;
    @BindView(R.id.mainData)
    LinearLayout mainData;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    /**
     * Gets clicks on any view other than the filter layout; nothing in this class assigns it, so
     * while it is null those clicks do nothing.
     */
    private View.OnClickListener externalClickListener;

    private Unbinder unbinder;
    private ApiRepository dataManager;
    @Inject
    AnalyticsTracker analytics;

    /**
     * Together with offset, this is passed to presenter.loadNews. For example, after two reload
     * taps offset is 10, so items 11 to 15 are requested and appended to the list.
     */
    int pageSize = 5;
    /**
     * Zero marks the first page, and only then do showMedia and showNews clear the rows already
     * shown.
     */
    int offset = 0;

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_article, container, false);
        // Binding has to happen before any @BindView field is used, such as mLayFilter a few lines
        // below.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectArticleFragment(this);
        presenter.attachView(this);
        tags = new HashMap<>();
        mLayFilter.setOnClickListener(this);

        setHasOptionsMenu(true);
        dataManager = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();


        analytics.trackScreen("Article List", null);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner stays up until the first result arrives from the load that onResume starts.
        showLoading();
    }

    /**
     * ButterKnife calls this when ivReload is tapped.
     */
    @OnClick(R.id.ivReload)
    void loadMore(){
        showLoading();
        // The offset advances before the request so the next page is asked for; onResume resets
        // it to the first page.
        offset += pageSize;
        presenter.loadNews(pageSize, offset);
    }

    @Override
    public void showEmpty() {
        // The snackbar action calls retryLoad, which keeps the current offset, so a failed page is
        // asked for again rather than skipped.
        DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message),
                view -> retryLoad(view));
    }

    @Override
    public void showMedia(List<Media> mediaList) {
        showContent();
        cvSearch.setVisibility(View.VISIBLE);
        // An empty page hides the reload icon, which ends paging. The return comes before the
        // clear below, so rows already shown stay in place.
        if(mediaList.isEmpty()){
            ivReload.setVisibility(View.GONE);
            return;
        }
        // The first page replaces whatever rows are shown, and later pages are appended below
        // them.
        if (offset == 0) mListNews.removeAllViews();

        if (mediaList.size() < 0) {
            mainData.setVisibility(View.GONE);
            layEmpty.setVisibility(View.VISIBLE);
        }

        for (Media media : mediaList) {
            final RelativeLayout row = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.row_news, null);
            ((TextView) row.findViewById(R.id.txt_news_date)).setText(media.PublishDate());
            ((TextView) row.findViewById(R.id.txt_news_title)).setText(media.Title());
            ((TextView) row.findViewById(R.id.readStatus)).setText(media.ReadStatus());
            ((TextView) row.findViewById(R.id.readStatus)).setPadding(5,5,5,5);
            // "read" or "Dibaca", in any letter case, gets the read background. Null or empty text
            // hides the badge, and any other text shows it with the unread background.
            if ("read".equalsIgnoreCase(media.ReadStatus())) {
                ((TextView) row.findViewById(R.id.readStatus)).setVisibility(View.VISIBLE);
                ((TextView) row.findViewById(R.id.readStatus)).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_read_media));
            } else if ("Dibaca".equalsIgnoreCase(media.ReadStatus())) {
                ((TextView) row.findViewById(R.id.readStatus)).setVisibility(View.VISIBLE);
                ((TextView) row.findViewById(R.id.readStatus)).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_read_media));
            } else if (media.ReadStatus()==null||media.ReadStatus().equalsIgnoreCase("")) {
                ((TextView) row.findViewById(R.id.readStatus)).setVisibility(View.GONE);
            } else {
                ((TextView) row.findViewById(R.id.readStatus)).setVisibility(View.VISIBLE);
                ((TextView) row.findViewById(R.id.readStatus)).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_unread_media));
            }

            // The placeholder image shows while loading and also on error. The picture is
            // center-cropped first and then given 10dp rounded corners.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.im_product_sample)
                    .error(R.drawable.im_product_sample)
                    .transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(10)));

            Glide
                    .with(this)
                    .load(media.ImagePath())
                    .apply(requestOptions)
                    .into((ImageView) row.findViewById(R.id.txt_news_image));
            // The filter is read again for every row. A row is added when the filter equals the
            // all-topics label, ignoring case, or when the item's tag contains it as a
            // case-sensitive substring; for example, filter "Padi" matches tag "Padi,Jagung".
            // Under any specific filter, items without a tag are left out.
            String filter = String.valueOf(mTxtFilter.getText());

            if (filter.equalsIgnoreCase(getString(R.string.news_lbl_all_topics))) {
                mListNews.addView(row);
                // An empty TextView with a maximum height of 15 is placed after each added row as
                // a spacer.
                TextView padding = new TextView(getContext());
                padding.setMaxHeight(15);
                mListNews.addView(padding);
            } else {
                if (media.tag() != null) {
                    //compare content tag with selected filter
                    if (media.tag().contains(filter)) {
                        mListNews.addView(row);
                        TextView padding = new TextView(getContext());
                        padding.setMaxHeight(15);
                        mListNews.addView(padding);
                    }
                }
            }


            // The listener is attached even when the row was filtered out. A click opens the
            // detail screen built from this item.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = NewsDetailActivity.createIntentFromMedia(getContext(), media);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showNews(List<News> newsList) {
        showContent();
        if (offset == 0) mListNews.removeAllViews();

        // An empty page shows the tvArticle message but leaves the reload icon visible, unlike
        // showMedia.
        if (newsList.isEmpty()) {
            tvArticle.setVisibility(View.VISIBLE);
        }

        for (News news : newsList) {
            final RelativeLayout row = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.row_news, null);
            ((TextView) row.findViewById(R.id.txt_news_date)).setText(news.date());
            ((TextView) row.findViewById(R.id.txt_news_title)).setText(news.title());
            LinearLayout lay = (LinearLayout) row.findViewById(R.id.lay_tag);
            // The tag field is a comma-separated string. For example, "Padi,,Jagung" splits into
            // "Padi", "" and "Jagung", and the empty piece is skipped below. Spaces are not
            // trimmed, so " Jagung" and "Jagung" become separate topics.
            String[] tags = news.tag() != null ? news.tag().split(",") : new String[0];
            for (String tag : tags) {
                if (!TextUtils.isEmpty(tag)) {
                    // this.tags names the field, because the local array above has the same name.
                    this.tags.put(tag, tag);
                    TextView tagView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.row_tag, null);
                    tagView.setText(tag);
                    lay.addView(tagView);

                    TextView padding = new TextView(getContext());
                    padding.setText(" ");
                    lay.addView(padding);
                }
            }
            // The row keeps its News object as the view tag.
            row.setTag(news);


            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.im_product_sample)
                    .error(R.drawable.im_product_sample)
                    .transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(10)));

            Glide
                    .with(this)
                    .load(news.image())
                    .apply(requestOptions)
                    .into((ImageView) row.findViewById(R.id.txt_news_image));
            String filter = String.valueOf(mTxtFilter.getText());
            if (filter.equalsIgnoreCase(getString(R.string.news_lbl_all_topics))) {
                mListNews.addView(row);
                TextView padding = new TextView(getContext());
                padding.setMaxHeight(15);
                mListNews.addView(padding);
            } else {
                if (news.tag() != null) {
                    //compare content tag with selected filter
                    if (news.tag().contains(filter)) {
                        mListNews.addView(row);
                        TextView padding = new TextView(getContext());
                        padding.setMaxHeight(15);
                        mListNews.addView(padding);
                    }
                }
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = NewsDetailActivity.createIntentFromNews(getContext(), news);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including right after the first start, and reloads from the first
        // page.
        presenter.attachView(this);
        // Clearing offset makes showNews and showMedia replace the list instead of appending to
        // it.
        offset = 0;
        presenter.loadNews(pageSize, offset);
    }

    /**
     * Repeats the request with the current pageSize and offset.
     */
    private void retryLoad(View view){
        presenter.loadNews(pageSize, offset);
    }

    @Override
    public void onClick(View v) {
        if (v == mLayFilter) {
            // Choosing an item only changes the filter label. It reloads nothing, so the new
            // filter applies to rows built by later showMedia or showNews calls, such as the
            // reload in onResume.
            DialogFactory.LanguageSelectListener listener = new DialogFactory.LanguageSelectListener() {
                @Override
                public void onLanguageSelected(String tag) {
                    mTxtFilter.setText(tag);
                }
            };
            // Slot 0 holds the all-topics label and the collected tags follow in HashMap iteration
            // order, so the topic order is neither sorted nor fixed. For example, three collected
            // tags give a four-entry array.
            String[] tags = new String[this.tags.size() + 1];
            tags[0] = getString(R.string.news_lbl_all_topics);
            int i = 1;
            for (String tag : this.tags.values()) {
                tags[i++] = tag;
            }

            DialogFactory.showPopupMenu(mLayFilter, R.drawable.bg_select_dialog, tags, listener);
        } else {
            if (externalClickListener != null) externalClickListener.onClick(v);
        }
    }

    /**
     * Hides the spinner and shows the list; every data and error callback calls this first.
     */
    private void showContent() {
        pbLoader.setVisibility(View.GONE);
        mListNews.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the list and shows the spinner while a request is in flight.
     */
    private void showLoading() {
        pbLoader.setVisibility(View.VISIBLE);
        mListNews.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        // An error swaps the main data area for the empty layout and hides the reload icon, so the
        // user cannot page further from this state.
        showContent();
        ivReload.setVisibility(View.GONE);
        try {
            mainData.setVisibility(View.GONE);
            layEmpty.setVisibility(View.VISIBLE);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
