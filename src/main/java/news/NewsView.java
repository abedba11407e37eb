/*
 * Callbacks NewsPresenter uses to push news lists, media lists, item detail, action results, and
 * error or no-connection states to the screen.
 */
package news;

import mvp.BaseView;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;

import java.util.List;

public interface NewsView extends BaseView {
    void showMediaList(List<Media> mediaList);

    void showNewsList(List<News> newsList);

    void showError(String message);

    void showBookmarkSuccess(String message);

    void showUpdateSuccess(String message);

    void showNewsDetail(JsonObject data);

    void showNoInternet();
}
