/*
 * Shows a paged list of media items in a RecyclerView, loaded through NewsPresenter. onViewCreated
 * binds the views, injects the presenter and tracker, attaches the view and asks for the first
 * page at offset 0. The presenter answers through the NewsView callbacks. showMedia or showNews
 * either builds the list or appends to it, depending on offset. Tapping the reload icon moves
 * offset forward by one page and fetches again. Clicking an item, through onClick with a Media
 * tag, opens its video URL.
 */
package com.quatalia.farmerapps.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.List;

import app.news2.NewsPresenter;
import app.news2.NewsView;
import certificate.AnalyticsTracker;

public class VideoFragment extends Fragment implements NewsView, View.OnClickListener {

    @BindView(R.id.main_container)
    LinearLayout mContainer;

    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;

    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    @BindView(R.id.cvSearch)
    CardView cvSearch;

    @BindView(R.id.ivReload)
    ImageView ivReload;

    /**
     * Number of items asked for per request, and the step that loadMore adds to offset.
     */
    int pageSize = 5;
    /**
     * Item offset of the next request. For example, after two loadMore taps it is 10.
     */
    int offset = 0;
    MediaAdapter adapter;

    NewsPresenter presenter;

    AnalyticsTracker tracker;

    /**
     * Retry handler for the network-error snackbar. It requests the current offset again without
     * moving it, and the clicked view is ignored.
     */
    private void reloadList(View view){
        hideLoading();
        presenter.fetchMedia(pageSize,offset);
    }

    @Override
    public void showSuccessMessage(String message) {

    }

    /**
     * Hides the reload icon and search card and shows the empty layout, whatever is already in the
     * list.
     */
    @Override
    public void showError(String message) {
        showLoading();
        ivReload.setVisibility(View.GONE);
        try {
            cvSearch.setVisibility(View.GONE);
            layEmpty.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showNews(List<News> news) {
        showLoading();

        // An empty page hides the reload icon, so no more pages can be asked for. Items already
        // shown stay.
        if (news.isEmpty()) {
            ivReload.setVisibility(View.GONE);
            return;
        }

        // At offset 0 a new adapter and layout manager replace any earlier list. Later pages are
        // appended and announced as inserted from position offset. For example, offset 5 with 5
        // items notifies positions 5 to 9.
        if(offset == 0) {
            rvVideo.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MediaAdapter();
            adapter.setNews(news, getActivity());

            rvVideo.setAdapter(adapter);
        }else {
            adapter.addNews(news, getActivity());
            adapter.notifyItemRangeInserted(offset,news.size());
        }
    }

    @Override
    public void showMedia(List<Media> news) {
        showLoading();
        // The search card is shown only after a media result, not after a news result.
        cvSearch.setVisibility(View.VISIBLE);

        if (news.isEmpty()) {
            ivReload.setVisibility(View.GONE);
            return;
        }

        if(offset == 0) {
            rvVideo.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MediaAdapter();
            adapter.setMedia(news, getActivity());

            rvVideo.setAdapter(adapter);
        }else {
            adapter.addMedia(news, getActivity());
            adapter.notifyItemRangeInserted(offset,news.size());
        }
    }

    @OnClick(R.id.ivReload)
    void loadMore(){
        // offset grows before the request is sent and is not reduced if that request fails.
        offset += pageSize;
        hideLoading();
        presenter.fetchMedia(pageSize,offset);
    }

    @Override
    public void showDetail(JsonObject attributes) {
    }

    @Override
    public void showUpdateSuccess(String message) {

    }

    @Override
    public void showNetworkError() {
        showLoading();
        DialogFactory.showSnackbar(mContainer,
                getString(R.string.check_internet_connection_message),
                view -> reloadList(view));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_video, container, false);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must be a Media. Any other type throws ClassCastException, and a
        // null tag fails at VideoUrl().
        Media media = (Media) v.getTag();
        Intent i;

        // an 11-character value is treated as a YouTube video id
        if(media.VideoUrl().length() == 11){
            i = new Intent(Intent.ACTION_VIEW,Uri.parse("vnd.youtube://"+media.VideoUrl()));
            // Both branches call deleteVideo with the item's VidID before the view intent is
            // started.
            presenter.deleteVideo(media.VidID());
        }else {
            presenter.deleteVideo(media.VidID());
            i = new Intent(Intent.ACTION_VIEW, Uri.parse(media.VideoUrl()));
        }
        startActivity(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any outstanding presenter request once the fragment is destroyed.
        presenter.cancelRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        // The first page is fetched again on resume only while no later page has been asked for,
        // so coming back after paging keeps the loaded list.
        if (offset == 0) {
            presenter.fetchMedia(pageSize,offset);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);

        ((BaseActivity) getActivity()).getActivityComponent().injectVideoFragment(this);

        presenter.attachView(this);
        tracker.init(this);
        tracker.logScreen("Video List",null);
        hideLoading();
        presenter.fetchMedia(pageSize,offset);
        ivReload.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the reload icon. Result callbacks call this, so the icon comes back once a response
     * arrives.
     */
    private void showLoading(){
        ivReload.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the reload icon while a request is in flight, which keeps it from being tapped twice.
     */
    private void hideLoading(){
        ivReload.setVisibility(View.GONE);
    }
}
