/*
 * Shows a paged list of news or media rows with tag chips and a topic filter, and opens a detail
 * screen when a row is tapped. onCreateView binds the views, attaches the presenter and creates
 * the tag map, and onViewCreated then asks the presenter for the first page. The presenter answers
 * through showNews, showMedia, showError or showEmpty. The reload button moves offset forward one
 * page and asks again, so later pages are appended while a page at offset zero replaces the list.
 * Tags seen on every rendered row are collected in tagMap and offered as choices by the filter
 * popup.
 */
package com.quatalia.farmerapps.ui.news;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.HashMap;
import java.util.List;

import app.data.ApiRepository;

import app.news3.NewsView;
import app.news3.NewsPresenter;

public class NewsFragment extends Fragment implements View.OnClickListener, NewsView {

    @BindView(R.id.lay_filter)
    LinearLayout mLayFilter;
    @BindView(R.id.main_container)
    LinearLayout mContainer;
    @BindView(R.id.txt_filter)
    TextView mTxtFilter;
    @BindView(R.id.list_news)
    LinearLayout mListNews;
    @BindView(R.id.ivReload)
    ImageView ivReload;

    private Unbinder unbinder;
    private ApiRepository component;
    /**
     * Keys and values are the same string, so this works as a set of distinct tags; it grows
     * across pages and is only replaced when onCreateView runs again.
     */
    private HashMap<String, String> tagMap;
    /**
     * Receives clicks on any view other than the filter layout; such clicks are dropped while it
     * is null.
     */
    private View.OnClickListener externalClickListener;

    /**
     * Size of each page requested from the presenter; loadMore also uses it as the step for
     * offset.
     */
    int pageSize = 5;
    /**
     * Start index of the most recently requested page; zero tells the show methods to clear the
     * list before adding rows.
     */
    int offset = 0;

    /**
     * Re-requests the page at the current offset without advancing it, so a failed page is fetched
     * again.
     */
    private void retry(View v) {
        presenter.loadNews(offset, pageSize);
    }

    @Override
    public void showError(String errorMessage) {
        // Hides the load-more button once a load fails.
        ivReload.setVisibility(View.GONE);
        // Any exception from building or showing the dialog is printed and swallowed, so a failed
        // error display does not escape this callback.
        try {
            Dialog dlg = DialogFactory.createErrorDialog(getActivity(), errorMessage);
            if (dlg != null) {
                dlg.show();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmpty() {
        // The snackbar action calls retry, which reloads the same offset.
        DialogFactory.showSnackbar(mContainer,
                getString(R.string.check_internet_connection_message),
                view -> {
                    retry(view);
                });

    }

    @Override
    public void showMedia( List<Media> list) {
        // Only the first page clears old rows; later pages append below the existing ones.
        if (offset == 0)
            mListNews.removeAllViews();

        for (Media media : list) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.row_news, null);

            TextView load = layout.findViewById(R.id.txt_news_date);
            load.setText(media.PublishDate());

            load = layout.findViewById(R.id.txt_news_title);
            load.setText(media.Title());

            // Media rows show the read-status view, which showNews leaves as inflated.
            load = layout.findViewById(R.id.readStatus);
            load.setVisibility(View.VISIBLE);

            LinearLayout layTag = layout.findViewById(R.id.lay_tag);
            // Tags arrive as one comma-separated string, e.g. "rice,weather" gives two chips; a
            // null tag gives no chips.
            String[] listTag = media.tag() != null ? media.tag().split(",") : new String[0];

            for (String tag : listTag) {
                // Skips empty pieces, such as the middle one in "rice,,weather".
                if (!TextUtils.isEmpty(tag)) {
                    // Recording the tag here is what makes it selectable in the filter popup; a
                    // repeated tag keeps one entry.
                    tagMap.put(tag, tag);

                    TextView txtTag = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.row_tag, null);
                    txtTag.setText(tag);
                    layTag.addView(txtTag);

                    // A single-space TextView after each chip keeps neighbouring chips apart.
                    load = new TextView(getContext());
                    load.setText(" ");
                    layTag.addView(load);
                }
            }

            // The row view carries its item as its tag.
            layout.setTag(media);

            // Load thumbnail image
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.im_product_sample)
                    .error(R.drawable.im_product_sample)
                    .circleCrop();
            Glide.with(this).load(media.ImagePath()).apply(options).into((ImageView)layout.findViewById(R.id.txt_news_image));

            // The all-topics label is compared case-insensitively. Any other filter is matched as
            // a substring of the raw tag string, so "rice" also matches "brown rice,maize". A row
            // that does not match is still built and its image requested, but it is never added.
            String filter = mTxtFilter.getText() + "";
            if (filter.equalsIgnoreCase(getString(R.string.news_lbl_all_topics))) {
                mListNews.addView(layout);

                load = new TextView(getContext());
                // A thin spacer of at most 15 pixels follows each row that is shown.
                load.setMaxHeight(15);
                mListNews.addView(load);
            } else {
                if (media.tag() != null && media.tag().contains(filter)) {
                    mListNews.addView(layout);

                    load = new TextView(getContext());
                    load.setMaxHeight(15);
                    mListNews.addView(load);
                }
            }

            // The captured media item is turned into the intent for the detail screen.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = NewsDetailActivity.createIntentFromMedia(getContext(), media);
                    NewsFragment.this.startActivity(intent);
                }
            });

        }
    }

    @Override
    public void showNews(List<News> newsList) {
        if (offset == 0)
            mListNews.removeAllViews();

        // Same steps as showMedia, but it reads date, title and image from News and opens the
        // detail screen through the News intent factory.
        for (final News news : newsList) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.row_news, null);

            TextView load = layout.findViewById(R.id.txt_news_date);
            load.setText(news.date());

            load = layout.findViewById(R.id.txt_news_title);
            load.setText(news.title());

            // Load tag
            LinearLayout layTag = layout.findViewById(R.id.lay_tag);
            String[] listTag = news.tag() != null ? news.tag().split(",") : new String[0];

            for (String tag : listTag) {
                if (!TextUtils.isEmpty(tag)) {
                    tagMap.put(tag, tag);

                    TextView txtTag = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.row_tag, null);
                    txtTag.setText(tag);
                    layTag.addView(txtTag);

                    load = new TextView(getContext());
                    load.setText(" ");
                    layTag.addView(load);
                }
            }

            layout.setTag(news);

            // Load thumbnail image
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.im_product_sample)
                    .error(R.drawable.im_product_sample)
                    .circleCrop();
            Glide.with(this).load(news.image()).apply(options).into((ImageView)layout.findViewById(R.id.txt_news_image));

            String filter = mTxtFilter.getText() + "";
            if (filter.equalsIgnoreCase(getString(R.string.news_lbl_all_topics))) {
                mListNews.addView(layout);

                load = new TextView(getContext());
                load.setMaxHeight(15);
                mListNews.addView(load);
            } else {
                if (news.tag() != null && news.tag().contains(filter)) {
                    mListNews.addView(layout);

                    load = new TextView(getContext());
                    load.setMaxHeight(15);
                    mListNews.addView(load);
                }
            }

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = NewsDetailActivity.createIntentFromNews(getContext(), news);
                    NewsFragment.this.startActivity(intent);
                }
            });

        }
    }

    @OnClick(R.id.ivReload)
    void loadMore() {
        // Offset advances before the request, e.g. from 0 to 5 asks for items 5 through 9. Because
        // offset is no longer zero, the result is appended.
        offset += pageSize;
        presenter.loadNews(offset, pageSize);

    }

    @Override
    public void onClick(View view) {
        if ( view == mLayFilter ) {
            // Filter is clicked
            DialogFactory.LanguageSelectListener listener = new DialogFactory.LanguageSelectListener() {
                @Override
                public void onLanguageSelected(String lang) {
                    // Only the filter label changes. Rows already in the list are not filtered
                    // again; the new filter applies to rows added by later show calls.
                    mTxtFilter.setText(lang);
                }
            };

            // One slot is reserved for the all-topics entry at index 0, e.g. tags {rice, weather}
            // give three items. The remaining items follow HashMap iteration order, not the order
            // the tags were seen.
            String[] items = new String[tagMap.size()+1];
            items[0] = getString(R.string.news_lbl_all_topics);
            int i = 1;
            for (String value : tagMap.values()) {
                items[i++] = value;
            }

            DialogFactory.showPopupMenu(mLayFilter, R.drawable.bg_select_dialog, items, listener);
        } else {
            if (externalClickListener != null)
                externalClickListener.onClick(view);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_news, container, false);
        // Binding must come first, because the fields used below are filled here.
        unbinder = ButterKnife.bind(this, view);

        // setup components
        ((BaseActivity) getActivity()).getActivityComponent().injectNewsFragment( this );

        //setup presenter
        presenter.attachView( this);
        // Created before onViewCreated starts the first load, whose show callbacks write to it.
        tagMap = new HashMap<>();
        // Routes filter taps into onClick, which tells them apart by comparing the view with
        // mLayFilter.
        mLayFilter.setOnClickListener(this);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayOptions(0x00000008);
        getActivity().setTitle(getResources().getString(R.string.navi_lbl_articles));
        setHasOptionsMenu(true);
        component = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references when the view is destroyed.
        unbinder.unbind();
    }

    /**
     * The first load starts only once the view exists, from the first page.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // start to load data from presenter
        offset = 0;
        presenter.loadNews(offset, pageSize);
    }

    /**
     * Must be non-null by the time onCreateView calls attachView, since loading, retry and
     * loadMore all go through it.
     */
    NewsPresenter presenter;
}
