/*
 * View contract for the news screen, with callbacks for news or media lists, one raw JSON detail
 * object, network and general errors, and two success messages.
 */
package app.news2;

import mvp.BaseView;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;

import java.util.List;

public interface NewsView extends BaseView {

    void showNews(List<News> newsList);

    void showMedia(List<Media> mediaList);

    void showDetail(JsonObject attributes);

    void showNetworkError();

    void showError(String error);

    void showSuccessMessage(String success);

    void showUpdateSuccess(String success);
}
