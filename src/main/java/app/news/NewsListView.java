/*
 * Screen contract for the news presenter: show media entries, or one of three error forms.
 */
package app.news;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.Media;

import java.util.List;

public interface NewsListView extends BaseView {
    void showNews(List<Media> newsList);
    void showError(String message);
    void showErrorMessage(int title, int message);
    void showNetworkError();
}
