/*
 * The presenter uses this contract to hand the view a success or error resource that wraps the
 * news list.
 */
package app.bralarel;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;

import java.util.List;

public interface BralaRelView extends BaseView {
    void showNews(ApiResource<List<MediaNewNews>> news);
}
