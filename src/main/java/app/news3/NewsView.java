/*
 * Screen callbacks through which NewsPresenter shows media, news, an empty state or an error text.
 */
package app.news3;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;

import java.util.List;

public interface NewsView extends BaseView {

    void showEmpty();

    void showMedia(List<Media> mediaList);

    void showNews(List<News> newsList);

    void showError(String error);
}
